/*
 * Robolectric tests that drive the two gallery activities from start to finish. They cover opening
 * the launcher gallery, paging, swiping, Up navigation, the texture-limited decode, and the
 * caption toggle across recreation. page() looks up a pager page's fragment by the tag "page:" +
 * pager id + ":" + position and returns its view, so a page whose fragment was dropped reads as
 * null. The tests idle the main looper after each pager move, toggle or recreation, so that
 * pending page changes and animations run before the asserts.
 */
package com.ixlerel.dev921865.app1108892;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GalleryScreenTest {

    static View page(android.app.Activity activity, int position) {
        PhotoViewerFragment fragment = (PhotoViewerFragment) activity.getFragmentManager()
                .findFragmentByTag("page:" + R.id.pager + ":" + position);
        // Null when no fragment carries that tag, as for a page outside the range the pager keeps.
        return fragment == null ? null : fragment.getView();
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Checks the title, the Up arrow, the hidden banner, the first page's contents, the clamping
     * of an out-of-range page, page eviction and Up navigation in one pass.
     */
    @Test
    public void browsesThePhotosOfTheLauncherGallery() {
        Photogallery_1609875309_53374f8bb1 activity =
                Robolectric.setupActivity(Photogallery_1609875309_53374f8bb1.class);
        assertEquals("Gallery 1", activity.getActionBar().getTitle());
        assertTrue("Up to the other gallery", (activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The banner layout is expected to be GONE, since no banner is shown.
        assertEquals("no banner", View.GONE, activity.findViewById(R.id.contentAdLayout).getVisibility());
        View first = page(activity, 0);
        assertEquals("Photo 1", text(first, R.id.photo_title));
        assertEquals("A red circle", text(first, R.id.photo_caption));
        PhotoView photo = first.findViewById(R.id.photo);
        assertTrue(photo.getDrawable() instanceof BitmapDrawable);
        // 320 is the photo's full width here; compare the 80 that the texture-limited decode test
        // expects.
        assertEquals(320, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());

        // Position 5 is past the end, and the asserted current item of 2 shows the pager clamping
        // to its last page.
        activity.pager.setCurrentItem(5, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.pager.getCurrentItem());
        assertEquals("A blue triangle", text(page(activity, 2), R.id.photo_caption));
        // After the jump the pager keeps only the pages next to position 2, so page 0's fragment
        // is gone and page() returns null.
        assertNull("only the neighbours stay", page(activity, 0));

        // A home item goes through AndromoActivity.onOptionsItemSelected, which starts the parent
        // found by class name and finishes this activity.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(Photogallery_1609875675_94f067ed08.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * With a limit of 100, inSampleSize doubles while the longer side divided by it is over 100.
     * For a 320-wide photo: 320/1 and 320/2=160 are over, and 320/4=80 fits, giving the asserted
     * width of 80.
     */
    @Test
    public void decodesPhotosWithinTheTextureLimitWhenItIsKnown() {
        BitmapDrawable[] loaded = new BitmapDrawable[1];
        // The static limit is set through reflection and reset to 0 in finally, so the other tests
        // do not inherit it.
        ReflectionHelpers.setStaticField(GlTextureLimit.class, "maxTextureSize", 100);
        try {
            PhotoCaptionHelper.getInstance(RuntimeEnvironment.getApplication())
                    .loadImage("Photogallery_1609875309_53374f8bb1/gallery_0/photo1.jpg", d -> loaded[0] = d);
        } finally {
            ReflectionHelpers.setStaticField(GlTextureLimit.class, "maxTextureSize", 0);
        }
        // The callback ran inside loadImage on this thread, so loaded[0] is already set here.
        assertEquals(80, loaded[0].getBitmap().getWidth());
    }

    /**
     * Simulates a leftward drag from x=300 to x=60 at a fixed y, after which the pager is expected
     * to rest on page 1.
     */
    @Test
    public void swipesToTheNextPage() {
        Photogallery_1609875675_94f067ed08 activity =
                Robolectric.setupActivity(Photogallery_1609875675_94f067ed08.class);
        long t = SystemClock.uptimeMillis();
        activity.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        // Move events at x = 260, 220, 180, 140, 100 and 60, each 40 px further left.
        for (int x = 260; x >= 60; x -= 40) {
            activity.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        activity.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 60, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("Photo B", text(page(activity, 1), R.id.photo_title));
        assertEquals("Gallery 2", activity.getActionBar().getTitle());
    }

    /**
     * Checks that toggling captions fades the current page's panel while a neighbour's switches at
     * once. It also checks that a newly created page follows the state and that the state survives
     * recreation.
     */
    @Test
    public void togglesCaptionsOnEveryPageAndKeepsTheStateOverRecreation() {
        ActivityController<Photogallery_1609875309_53374f8bb1> controller =
                Robolectric.buildActivity(Photogallery_1609875309_53374f8bb1.class).setup();
        Photogallery_1609875309_53374f8bb1 activity = controller.get();
        View current = page(activity, 0).findViewById(R.id.caption_panel);
        View next = page(activity, 1).findViewById(R.id.caption_panel);

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.captions));
        // The neighbour page has no fade, so its panel is already GONE before any time passes.
        assertEquals("the other page switches at once", View.GONE, next.getVisibility());
        assertNotNull("the current page animates", current.getAnimation());
        // One second covers the 300 ms fade, after which the current panel is expected to be GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, current.getVisibility());

        activity.pager.setCurrentItem(2, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a new page follows", View.GONE,
                page(activity, 2).findViewById(R.id.caption_panel).getVisibility());

        // recreate() rebuilds the activity and its fragments, so the activity and page views must
        // be fetched again rather than reused.
        controller.recreate();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.pager.getCurrentItem());
        assertEquals(View.GONE, page(activity, 2).findViewById(R.id.caption_panel).getVisibility());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.captions));
        // A second toggle shows the panel again on the restored page; the show sets VISIBLE before
        // its fade starts, so the check holds at once.
        assertEquals(View.VISIBLE, page(activity, 2).findViewById(R.id.caption_panel).getVisibility());
    }
}
