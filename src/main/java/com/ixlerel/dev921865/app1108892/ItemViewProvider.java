/*
 * Interface that returns the cover view and the text view from a ViewDataBinding.
 */
package com.ixlerel.dev921865.app1108892;

import android.databinding.ViewDataBinding;
import android.view.View;

public interface ItemViewProvider {
    View getCoverView(ViewDataBinding binding);
    View getTextView(ViewDataBinding binding);
}
