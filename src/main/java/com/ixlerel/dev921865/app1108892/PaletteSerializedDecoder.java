/*
 * Reads a Java-serialized PaletteSwatchMap, in the form PaletteSerializedEncoder writes, and
 * returns its palette field wrapped in a SimpleResource. The target width and height are ignored.
 */
package com.ixlerel.dev921865.app1108892;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class PaletteSerializedDecoder implements com.bumptech.glide.load.ResourceDecoder {

    private static com.bumptech.glide.load.engine.Resource<android.support.v7.d.b> decodeSerialized(
            InputStream source
    ) throws IOException {
        try {
            ObjectInputStream ois = new ObjectInputStream(source);
            PaletteSwatchMap map = (PaletteSwatchMap) ois.readObject();
            return new SimpleResource<>(map.palette);
        } catch (Exception e) {
            throw new IOException("Cannot read palette", e);
        }
    }

    @Override
    public final com.bumptech.glide.load.engine.Resource decode(
            Object obj,
            int targetWidth,
            int targetHeight) throws IOException {
        return decodeSerialized((InputStream) obj);
    }

    @Override
    public final String getId() {
        return PaletteSerializedDecoder.class.getSimpleName();
    }
}
