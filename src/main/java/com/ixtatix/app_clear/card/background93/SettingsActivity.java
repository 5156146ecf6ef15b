/*
 * Settings screen wiring: onCreate installs the toolbar and calls initUI, which finds each row,
 * gives the promo rows listeners that call back into openUrl, registers this activity as click
 * handler for the rest, hides the settings button and fills in the version label. onClick then
 * turns each row id into an intent for the store page, a mail draft, a share sheet or the
 * developer page.
 */
package com.ixtatix.app_clear.card.background93;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Settings screen. onClick handles the back, review, email, share and more-apps views, while
 * the five promo rows have their own listeners. It also shows the installed version name.
 */
public class SettingsActivity extends AppCompatActivity
        implements View.OnClickListener {
    /**
     * Static and shared by all instances; each logged method overwrites it on entry.
     */
    private static String lastMethod = "";
    private static String TAG = SettingsActivity.class.getSimpleName();
    private ImageButton backButton;
    private RelativeLayout writeReviewLayout;
    private RelativeLayout emailLayout;
    private LinearLayout shareAppLayout;
    private RelativeLayout moreAppsLayout;
    private TextView versionText;

    private LinearLayout photoCreatorLayout;
    private LinearLayout photoEditorWigsLayout;
    private LinearLayout photoCollageLayout;
    private LinearLayout fancyBlouseLayout;
    private LinearLayout menHairStyleLayout;

    /**
     * Opens any address with a view intent; startActivity throws ActivityNotFoundException when no
     * app handles it, and openUrl does not catch that, so callers outside a try see it.
     */
    void openUrl(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData (Uri.parse (url));
        startActivity(i);
    }

    private void initUI() {
        String methodName = lastMethod = "InitUI";
        Log.i(TAG, methodName);
        try {
            photoCreatorLayout = findViewById (R.id.linPhotoCreatorSettings);
            // Each promo listener keeps this activity and calls openUrl on click; these rows never
            // reach onClick below.
            photoCreatorLayout.setOnClickListener(new PhotoCreatorSettingsListener(this));

            photoEditorWigsLayout = findViewById (R.id.linPhotoEditorWigs);
            photoEditorWigsLayout.setOnClickListener(new PhotoEditorWigsListener(this));

            photoCollageLayout = findViewById (R.id.linPhotoCollageSettings);
            photoCollageLayout.setOnClickListener(new PhotoCollageSettingsListener(this));

            fancyBlouseLayout = findViewById (R.id.linFancyBlouseSettings);
            fancyBlouseLayout.setOnClickListener(new FancyBlouseSettingsListener(this));

            menHairStyleLayout = findViewById (R.id.linMenHairStyleSettings);
            menHairStyleLayout.setOnClickListener(new MenHairStyleSettingsListener(this));

            shareAppLayout = findViewById (R.id.linShareApp);
            // Share, back, review, email and more-apps views route to this activity's onClick,
            // which switches on their ids.
            shareAppLayout.setOnClickListener (this);

            backButton = findViewById (R.id.imgBtnBack_setting);
            backButton.setOnClickListener (this);

            ImageButton btnSetting = findViewById (R.id.imgBtnSetting);
            btnSetting.setVisibility (View.GONE);

            writeReviewLayout = findViewById (R.id.relwritereview);
            writeReviewLayout.setOnClickListener (this);

            emailLayout = findViewById (R.id.relemailus);
            emailLayout.setOnClickListener (this);

            moreAppsLayout = findViewById (R.id.relMoreApps);
            moreAppsLayout.setOnClickListener (this);

            versionText = findViewById (R.id.txtVersionDisplay);

            // getPackageInfo throws NameNotFoundException if the package is not found; the catch
            // below then leaves the version label unset, though every listener above is already in
            // place.
            PackageInfo pinfo = getPackageManager ().getPackageInfo (getPackageName (), 0);
            String versionName = pinfo.versionName;

            versionText.setText ("V " + versionName);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, methodName + " error " + e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        String methodName = lastMethod = "onClick";
        Log.i(TAG, methodName);
        try {
            // Ids without a case do nothing; any exception from startActivity, such as no app for
            // an intent, is logged instead of crashing.
            switch (v.getId ()) {
                case R.id.imgBtnBack_setting:
                    // Uses the default back handling, since this class does not override
                    // onBackPressed.
                    onBackPressed();
                    break;
                case R.id.relwritereview:
                    // Same address as the shared store link used by several promo listeners.
                    Intent intent = new Intent (Intent.ACTION_VIEW, Uri.parse (NetworkUtils.storeUrl));
                    startActivity (intent);
                    break;
                case R.id.relemailus:
                    // Opens a mail app on a new message about this app. The user picks the
                    // recipient.
                    Intent email = new Intent (Intent.ACTION_SENDTO, Uri.parse ("mailto:"));
                    email.putExtra (Intent.EXTRA_SUBJECT, "Ixtatix Sakura 2018");
                    startActivity (email);
                    break;
                case R.id.linShareApp:
                    // Plain-text share with an empty subject; the body is the app title, a space,
                    // then NetworkUtils.storeUrl.
                    Intent share = new Intent (Intent.ACTION_SEND);
                    share.setType ("text/plain");
                    share.putExtra (Intent.EXTRA_SUBJECT, "");
                    share.putExtra (Intent.EXTRA_TEXT, "Ixtatix Sakura 2018 " + NetworkUtils.storeUrl);
                    startActivity (share);
                    break;
                case R.id.relMoreApps:
                    // Opens the developer page address held in NetworkUtils.developerUrl.
                    Intent intentAll = new Intent (Intent.ACTION_VIEW, Uri.parse (NetworkUtils.developerUrl));
                    startActivity (intentAll);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, methodName + " error " + e.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        String methodName = lastMethod = "onCreate";
        Log.i(TAG, methodName);

        try {
            Toolbar toolbar = findViewById(R.id.toolbarmain);
            // Set before initUI; if finding or installing the toolbar throws, initUI is skipped
            // and the screen has no click listeners.
            setSupportActionBar(toolbar);

            initUI();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, methodName + " error " + e.toString());
        }
    }
}
