/*
 * Task for SplashActivity that starts FirstActivity and then finishes the splash activity, so Back
 * from FirstActivity does not return to it.
 */
package com.ixtatix.app_clear.card.background93;

import android.content.Intent;

class SplashNavigationRunnable implements Runnable
{
    final SplashActivity activity;

    SplashNavigationRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, FirstActivity.class));
        activity.finish();
    }
}
