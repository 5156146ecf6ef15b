/*
 * Opens a fixed app store listing through the first activity's openUrl when the attached view is
 * clicked.
 */
package com.ixtatix.app_clear.card.background93;

import android.view.View;

class OverlordStoreThirdListener implements View.OnClickListener {
    final FirstActivity activity;

    OverlordStoreThirdListener(FirstActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        // The listing address is hard-coded here rather than read from NetworkUtils.
        activity.openUrl(
                "https://play.google.com/store/apps/details?id=org.example.promo.fourth"
        );
    }
}
