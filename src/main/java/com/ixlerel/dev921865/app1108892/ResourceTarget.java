/*
 * Base for image-loader targets that keep their Request outside themselves: getRequest and
 * setRequest pass straight through to the RequestHolder given at construction. Lifecycle and
 * load-start callbacks are final no-ops; only onLoadFailed and onLoadCleared may be overridden,
 * and both do nothing here.
 */
package com.ixlerel.dev921865.app1108892;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;

public abstract class ResourceTarget<Z> implements com.bumptech.glide.request.target.Target<Z> {
    private RequestHolder holder;

    protected ResourceTarget(RequestHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void onDestroy() {

    }

    @Override
    public final void onLoadStarted(Drawable placeholderDrawable) {

    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {

    }

    @Override
    public void onLoadCleared(Drawable placeholderDrawable) {

    }

    /**
     * Forwards to the holder, so holder must be set before this runs.
     */
    @Override
    public final void setRequest(Request request) {
        this.holder.setRequest(request);
    }

    @Override
    public final Request getRequest() {
        // Throws NullPointerException if the holder passed in was null.
        return this.holder.getRequest();
    }
}
