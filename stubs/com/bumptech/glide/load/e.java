// Stand-in for the image loader's ResourceDecoder: decodes a source into a resource.
package com.bumptech.glide.load;

import com.bumptech.glide.load.b.l;

import java.io.IOException;

public interface e<T, Z> {
    l<Z> a(T source, int width, int height) throws IOException;

    /** The decoder's id. */
    String a();
}
