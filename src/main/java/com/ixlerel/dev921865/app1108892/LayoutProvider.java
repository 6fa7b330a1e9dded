/*
 * Interface for objects that report one Android layout resource id.
 */
package com.ixlerel.dev921865.app1108892;

public interface LayoutProvider {
    int getLayoutId();
}
