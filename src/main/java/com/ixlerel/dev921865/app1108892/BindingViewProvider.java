/*
 * Interface for looking up views inside a ViewDataBinding, either by an int id or as the item
 * image view.
 */
package com.ixlerel.dev921865.app1108892;

import android.databinding.ViewDataBinding;
import android.view.View;

public interface BindingViewProvider {
    View getViewFromBinding(ViewDataBinding binding, int id);

    View getItemImageViewFromBinding(ViewDataBinding binding);
}
