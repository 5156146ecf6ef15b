package com.ixtatix.app_clear.card.background93;

import android.view.View;

class PreviousPageListener implements View.OnClickListener {
    final HomeActivity activity;

    PreviousPageListener(HomeActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        // Passes offset -1 to getArrowClickedPagePosition and hands the result to
        // viewPager.setCurrentItem with true.
        activity.viewPager.setCurrentItem(
                activity.getArrowClickedPagePosition(
                        -1
                ),
                true
        );
    }
}
