// Stand-in for the ad SDK's banner view (an ad service is not rebuilt here): an empty view that a
// layout can hold; loadAd serves no ad and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, unlike the library's AdView, which requests a banner over the network, shows it
     * and reports to its listener.
     */
    public void loadAd(AdRequest request) {
    }
}
