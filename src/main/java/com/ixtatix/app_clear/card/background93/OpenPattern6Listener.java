/*
 * Click listener for the sixth category row of SecondActivity; each click starts HomeActivity with
 * the integer extra "patternkey" set to 6.
 */
package com.ixtatix.app_clear.card.background93;

import android.content.Intent;
import android.view.View;

class OpenPattern6Listener implements View.OnClickListener {
    final SecondActivity activity;

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HomeActivity.class)
                .putExtra("patternkey", 6));
    }

    OpenPattern6Listener(SecondActivity activity) {
        this.activity = activity;
    }
}
