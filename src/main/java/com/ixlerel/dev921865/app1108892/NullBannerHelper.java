/*
 * Gives AdHelperBase constant answers: the enabled, should-show and show checks all return false
 * and the layout resource is 0, so show never uses its activity or container.
 */
package com.ixlerel.dev921865.app1108892;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullBannerHelper extends AdHelperBase {
    @Override
    protected final boolean isEnabled() {
        return false;
    }

    @Override
    protected final int getLayoutRes() {
        return 0;
    }

    @Override
    protected final boolean shouldShow(Activity activity, View adView) {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup adContainerView, int adType) {
        return false;
    }
}
