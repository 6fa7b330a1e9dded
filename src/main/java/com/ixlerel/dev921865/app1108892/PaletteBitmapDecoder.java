/*
 * Decodes a Glide stream into an android.support.v7.d.b in one of two ways, chosen by peeking at
 * the first byte. A leading zero, which PaletteEncoder writes, marks cached data; that byte is
 * consumed and the rest goes to paletteDecoder. Any other first byte means image data:
 * bitmapDecoder decodes it, and the result is built from the bitmap using the eight
 * PaletteTargets.
 */
package com.ixlerel.dev921865.app1108892;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

public class PaletteBitmapDecoder implements com.bumptech.glide.load.ResourceDecoder {
    private final com.bumptech.glide.load.ResourceDecoder<InputStream, android.support.v7.d.b> paletteDecoder;
    private final com.bumptech.glide.load.ResourceDecoder<InputStream, Bitmap> bitmapDecoder;

    public PaletteBitmapDecoder(com.bumptech.glide.load.ResourceDecoder<InputStream, android.support.v7.d.b> paletteDecoder,
            com.bumptech.glide.load.ResourceDecoder<InputStream, Bitmap> bitmapDecoder) {
        super();
        this.paletteDecoder = paletteDecoder;
        this.bitmapDecoder = bitmapDecoder;
    }

    private com.bumptech.glide.load.engine.Resource<android.support.v7.d.b> decodeStream(
        InputStream source,
        int width,
        int height) throws IOException
    {
        // Peeking needs mark/reset, so a stream without mark support is wrapped in a buffered
        // stream.
        if (!source.markSupported()) {
            source = new BufferedInputStream(source);
        }
        if (!source.markSupported()) {
            throw new IllegalArgumentException("Cannot peek");
        }

        // a leading zero byte marks cached palette data, anything else is an image
        source.mark(1);
        // An empty stream reads -1, which is not 0, so it is handed to bitmapDecoder as an image.
        boolean isBitmap = source.read() != 0;
        // The reset rewinds the stream so that the chosen decoder sees the peeked byte again.
        source.reset();

        if (isBitmap) {
            com.bumptech.glide.load.engine.Resource<Bitmap> bitmapResource = bitmapDecoder.decode(source, width, height);
            try {
                Bitmap bitmap = bitmapResource.get();

                // The eight targets are added in the order of PaletteTargets before b() builds the
                // result.
                android.support.v7.d.b palette = (new android.support.v7.d.b.a_2(bitmap))
                    .a()
                    .a(PaletteTargets.FIRST)
                    .a(PaletteTargets.SECOND)
                    .a(PaletteTargets.THIRD)
                    .a(PaletteTargets.FOURTH)
                    .a(PaletteTargets.FIFTH)
                    .a(PaletteTargets.SIXTH)
                    .a(PaletteTargets.SEVENTH)
                    .a(PaletteTargets.EIGHTH)
                    .b();

                // When the built value's a list is empty, the same builder chain is run again with
                // builder.a cleared before b() is called.
                if (Collections.unmodifiableList(palette.a).isEmpty()) {
                    android.support.v7.d.b.a_2 builder = (new android.support.v7.d.b.a_2(bitmap))
                        .a()
                        .a(PaletteTargets.FIRST)
                        .a(PaletteTargets.SECOND)
                        .a(PaletteTargets.THIRD)
                        .a(PaletteTargets.FOURTH)
                        .a(PaletteTargets.FIFTH)
                        .a(PaletteTargets.SIXTH)
                        .a(PaletteTargets.SEVENTH)
                        .a(PaletteTargets.EIGHTH);

                    builder.a.clear();
                    palette = builder.b();
                }

                return new SimpleResource<>(palette);
            } finally {
                // The bitmap is recycled once the value has been built, so it must not be kept
                // beyond this block.
                bitmapResource.recycle();
            }
        }
        // This reads the zero marker again after the reset, so paletteDecoder starts right after
        // it.
        int magicNumber = source.read();
        if (magicNumber != 0) {
            throw new IOException("Cannot read palette magic.");
        } else {
            return paletteDecoder.decode(source, width, height);
        }
    }

    @Override
    public final com.bumptech.glide.load.engine.Resource decode(
        Object obj,
        int targetWidth,
        int targetHeight) throws IOException {
        // Glide hands in an untyped source, which must be an InputStream; the target size is
        // passed through to either decoder.
        return decodeStream((InputStream)obj, targetWidth, targetHeight);
    }

    @Override
    public final String getId() {
        // The simple class name serves as this decoder's id string.
        return PaletteBitmapDecoder.class.getSimpleName();
    }
}
