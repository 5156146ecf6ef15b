/*
 * Passes every click on FirstActivity's exit button to the activity, which shows its leave-or-rate
 * dialog. Each listener holds one activity.
 */
package com.ixtatix.app_clear.card.background93;

import android.view.View;

class ExitButtonListener implements View.OnClickListener {
    final FirstActivity activity;

    ExitButtonListener(FirstActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        // The click is handed on to the activity, and the view argument is not used.
        activity.confirmExit();
    }
}
