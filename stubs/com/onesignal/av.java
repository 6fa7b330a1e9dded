// Stand-in for the push service's opened-notification result (a plain stand-in).
package com.onesignal;

public final class av {
    public static final class Notification {
        /** Whether the app was in focus. */
        public boolean a;
        public Payload d;
    }

    public static final class Payload {
        /** The launch URL. */
        public String k;
    }

    public final Notification a = new Notification();

    public av(String launchUrl, boolean appInFocus) {
        a.a = appInFocus;
        a.d = new Payload();
        a.d.k = launchUrl;
    }
}
