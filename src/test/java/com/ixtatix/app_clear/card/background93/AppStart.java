/*
 * start() depends on the splash starting an activity within 5 seconds. launch loads each intent's
 * component class by name, so it follows whatever the manifest and the splash name. printTexts
 * walks the view tree depth first, so texts come out in layout order.
 */
package com.ixtatix.app_clear.card.background93;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, doing the host's part: launches the manifest's launcher
 * activity, lets the splash delay pass, starts the screen it asked for, and for each screen prints
 * its class and texts and saves a PNG of it under target/. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Marks the mobile network connected before any screen opens.
        HostNetwork.set(true);
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Five seconds covers the 2000 ms splash delay, so the posted runnable has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // This is the intent the splash started. getNextStartedActivity gives null if nothing was
        // started, and launch would then fail.
        launch(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity launch(Intent intent) throws Exception {
        // The class is loaded by the component's name, so the intent must name an explicit
        // component.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and becoming visible, so the
        // decor view is measured and laid out.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Screen: " + type.getName());
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        // The bitmap matches the laid-out decor size; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        String file = "target/" + type.getSimpleName() + ".png";
        // The target folder must already exist, as FileOutputStream does not create folders.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
        return activity;
    }

    private static void printTexts(View view) {
        // Buttons are TextViews too, so their labels print. Views that are not shown and empty
        // texts are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
