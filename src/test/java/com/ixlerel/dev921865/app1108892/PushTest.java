/*
 * Checks under Robolectric that starting the application leaves bn with the settings asserted
 * here, and that committing the notification preferences changes bn's sound, subscribed and
 * vibrate flags at once. It then checks which activity opening a notification starts. A web link
 * with a false second av argument starts a browser view in a fresh task. A link naming a screen
 * starts that screen. Any other link starts Photogallery_1609875309_53374f8bb1 when the argument
 * is false and nothing when it is true.
 */
package com.ixlerel.dev921865.app1108892;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.onesignal.av;
import com.onesignal.bn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Robolectric builds this application from the manifest and runs its onCreate before each
     * test, so the startup settings can be checked without starting an activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theAppStartsPushAppliesItsSettingsAndOpensAWebLink() {
        assertTrue(app instanceof PhotoGalleryApplication);
        assertSame(bn.m.c, bn.settings.j);
        assertTrue(bn.settings.g);
        assertFalse(bn.settings.i);
        assertTrue(bn.subscribed && bn.sound && bn.vibrate);

        // commit writes synchronously, so the flags checked next already reflect it; vibrate stays
        // true because only the sound and enabled keys were written.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("notification_sound", false).putBoolean("notification_enabled", false).commit();
        assertFalse(bn.sound);
        assertFalse(bn.subscribed);
        assertTrue(bn.vibrate);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("notification_vibrate", false).commit();
        assertFalse(bn.vibrate);

        bn.notificationOpened(new av("https://example.org/photos", false));
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://example.org/photos"), browser.getData());
        // The browser view is expected to start a new task cleared of existing activities, rather
        // than reordering an existing one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, browser.getFlags());
    }

    @Test
    public void anOpenedNotificationStartsTheScreenItNamesOrTheLaunchScreen() {
        bn.notificationOpened(new av("andromo://PHOTOGALLERY_1609875675_94f067ed08", true));
        Intent named = shadowOf(app).getNextStartedActivity();
        assertEquals(Photogallery_1609875675_94f067ed08.class.getName(), named.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, named.getFlags());

        // null and a link with another scheme are expected to behave like an unknown screen name.
        for (String link : new String[] {"andromo://Unknown", "ftp://example.org", null}) {
            bn.notificationOpened(new av(link, false));
            Intent launch = shadowOf(app).getNextStartedActivity();
            assertEquals(Photogallery_1609875309_53374f8bb1.class.getName(), launch.getComponent().getClassName());
            assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);

            bn.notificationOpened(new av(link, true));
            assertNull("in focus: nothing", shadowOf(app).getNextStartedActivity());
        }
    }
}
