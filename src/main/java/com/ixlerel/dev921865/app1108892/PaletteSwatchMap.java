package com.ixlerel.dev921865.app1108892;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Wraps one palette. The target lookup table is static, so all instances share it, and it is built
 * once when the class loads.
 */
final class PaletteSwatchMap implements Serializable {

    android.support.v7.d.b palette;

    private static final Map<String, android.support.v7.d.c> targetsByKey;

    static {
        // Filled only here. Keys come from targetKey alone, so a later put with the same values as
        // an earlier entry replaces it.
        targetsByKey = new HashMap<>();

        targetsByKey.put(targetKey(android.support.v7.d.c.b), android.support.v7.d.c.b);
        targetsByKey.put(targetKey(android.support.v7.d.c.a), android.support.v7.d.c.a);
        targetsByKey.put(targetKey(android.support.v7.d.c.c), android.support.v7.d.c.c);
        targetsByKey.put(targetKey(android.support.v7.d.c.e), android.support.v7.d.c.e);
        targetsByKey.put(targetKey(android.support.v7.d.c.f), android.support.v7.d.c.f);
        targetsByKey.put(targetKey(android.support.v7.d.c.d), android.support.v7.d.c.d);

        targetsByKey.put(targetKey(PaletteTargets.FIRST), PaletteTargets.FIRST);
        targetsByKey.put(targetKey(PaletteTargets.SECOND), PaletteTargets.SECOND);
        targetsByKey.put(targetKey(PaletteTargets.THIRD), PaletteTargets.THIRD);
        targetsByKey.put(targetKey(PaletteTargets.FOURTH), PaletteTargets.FOURTH);
        targetsByKey.put(targetKey(PaletteTargets.FIFTH), PaletteTargets.FIFTH);
        targetsByKey.put(targetKey(PaletteTargets.SIXTH), PaletteTargets.SIXTH);
        targetsByKey.put(targetKey(PaletteTargets.SEVENTH), PaletteTargets.SEVENTH);
        targetsByKey.put(targetKey(PaletteTargets.EIGHTH), PaletteTargets.EIGHTH);
    }

    public PaletteSwatchMap(android.support.v7.d.b palette) {
        this.palette = palette;
    }

    /**
     * Joins ten values with underscores in this fixed order. Reordering them changes every key in
     * the table.
     */
    private static String targetKey(android.support.v7.d.c target) {
        return (target.j + "_" + target.i[2] + "_" + target.i[1] + "_"
                + target.h[0] + "_" + target.h[1] + "_" + target.h[2] + "_"
                + target.i[0] + "_"
                + target.g[0] + "_" + target.g[1] + "_" + target.g[2]);
    }
}
