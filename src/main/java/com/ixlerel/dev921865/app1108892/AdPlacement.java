package com.ixlerel.dev921865.app1108892;

/**
 * Base of the ad placement marker interfaces.
 */
public interface AdPlacement {
}
