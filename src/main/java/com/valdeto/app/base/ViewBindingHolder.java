/*
 * Holds a view binding for one RecyclerView row, using the binding's root as the item view and
 * exposing the binding to the binders.
 */
package com.valdeto.app.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class ViewBindingHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {

    private final T viewBinding;

    public T getViewBinding() {
        return viewBinding;
    }

    public ViewBindingHolder(T viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }
}
