/*
 * Ad helper that reports ads disabled and does nothing: isEnabled, showBanner and setUpAdView
 * return false without touching the activity or container, and getAdHeight reports a height of 0.
 */
package com.ixlerel.dev921865.app1108892;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledAdHelper extends AdHelperBase {
    @Override
    protected final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean showBanner(final Activity activity, final ViewGroup adViewContainer, final int fab) {
        return false;
    }

    @Override
    protected final boolean setUpAdView(Activity activity, View adViewContainer) {
        return false;
    }
    @Override
    protected final int getAdHeight() {
        return 0;
    }
}
