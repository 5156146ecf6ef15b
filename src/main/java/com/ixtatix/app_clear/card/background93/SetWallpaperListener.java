/*
 * Handles the viewer's set-wallpaper button. It acts only when NetworkUtils reports a connection:
 * on API 23 and up it goes through the activity's permission check, and below that it sets the
 * wallpaper directly.
 */
package com.ixtatix.app_clear.card.background93;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class SetWallpaperListener implements View.OnClickListener {
    final HomeActivity activity;

    SetWallpaperListener(HomeActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        // Check first for connectivity
        if (NetworkUtils.isNetworkConnected(activity)) {
            // Check the API level of the device
            // Android 6.0 API 23 and up requires permissions
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                // The check records SET_WALLPAPER as the pending action, so a grant given later
                // still sets it.
                activity.checkPermissionsForWallpaper();
            } else {
                // Below API 23 permissions come with the install, so the wallpaper is set at once.
                activity.setAsWallpaper();
            }

        } else {
            // When offline nothing runs: the user sees a short toast, and the same message is
            // logged.
            Toast.makeText(
                    activity,
                    "No internet connection",
                    Toast.LENGTH_SHORT).show();
            Log.d(
                    HomeActivity.TAG,
                    HomeActivity.LOG_PREFIX + "No internet connection"
            );
        }
    }
}
