// Stand-in for the palette library's Target: the saturation and lightness a swatch is chosen for.
package android.support.v7.d;

import java.io.Serializable;

public final class c implements Serializable {
    /** Light vibrant. */
    public static final c a = new c(new float[] {0.35f, 1f, 1f}, new float[] {0.55f, 0.74f, 1f}, false);
    /** Vibrant. */
    public static final c b = new c(new float[] {0.35f, 1f, 1f}, new float[] {0.3f, 0.5f, 0.7f}, false);
    /** Dark vibrant. */
    public static final c c = new c(new float[] {0.35f, 1f, 1f}, new float[] {0f, 0.26f, 0.45f}, false);
    /** Light muted. */
    public static final c d = new c(new float[] {0f, 0.3f, 0.4f}, new float[] {0.55f, 0.74f, 1f}, false);
    /** Muted. */
    public static final c e = new c(new float[] {0f, 0.3f, 0.4f}, new float[] {0.3f, 0.5f, 0.7f}, false);
    /** Dark muted. */
    public static final c f = new c(new float[] {0f, 0.3f, 0.4f}, new float[] {0f, 0.26f, 0.45f}, false);

    /** Saturation: minimum, target, maximum. */
    public final float[] g;
    /** Lightness: minimum, target, maximum. */
    public final float[] h;
    /** Weights of saturation, lightness and population. */
    public final float[] i = {0.24f, 0.52f, 0.24f};
    /** Whether a swatch chosen for this target is kept from the other targets. */
    public final boolean j;

    public c(float[] saturation, float[] lightness, boolean exclusive) {
        this.g = saturation;
        this.h = lightness;
        this.j = exclusive;
    }
}
