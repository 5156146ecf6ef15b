/*
 * Keeps the home activity's page state in step with its ViewPager: a page selection updates arrow
 * visibility and the counter text, while scrolling records the current position.
 */
package com.ixtatix.app_clear.card.background93;

import android.support.v4.view.ViewPager;
import android.util.Log;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeActivity activity;

    PageChangeListener(HomeActivity act) {
        activity = act;

    }

    /**
     * The counter is one-based, so position 0 with 5 images shows "1 of 5".
     */
    @Override
    public void onPageSelected(int position) {
        // Function to track arrows in terms of visibility
        activity.setArrowsVisibilityInRespectToPageIndex(position);

        // Update the current item number
        activity.pageCounterText.setText(
                (position + 1) + " of " + activity.images.size()
        );
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a swipe this is the page at the left edge, which can differ from the selected
        // page.
        activity.currentPosition = position;
        Log.d(
                HomeActivity.TAG,
                HomeActivity.LOG_PREFIX + "onPageScrolled >" + activity.currentPosition
        );
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Do nothing
    }
}
