/*
 * Settings-row click listener that hands SettingsActivity.openUrl the same inline app-listing
 * address PhotoCollageSettingsListener uses, not NetworkUtils.storeUrl.
 */
package com.ixtatix.app_clear.card.background93;

import android.view.View;

class PhotoEditorWigsListener
        implements View.OnClickListener {
    final SettingsActivity activity;

    public void onClick(View view) {
        activity.openUrl("https://play.google.com/store/apps/details?id=com.backround.wallpaperhd.Katekyo.HitmanReborn");
    }

    PhotoEditorWigsListener(SettingsActivity activity) {
        this.activity = activity;
    }
}
