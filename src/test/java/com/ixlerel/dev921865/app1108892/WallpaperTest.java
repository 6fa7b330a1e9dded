/*
 * Checks the set-as-wallpaper action. With storage permission, the shown photo's asset is copied
 * into a subfolder of the public Pictures directory, a media scan is broadcast for the copy, and a
 * "Set as" chooser wraps an ACTION_ATTACH_DATA for a MediaStore image URI. Without permission, the
 * action first requests it, or first shows an explanation dialog when a rationale is wanted, and
 * copies only after a grant. When the manufacturer is Amazon, the wallpaper items are left out of
 * both menus.
 */
package com.ixlerel.dev921865.app1108892;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /**
     * Used both to grant the permission and to compare against what the activity requests.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** The file of that name in the Pictures subfolder the app copies into. */
    private static File picture(String name) {
        File[] folders = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one subfolder is expected, so the copy is found without knowing the folder's
        // name.
        assertEquals(1, folders.length);
        return new File(folders[0], name);
    }

    /** Checks the "set as" chooser started for the copy named name of the asset. */
    private static void assertSetAs(Activity activity, String name, String asset) throws IOException {
        File copy = picture(name);
        assertArrayEquals(ShareTest.read(activity.getAssets().open(asset)), ShareTest.read(new FileInputStream(copy)));
        // The last scan broadcast is kept, so in a test that sets twice it belongs to the newest
        // copy; get fails if no scan was sent.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()))
                .reduce((first, last) -> last).get();
        assertEquals("file://" + copy, scan.getData().toString());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Set as", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertTrue((chooser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("image/*", attach.getType());
        assertTrue(attach.getData().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        // Masking with 3 keeps only the read (1) and write (2) grant flags, so other flags on the
        // intent do not affect the check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
                attach.getFlags() & 3);
    }

    @Test
    public void setsTheCurrentPhotoAsWallpaperWhenStorageIsAllowed() throws IOException {
        // Granting before the activity starts lets the menu action copy at once, with no
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Photogallery_1609875309_53374f8bb1 activity =
                Robolectric.setupActivity(Photogallery_1609875309_53374f8bb1.class);
        // Index 2 is the third page, hence photo3.jpg.
        activity.pager.setCurrentItem(2, true);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.set_as_wallpaper));
        assertSetAs(activity, "wallpaper.jpg", "Photogallery_1609875309_53374f8bb1/gallery_0/photo3.jpg");
    }

    @Test
    public void aSecondSetFromTheLongPressMenuTakesTheNextFreeName() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Photogallery_1609875675_94f067ed08 activity =
                Robolectric.setupActivity(Photogallery_1609875675_94f067ed08.class);
        // No page is chosen first, so page 0 and photo1.jpg are used.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.set_as_wallpaper));
        assertSetAs(activity, "wallpaper.jpg", "Photogallery_1609875675_94f067ed08/gallery_1/photo1.jpg");
        activity.viewPager.setCurrentItem(1, true);
        shadowOf(Looper.getMainLooper()).idle();
        ShareTest.pickFromContextMenu(activity, 1, "Set as wallpaper");
        // wallpaper.jpg already exists from the first set in the same folder, so the second copy
        // is expected as wallpaper1.jpg.
        assertSetAs(activity, "wallpaper1.jpg", "Photogallery_1609875675_94f067ed08/gallery_1/photo2.jpg");
    }

    @Test
    public void asksForStorageFirstAndSetsOnlyWhenGranted() throws IOException {
        for (Class<? extends Activity> type : java.util.List.of(
                Photogallery_1609875309_53374f8bb1.class, Photogallery_1609875675_94f067ed08.class)) {
            Activity activity = Robolectric.setupActivity(type);
            ShadowActivity shadow = shadowOf(activity);
            // With no rationale wanted, the action goes straight to the system request, using
            // request code 2.
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], false);
            activity.onOptionsItemSelected(new RoboMenuItem(R.id.set_as_wallpaper));
            assertEquals(2, shadow.getLastRequestedPermission().requestCode);
            assertArrayEquals(STORAGE, shadow.getLastRequestedPermission().requestedPermissions);
            // The platform request is recorded as a started activity; nothing may follow it, in
            // particular no chooser.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
            assertNull(shadow.getNextStartedActivity());

            // A denial and an empty result, as on a cancelled request, must both leave the action
            // undone.
            activity.onRequestPermissionsResult(2, STORAGE, new int[] {PackageManager.PERMISSION_DENIED});
            activity.onRequestPermissionsResult(2, STORAGE, new int[0]);
            assertNull("refused: nothing", shadow.getNextStartedActivity());

            // Kept so later steps can show by identity whether a new request was made.
            Object firstRequest = shadow.getLastRequestedPermission();
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], true);
            activity.onOptionsItemSelected(new RoboMenuItem(R.id.set_as_wallpaper));
            assertSame("the explanation comes first", firstRequest, shadow.getLastRequestedPermission());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Declining the explanation dialog must not request the permission.
            assertSame(firstRequest, shadow.getLastRequestedPermission());
            activity.onOptionsItemSelected(new RoboMenuItem(R.id.set_as_wallpaper));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Accepting the explanation issues a fresh request with the same code, and the grant
            // below then runs the action through to the chooser.
            assertNotSame(firstRequest, shadow.getLastRequestedPermission());
            assertEquals(2, shadow.getLastRequestedPermission().requestCode);

            activity.onRequestPermissionsResult(2, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED});
            assertEquals(Intent.ACTION_CHOOSER, shadow.getNextStartedActivity().getAction());
        }
    }

    @Test
    public void wallpaperItemsAreHiddenWhereWallpaperIsDisabled() {
        Photogallery_1609875309_53374f8bb1 shown =
                Robolectric.setupActivity(Photogallery_1609875309_53374f8bb1.class);
        Menu menu = shadowOf(shown).getOptionsMenu();
        assertTrue(menu.findItem(R.id.set_as_wallpaper) != null && menu.findItem(R.id.share) != null);

        // Set before the activities are built, because the test expects the menus to follow the
        // manufacturer when they are created.
        ShadowBuild.setManufacturer("Amazon");
        for (Class<? extends Activity> type : java.util.List.of(
                Photogallery_1609875309_53374f8bb1.class, Photogallery_1609875675_94f067ed08.class)) {
            Activity activity = Robolectric.setupActivity(type);
            assertNull(shadowOf(activity).getOptionsMenu().findItem(R.id.set_as_wallpaper));
            GalleryScreenTest.page(activity, 0).findViewById(R.id.photo).performLongClick();
            AlertDialog contextMenu = (AlertDialog) ShadowDialog.getLatestDialog();
            // With one entry left, the wallpaper entry is also gone from the long-press menu,
            // while the captions item stays in the options menu.
            assertEquals(1, contextMenu.getListView().getAdapter().getCount());
            assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.captions) == null);
        }
    }
}
