/*
 * Interface for storing and reading android.support.v7.d.b values by integer position.
 */
package com.ixlerel.dev921865.app1108892;

public interface SwatchStore {
    android.support.v7.d.b get(int position);
    void put(int position, android.support.v7.d.b item);
}
