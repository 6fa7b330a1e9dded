package com.ixlerel.dev921865.app1108892;

public final class AdConstants {
    /** No ad provider. */
    public static final int PROVIDER_NONE = 0;
    /** The interstitial ad type. */
    public static final int INTERSTITIAL = 1;
}
