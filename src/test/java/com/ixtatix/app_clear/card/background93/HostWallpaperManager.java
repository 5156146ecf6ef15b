/*
 * A Robolectric shadow for WallpaperManager that replaces only setBitmap and records the
 * home-screen bitmap in a static field for a test to read back.
 */
package com.ixtatix.app_clear.card.background93;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's wallpaper service. Robolectric 4.18.1's own shadow of WallpaperManager names a class
 * that SDK 35 lacks, so the class cannot even load; this one, set in robolectric.properties,
 * keeps the bitmap that was set as the home screen wallpaper, until a test clears it.
 */
@Implements(WallpaperManager.class)
public class HostWallpaperManager {
    /**
     * Static, so every test in one run shares it; nothing here resets it, so a test that reads it
     * must clear it itself.
     */
    static Bitmap homeScreen;

    @Implementation
    protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
        // The flags are tested as a bit set: a call for FLAG_SYSTEM, alone or with FLAG_LOCK,
        // records the bitmap, while a lock-only call leaves the field as it was.
        if ((which & WallpaperManager.FLAG_SYSTEM) != 0) {
            homeScreen = fullImage;
        }
        // Returns 1 on every call, whatever was passed.
        return 1;
    }
}
