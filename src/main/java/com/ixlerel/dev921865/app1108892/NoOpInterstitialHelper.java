/*
 * Interstitial helper that never loads or shows anything: load is empty, show, isLoaded, isLoading
 * and isEnabled all return false, and getProviderId reports AdConstants.PROVIDER_NONE.
 */
package com.ixlerel.dev921865.app1108892;

import android.app.Activity;

public final class NoOpInterstitialHelper extends InterstitialHelperBase {
    @Override
    protected final boolean show(Activity activity) {
        return false;
    }

    @Override
    protected final void load() {
    }

    @Override
    protected final boolean isLoaded() {
        return false;
    }

    @Override
    protected final boolean isLoading() {
        return false;
    }

    @Override
    protected final boolean isEnabled() {
        return false;
    }

    @Override
    protected final int getProviderId() {
        return AdConstants.PROVIDER_NONE;
    }
}
