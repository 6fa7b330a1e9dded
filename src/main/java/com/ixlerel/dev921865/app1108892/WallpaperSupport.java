package com.ixlerel.dev921865.app1108892;

import android.app.Activity;
import android.content.Intent;

/**
 * How a photo is made the wallpaper: through a "set as" chooser, or the system wallpaper picker as
 * the alternative.
 */
public final class WallpaperSupport {
    /** The "set as" chooser (ACTION_ATTACH_DATA) lets the user crop and pick where it goes. */
    public static boolean isChooserPreferred() {
        return true;
    }

    /** The system wallpaper picker is there wherever wallpapers are not disabled. */
    public static boolean hasAlternativePicker() {
        return !DeviceChecks.isWallpaperDisabled();
    }

    public static void openAlternativePicker(Activity activity) {
        activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER),
                activity.getString(R.string.set_as_chooser_title)));
    }
}
