// Stand-in for the support library's DrawableCompat: the platform drawable tints itself.
package android.support.v4.a.a;

import android.graphics.drawable.Drawable;

public class a_2 {
    /** Wraps a drawable for tinting; platform drawables tint themselves, so it is the drawable. */
    public static Drawable e(Drawable drawable) {
        return drawable;
    }

    /** Tints the drawable with the color. */
    public static void a(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
