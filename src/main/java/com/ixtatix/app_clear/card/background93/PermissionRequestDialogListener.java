package com.ixtatix.app_clear.card.background93;

import android.content.DialogInterface;

import java.util.List;

class PermissionRequestDialogListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;
    final List<String> permissions;

    PermissionRequestDialogListener(HomeActivity act, List<String> missing) {
        activity = act;
        permissions = missing;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Any button triggers the request, and the result returns to the activity's handler with
        // its request code.
        activity.requestPermissions(
                permissions.toArray(
                        new String[permissions.size()]
                ),
                HomeActivity.PERMISSION_REQUEST_CODE
        );
    }
}
