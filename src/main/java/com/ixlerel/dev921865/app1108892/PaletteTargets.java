package com.ixlerel.dev921865.app1108892;

/**
 * The eight palette targets an image's palette is built for: vivid and soft colours in light, mid
 * and dark tones, then the lightest and the darkest greys.
 */
public final class PaletteTargets {
    public static final android.support.v7.d.c FIRST = target(0.4f, 0.9f, 1f, 0.6f, 0.8f, 1f);
    public static final android.support.v7.d.c SECOND = target(0.4f, 0.9f, 1f, 0.35f, 0.6f, 0.8f);
    public static final android.support.v7.d.c THIRD = target(0.4f, 0.9f, 1f, 0.05f, 0.35f, 0.55f);
    public static final android.support.v7.d.c FOURTH = target(0f, 0.2f, 0.4f, 0.6f, 0.8f, 1f);
    public static final android.support.v7.d.c FIFTH = target(0f, 0.2f, 0.4f, 0.35f, 0.6f, 0.8f);
    public static final android.support.v7.d.c SIXTH = target(0f, 0.2f, 0.4f, 0.05f, 0.35f, 0.55f);
    public static final android.support.v7.d.c SEVENTH = target(0f, 0f, 0.1f, 0.85f, 0.95f, 1f);
    public static final android.support.v7.d.c EIGHTH = target(0f, 0f, 0.1f, 0f, 0.05f, 0.15f);

    private static android.support.v7.d.c target(float minSaturation, float saturation, float maxSaturation,
            float minLightness, float lightness, float maxLightness) {
        return new android.support.v7.d.c(new float[] {minSaturation, saturation, maxSaturation},
                new float[] {minLightness, lightness, maxLightness}, false);
    }
}
