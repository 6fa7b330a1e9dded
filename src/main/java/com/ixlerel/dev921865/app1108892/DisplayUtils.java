package com.ixlerel.dev921865.app1108892;

import android.content.Context;
import android.util.TypedValue;

public final class DisplayUtils {
    /** Density-independent pixels in pixels for the display, rounded. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
