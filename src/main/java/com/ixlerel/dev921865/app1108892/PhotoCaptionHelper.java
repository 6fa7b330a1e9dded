package com.ixlerel.dev921865.app1108892;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the photo assets of the photo screens, no larger than the GL texture limit when that is
 * known, and hands each to its callback.
 */
public final class PhotoCaptionHelper {
    private static PhotoCaptionHelper instance;

    private final AssetManager assets;
    private final Resources resources;

    public interface ImageLoadCallback {
        void onImageLoaded(BitmapDrawable result);
    }

    private PhotoCaptionHelper(Context context) {
        assets = context.getAssets();
        resources = context.getResources();
    }

    public static synchronized PhotoCaptionHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PhotoCaptionHelper(context.getApplicationContext());
        }
        return instance;
    }

    /** Decodes the asset at path and calls back with it; nothing is called back when it fails. */
    public void loadImage(String path, ImageLoadCallback callback) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int maxSize = GlTextureLimit.getMaxTextureSize();
        if (maxSize > 0) {
            options.inJustDecodeBounds = true;
            decode(path, options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSize) {
                options.inSampleSize *= 2;
            }
        }
        BitmapDrawable drawable = decode(path, options);
        if (drawable != null) {
            callback.onImageLoaded(drawable);
        }
    }

    private BitmapDrawable decode(String path, BitmapFactory.Options options) {
        try (InputStream in = assets.open(path)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            return bitmap == null ? null : new BitmapDrawable(resources, bitmap);
        } catch (IOException e) {
            return null;
        }
    }
}
