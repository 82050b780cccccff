/*
 * Binds the item_txmx_list layout to a SzmxModel and exposes its two TextViews, poriceIv and psfy,
 * as public final fields set once by the constructor. The static inflate and bind overloads look
 * up a binding for this layout through ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil's default component. getData returns what a subclass's setData stored, or null
 * before any value has been set.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.R;
import com.valdeto.app.account.data.SzmxModel;

public abstract class ItemTxmxListBinding extends ViewDataBinding {

    @NonNull
    public final TextView poriceIv;
    @NonNull
    public final TextView psfy;

    /**
     * Returned by getData; a subclass must implement setData for this field to be assigned.
     */
    @Bindable
    protected SzmxModel mData;

    /**
     * Views arrive by position, so a subclass's super call must pass poriceIv before psfy.
     */
    protected ItemTxmxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView poriceIv, TextView psfy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.poriceIv = poriceIv;
        this.psfy = psfy;
    }

    public abstract void setData(@Nullable SzmxModel Data);

    @Nullable
    public SzmxModel getData() {
        return mData;
    }

    @NonNull
    public static ItemTxmxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTxmxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters; the returned view is
        // not added to it.
        return ViewDataBinding.<ItemTxmxListBinding>inflateInternal(inflater, R.layout.item_txmx_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTxmxListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTxmxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<ItemTxmxListBinding>inflateInternal(inflater, R.layout.item_txmx_list, null, false, component);
    }
    @NonNull
    public static ItemTxmxListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTxmxListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_txmx_list layout, or the cast to this type fails.
        return (ItemTxmxListBinding)bind(component, view, R.layout.item_txmx_list);
    }
}
