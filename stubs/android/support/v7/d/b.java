// Stand-in for the palette library's Palette: the main colours of a bitmap, from a histogram of
// its pixels (5 bits a channel) with the builder's filters applied, most frequent first.
package android.support.v7.d;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class b implements Serializable {
    private static final int MAX_SWATCHES = 16;

    /** One colour of the palette and how many pixels have it. */
    public static final class Swatch implements Serializable {
        public final int rgb;
        public final int population;

        Swatch(int rgb, int population) {
            this.rgb = rgb;
            this.population = population;
        }

        @Override
        public String toString() {
            return String.format("#%06X x%d", rgb & 0xFFFFFF, population);
        }
    }

    /** Decides whether a colour may be a swatch. */
    public interface Filter {
        boolean isAllowed(int rgb);
    }

    /** The swatches. */
    public final List<Swatch> a;

    b(List<Swatch> swatches) {
        this.a = swatches;
    }

    public static final class a_2 {
        /** Rejects near-black and near-white colours. */
        private static final Filter DEFAULT_FILTER = new Filter() {
            @Override
            public boolean isAllowed(int rgb) {
                int max = Math.max(Color.red(rgb), Math.max(Color.green(rgb), Color.blue(rgb)));
                int min = Math.min(Color.red(rgb), Math.min(Color.green(rgb), Color.blue(rgb)));
                float lightness = (max + min) / 510f;
                return lightness > 0.05f && lightness < 0.95f;
            }
        };

        /** The filters. */
        public final List<Filter> a = new ArrayList<>(Collections.singletonList(DEFAULT_FILTER));
        private final Bitmap bitmap;

        public a_2(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /** Clears the targets. This palette's swatches do not depend on its targets. */
        public a_2 a() {
            return this;
        }

        /** Adds a target. This palette's swatches do not depend on its targets. */
        public a_2 a(c target) {
            return this;
        }

        /** Generates the palette. */
        public b b() {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int[] histogram = new int[1 << 15];
            for (int pixel : pixels) {
                histogram[((Color.red(pixel) >> 3) << 10) | ((Color.green(pixel) >> 3) << 5) | (Color.blue(pixel) >> 3)]++;
            }
            List<Swatch> swatches = new ArrayList<>();
            for (int bin = 0; bin < histogram.length; bin++) {
                if (histogram[bin] == 0) {
                    continue;
                }
                int rgb = Color.rgb(((bin >> 10) & 31) << 3 | 4, ((bin >> 5) & 31) << 3 | 4, (bin & 31) << 3 | 4);
                boolean allowed = true;
                for (Filter filter : a) {
                    allowed &= filter.isAllowed(rgb);
                }
                if (allowed) {
                    swatches.add(new Swatch(rgb, histogram[bin]));
                }
            }
            Collections.sort(swatches, (x, y) -> y.population - x.population);
            return new b(new ArrayList<>(swatches.subList(0, Math.min(MAX_SWATCHES, swatches.size()))));
        }
    }
}
