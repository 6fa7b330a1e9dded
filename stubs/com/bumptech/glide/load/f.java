// Stand-in for the image loader's ResourceEncoder: writes a resource (an l of T) to a stream.
package com.bumptech.glide.load;

import java.io.OutputStream;

public interface f<T> {
    /** Writes data, a com.bumptech.glide.load.b.l holding a T; false when it could not. */
    boolean a(Object data, OutputStream os);

    /** The encoder's id. */
    String a();
}
