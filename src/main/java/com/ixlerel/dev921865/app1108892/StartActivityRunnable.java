/*
 * Wraps a startActivity call in a Runnable so it can run later, using the context and intent given
 * at construction.
 */
package com.ixlerel.dev921865.app1108892;

import android.content.Context;
import android.content.Intent;

public final class StartActivityRunnable implements Runnable {
    private final Context context;
    private final Intent intent;

    public StartActivityRunnable(Context context, Intent intent) {
        super();
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        this.context.startActivity(this.intent);
    }
}
