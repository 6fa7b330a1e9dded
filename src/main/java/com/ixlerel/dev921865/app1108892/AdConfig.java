package com.ixlerel.dev921865.app1108892;

/**
 * Ad settings. No ad network is in the app.
 */
public final class AdConfig {
    /** Where on a screen an ad goes. */
    public enum AdPlacement {
        CONTENT
    }
}
