/*
 * Inert ad helper: isEnabled, showBanner and setUpAdView return false and ignore their arguments,
 * and getAdHeight returns 0, matching DisabledAdHelper in every method.
 */
package com.ixlerel.dev921865.app1108892;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpAdHelper extends AdHelperBase {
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
