// Stand-in for the push service's client (a plain stand-in: no push server is reached). It keeps
// what init's builder and the setters were given, and notificationOpened delivers an opened
// notification to the handler, as the service does when the user taps one.
package com.onesignal;

import android.content.Context;

public final class bn {
    /** Handles an opened notification. */
    public interface k {
        void a(av result);
    }

    /** How a notification shows while the app is in focus. */
    public enum m {
        a, b, c
    }

    /** The init settings. */
    public static final class b {
        /** The opened-notification handler. */
        public k b;
        /** Whether the sound setting follows the system. */
        public boolean i;
        /** How a notification shows in focus. */
        public m j;
        /** Whether the app may be started on open. */
        public boolean g;

        b(Context context) {
        }
    }

    public static b settings;
    public static boolean subscribed = true;
    public static boolean sound = true;
    public static boolean vibrate = true;

    /** Starts the init settings. */
    public static b b(Context context) {
        return new b(context);
    }

    /** Initialises the service with the settings. */
    public static void a(b builder) {
        settings = builder;
    }

    /** Subscribes to or unsubscribes from notifications. */
    public static void c(boolean enabled) {
        subscribed = enabled;
    }

    /** Turns notification sound on or off. */
    public static void b(boolean enabled) {
        sound = enabled;
    }

    /** Turns notification vibration on or off. */
    public static void a(boolean enabled) {
        vibrate = enabled;
    }

    /** Delivers an opened notification to the handler given at init. */
    public static void notificationOpened(av result) {
        if (settings != null && settings.b != null) {
            settings.b.a(result);
        }
    }
}
