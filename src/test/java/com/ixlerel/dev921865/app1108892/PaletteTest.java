/*
 * Robolectric tests of the palette cache path. They cover decoding a palette from image bytes or
 * from its own cached form, encoding it back, the Glide targets that pass a loaded palette on, and
 * pooled position-indexed arrays of palettes. decode() wraps a serialized decoder and the plain
 * bitmap decoder BITMAPS in PaletteBitmapDecoder, so the same call takes a PNG or cached palette
 * bytes. png() draws one 4-pixel column per colour, so each colour counts four pixels.
 */
package com.ixlerel.dev921865.app1108892;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.ThumbnailRequestCoordinator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaletteTest {
    /** The image cache's bitmap decoder. */
    private static final ResourceDecoder<InputStream, Bitmap> BITMAPS = new ResourceDecoder<InputStream, Bitmap>() {
        // Decodes the whole stream and ignores the requested width and height.
        @Override
        public Resource<Bitmap> decode(InputStream source, int width, int height) {
            return new SimpleResource<>(BitmapFactory.decodeStream(source));
        }

        @Override
        public String getId() {
            return "bitmaps";
        }
    };

    /**
     * Column x takes colors[x] on all 4 rows; for example, png(RED, BLUE) is a 2x4 image with 4
     * red and 4 blue pixels.
     */
    private static byte[] png(int... colors) {
        Bitmap bitmap = Bitmap.createBitmap(colors.length, 4, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < colors.length; x++) {
            for (int y = 0; y < 4; y++) {
                bitmap.setPixel(x, y, colors[x]);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static android.support.v7.d.b decode(byte[] bytes) throws IOException {
        // The 100x100 size is passed along, but BITMAPS ignores it.
        Resource<?> resource = new PaletteBitmapDecoder(new PaletteSerializedDecoder(), BITMAPS)
                .decode(new ByteArrayInputStream(bytes), 100, 100);
        return (android.support.v7.d.b) resource.get();
    }

    @Test
    public void decodesCachesAndReadsBackAPalette() throws IOException {
        // Three red columns make 12 pixels and one blue column makes 4; the expected list has
        // exactly these two entries, with no entry for the white column.
        android.support.v7.d.b palette = decode(png(Color.RED, Color.RED, Color.RED, Color.BLUE, Color.WHITE));
        assertEquals(2, palette.a.size());
        assertEquals("[#FC0404 x12, #0404FC x4]", palette.a.toString());

        ByteArrayOutputStream cache = new ByteArrayOutputStream();
        assertTrue(new PaletteEncoder(new PaletteSerializedEncoder()).encode(new SimpleResource<>(palette), cache));
        // The encoded form must start with byte 0, unlike a PNG, and must decode back to the same
        // list.
        assertEquals(0, cache.toByteArray()[0]);
        assertEquals(palette.a.toString(), decode(cache.toByteArray()).a.toString());

        // An all-white or an all-black image each yields a single entry of 4 pixels.
        assertEquals("[#FCFCFC x4]", decode(png(Color.WHITE)).a.toString());
        assertEquals("[#040404 x4]", decode(png(Color.BLACK)).a.toString());

        // Three bytes that are neither an image nor a cached palette must raise IOException with
        // this message.
        try {
            decode(new byte[] {0, 1, 2});
            fail();
        } catch (IOException expected) {
            assertEquals("Cannot read palette", expected.getMessage());
        }
    }

    /**
     * Records the palette from the one-argument callback; the positional overload fails the test,
     * so only the plain form may be called.
     */
    private static final class Listener implements PaletteReadyListener {
        android.support.v7.d.b received;

        @Override
        public void onPaletteReady(android.support.v7.d.b palette) {
            received = palette;
        }

        @Override
        public void onPaletteReady(android.support.v7.d.b palette, View view, int position) {
            fail();
        }
    }

    @Test
    public void targetsHandTheLoadedPaletteOnAndKeepTheRequestOnItsHolder() throws IOException {
        android.support.v7.d.b palette = decode(png(Color.GREEN));
        int[] size = new int[2];
        Listener listener = new Listener();
        PaletteTarget target = new PaletteTarget(listener);
        // An unsized target reports Integer.MIN_VALUE for both sides, the value Glide uses for the
        // original size.
        target.getSize((w, h) -> { size[0] = w; size[1] = h; });
        assertEquals(Integer.MIN_VALUE, size[0]);
        assertEquals(Integer.MIN_VALUE, size[1]);
        target.onResourceReady(palette, null);
        assertSame(palette, listener.received);

        DataBindingViewHolder holder = HelpersTest.holder();
        Listener sizedListener = new Listener();
        // The sized target keeps its request on the holder, so the holder and the target must
        // report the same object.
        PaletteSizedTarget sized = new PaletteSizedTarget(holder, sizedListener, 40, 30);
        Request request = new ThumbnailRequestCoordinator();
        sized.setRequest(request);
        assertSame(request, holder.getRequest());
        assertSame(request, sized.getRequest());
        sized.getSize((w, h) -> { size[0] = w; size[1] = h; });
        assertEquals(40, size[0]);
        assertEquals(30, size[1]);
        sized.onResourceReady(palette, null);
        assertSame(palette, sizedListener.received);

        // Width 40 with height 0 must raise IllegalArgumentException naming both values, and the
        // size callback must never run.
        try {
            new PaletteSizedTarget(holder, sizedListener, 40, 0).getSize((w, h) -> fail());
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("width: 40 and height: 0"));
        }
    }

    @Test
    public void storesPalettesByPositionInPooledArrays() throws IOException {
        android.support.v7.d.b palette = decode(png(Color.GREEN));
        // Arrays from this pool have 3 slots, so puts at 3 and -1 fall outside 0..2 and store
        // nothing; get(3) is null and only slot 2 holds the palette.
        SwatchArrayPool pool = new SwatchArrayPool(3);
        SwatchSparseArray array = (SwatchSparseArray) pool.acquire();
        array.put(2, palette);
        array.put(3, palette);
        array.put(-1, palette);
        assertSame(palette, array.get(2));
        assertNull(array.get(0));
        assertNull(array.get(3));
        // toString lists every slot as index:value; the replace removes the "2:" prefix so the
        // palette's own string can be compared.
        assertEquals(SwatchSparseArray.class.getName() + "{0:null, 1:null, " + palette + "}",
                array.toString().replace("2:", ""));

        // Equality and hashCode go by content: a new array with the same slot set equals the
        // pooled one, and filling one more slot makes them differ.
        SwatchSparseArray same = new SwatchSparseArray(3);
        same.put(2, palette);
        assertEquals(same, array);
        assertEquals(same.hashCode(), array.hashCode());
        same.put(1, palette);
        assertNotEquals(same, array);

        // Release cleans the array and keeps it, so acquire returns that same object, now empty
        // with a toString of {}. The pool is then empty, so the next acquire creates a new array.
        pool.release(array);
        SwatchSparseArray reused = (SwatchSparseArray) pool.acquire();
        assertSame(array, reused);
        assertNull(reused.get(2));
        assertEquals(SwatchSparseArray.class.getName() + "{}", reused.toString());
        assertFalse(reused == pool.acquire());
    }
}
