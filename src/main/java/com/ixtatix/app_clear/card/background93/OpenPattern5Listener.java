/*
 * Click listener for the fifth category row of SecondActivity; each click starts HomeActivity with
 * the integer extra "patternkey" set to 5.
 */
package com.ixtatix.app_clear.card.background93;

import android.content.Intent;
import android.view.View;

class OpenPattern5Listener implements View.OnClickListener {
    final SecondActivity activity;

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HomeActivity.class)
                .putExtra("patternkey", 5));
    }

    OpenPattern5Listener(SecondActivity activity) {
        this.activity = activity;
    }
}
