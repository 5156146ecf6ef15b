/*
 * Settings-row click listener that opens a fixed app-listing address, written inline, through
 * SettingsActivity.openUrl rather than the shared NetworkUtils.storeUrl.
 */
package com.ixtatix.app_clear.card.background93;

import android.view.View;

class PhotoCollageSettingsListener
        implements View.OnClickListener {
    final SettingsActivity activity;

    public void onClick(View view) {
        activity.openUrl("https://play.google.com/store/apps/details?id=com.backround.wallpaperhd.Katekyo.HitmanReborn");
    }

    PhotoCollageSettingsListener(SettingsActivity activity) {
        this.activity = activity;
    }
}
