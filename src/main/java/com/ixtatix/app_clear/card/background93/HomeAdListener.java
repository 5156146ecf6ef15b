/*
 * Ad event callbacks for the home activity; only the close event does anything beyond the base
 * AdListener behaviour.
 */
package com.ixtatix.app_clear.card.background93;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener {
    final HomeActivity activity;

    HomeAdListener(HomeActivity act) {
        activity = act;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdClosed() {
        // Calls loadInterstitialAd after every close; unlike the other overrides, super is not
        // called.
        activity.loadInterstitialAd();
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }
}
