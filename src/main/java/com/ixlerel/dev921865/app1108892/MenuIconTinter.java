/*
 * Tints a menu item's icon with one color and does nothing when the item or its icon is null.
 */
package com.ixlerel.dev921865.app1108892;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

public final class MenuIconTinter {

    public static void tintIcon(MenuItem menuItem, int color) {
        if (menuItem != null) {
            final Drawable drawable = menuItem.getIcon();
            if (drawable != null) {
                // The icon is wrapped so DrawableCompat can apply a tint across platform versions,
                // and the wrapped drawable is what gets set back on the item.
                final Drawable wrappedDrawable = android.support.v4.graphics.drawable.DrawableCompat.wrap(drawable);
                // mutate() gives this drawable its own state, so other users of the same icon
                // resource are not tinted as well.
                android.support.v4.graphics.drawable.DrawableCompat.setTint(wrappedDrawable.mutate(), color);
                menuItem.setIcon(wrappedDrawable);
            }
        }
    }
}
