package com.ixlerel.dev921865.app1108892;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.request.Request;

import java.util.Set;

/**
 * Holds one ViewDataBinding, and through RequestHolder keeps the image loader's Request attached
 * to this holder.
 */
public final class DataBindingViewHolder extends RecyclerView.ViewHolder implements RequestHolder {
    public final ViewDataBinding binding;
    private Request request;
    /**
     * Public and mutable, so callers add and remove observers directly.
     */
    public Set<HolderObserver> observers = new android.support.v4.util.ArraySet<>();

    public DataBindingViewHolder(ViewDataBinding binding) {
        super(binding.b_3);
        this.binding = binding;
        // binds this holder to its layout variable
        binding.a(49, this);
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }
}
