/*
 * Settings-row click listener; every click passes NetworkUtils.storeUrl to
 * SettingsActivity.openUrl to open it in a viewer app.
 */
package com.ixtatix.app_clear.card.background93;

import android.view.View;

class PhotoCreatorSettingsListener
        implements View.OnClickListener {
    final SettingsActivity activity;

    @Override
    public void onClick(View view) {
        activity.openUrl(NetworkUtils.storeUrl);
    }

    PhotoCreatorSettingsListener(SettingsActivity activity) {
        this.activity = activity;
    }
}
