/*
 * Binds the item_sphy_wtg_list layout to a SphyJsonData value and exposes the layout's one
 * TextView, cxyzTv. Every inflate and bind overload resolves the binding through ViewDataBinding
 * for this layout id, and the overloads without a component pass DataBindingUtil's default
 * component. A concrete subclass must implement setData, and getData reads back whatever that
 * subclass stored in mData.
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
import com.valdeto.app.account.data.SphyJsonData;

public abstract class ItemSphyWtgListBinding extends ViewDataBinding {

    @NonNull
    public final TextView cxyzTv;

    /**
     * Written only through a subclass's setData, so getData returns null until a value has been
     * set.
     */
    @Bindable
    protected SphyJsonData mData;

    protected ItemSphyWtgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cxyzTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cxyzTv = cxyzTv;
    }

    public abstract void setData(@Nullable SphyJsonData Data);

    @Nullable
    public SphyJsonData getData() {
        return mData;
    }

    @NonNull
    public static ItemSphyWtgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSphyWtgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout to inflate and which binding class to
        // return; when attachToRoot is false, root only supplies layout parameters and the view is
        // not added to it.
        return ViewDataBinding.<ItemSphyWtgListBinding>inflateInternal(inflater, R.layout.item_sphy_wtg_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSphyWtgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSphyWtgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ItemSphyWtgListBinding>inflateInternal(inflater, R.layout.item_sphy_wtg_list, null, false, component);
    }
    @NonNull
    public static ItemSphyWtgListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSphyWtgListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_sphy_wtg_list layout, because the result is cast to
        // this binding type.
        return (ItemSphyWtgListBinding)bind(component, view, R.layout.item_sphy_wtg_list);
    }
}
