/*
 * Starts SettingsActivity on each click, using the held activity both as the intent's context and
 * as the starter.
 */
package com.ixtatix.app_clear.card.background93;

import android.content.Intent;
import android.view.View;

/**
 * Opens SettingsActivity from SecondActivity's header.
 */
class SettingsButtonListener implements View.OnClickListener {
    final SecondActivity activity;

    SettingsButtonListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // SecondActivity is not finished, so Back returns to it.
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
}
