package com.ixlerel.dev921865.app1108892;

/**
 * Keeps released objects for reuse: acquire hands out a kept one, or a new one from create;
 * release cleans an object and keeps it while the pool has room.
 */
public abstract class ObjectPool {
    private static final int MAX_POOLED = 16;

    private Object[] pooled;
    private int count;

    protected abstract Object create();

    protected abstract void clean(Object obj);

    protected abstract Object[] newArray(int size);

    public final synchronized Object acquire() {
        if (count == 0) {
            return create();
        }
        Object obj = pooled[--count];
        pooled[count] = null;
        return obj;
    }

    public final synchronized void release(Object obj) {
        clean(obj);
        if (pooled == null) {
            pooled = newArray(MAX_POOLED);
        }
        if (count < pooled.length) {
            pooled[count++] = obj;
        }
    }
}
