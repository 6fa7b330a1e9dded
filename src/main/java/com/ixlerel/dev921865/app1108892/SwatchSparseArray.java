/*
 * A fixed-capacity store of android.support.v7.d.b values indexed by position. The backing array
 * is created on the first accepted put, and size is one past the highest position that ever held a
 * non-null item. For example, put(4, x) on a new store with capacity 10 creates ten slots and sets
 * size to 5, while get(2) returns null.
 */
package com.ixlerel.dev921865.app1108892;

import java.util.Arrays;

public final class SwatchSparseArray implements SwatchStore {
    int size;
    android.support.v7.d.b[] swatches;
    private int capacity;

    public SwatchSparseArray() {
        // The default capacity is 10.
        this(10);
    }

    public SwatchSparseArray(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public final android.support.v7.d.b get(int position) {
        // Positions outside [0, size) and a store with no array yet all return null.
        if (position < 0 || position >= size || swatches == null) {
            return null;
        } else return swatches[position];
    }

    @Override
    public final void put(int position, android.support.v7.d.b item) {
        // Positions outside [0, capacity) are ignored without error.
        if (position >= 0 && position < capacity) {
            if (swatches == null) {
                swatches = new android.support.v7.d.b[capacity];
            }
            swatches[position] = item;

            // Storing null never lowers size, so clearing a slot leaves size unchanged.
            if (item != null && position >= size) {
                size = position + 1;
            }
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (!getClass().equals(obj.getClass())) {
            return false;
        } else {
            final SwatchSparseArray other = (SwatchSparseArray)obj;
            // Capacity is not compared, and a store with no array differs from one with an array
            // of only nulls.
            return EqualityUtils.areEqual(size, other.size) && Arrays.equals(swatches, other.swatches);
        }
    }

    public final int hashCode() {
        // The hash starts from 23 and mixes in size and then the array.
        int result = HashUtils.hash(23, size);
        result = HashUtils.hash(result, swatches);
        return result;
    }

    public final String toString() {
        // Produces "ClassName{0:a, 1:null}", listing each index below size with the value's own
        // toString.
        String result = this.getClass().getName() + "{";

        for (int index = 0; index < size; ++index) {
            if (index > 0) {
                result = result + ", ";
            }

            result = swatches[index] == null
                ? result + index + ":null"
                : result + index + ":" + swatches[index].toString();
        }

        result = result + "}";
        return result;
    }
}
