package com.ixlerel.dev921865.app1108892;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the banner, native and reward ad helpers. Nothing is shown unless a helper says so.
 */
public abstract class AdHelperBase {
    protected abstract boolean isEnabled();

    public boolean showBanner(Activity activity, ViewGroup adViewContainer, int fab) {
        return false;
    }

    protected boolean setUpAdView(Activity activity, View adViewContainer) {
        return false;
    }

    protected int getAdHeight() {
        return 0;
    }

    protected int getLayoutRes() {
        return 0;
    }

    protected boolean shouldShow(Activity activity, View adView) {
        return false;
    }

    public boolean show(Activity activity, ViewGroup adContainerView, int adType) {
        return false;
    }
}
