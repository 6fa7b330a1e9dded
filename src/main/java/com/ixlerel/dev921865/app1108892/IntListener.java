/*
 * Callback that receives one selected int value through onSelect.
 */
package com.ixlerel.dev921865.app1108892;

public interface IntListener {
    void onSelect(int item);
}
