/*
 * Image-loader target with a caller-chosen fixed size, built on ResourceTarget so its Request
 * lives in the supplied RequestHolder. Glide asks getSize for dimensions before loading, then
 * calls onResourceReady with the result.
 */
package com.ixlerel.dev921865.app1108892;

import android.graphics.drawable.Drawable;

/**
 * Passes the resource, cast to android.support.v7.d.b, to the listener when one is set. It runs
 * the same size check as PaletteTarget before cb.onSizeReady.
 */
public final class PaletteSizedTarget extends ResourceTarget {

    private PaletteReadyListener callback;
    private int width;
    private int height;

    /**
     * Dimensions are not checked here; a bad pair surfaces only when getSize runs.
     */
    public PaletteSizedTarget(RequestHolder holder, PaletteReadyListener callback, int width, int height) {
        super(holder);
        this.callback = callback;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void getSize(com.bumptech.glide.request.target.SizeReadyCallback cb) {
        // Each side must be above 0 or equal Target.SIZE_ORIGINAL; width 0 or -5, for example,
        // throws before cb is told anything.
        if (!com.bumptech.glide.util.Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" + " width: " + width + " and height: " + height + ", either provide dimensions in the constructor"
                    + " or call override()");
        }
        cb.onSizeReady(width, height);
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.animation.GlideAnimation glideAnimation) {
        // A resource of any other type throws ClassCastException here, even when no callback is
        // set.
        android.support.v7.d.b palette = (android.support.v7.d.b) resource;
        if (callback != null) {
            callback.onPaletteReady(palette);
        }
    }

    @Override
    public final void onLoadFailed(Exception e, Drawable errorDrawable) {
        // ResourceTarget's versions are empty, so failures and clears are ignored.
        super.onLoadFailed(e, errorDrawable);
    }

    @Override
    public final void onLoadCleared(Drawable placeholderDrawable) {
        super.onLoadCleared(placeholderDrawable);
    }
}
