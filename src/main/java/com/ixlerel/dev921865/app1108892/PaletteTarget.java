/*
 * Glide target that reports no fixed size and hands the loaded resource, cast to a palette, to a
 * PaletteReadyListener. Because it extends BaseTarget, the Request is stored in the target itself,
 * not in a holder as PaletteSizedTarget does.
 */
package com.ixlerel.dev921865.app1108892;

import android.graphics.drawable.Drawable;

public final class PaletteTarget extends com.bumptech.glide.request.target.BaseTarget {

    /**
     * Package-private and not final, so code in this package can swap or clear the listener; while
     * it is null, results are dropped.
     */
    PaletteReadyListener callback;
    private final int width;
    private final int height;

    public PaletteTarget(PaletteReadyListener callback) {
        // Both sizes are Integer.MIN_VALUE, so whether getSize(cb) throws depends only on how the
        // size check treats that value.
        this(callback, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    private PaletteTarget(PaletteReadyListener callback, int width, int height) {
        this.callback = callback;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void getSize(com.bumptech.glide.request.target.SizeReadyCallback cb) {
        // Glide's Target.SIZE_ORIGINAL is Integer.MIN_VALUE, so targets from the public
        // constructor pass the check and ask for the source image's original size.
        if (!com.bumptech.glide.util.Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" + " width: " + width + " and height: " + height + ", either provide dimensions in the constructor"
                    + " or call override()");
        }
        cb.onSizeReady(width, height);
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.animation.GlideAnimation glideAnimation) {
        android.support.v7.d.b palette = (android.support.v7.d.b) resource;
        if (callback != null) {
            callback.onPaletteReady(palette);
        }
    }

    @Override
    public final void onLoadFailed(Exception e, Drawable errorDrawable) {
        super.onLoadFailed(e, errorDrawable);
    }

    @Override
    public final void onLoadCleared(Drawable placeholderDrawable) {
        super.onLoadCleared(placeholderDrawable);
    }
}
