package com.ixlerel.dev921865.app1108892;

import java.util.Arrays;

/**
 * Builds hash codes field by field: each call folds one value into the running seed.
 */
public final class HashUtils {
    private static final int PRIME = 37;

    public static int hash(int seed, int value) {
        return PRIME * seed + value;
    }

    /** Arrays are hashed by their content, null as 0. */
    public static int hash(int seed, Object value) {
        if (value instanceof Object[]) {
            return hash(seed, Arrays.hashCode((Object[]) value));
        }
        return hash(seed, value == null ? 0 : value.hashCode());
    }
}
