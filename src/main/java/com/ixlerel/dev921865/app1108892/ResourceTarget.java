package com.ixlerel.dev921865.app1108892;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.f.b_2;

/**
 * Most callbacks are empty. Only the request is kept, and it lives in the RequestHolder rather
 * than in this class.
 */
public abstract class ResourceTarget<Z> implements com.bumptech.glide.f.b.i<Z> {
    private RequestHolder request;

    protected ResourceTarget(RequestHolder request) {
        this.request = request;
    }

    @Override
    public final void c() {

    }

    @Override
    public final void d_() {

    }

    @Override
    public final void b() {

    }

    @Override
    public final void a(Drawable placeholderDrawable) {

    }

    @Override
    public void a(Exception e, Drawable errorDrawable) {

    }

    @Override
    public void b(Drawable placeholderDrawable) {

    }

    /**
     * Forwards to the holder, so request must be set before this runs.
     */
    @Override
    public final void a(b_2 request) {
        this.request.setRequest(request);
    }

    @Override
    public final b_2 e() {
        return this.request.getRequest();
    }
}
