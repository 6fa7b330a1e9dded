/*
 * Compares two int values with == and nothing more.
 */
package com.ixlerel.dev921865.app1108892;

public final class EqualityUtils {
    public static boolean areEqual(int first, int second) {
        return first == second;
    }
}
