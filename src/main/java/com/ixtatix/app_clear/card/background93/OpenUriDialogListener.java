/*
 * Dialog button handler that closes the dialog and starts a view intent for the store address in
 * NetworkUtils, launched from the first activity.
 */
package com.ixtatix.app_clear.card.background93;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenUriDialogListener implements DialogInterface.OnClickListener {
    final FirstActivity activity;

    OpenUriDialogListener(FirstActivity act) {
        activity = act;
    }

    /**
     * The button index is ignored, so any button wired to this listener opens the store.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Close the dialog first
        dialog.dismiss();

        // Call the intent
        Intent it = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse(NetworkUtils.storeUrl)
        );

        // Start the intent
        activity.startActivity(it);
    }
}
