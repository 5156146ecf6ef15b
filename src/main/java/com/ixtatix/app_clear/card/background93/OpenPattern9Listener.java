/*
 * Click listener for the ninth category row of SecondActivity; each click starts HomeActivity with
 * the integer extra "patternkey" set to 9.
 */
package com.ixtatix.app_clear.card.background93;

import android.content.Intent;
import android.view.View;

class OpenPattern9Listener implements View.OnClickListener {
    final SecondActivity activity;

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HomeActivity.class)
                .putExtra("patternkey", 9));
    }

    OpenPattern9Listener(SecondActivity activity) {
        this.activity = activity;
    }
}
