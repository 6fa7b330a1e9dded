/*
 * Builds a vertical fade drawable that is transparent at the top and rises to topColor's alpha at
 * the bottom, with opacity following a cubic curve. It is created once and then served from an LRU
 * cache under a fixed key, so every caller receives the same instance.
 */
package com.ixlerel.dev921865.app1108892;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.LruCache;

public final class GradientDrawables {
    private static final LruCache<Integer, Drawable> gradientCache;

    static {
        gradientCache = new LruCache<>(10);
    }

    public static Drawable getGradient() {
        final int topColor = 0xE5000000;
        final int cacheKey = -1526726204;
        Drawable cached = gradientCache.get(cacheKey);
        if (cached != null) {
            return cached;
        }

        int max = 12;
        // Keeps at least two stops so the divisor colors.length - 1 below is never zero.
        final int num = Math.max(max, 2);
        PaintDrawable ret = new PaintDrawable();
        ret.setShape(new RectShape());

        int[] colors = new int[num];

        int red = Color.red(topColor);
        int green = Color.green(topColor);
        int blue = Color.blue(topColor);
        int alpha = Color.alpha(topColor);

        for (int i = 0; i < colors.length; i++) {
            float t = Math.max(0f, Math.min(1f, 1.0f * i / (colors.length - 1))); // scalar from 0 -> 1 over the iterations
            t = (float) Math.pow(t, 3); // slow down the stepping at start of array processing
            // With 12 stops, stop 6 gets t = (6/11)^3 ≈ 0.16, about a sixth of the full alpha;
            // stop 0 is transparent and stop 11 keeps the full alpha.
            colors [i] = Color.argb((int)(alpha * t), red, green, blue);
        }

        final float startX = 0f;
        final float startY = 0f;
        final float endX = 0f;
        final float endY = 1f;
        ret.setShaderFactory(new ShapeDrawable.ShaderFactory () {
            // x stays 0 and y runs from 0 to height, so the gradient is vertical and the null
            // positions space the stops evenly.
            public Shader resize(int width, int height) {
                float sx = width;
                float ex = sx * endX;

                float sy = height;
                float ey = sy * endY;

                return new LinearGradient(
                        sx*startX, sy*startY, ex, ey,
                        colors, null, Shader.TileMode.CLAMP);
            }
        });

        gradientCache.put(cacheKey, ret);
        return ret;
    }
}
