/*
 * Dialog button handler that closes the dialog and then ends the first activity, whichever button
 * was pressed.
 */
package com.ixtatix.app_clear.card.background93;

import android.content.DialogInterface;

class DismissFinishDialogListener implements DialogInterface.OnClickListener {
    final FirstActivity activity;

    DismissFinishDialogListener(FirstActivity act) {
        activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is closed before finish is called on the activity that owns it.
        dialog.dismiss();

        // finish the activity
        activity.finish();
    }
}
