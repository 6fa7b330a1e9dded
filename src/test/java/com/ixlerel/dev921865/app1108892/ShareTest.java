/*
 * Checks that sharing the shown photo, from the options menu or from the long-press context menu,
 * starts a "Share using" chooser. The chooser must wrap an image ACTION_SEND whose stream is a
 * readable content URI under the app's provider authority, and the bytes read through that URI
 * must equal the photo's asset. read and pickFromContextMenu are also used by WallpaperTest.
 */
package com.ixlerel.dev921865.app1108892;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * try-with-resources closes the stream even when reading fails, so callers can pass a freshly
     * opened stream inline.
     */
    static byte[] read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    /** Long-presses the shown photo and picks the context menu item with the given title. */
    static void pickFromContextMenu(Activity activity, int page, String title) {
        GalleryScreenTest.page(activity, page).findViewById(R.id.photo).performLongClick();
        // Runs work posted on the main looper so the dialog opened by the long press exists before
        // ShadowDialog is asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Every item whose title matches is clicked; a title matching none clicks nothing, and the
        // failure shows only in the caller's later assertions.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(((MenuItem) list.getAdapter().getItem(i)).getTitle().toString())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        // Idled again so that work posted by the click, such as starting a chooser, has run before
        // the caller checks started activities.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertSharesAsset(Activity activity, String asset) throws IOException {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
        // Comparing bytes proves the URI resolves through the content resolver to the photo's
        // data, not merely that it is well formed.
        assertArrayEquals(read(activity.getAssets().open(asset)),
                read(activity.getContentResolver().openInputStream(uri)));
    }

    @Test
    public void sharesTheCurrentPhotoFromTheMenu() throws IOException {
        Photogallery_1609875309_53374f8bb1 activity =
                Robolectric.setupActivity(Photogallery_1609875309_53374f8bb1.class);
        // Index 1 is the second page, hence photo2.jpg; the long-press test below uses page 0 and
        // photo1.jpg.
        activity.pager.setCurrentItem(1, true);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        assertSharesAsset(activity, "Photogallery_1609875309_53374f8bb1/gallery_0/photo2.jpg");
    }

    @Test
    public void sharesThePhotoFromTheLongPressMenu() throws IOException {
        Photogallery_1609875675_94f067ed08 activity =
                Robolectric.setupActivity(Photogallery_1609875675_94f067ed08.class);
        pickFromContextMenu(activity, 0, "Share");
        assertSharesAsset(activity, "Photogallery_1609875675_94f067ed08/gallery_1/photo1.jpg");
    }
}
