/*
 * Gives InterstitialHelperBase constant answers: the enabled, preparation, preloaded and show
 * checks all return false and preload does nothing, so only the ad type is a real value.
 */
package com.ixlerel.dev921865.app1108892;

import android.app.Activity;

public final class NullInterstitialHelper extends InterstitialHelperBase {
    @Override
    protected final boolean isEnabled() {
        return false;
    }

    @Override
    protected final int getAdType() {
        // The ad type stays AdConstants.INTERSTITIAL even though nothing is loaded or shown.
        return AdConstants.INTERSTITIAL;
    }

    @Override
    protected final boolean preparePreloading() {
        return false;
    }

    @Override
    protected final boolean isPreloaded() {
        return false;
    }

    @Override
    protected final void preload() {}

    @Override
    protected final boolean show(Activity activity) {
        return false;
    }
}
