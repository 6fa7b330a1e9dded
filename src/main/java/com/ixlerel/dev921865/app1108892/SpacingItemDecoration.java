/*
 * Spaces RecyclerView items evenly. Every item gets half the spacing on all four sides, and the
 * parent gets the same padding. With a spacing of 16dp, two neighbours are 8+8 = 16dp apart, and
 * an edge item is 8dp of parent padding plus 8dp of its own offset, also 16dp.
 */
package com.ixlerel.dev921865.app1108892;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int padding;

    public SpacingItemDecoration(Context context, float spacing) {
        super();
        // The half spacing, in dp, is converted to pixels once through DisplayUtils.dpToPx.
        this.padding = DisplayUtils.dpToPx(context, (spacing / 2f));
    }

    @Override
    public final void getItemOffsets(
        Rect outRect,
        View view,
        RecyclerView parent,
        RecyclerView.State state)
    {
        // Comparing the left padding lets the padding be set once rather than on every item.
        if (parent.getPaddingLeft() != padding) {
            parent.setPadding(padding, padding, padding, padding);
            // Turning off clipping lets items scroll through the padding area instead of being cut
            // off at it.
            parent.setClipToPadding(false);
        }

        outRect.top = padding;
        outRect.bottom = padding;
        outRect.left = padding;
        outRect.right = padding;
    }
}
