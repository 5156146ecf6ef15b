/*
 * Settings-row click listener that, like the other store-link rows, passes NetworkUtils.storeUrl
 * to SettingsActivity.openUrl on every click.
 */
package com.ixtatix.app_clear.card.background93;

import android.view.View;

class MenHairStyleSettingsListener
        implements View.OnClickListener {
    final SettingsActivity activity;

    public void onClick(View view) {
        activity.openUrl(NetworkUtils.storeUrl);
    }

    MenHairStyleSettingsListener(SettingsActivity activity) {
        this.activity = activity;
    }
}
