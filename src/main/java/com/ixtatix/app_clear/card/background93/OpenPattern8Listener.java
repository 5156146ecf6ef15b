/*
 * Click listener for the eighth category row of SecondActivity; each click starts HomeActivity
 * with the integer extra "patternkey" set to 8.
 */
package com.ixtatix.app_clear.card.background93;

import android.content.Intent;
import android.view.View;

class OpenPattern8Listener implements View.OnClickListener {
    final SecondActivity activity;

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HomeActivity.class)
                .putExtra("patternkey", 8));
    }

    OpenPattern8Listener(SecondActivity activity) {
        this.activity = activity;
    }
}
