/*
 * Category menu screen: onCreate sets the layout, prepares and starts loading an interstitial ad,
 * then initViews wires nine category rows to OpenPattern listeners, the star and settings buttons,
 * and a banner ad that loads only when NetworkUtils reports a connection. Each category row starts
 * HomeActivity with its own pattern number. Back always goes to FirstActivity and closes this
 * screen.
 */
package com.ixtatix.app_clear.card.background93;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SecondActivity extends AppCompatActivity
{
    private LinearLayout category1Layout;
    private LinearLayout category2Layout;
    private LinearLayout category3Layout;
    private LinearLayout category4Layout;
    private LinearLayout category5Layout;
    private LinearLayout category6Layout;
    private LinearLayout category7Layout;
    private LinearLayout category8Layout;
    private LinearLayout category9Layout;

    private LinearLayout bannerAdLayout;
    private AdView bannerAd;
    AdRequest adRequest;
    /**
     * Created in onCreate before loadInterstitialAd and initViews, both of which use it;
     * SecondActivityAdListener reloads it after each close.
     */
    InterstitialAd interstitialAd;

    /**
     * Builds a fresh request on every call and stores it in adRequest; interstitialAd must already
     * exist.
     */
    final void loadInterstitialAd () {
        adRequest = new AdRequest.Builder()
                .build ();

        interstitialAd.loadAd (adRequest);
    }

    private void initViews () {
        try {
            category1Layout = findViewById (R.id.linCategory1);
            category2Layout = findViewById (R.id.linCategory2);
            category3Layout = findViewById (R.id.linCategory3);
            category4Layout = findViewById (R.id.linCategory4);
            category5Layout = findViewById (R.id.linCategory5);
            category6Layout = findViewById (R.id.linCategory6);
            category7Layout = findViewById (R.id.linCategory7);
            category8Layout = findViewById (R.id.linCategory8);
            category9Layout = findViewById (R.id.linCategory9);

            TextView title = findViewById (R.id.txtTitleMain);
            title.setText ("Ixtatix Sakura 2018");

            // The same id names SettingsActivity's back button; here it gets a star icon and
            // StarButtonListener instead.
            ImageButton btnStar = findViewById (R.id.imgBtnBack_setting);
            btnStar.setImageResource (R.drawable.star);
            btnStar.setOnClickListener (new StarButtonListener(this));

            ImageButton btnDownload = findViewById (R.id.imgBtnDownload);
            btnDownload.setVisibility (View.GONE);

            ImageButton btnSetting = findViewById (R.id.imgBtnSetting);
            btnSetting.setOnClickListener (new SettingsButtonListener(this));

            // Runs in its own try, so a missing category row does not stop the banner setup below.
            setCategoryListeners ();

            bannerAd = findViewById (R.id.ad_view);
            bannerAdLayout = findViewById (R.id.linBannerAD);
            // With no connection the banner is never requested and its container is hidden,
            // removing its space from the layout.
            if (NetworkUtils.isNetworkConnected (this)) {
                AdRequest bannerAdRequest = new AdRequest.Builder()
                        .build ();

                bannerAd.loadAd (bannerAdRequest);
            } else {
                bannerAdLayout.setVisibility (View.GONE);
            }

            // Shows the interstitial only if it has finished loading by this point; nothing in
            // this class shows it later.
            if (interstitialAd.isLoaded ()) {
                interstitialAd.show ();
            }
        } catch (Exception e) {
            // Reached when any step above throws; the remaining steps are skipped, so for example
            // a missing title view leaves the buttons and ads unset.
            e.printStackTrace();
        }
    }

    private void setCategoryListeners () {
        try {
            category1Layout.setOnClickListener(new OpenPattern1Listener(this));
            category2Layout.setOnClickListener(new OpenPattern2Listener(this));
            category3Layout.setOnClickListener(new OpenPattern3Listener(this));
            category4Layout.setOnClickListener(new OpenPattern4Listener(this));
            category5Layout.setOnClickListener(new OpenPattern5Listener(this));
            category6Layout.setOnClickListener(new OpenPattern6Listener(this));
            category7Layout.setOnClickListener(new OpenPattern7Listener(this));
            category8Layout.setOnClickListener(new OpenPattern8Listener(this));
            category9Layout.setOnClickListener(new OpenPattern9Listener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back starts FirstActivity explicitly and finishes this screen instead of returning to
        // whatever was below it.
        startActivity(new Intent(SecondActivity.this, FirstActivity.class));
        finish();
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.second_activity);

        // Order matters: the ad object, unit id and listener are set before loadInterstitialAd,
        // and initViews checks isLoaded after.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId ("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        interstitialAd.setAdListener(new SecondActivityAdListener(this));

        loadInterstitialAd ();

        initViews ();
    }
}
