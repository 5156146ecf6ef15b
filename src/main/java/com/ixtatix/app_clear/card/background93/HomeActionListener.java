/*
 * Forwards a view click to the home activity's onHomeActionClick, where the real work happens.
 */
package com.ixtatix.app_clear.card.background93;

import android.view.View;

class HomeActionListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeActionListener(HomeActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.onHomeActionClick();
    }
}
