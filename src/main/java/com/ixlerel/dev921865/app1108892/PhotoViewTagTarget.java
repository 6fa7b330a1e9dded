/*
 * Applies a loaded bitmap to a PhotoView only if the view's tag still matches, ignoring case, the
 * tag captured at construction, then clears the tag.
 */
package com.ixlerel.dev921865.app1108892;

import android.graphics.drawable.BitmapDrawable;

import com.github.chrisbanes.photoview.PhotoView;

import java.lang.ref.SoftReference;

public final class PhotoViewTagTarget implements PhotoCaptionHelper.ImageLoadCallback {
    /**
     * Soft reference: if the view has been collected, the result is dropped.
     */
    private final SoftReference<PhotoView> viewRef;
    private final String expectedTag;

    public PhotoViewTagTarget(PhotoView view, String tag) {
        viewRef = new SoftReference<>(view);
        expectedTag = tag;
    }

    @Override
    public final void onImageLoaded(BitmapDrawable result) {
        PhotoView view = viewRef.get();
        if (view != null) {
            Object tag = view.getTag();
            if (tag != null && tag instanceof String) {
                String tagText = (String) tag;
                // tagText is non-null here, so this always compares; a null expectedTag never
                // matches.
                if (tagText != null ? tagText.equalsIgnoreCase(expectedTag) : true) {
                    view.setImageDrawable(result);
                    view.setTag(null);
                }
            }
        }
    }
}
