/*
 * Pool of SwatchSparseArray objects that all share one capacity, for ObjectPool. It creates new
 * arrays and clears returned ones. Clearing nulls slots from size-1 down to 0 and leaves size at
 * 0, so a size of 3 clears slots 2, 1 and 0. Because put never places a non-null item at or above
 * size, this removes every stored value while keeping the backing array for reuse.
 */
package com.ixlerel.dev921865.app1108892;

import android.support.v7.widget.RecyclerView;

public final class SwatchArrayPool extends ObjectPool {

    public RecyclerView.AdapterDataObserver observer;
    private int capacity;

    public SwatchArrayPool(int capacity) {
        this.capacity = capacity;
    }

    @Override
    protected final Object create() {
        return new SwatchSparseArray(capacity);
    }

    @Override
    protected final void clean(Object obj) {
        final SwatchSparseArray array = (SwatchSparseArray)obj;
        if (array.swatches != null) {
            while (array.size > 0) {
                array.swatches[--array.size] = null;
            }
        }
    }

    @Override
    protected final Object[] newArray(int size) {
        return new SwatchSparseArray[size];
    }
}
