/*
 * Drives HomeActivity under Robolectric: it starts the activity with a category extra, clicks its
 * buttons, and reads back the pager, counter, arrows, toasts, stored wallpaper, saved file and
 * media scan. Before each test the network reads as connected and the stored wallpaper is cleared,
 * so a test turns these off only when it needs to. click idles the main looper and finishes the
 * pager scroll, so every check after it sees the settled page.
 */
package com.ixtatix.app_clear.card.background93;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Before
    public void connect() {
        HostNetwork.set(true);
        // A null wallpaper afterwards therefore means this test set none.
        HostWallpaperManager.homeScreen = null;
    }

    private static HomeActivity open(int category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("patternkey", category);
        // setup runs the whole start lifecycle, so onCreate's wiring is done before the test acts.
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    private static String counter(HomeActivity activity) {
        return ((TextView) activity.findViewById(R.id.txtPageCounter)).getText().toString();
    }

    private static void click(HomeActivity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric draws no frames: the frame that ends the page scroll is drawn here.
        activity.viewPager.computeScroll();
    }

    /**
     * Reads an asset's top-left pixel. Matching it against a shown or set bitmap tells which image
     * was used.
     */
    private static int assetPixel(String path) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            return BitmapFactory.decodeStream(in).getPixel(0, 0);
        }
    }

    private static Bitmap wallpaper() {
        return HostWallpaperManager.homeScreen;
    }

    private static void pressDialogButton() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void categoryOpensOnItsOwnImages() throws Exception {
        HomeActivity activity = open(4);
        // The test expects category 4 to hold three images.
        assertEquals(3, activity.viewPager.getAdapter().getCount());
        assertEquals("1 of 3", counter(activity));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btnPrevious).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnNext).getVisibility());
        ZoomableImageView page = activity.viewPager.findViewById(R.id.imgTouchZoom);
        Bitmap shown = ((BitmapDrawable) page.getDrawable()).getBitmap();
        // The first page shows the first listed image.
        assertEquals(assetPixel("category4/" + activity.images.get(0)), shown.getPixel(0, 0));

        // No extra, as the first screen's start sends, opens the first category.
        HomeActivity first = Robolectric.setupActivity(HomeActivity.class);
        assertEquals(first.images.size(), first.viewPager.getAdapter().getCount());
        // The images list equals the loveimages listing, in the same order.
        assertArrayEquals(RuntimeEnvironment.getApplication().getAssets().list("loveimages"),
                first.images.toArray());
    }

    @Test
    public void arrowsMoveThePageAndHideAtTheEnds() {
        HomeActivity activity = open(2);
        // Each click moves one page. After the second click, index 2 is the last of three, so next
        // is hidden.
        click(activity, R.id.btnNext);
        assertEquals("2 of 3", counter(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnPrevious).getVisibility());
        click(activity, R.id.btnNext);
        assertEquals("3 of 3", counter(activity));
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btnNext).getVisibility());
        click(activity, R.id.btnPrevious);
        assertEquals("2 of 3", counter(activity));
        assertEquals(1, activity.viewPager.getCurrentItem());
        // currentPosition follows the pager back to 1.
        assertEquals(1, activity.currentPosition);
    }

    @Test
    public void offlineActionsOnlyTellTheUser() {
        HostNetwork.set(false);
        // Permissions are granted so that only the missing network can stop the actions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.SET_WALLPAPER, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity activity = open(3);
        click(activity, R.id.btnSetWallpaper);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.imgBtnDownload);
        // Both clicks showed the offline toast, and neither action ran.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(wallpaper());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    @Test
    public void grantedActionsSetWallpaperAndSaveTheCurrentImage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.SET_WALLPAPER, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity activity = open(5);
        // Moving to the second page first shows that the actions use the current image rather than
        // the first one.
        click(activity, R.id.btnNext);
        String path = "category5/" + activity.images.get(1);

        click(activity, R.id.btnSetWallpaper);
        assertEquals(assetPixel(path), wallpaper().getPixel(0, 0));

        click(activity, R.id.imgBtnDownload);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "category5_" + activity.images.get(1));
        try (InputStream in = activity.getAssets().open(path)) {
            // The saved file holds the asset's bytes unchanged.
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
    }

    @Test
    public void missingPermissionIsAskedForAndRunsTheActionThatAsked() {
        // No permission is granted here, so each click shows the permission dialog.
        HomeActivity activity = open(6);
        String[] wallpaperPermission = {Manifest.permission.SET_WALLPAPER};
        click(activity, R.id.btnSetWallpaper);
        // Pressing OK sends the request with code 3 and only the one missing permission.
        pressDialogButton();
        assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(wallpaperPermission, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // The test delivers the denial itself, and no wallpaper is set.
        activity.onRequestPermissionsResult(3, wallpaperPermission, new int[] {PackageManager.PERMISSION_DENIED});
        assertNull(wallpaper());

        String[] storagePermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Asking for storage makes SAVE_IMAGE the pending action.
        click(activity, R.id.imgBtnDownload);
        pressDialogButton();
        assertArrayEquals(storagePermission, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        activity.onRequestPermissionsResult(3, storagePermission, new int[] {PackageManager.PERMISSION_GRANTED});
        // The grant runs only the save: one path is scanned and there is still no wallpaper, since
        // the save replaced the earlier wallpaper request.
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
        assertNull(wallpaper());
    }

    @Test
    public void homeActionOpensCategoryListAndFinishes() {
        HomeActivity activity = open(7);
        click(activity, R.id.imgBtnBack_setting);
        assertEquals(SecondActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static void touch(View view, int action, float... xy) {
        // xy holds x, y pairs, one pair per pointer; e.g. four numbers make two pointers, with ids
        // 0 and 1.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Only the action and the pointers vary. Times, meta and button state, device, edge flags,
        // source and flags are 0, and both precisions are 1.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void zoomViewHoldsItsZoomAndTurnsStillTapsIntoClicks() {
        HomeActivity activity = open(8);
        ZoomableImageView view = activity.viewPager.findViewById(R.id.imgTouchZoom);
        // The action for a second finger going down, with pointer index 1 packed above
        // ACTION_POINTER_INDEX_SHIFT.
        int pointerDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        touch(view, MotionEvent.ACTION_DOWN, 60, 200);
        touch(view, pointerDown, 60, 200, 260, 200);
        // Two fingers down put the view in touch mode 2.
        assertEquals(2, view.touchMode);
        // The finger spacing grows from 200 to 320 and then to 1500, but the test expects the zoom
        // to stop at 4.
        touch(view, MotionEvent.ACTION_MOVE, 0, 200, 320, 200);
        touch(view, MotionEvent.ACTION_MOVE, -600, 200, 900, 200);
        assertEquals(4f, view.currentZoom, 0.001f);
        // Back at the starting spacing of 200, the zoom returns to 1.
        touch(view, MotionEvent.ACTION_MOVE, 60, 200, 260, 200);
        assertEquals(1f, view.currentZoom, 0.001f);
        touch(view, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 200, 260, 200);
        // Lifting the second finger returns the touch mode to 0.
        assertEquals(0, view.touchMode);
        touch(view, MotionEvent.ACTION_UP, 60, 200);

        int[] clicks = {0};
        view.setOnClickListener(v -> clicks[0]++);
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        // A tap that moves by 2 and 1 pixels still counts as a click.
        touch(view, MotionEvent.ACTION_UP, 102, 101);
        assertEquals(1, clicks[0]);
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        // A move of 10 pixels does not count, so the count stays at 1.
        touch(view, MotionEvent.ACTION_UP, 110, 100);
        assertEquals(1, clicks[0]);
        // None of these touches finishes the viewer.
        assertFalse(activity.isFinishing());
    }
}
