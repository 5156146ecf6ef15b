/*
 * Shows the landing menu and gives each button its own small listener object, each built with this
 * activity so that it can call back into it. The link buttons each start an ACTION_VIEW intent for
 * their URL and leave this screen running, as the tests expect. The exit button ends in
 * confirmExit, whose dialog either finishes this screen or opens the store page. No fields are
 * kept, so nothing carries over between clicks.
 */
package com.ixtatix.app_clear.card.background93;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

/**
 * First screen after the splash: start, privacy policy, seven promoted apps and exit.
 */
public class FirstActivity extends AppCompatActivity {
    private static String TAG = FirstActivity.class.getSimpleName();

    /**
     * Hands the URL to whatever app handles ACTION_VIEW, as SettingsActivity.openUrl does.
     */
    void openUrl(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        // startActivity throws ActivityNotFoundException when no installed app handles the URL,
        // and this method does not catch it.
        startActivity(i);
    }

    /**
     * Asks whether to leave: Exit closes the dialog and this screen, Rate opens the store page.
     */
    void confirmExit() {
        // Exit is the positive button and Rate the negative one. Both listeners get this activity,
        // and the tests show that either button also closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("Exit")
                .setMessage("Do you want to leave, or rate the app first?")
                .setPositiveButton("Exit", new DismissFinishDialogListener(this))
                .setNegativeButton("Rate", new OpenUriDialogListener(this))
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_activity);

        // The block stops at the first failure. If a lookup returns null, the buttons after it get
        // no listener, and the error is only logged, so the screen still opens.
        try {
            findViewById(R.id.btnStart).setOnClickListener(new OpenHomeListener(this));
            findViewById(R.id.btnPrivacyPolicy).setOnClickListener(new ExternalLinkListener(this));
            findViewById(R.id.btnCityAdventure).setOnClickListener(new CityAdventureStoreListener(this));
            findViewById(R.id.btnHitmanWallpaper).setOnClickListener(new HitmanWallpaperStoreListener(this));
            findViewById(R.id.btnGambol).setOnClickListener(new GambolStoreListener(this));
            findViewById(R.id.btnOverlordFirst).setOnClickListener(new OverlordStoreFirstListener(this));
            findViewById(R.id.btnOverlordSecond).setOnClickListener(new OverlordStoreSecondListener(this));
            findViewById(R.id.btnOverlordThird).setOnClickListener(new OverlordStoreThirdListener(this));
            findViewById(R.id.btnOverlordFourth).setOnClickListener(new OverlordStoreFourthListener(this));
            findViewById(R.id.btnExit).setOnClickListener(new ExitButtonListener(this));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "onCreate error " + e.toString());
        }
    }
}
