/*
 * Settings-row click listener: each click passes NetworkUtils.storeUrl to
 * SettingsActivity.openUrl, which opens that address with a view intent.
 */
package com.ixtatix.app_clear.card.background93;

import android.view.View;

class FancyBlouseSettingsListener
        implements View.OnClickListener {
    final SettingsActivity activity;

    public void onClick(View view) {
        activity.openUrl(NetworkUtils.storeUrl);
    }

    FancyBlouseSettingsListener(SettingsActivity activity) {
        this.activity = activity;
    }
}
