package com.ixlerel.dev921865.app1108892;

/**
 * Observes a DataBindingViewHolder.
 */
public interface HolderObserver {
}
