/*
 * Checks the splash, landing and exit flows under Robolectric. It clicks real views, then reads
 * the intents the activities start, the dialog the exit button shows, and whether each activity is
 * finishing.
 */
package com.ixtatix.app_clear.card.background93;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstScreensTest {
    private FirstActivity first() {
        // Creates the landing screen and runs it through create, start and resume, so its
        // listeners are set.
        return Robolectric.setupActivity(FirstActivity.class);
    }

    private static String openedUrl(FirstActivity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the click
        // just made.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private static AlertDialog pressExitDialogButton(FirstActivity activity, int which) {
        activity.findViewById(R.id.btnExit).performClick();
        // The dialog this click showed is the latest one, so each call works on its own fresh
        // dialog.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        // Idling runs anything the button posted, such as the dismiss, before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void splashOpensFirstScreenAfterDelay() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Nothing has started before the delay passes.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Three seconds covers the 2000 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(FirstActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startOpensViewerAndFinishes() {
        FirstActivity activity = first();
        activity.findViewById(R.id.btnStart).performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyPolicyAndPromotedAppsOpenTheirUrls() {
        FirstActivity activity = first();
        assertEquals(NetworkUtils.privacyPolicyUrl, openedUrl(activity, R.id.btnPrivacyPolicy));
        String store = "https://play.google.com/store/apps/details?id=org.example.promo.";
        assertEquals(store + "first", openedUrl(activity, R.id.btnCityAdventure));
        assertEquals(store + "second", openedUrl(activity, R.id.btnHitmanWallpaper));
        assertEquals(store + "third", openedUrl(activity, R.id.btnGambol));
        // The test expects all four of these buttons to open the same fourth URL.
        for (int id : new int[] {R.id.btnOverlordFirst, R.id.btnOverlordSecond,
                R.id.btnOverlordThird, R.id.btnOverlordFourth}) {
            assertEquals(store + "fourth", openedUrl(activity, id));
        }
        // Opening links leaves the landing screen running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitDialogRatesOrLeaves() {
        FirstActivity activity = first();
        // Rate first: the dialog closes and the store page opens, but the screen keeps running.
        assertFalse(pressExitDialogButton(activity, DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertEquals(NetworkUtils.storeUrl, shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());

        // Exit then closes the dialog and finishes the screen without starting anything.
        assertFalse(pressExitDialogButton(activity, DialogInterface.BUTTON_POSITIVE).isShowing());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
