/*
 * Runs the wallpaper viewer for one category, which arrives as the patternkey extra. onCreate
 * lists that category's asset folder into images, hands the list to the pager, and wires the
 * arrows and action buttons to small listener classes that call back into this activity. Page
 * changes keep currentPosition, the counter and the arrows in step with the pager. Both actions
 * read the current image through currentImagePath. An action that needs a permission first parks
 * its kind in pendingAction, so the dialog, the permission request and onRequestPermissionsResult
 * can later run that same action.
 */
package com.ixtatix.app_clear.card.background93;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wallpaper viewer. Pages the chosen category's images from assets, sets the current one as the
 * wallpaper or saves it to the gallery, each behind the network and permission checks.
 */
public class HomeActivity extends AppCompatActivity {
    static String TAG = HomeActivity.class.getSimpleName();
    static String LOG_PREFIX = "HomeActivity: ";
    /**
     * Values of pendingAction. runPendingAction maps each one to its action, and any other value,
     * such as the starting 0, runs nothing.
     */
    private static final int SET_WALLPAPER = 1;
    private static final int SAVE_IMAGE = 2;
    /**
     * The only request code onRequestPermissionsResult acts on. The tests show the permission
     * request is sent with it.
     */
    static final int PERMISSION_REQUEST_CODE = 3;

    /**
     * File names in the category folder, in the order AssetManager.list gives them.
     * currentPosition indexes into this list.
     */
    ArrayList<String> images = new ArrayList<>();
    ViewPager viewPager;
    TextView pageCounterText;
    /**
     * Index of the page on screen. The tests show it follows the pager after arrow clicks, and
     * both actions read it.
     */
    int currentPosition;
    private int category;
    private View previousArrow;
    private View nextArrow;
    /**
     * Set by checkPermissions before any check and never cleared. A later grant with request code
     * 3 therefore runs the last action that was asked for.
     */
    private int pendingAction;
    InterstitialAd interstitialAd;

    /**
     * The assets folder that ImagePagerAdapter reads for this category.
     */
    private String categoryFolder() {
        // Category 1 maps to loveimages and any other number n to category followed by n, e.g. 4
        // gives category4. The default extra of 1 therefore opens loveimages.
        return category == 1 ? "loveimages" : "category" + category;
    }

    private String currentImagePath() {
        // E.g. category 5 on its second page gives category5/ followed by images.get(1).
        // currentPosition must be a valid index, or get throws.
        return categoryFolder() + "/" + images.get(currentPosition);
    }

    int getArrowClickedPagePosition(int offset) {
        // Adds the offset to the pager's page without clamping, e.g. page 1 with -1 gives 0. The
        // arrows are hidden at the ends, which keeps arrow clicks in range.
        return viewPager.getCurrentItem() + offset;
    }

    /**
     * With 3 images, position 0 hides previous, position 2 hides next and position 1 shows both.
     * With one image or none, both arrows stay hidden. INVISIBLE keeps their layout space.
     */
    void setArrowsVisibilityInRespectToPageIndex(int position) {
        previousArrow.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        nextArrow.setVisibility(position < images.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    void onHomeActionClick() {
        startActivity(new Intent(this, SecondActivity.class));
        // Finishing here means Back from the category list does not return to this viewer.
        finish();
    }

    /**
     * HomeAdListener calls this when the interstitial closes: the next one is requested.
     */
    void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    void setAsWallpaper() {
        // The asset is decoded into a full bitmap and handed to WallpaperManager, and
        // try-with-resources closes the stream. Any failure, from a missing asset to the wallpaper
        // call, is only logged; the toast shows only after success.
        try (InputStream in = getAssets().open(currentImagePath())) {
            WallpaperManager.getInstance(this).setBitmap(BitmapFactory.decodeStream(in));
            Toast.makeText(this, "Wallpaper set", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, LOG_PREFIX + "setAsWallpaper error " + e.toString());
        }
    }

    void saveToGallery() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The saved name joins folder and file name, e.g. category5_ plus the image name, so
        // same-named images from different categories do not clash. An existing file with that
        // name is overwritten.
        File file = new File(dir, categoryFolder() + "_" + images.get(currentPosition));
        try (InputStream in = getAssets().open(currentImagePath())) {
            // mkdirs runs only after the asset has opened, so a missing asset creates no folder.
            // Its result is not checked; if the folder is still missing, FileOutputStream fails
            // instead.
            dir.mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the asset, which ends the loop. Each chunk of up
                // to 8192 bytes is written as it is read.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            // The scan lets gallery apps see the new file. MediaScanListener gets this activity
            // for the scan's result.
            MediaScannerConnection.scanFile(this, new String[] {file.getAbsolutePath()}, null,
                    new MediaScanListener(this));
            Toast.makeText(this, "Image saved", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, LOG_PREFIX + "saveToGallery error " + e.toString());
        }
    }

    void checkPermissionsForWallpaper() {
        checkPermissions(SET_WALLPAPER, Manifest.permission.SET_WALLPAPER,
                "Setting the wallpaper needs permission to do so.");
    }

    void checkPermissionsForSaving() {
        checkPermissions(SAVE_IMAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "Saving the image needs permission to write to storage.");
    }

    /**
     * Needs API 23, as checkSelfPermission does, and the listeners call it only above
     * LOLLIPOP_MR1. The missing list holds at most the one permission. It goes to the dialog's
     * listener, which the tests show requests it when OK is pressed.
     */
    private void checkPermissions(int action, String permission, String reason) {
        List<String> missing = new ArrayList<>();
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            missing.add(permission);
        }
        // Stored before either branch, because after the permission dialog the action is chosen
        // only from this field.
        pendingAction = action;
        if (missing.isEmpty()) {
            // When the permission is already granted, the action runs at once without a dialog.
            runPendingAction();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Permission needed")
                    .setMessage(reason)
                    .setPositiveButton("OK", new PermissionRequestDialogListener(this, missing))
                    .show();
        }
    }

    private void runPendingAction() {
        if (pendingAction == SET_WALLPAPER) {
            setAsWallpaper();
        } else if (pendingAction == SAVE_IMAGE) {
            saveToGallery();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are ignored. An empty result, which Android reports for a cancelled
        // request, runs nothing.
        if (requestCode != PERMISSION_REQUEST_CODE || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            // One denied permission is enough to skip the action, and no message is shown.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        runPendingAction();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        // Without the extra, category 1 is used.
        category = getIntent().getIntExtra("patternkey", 1);

        try {
            // If listing the folder throws, the rest of this block is skipped and the error only
            // logged, but the ad setup below still runs.
            images = new ArrayList<>(Arrays.asList(getAssets().list(categoryFolder())));

            viewPager = findViewById(R.id.viewPager);
            viewPager.setAdapter(new ImagePagerAdapter(this, images, category));
            viewPager.addOnPageChangeListener(new PageChangeListener(this));

            pageCounterText = findViewById(R.id.txtPageCounter);
            // The counter is 1-based, e.g. 1 of 3 for a three-image category.
            pageCounterText.setText("1 of " + images.size());

            previousArrow = findViewById(R.id.btnPrevious);
            previousArrow.setOnClickListener(new PreviousPageListener(this));
            nextArrow = findViewById(R.id.btnNext);
            nextArrow.setOnClickListener(new NextPageListener(this));
            // The pager starts on page 0, so previous is hidden from the start.
            setArrowsVisibilityInRespectToPageIndex(0);

            findViewById(R.id.imgBtnBack_setting).setOnClickListener(new HomeActionListener(this));
            findViewById(R.id.imgBtnDownload).setOnClickListener(new SaveImageListener(this));
            findViewById(R.id.btnSetWallpaper).setOnClickListener(new SetWallpaperListener(this));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, LOG_PREFIX + "onCreate error " + e.toString());
        }

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.setAdListener(new HomeAdListener(this));
        // The first request goes the same way as the one after each close.
        loadInterstitialAd();
        // The ad shows only if it is already loaded at this point; otherwise nothing is shown
        // here.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
