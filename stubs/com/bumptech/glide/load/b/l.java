// Stand-in for the image loader's Resource: holds a decoded value.
package com.bumptech.glide.load.b;

public interface l<Z> {
    /** The value. */
    Z a();

    /** Releases the value. */
    void c();
}
