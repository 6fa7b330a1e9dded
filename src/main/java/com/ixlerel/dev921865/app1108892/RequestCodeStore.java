/*
 * Keeps a process-wide request-code counter. loadRequestCode seeds it once, from the saved
 * preference or else the clock, and saveRequestCode writes it back when it differs from the last
 * value written.
 */
package com.ixlerel.dev921865.app1108892;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestCodeStore {
    private static final AtomicInteger nextRequestCode;
    private static int lastSavedCode;

    static {
	    nextRequestCode = new AtomicInteger(0);
	    lastSavedCode = 0;
    }

    public static void loadRequestCode(Context context) {
		if (nextRequestCode.get() == 0) {
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			if (prefs != null) {
				int last = prefs.getInt("last_request_code", 0);
				// A stored 0 counts as nothing saved, matching getInt's default.
				if (last != 0) {
					nextRequestCode.set(last);
				} else {
					final long mSecs = System.currentTimeMillis();
					// The int literal 0xFFFFFFFF widens to a long with every bit set, so the cast
					// alone takes the low 32 bits; the result may be negative or 0.
					final int newStart = (int) (mSecs & 0xFFFFFFFF);
					nextRequestCode.set(newStart);
				}
			}
		}
	}

    public static void saveRequestCode(Context context) {
		if (nextRequestCode.get() != lastSavedCode) {
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			if (prefs != null) {
				// Bumped from 0 to 1 before saving, since load treats a stored 0 as absent.
				if (nextRequestCode.get() == 0) {
					nextRequestCode.incrementAndGet();
				}

				prefs
						.edit()
						.putInt("last_request_code",
								nextRequestCode.get())
						.apply();

				// keep last value to prevent useless storage writes
				lastSavedCode = nextRequestCode.get();
			}
		}
	}
}
