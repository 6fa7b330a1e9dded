// Stand-in for the image loader's Target: receives a loaded resource and its lifecycle calls.
package com.bumptech.glide.f.b;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.f.b_2;

public interface i<Z> {
    /** onStart */
    void c();

    /** onStop */
    void d_();

    /** onDestroy */
    void b();

    /** The load started; shows the placeholder. */
    void a(Drawable placeholder);

    /** The load failed. */
    void a(Exception e, Drawable errorDrawable);

    /** The load was cleared. */
    void b(Drawable placeholder);

    /** The resource is ready. */
    void a(Z resource, com.bumptech.glide.f.a.c animation);

    /** Asks for the size the target wants. */
    void a(g callback);

    void a(b_2 request);

    b_2 e();
}
