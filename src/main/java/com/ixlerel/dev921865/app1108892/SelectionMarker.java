package com.ixlerel.dev921865.app1108892;

/**
 * Marker interface.
 */
public interface SelectionMarker {

}
