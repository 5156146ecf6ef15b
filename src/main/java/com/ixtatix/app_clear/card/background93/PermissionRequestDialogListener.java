package com.ixtatix.app_clear.card.background93;

import android.content.DialogInterface;

import java.util.List;

class PermissionRequestDialogListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;
    /**
     * The list must hold only Strings, or toArray into a String array throws ArrayStoreException.
     */
    final List permissions;

    PermissionRequestDialogListener(HomeActivity t, List l) {
        activity = t;
        permissions = l;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int rc) {
        // Any button triggers the request, and the result returns with request code 3, which the
        // result handler must match.
        activity.requestPermissions(
                (String[]) permissions.toArray(
                        new String[permissions.size()]
                ),
                3
        );
    }
}
