// Stand-in for the ad SDK's listener (an ad service is not rebuilt here): each callback does
// nothing until a subclass overrides it. c() is "ad closed".
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
