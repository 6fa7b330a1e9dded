package com.ixlerel.dev921865.app1108892;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Wraps one palette. The swatch lookup table is static, so all instances share it, and it is built
 * once when the class loads.
 */
final class PaletteSwatchMap implements Serializable {

    android.support.v7.d.b palette;

    private static final Map<String, android.support.v7.d.c> swatchesByKey;

    static {
        // Filled only here. Keys come from swatchKey alone, so a later put with the same values as
        // an earlier entry replaces it.
        swatchesByKey = new HashMap<>();

        swatchesByKey.put(swatchKey(android.support.v7.d.c.b), android.support.v7.d.c.b);
        swatchesByKey.put(swatchKey(android.support.v7.d.c.a), android.support.v7.d.c.a);
        swatchesByKey.put(swatchKey(android.support.v7.d.c.c), android.support.v7.d.c.c);
        swatchesByKey.put(swatchKey(android.support.v7.d.c.e), android.support.v7.d.c.e);
        swatchesByKey.put(swatchKey(android.support.v7.d.c.f), android.support.v7.d.c.f);
        swatchesByKey.put(swatchKey(android.support.v7.d.c.d), android.support.v7.d.c.d);

        swatchesByKey.put(swatchKey(PaletteTargets.FIRST), PaletteTargets.FIRST);
        swatchesByKey.put(swatchKey(PaletteTargets.SECOND), PaletteTargets.SECOND);
        swatchesByKey.put(swatchKey(PaletteTargets.THIRD), PaletteTargets.THIRD);
        swatchesByKey.put(swatchKey(PaletteTargets.FOURTH), PaletteTargets.FOURTH);
        swatchesByKey.put(swatchKey(PaletteTargets.FIFTH), PaletteTargets.FIFTH);
        swatchesByKey.put(swatchKey(PaletteTargets.SIXTH), PaletteTargets.SIXTH);
        swatchesByKey.put(swatchKey(PaletteTargets.SEVENTH), PaletteTargets.SEVENTH);
        swatchesByKey.put(swatchKey(PaletteTargets.EIGHTH), PaletteTargets.EIGHTH);
    }

    public PaletteSwatchMap(android.support.v7.d.b palette) {
        this.palette = palette;
    }

    /**
     * Joins ten values with underscores in this fixed order. Reordering them changes every key in
     * the table.
     */
    private static String swatchKey(android.support.v7.d.c swatch) {
        return (swatch.j + "_" + swatch.i[2] + "_" + swatch.i[1] + "_"
                + swatch.h[0] + "_" + swatch.h[1] + "_" + swatch.h[2] + "_"
                + swatch.i[0] + "_"
                + swatch.g[0] + "_" + swatch.g[1] + "_" + swatch.g[2]);
    }
}
