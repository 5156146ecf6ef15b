// Stand-in for the ad SDK's full-screen ad (an ad service is not rebuilt here). loadAd marks an
// ad as loaded, a(); b() shows it, but with no ad to show it closes at once: the ad is used up
// and the listener's c() ("closed") is called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        loaded = false;
        if (listener != null) {
            listener.c();
        }
    }
}
