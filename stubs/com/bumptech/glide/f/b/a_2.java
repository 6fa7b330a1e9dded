// Stand-in for the image loader's BaseTarget: keeps the request; the other callbacks do nothing.
package com.bumptech.glide.f.b;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.f.b_2;

public abstract class a_2<Z> implements i<Z> {
    private b_2 request;

    @Override
    public void c() {
    }

    @Override
    public void d_() {
    }

    @Override
    public void b() {
    }

    @Override
    public void a(Drawable placeholder) {
    }

    @Override
    public void a(Exception e, Drawable errorDrawable) {
    }

    @Override
    public void b(Drawable placeholder) {
    }

    @Override
    public void a(b_2 request) {
        this.request = request;
    }

    @Override
    public b_2 e() {
        return request;
    }
}
