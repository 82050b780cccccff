/*
 * Declares the view handles for the item_take_task_non_auth_list layout and the OrderItemData tied
 * to it. Compared with ItemTakeTaskListBinding, it keeps twelve views and has no Detail, distance,
 * nav, line or tvBddd fields. The constructor stores each view a subclass has located in a public
 * final field. The static inflate and bind methods resolve a binding for this layout id through
 * ViewDataBinding, and the shorter overloads use DataBindingUtil's default component. getData
 * returns what setData last stored, or null.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.R;
import com.valdeto.app.main.data.OrderItemData;
import com.valdeto.app.widget.TagViewLayout;

public abstract class ItemTakeTaskNonAuthListBinding extends ViewDataBinding {

    @NonNull
    public final View div;
    /**
     * ItemTakeTaskNonAuthListBindingImpl writes no data into this view or any other, so callers
     * fill its text themselves.
     */
    @NonNull
    public final TextView itemBinderAddress;
    @NonNull
    public final TextView itemBinderAddressSec;
    @NonNull
    public final TextView itemBinderPrice;
    @NonNull
    public final View itemBinderRed;
    @NonNull
    public final TextView itemBinderSubtitle;
    @NonNull
    public final TextView itemBinderTitle;
    @NonNull
    public final View itemBinderYellow;
    @NonNull
    public final ImageView ivOrderSource;
    @NonNull
    public final TextView robOrderBtn;
    @NonNull
    public final TagViewLayout tagLayout;
    @NonNull
    public final LinearLayout titleLayout;

    /**
     * Returned by getData; it stays null until a subclass's setData stores a value.
     */
    @Bindable
    protected OrderItemData mData;

    /**
     * Views are passed by position, so this parameter order must match the order of the casts in
     * ItemTakeTaskNonAuthListBindingImpl's super call.
     */
    protected ItemTakeTaskNonAuthListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View div, TextView itemBinderAddress,
            TextView itemBinderAddressSec, TextView itemBinderPrice, View itemBinderRed,
            TextView itemBinderSubtitle, TextView itemBinderTitle, View itemBinderYellow,
            ImageView ivOrderSource, TextView robOrderBtn, TagViewLayout tagLayout,
            LinearLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.div = div;
        this.itemBinderAddress = itemBinderAddress;
        this.itemBinderAddressSec = itemBinderAddressSec;
        this.itemBinderPrice = itemBinderPrice;
        this.itemBinderRed = itemBinderRed;
        this.itemBinderSubtitle = itemBinderSubtitle;
        this.itemBinderTitle = itemBinderTitle;
        this.itemBinderYellow = itemBinderYellow;
        this.ivOrderSource = ivOrderSource;
        this.robOrderBtn = robOrderBtn;
        this.tagLayout = tagLayout;
        this.titleLayout = titleLayout;
    }

    public abstract void setData(@Nullable OrderItemData Data);

    @Nullable
    public OrderItemData getData() {
        return mData;
    }

    @NonNull
    public static ItemTakeTaskNonAuthListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTakeTaskNonAuthListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters, and the caller adds the
        // returned root view to a container.
        return ViewDataBinding.<ItemTakeTaskNonAuthListBinding>inflateInternal(inflater, R.layout.item_take_task_non_auth_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTakeTaskNonAuthListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTakeTaskNonAuthListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root view must be placed into a container by the
        // caller.
        return ViewDataBinding.<ItemTakeTaskNonAuthListBinding>inflateInternal(inflater, R.layout.item_take_task_non_auth_list, null, false, component);
    }
    @NonNull
    public static ItemTakeTaskNonAuthListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTakeTaskNonAuthListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_take_task_non_auth_list layout for the cast to this
        // type to succeed.
        return (ItemTakeTaskNonAuthListBinding)bind(component, view, R.layout.item_take_task_non_auth_list);
    }
}
