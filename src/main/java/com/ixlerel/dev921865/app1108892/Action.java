/*
 * Callback interface whose single method takes no arguments and returns nothing.
 */
package com.ixlerel.dev921865.app1108892;

public interface Action {
    void perform();
}
