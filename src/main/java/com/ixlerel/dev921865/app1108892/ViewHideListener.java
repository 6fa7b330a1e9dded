/*
 * Animation listener that sets its view to GONE when the animation ends; start and repeat events
 * do nothing.
 */
package com.ixlerel.dev921865.app1108892;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class ViewHideListener implements Animation.AnimationListener {

    /**
     * Weak reference, so a view that has been collected is skipped at animation end.
     */
    final WeakReference<View> viewRef;
    final int visibility;

    public ViewHideListener(View view) {
        viewRef = new WeakReference<>(view);
        visibility = View.GONE;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = viewRef.get();
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
