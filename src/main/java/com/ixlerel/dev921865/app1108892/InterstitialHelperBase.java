package com.ixlerel.dev921865.app1108892;

import android.app.Activity;

/**
 * Base of the interstitial ad helpers. Nothing is loaded or shown unless a helper says so.
 */
public abstract class InterstitialHelperBase {
    protected abstract boolean isEnabled();

    protected abstract boolean show(Activity activity);

    protected void load() {
    }

    protected boolean isLoaded() {
        return false;
    }

    protected boolean isLoading() {
        return false;
    }

    protected int getProviderId() {
        return AdConstants.PROVIDER_NONE;
    }

    protected int getAdType() {
        return AdConstants.INTERSTITIAL;
    }

    protected boolean preparePreloading() {
        return false;
    }

    protected boolean isPreloaded() {
        return false;
    }

    protected void preload() {
    }
}
