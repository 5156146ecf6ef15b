// Stand-in for the ad SDK's full-screen ad (an ad service is not rebuilt here). loadAd marks an
// ad as loaded; show(), with no ad to show, closes it at once: the ad is used up and the
// listener's onAdClosed() is called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * Ignored here; the library keeps the id and will not load an ad until one is set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Loaded at once, and onAdLoaded is never called, unlike the library, which loads in the
        // background and then notifies the listener.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // The library shows the ad and calls onAdClosed only after the user dismisses it.
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
