/*
 * Click listener for the third category row of SecondActivity; each click starts HomeActivity with
 * the integer extra "patternkey" set to 3.
 */
package com.ixtatix.app_clear.card.background93;

import android.content.Intent;
import android.view.View;

class OpenPattern3Listener implements View.OnClickListener {
    final SecondActivity activity;

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HomeActivity.class)
                .putExtra("patternkey", 3));
    }

    OpenPattern3Listener(SecondActivity activity) {
        this.activity = activity;
    }
}
