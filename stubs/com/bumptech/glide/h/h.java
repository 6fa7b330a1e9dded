// Stand-in for the image loader's Util: the size check of targets.
package com.bumptech.glide.h;

public final class h {
    /** True when width and height are each > 0 or Integer.MIN_VALUE (the original size). */
    public static boolean a(int width, int height) {
        return (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
    }
}
