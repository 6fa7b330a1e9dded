/*
 * Callback that receives the clicked view together with its DataBindingViewHolder.
 */
package com.ixlerel.dev921865.app1108892;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, DataBindingViewHolder holder);
}
