package com.ixlerel.dev921865.app1108892;

import android.os.Build;

/**
 * Checks of the device the app runs on.
 */
public final class DeviceChecks {
    /** Amazon's Fire devices manage their own wallpaper, so the app does not offer to set one. */
    public static boolean isWallpaperDisabled() {
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
