/*
 * Shows the splash layout and schedules the move to the first screen on the main thread.
 */
package com.ixtatix.app_clear.card.background93;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher screen. After a short delay SplashNavigationRunnable opens FirstActivity and finishes
 * this screen.
 */
public class SplashActivity extends AppCompatActivity {
    static final long SPLASH_DELAY_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The Handler uses the current thread's looper, so the runnable runs there after 2000 ms.
        // The tests idle that looper for 3 to 5 seconds to get past it.
        new Handler().postDelayed(new SplashNavigationRunnable(this), SPLASH_DELAY_MS);
    }
}
