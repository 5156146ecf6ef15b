/*
 * Interstitial ad callbacks for SecondActivity: a closed ad makes the activity request the next
 * one, so the ad object holds a fresh load for a later isLoaded check; the other callbacks only
 * defer to the base AdListener.
 */
package com.ixtatix.app_clear.card.background93;

import com.google.android.gms.ads.AdListener;

class SecondActivityAdListener extends AdListener {
    final SecondActivity activity;

    // Requests the next interstitial ad
    @Override
    public void onAdClosed () {
        activity.loadInterstitialAd ();
    }

    SecondActivityAdListener (SecondActivity activity) {
        super ();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdOpened () {
        super.onAdOpened ();
    }

    @Override
    public void onAdLoaded () {
        super.onAdLoaded ();
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }
}
