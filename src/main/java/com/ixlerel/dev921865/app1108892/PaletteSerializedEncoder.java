/*
 * Wraps a resource's android.support.v7.d.b in a PaletteSwatchMap and writes it with Java
 * serialization, in the form PaletteSerializedDecoder reads back.
 */
package com.ixlerel.dev921865.app1108892;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class PaletteSerializedEncoder implements com.bumptech.glide.load.ResourceEncoder {

    private static boolean writeSerialized(
            com.bumptech.glide.load.engine.Resource<android.support.v7.d.b> resource, OutputStream os) {
        final android.support.v7.d.b input = resource.get();
        PaletteSwatchMap map = new PaletteSwatchMap(input);
        try {
            ObjectOutputStream oos = new ObjectOutputStream(os);
            oos.writeObject(map);
            // The flush pushes buffered object bytes into os; the stream is left open.
            oos.flush();
            return true;
        } catch (IOException ignored) {}
        // Any IOException while writing leads here and reports false.
        return false;
    }

    @Override
    public final String getId() {
        return PaletteSerializedEncoder.class.getSimpleName();
    }

    @Override
    public final boolean encode(Object obj, OutputStream os) {
        return writeSerialized((com.bumptech.glide.load.engine.Resource) obj, os);
    }
}
