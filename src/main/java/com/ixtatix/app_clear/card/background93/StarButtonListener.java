/*
 * Starts an ACTION_VIEW intent for the store page on each click and leaves SecondActivity running.
 */
package com.ixtatix.app_clear.card.background93;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the app's store page, NetworkUtils.storeUrl, so that the user can rate it.
 */
class StarButtonListener implements View.OnClickListener {
    final SecondActivity activity;

    StarButtonListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent carries only the action and the URI, so the system picks the app that opens
        // it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(NetworkUtils.storeUrl)));
    }
}
