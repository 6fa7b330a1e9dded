/*
 * Connects the com.onesignal notification handler to this app's activities and settings. init
 * stores the context in appContext and hands a com.onesignal.bn.b builder carrying
 * notificationHandler to com.onesignal.bn.a. It then applies three stored preferences and applies
 * them again whenever any shared preference changes. When called, the handler opens an http URL in
 * a browser or opens a named activity found through resolveActivityClass. Otherwise it starts the
 * app's launch activity.
 */
package com.ixlerel.dev921865.app1108892;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

public final class OneSignalHelper {
    /**
     * Set by init before the handler is registered; the handler starts all of its activities
     * through this context.
     */
    private static Context appContext;
    /**
     * Case-insensitive match against the entries of R.array.activity_000_classes, returning the
     * package name plus the stored entry; for example "gallery" matching entry "Gallery" in
     * package p gives "p.Gallery".
     */
    static String resolveActivityClass(Context context, String activityName) {
        final int[] arrIds = new int[] {
            R.array.activity_000_classes
        };
        for (int arrId : arrIds) {
            final String[] arr = context.getResources().getStringArray(arrId);
            for (String entry : arr) {
                if (entry.equalsIgnoreCase(activityName)) {
                    return context.getPackageName() + "." + entry;
                }
            }
        }
        // With no match the result is empty, so loadClass in the handler fails, the catch swallows
        // it and the default launch runs instead.
        return "";
    }

    private final static com.onesignal.bn.k notificationHandler = new com.onesignal.bn.k() {
        @Override
        public void a(com.onesignal.av result) {
            boolean isActionTaken = false;
            // Only a non-empty URL read from result.a.d.k chooses a target; every other case falls
            // through to the default launch.
            if (result.a != null && result.a.d != null) {
                String url = result.a.d.k;
                if (url != null && !url.isEmpty()) {
                    if (url.startsWith("http")) {
                        //Start browser
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                        // NEW_TASK is needed because the activity is started from a non-Activity
                        // context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        appContext.startActivity(intent);
                        isActionTaken = true;
                    } else if (url.startsWith("andromo://")) {
                        String[] arr = url.split("://", -1);
                        String targetActivityName = arr[1];
                        final String targetClassName = OneSignalHelper.resolveActivityClass(appContext, targetActivityName);
                        try {
                            Class<?> targetClass = appContext.getClassLoader().loadClass(targetClassName);
                            // Only classes that are Activity subclasses are started; any other
                            // class leaves isActionTaken false.
                            if (Activity.class.isAssignableFrom(targetClass)) {
                                Intent intent = new Intent(appContext, targetClass);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                appContext.startActivity(intent);
                                isActionTaken = true;
                            }
                        } catch (Throwable ignore) {}
                    }
                }
            }

            //Default launching activity
            if (!isActionTaken && !result.a.a) {
                // getLaunchIntentForPackage can return null, which is why the intent is checked
                // before it is started.
                Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    appContext.startActivity(intent);
                }
            }
        }
    };

    public static void init(Context context) {
        appContext = context;

        final com.onesignal.bn.b builder =
            com.onesignal.bn.b(context);
        builder.b = notificationHandler;
        builder.i = false;
        builder.j = com.onesignal.bn.m.c;
        builder.g = true;
        com.onesignal.bn.a(builder);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        applySettings(prefs);
        // The listener is kept in a static field because SharedPreferences holds its listeners
        // only weakly, and a listener with no other reference could be collected.
        prefsListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
                applySettings(prefs);
            }
        };
        prefs.registerOnSharedPreferenceChangeListener(prefsListener);
    }

    private static SharedPreferences.OnSharedPreferenceChangeListener prefsListener;

    private static void applySettings(SharedPreferences prefs) {
        // Each flag defaults to true when its key is absent, and all three are passed again on
        // every preference change, even for unrelated keys.
        boolean notificationsEnabled = prefs.getBoolean("notification_enabled", true);
        boolean notificationSound = prefs.getBoolean("notification_sound", true);
        boolean notificationVibration = prefs.getBoolean("notification_vibrate", true);
        com.onesignal.bn.c(notificationsEnabled);
        com.onesignal.bn.b(notificationSound);
        com.onesignal.bn.a(notificationVibration);
    }
}
