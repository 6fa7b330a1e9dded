/*
 * Robolectric tests of small helpers: the data-binding view holder, item spacing, menu icon
 * tinting, a runnable that starts an activity, and the request code kept in shared preferences.
 * holder() is shared with PaletteTest. It inflates the wide card layout and wraps it in
 * CardBinding, which records every variable set on it in an array so tests can see what the holder
 * put there. Native graphics mode makes the pixel checks read the colours actually drawn.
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
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpersTest {
    /**
     * The Context for views and preferences, and the place where started activities are recorded.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A binding of card_wide_01 whose variables are kept as the generated bindings do. */
    static final class CardBinding extends android.databinding.ViewDataBinding {
        /**
         * 64 slots indexed by variable id; an id of 64 or more would throw
         * ArrayIndexOutOfBoundsException.
         */
        final Object[] variables = new Object[64];

        CardBinding(View root) {
            super(root);
        }

        /**
         * Stores the value under its id and returns true for every id.
         */
        @Override
        public boolean a(int variableId, Object value) {
            variables[variableId] = value;
            return true;
        }
    }

    static DataBindingViewHolder holder() {
        View card = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(new CardWideLayout().getLayoutId(), null);
        return new DataBindingViewHolder(new CardBinding(card));
    }

    @Test
    public void viewHolderBindsItselfToItsCard() {
        DataBindingViewHolder holder = holder();
        // b_3 of the binding is expected to be the holder's itemView, and variable 49 is expected
        // to be the holder itself.
        assertSame(holder.binding.b_3, holder.itemView);
        assertSame(holder, ((CardBinding) holder.binding).variables[49]);
        HolderObserver observer = new HolderObserver() { };
        // observers acts as a set: adding the same observer twice returns false the second time,
        // and removing a present one returns true.
        assertTrue(holder.observers.add(observer));
        assertFalse(holder.observers.add(observer));
        assertTrue(holder.observers.remove(observer));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void spacingIsHalfOnEachSideOfTheItemAndOnceAroundTheList() {
        RecyclerView list = new RecyclerView(app);
        Rect offsets = new Rect();
        new SpacingItemDecoration(app, 16).getItemOffsets(offsets, new View(app), list, new RecyclerView.State());
        assertEquals(new Rect(16, 16, 16, 16), offsets);
        assertEquals(16, list.getPaddingLeft());
        assertEquals(16, list.getPaddingBottom());
        // Clipping to padding is expected off, so items can scroll into the padded edge.
        assertFalse(list.getClipToPadding());
    }

    /**
     * A white 2x2 icon must draw pure red after tinting. An item with no icon, and a null item,
     * must pass through without an exception.
     */
    @Test
    public void tintsAMenuIconAndLeavesAnItemWithoutOneAlone() {
        RoboMenuItem item = new RoboMenuItem(R.id.share);
        Bitmap white = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        item.setIcon(new BitmapDrawable(app.getResources(), white));
        MenuIconTinter.tintIcon(item, Color.RED);
        Drawable icon = item.getIcon();
        Bitmap drawn = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 2, 2);
        icon.draw(new Canvas(drawn));
        assertEquals(Color.RED, drawn.getPixel(1, 1));

        RoboMenuItem noIcon = new RoboMenuItem(R.id.captions);
        MenuIconTinter.tintIcon(noIcon, Color.RED);
        assertNull(noIcon.getIcon());
        MenuIconTinter.tintIcon(null, Color.RED);
    }

    /**
     * Nothing is started until run() is called; then the very same Intent object reaches the
     * application.
     */
    @Test
    public void startsTheActivityWhenRun() {
        Intent intent = new Intent(app, Photogallery_1609875675_94f067ed08.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Runnable start = new StartActivityRunnable(app, intent);
        assertNull(shadowOf(app).getNextStartedActivity());
        start.run();
        assertSame(intent, shadowOf(app).getNextStartedActivity());
    }

    /**
     * Resets the static counter and last saved code, then traces the store step by step. Load
     * copies the stored code, and a later load leaves a set counter alone. Save writes only when
     * the code changed, a counter of 0 is saved as 1, and an empty store gives a non-zero start.
     */
    @Test
    public void requestCodesAreKeptInPreferencesButNeverAsZero() {
        AtomicInteger next = ReflectionHelpers.getStaticField(RequestCodeStore.class, "nextRequestCode");
        next.set(0);
        ReflectionHelpers.setStaticField(RequestCodeStore.class, "lastSavedCode", 0);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putInt("last_request_code", 1234).commit();

        RequestCodeStore.loadRequestCode(app);
        assertEquals(1234, next.get());
        // The first save writes 1234. The preference is then overwritten with 7 outside the store,
        // and the next save, whose code is still 1234, writes nothing, so 7 remains.
        RequestCodeStore.saveRequestCode(app);
        prefs.edit().putInt("last_request_code", 7).commit();
        RequestCodeStore.saveRequestCode(app);
        assertEquals("unchanged: not written again", 7, prefs.getInt("last_request_code", 0));
        RequestCodeStore.loadRequestCode(app);
        assertEquals("loaded once", 1234, next.get());

        // A counter of 0 must be stored as 1, never as 0.
        next.set(0);
        RequestCodeStore.saveRequestCode(app);
        assertEquals(1, prefs.getInt("last_request_code", 0));

        next.set(0);
        prefs.edit().clear().commit();
        RequestCodeStore.loadRequestCode(app);
        // With no stored value the start comes from the clock, so only a non-zero result is
        // asserted.
        assertTrue("a fresh start from the clock", next.get() != 0);
    }
}
