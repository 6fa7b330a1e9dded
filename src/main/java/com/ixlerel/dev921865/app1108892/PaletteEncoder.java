/*
 * Stores an android.support.v7.d.b for the cache in the layout that PaletteBitmapDecoder reads.
 * The leading zero lets the decoder tell stored data from an image, whose first byte it treats as
 * nonzero.
 */
package com.ixlerel.dev921865.app1108892;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a zero marker byte, then the palette through the wrapped encoder.
 */
public class PaletteEncoder implements com.bumptech.glide.load.ResourceEncoder {
    private final com.bumptech.glide.load.ResourceEncoder<android.support.v7.d.b> encoder;

    public PaletteEncoder(com.bumptech.glide.load.ResourceEncoder<android.support.v7.d.b> encoder) {
        super();
        this.encoder = encoder;
    }

    private boolean encodePalette(com.bumptech.glide.load.engine.Resource<android.support.v7.d.b> data, OutputStream os) {
        try {
            // The marker must be exactly 0, because the decoder treats any other first byte as
            // image data.
            os.write(0);
            return encoder.encode(data, os);
        } catch (IOException ignored) {
            return false;
        }
    }

    @Override
    public final String getId() {
        return PaletteEncoder.class.getSimpleName();
    }

    @Override
    public final boolean encode(Object obj, OutputStream os) {
        return encodePalette((com.bumptech.glide.load.engine.Resource) obj, os);
    }
}
