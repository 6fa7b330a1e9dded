/*
 * Abstract content provider base that keeps one per-thread Boolean flag.
 */
package com.ixlerel.dev921865.app1108892;

import android.content.ContentProvider;

public abstract class SQLiteContentProvider extends ContentProvider {
    private final ThreadLocal<Boolean> mApplyingBatch = new ThreadLocal<Boolean>();
}
