/*
 * Media scanner callback that only writes a verbose log entry with the scanned path and its
 * resulting Uri under the home activity's tag.
 */
package com.ixtatix.app_clear.card.background93;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final HomeActivity activity;

    MediaScanListener(HomeActivity act) {
        activity = act;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.v(HomeActivity.TAG, "file " + path + " was scanned successfully: " + uri);
    }
}
