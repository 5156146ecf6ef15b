/*
 * Robolectric tests that drive SecondActivity and SettingsActivity by clicking their views and
 * reading the intents those clicks start. HostNetwork sets the connectivity the activities see,
 * and the stub ad classes make interstitial loading and closing happen at once, so ad behaviour
 * can be asserted without a network.
 */
package com.ixtatix.app_clear.card.background93;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondAndSettingsTest {
    @Before
    public void connect() {
        // Every test starts online, because the banner test turns the network off partway through.
        HostNetwork.set(true);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each click reads its own intent. If
     * a click starts nothing it returns null, and the caller's next call on it fails.
     */
    private static Intent click(android.app.Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void categoryRowsOpenViewerWithTheirKey() {
        SecondActivity activity = Robolectric.setupActivity(SecondActivity.class);
        // Order matters: the row at index i must send patternkey i + 1, so linCategory3 sends 3.
        // The default of 0 makes a missing extra fail the check.
        int[] rows = {R.id.linCategory1, R.id.linCategory2, R.id.linCategory3, R.id.linCategory4,
                R.id.linCategory5, R.id.linCategory6, R.id.linCategory7, R.id.linCategory8, R.id.linCategory9};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = click(activity, rows[i]);
            assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(i + 1, intent.getIntExtra("patternkey", 0));
        }
    }

    @Test
    public void headerStarRatesAndSettingsButtonOpensSettings() {
        SecondActivity activity = Robolectric.setupActivity(SecondActivity.class);
        // On this screen the header's imgBtnBack_setting opens the store page. On SettingsActivity
        // the same id finishes the activity instead.
        Intent star = click(activity, R.id.imgBtnBack_setting);
        assertEquals(Intent.ACTION_VIEW, star.getAction());
        assertEquals(NetworkUtils.storeUrl, star.getDataString());
        assertEquals(SettingsActivity.class.getName(),
                click(activity, R.id.imgBtnSetting).getComponent().getClassName());
        assertEquals("Ixtatix Sakura 2018",
                ((TextView) activity.findViewById(R.id.txtTitleMain)).getText().toString());
    }

    @Test
    public void bannerRowShownOnlineAndHiddenOffline() {
        SecondActivity online = Robolectric.setupActivity(SecondActivity.class);
        assertEquals(View.VISIBLE, online.findViewById(R.id.linBannerAD).getVisibility());

        // The setting only affects activities created after it, so a second activity is built; the
        // first keeps its visible banner.
        HostNetwork.set(false);
        SecondActivity offline = Robolectric.setupActivity(SecondActivity.class);
        assertEquals(View.GONE, offline.findViewById(R.id.linBannerAD).getVisibility());
        // The rows after the banner check still work.
        assertEquals(1, click(offline, R.id.linCategory1).getIntExtra("patternkey", 0));
    }

    @Test
    public void interstitialClosingRequestsTheNextOne() {
        SecondActivity activity = Robolectric.setupActivity(SecondActivity.class);
        // With the stub, loadAd marks the ad loaded at once, so it is ready right after setup.
        assertTrue(activity.interstitialAd.isLoaded());
        AdRequest before = activity.adRequest;
        // The stub's show() clears the loaded flag and calls onAdClosed. The activity's listener
        // must then load again with a newly built request, which is why the ad is loaded again and
        // adRequest is a different object, checked by identity.
        activity.interstitialAd.show();
        assertTrue(activity.interstitialAd.isLoaded());
        assertNotSame(before, activity.adRequest);
    }

    @Test
    public void backOpensFirstScreenAndFinishes() {
        SecondActivity activity = Robolectric.setupActivity(SecondActivity.class);
        // Back must both start FirstActivity and finish this one; either half failing fails the
        // test.
        activity.onBackPressed();
        assertEquals(FirstActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsRowsOpenTheirPages() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals(NetworkUtils.storeUrl, click(activity, R.id.relwritereview).getDataString());
        assertEquals(NetworkUtils.developerUrl, click(activity, R.id.relMoreApps).getDataString());
        // Two rows open this other listing, and the remaining rows open the app's own store URL.
        String hitman = "https://play.google.com/store/apps/details?id=com.backround.wallpaperhd.Katekyo.HitmanReborn";
        assertEquals(NetworkUtils.storeUrl, click(activity, R.id.linPhotoCreatorSettings).getDataString());
        assertEquals(hitman, click(activity, R.id.linPhotoEditorWigs).getDataString());
        assertEquals(hitman, click(activity, R.id.linPhotoCollageSettings).getDataString());
        assertEquals(NetworkUtils.storeUrl, click(activity, R.id.linFancyBlouseSettings).getDataString());
        assertEquals(NetworkUtils.storeUrl, click(activity, R.id.linMenHairStyleSettings).getDataString());

        Intent email = click(activity, R.id.relemailus);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The email intent carries only the bare mailto scheme, with no address in its data.
        assertEquals("mailto:", email.getDataString());

        Intent share = click(activity, R.id.linShareApp);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the app title, one space, then the store URL.
        assertEquals("Ixtatix Sakura 2018 " + NetworkUtils.storeUrl, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void settingsShowsVersionAndBackFinishes() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals("V 1.0", ((TextView) activity.findViewById(R.id.txtVersionDisplay)).getText().toString());
        // The header layout is shared with SecondActivity, and on this screen the settings button
        // is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.imgBtnSetting).getVisibility());
        activity.findViewById(R.id.imgBtnBack_setting).performClick();
        assertTrue(activity.isFinishing());
    }
}
