/*
 * Click listener for the fourth category row of SecondActivity; each click starts HomeActivity
 * with the integer extra "patternkey" set to 4.
 */
package com.ixtatix.app_clear.card.background93;

import android.content.Intent;
import android.view.View;

class OpenPattern4Listener implements View.OnClickListener {
    final SecondActivity activity;

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HomeActivity.class)
                .putExtra("patternkey", 4));
    }

    OpenPattern4Listener(SecondActivity activity) {
        this.activity = activity;
    }
}
