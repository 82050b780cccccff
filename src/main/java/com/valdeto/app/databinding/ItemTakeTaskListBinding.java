/*
 * Declares the view handles for the item_take_task_list layout and the OrderItemData it shows. A
 * subclass finds each view and passes it to the constructor, which stores it in a public final
 * field, so callers can reach any view without findViewById. The static inflate and bind methods
 * resolve a binding through ViewDataBinding for this layout id, and the shorter overloads pass
 * DataBindingUtil's default component. getData returns whatever the subclass's setData last
 * stored, or null.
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

public abstract class ItemTakeTaskListBinding extends ViewDataBinding {

    @NonNull
    public final View div;
    /**
     * ItemTakeTaskListBindingImpl fills this view from data.sendingTitleFormat(). It fills the Sec
     * and Detail address fields and itemBinderDistanceSec from the data in the same way, while the
     * other views are only exposed for callers to set up.
     */
    @NonNull
    public final TextView itemBinderAddress;
    @NonNull
    public final TextView itemBinderAddressSec;
    @NonNull
    public final TextView itemBinderDetailAddress;
    @NonNull
    public final TextView itemBinderDetailAddressSec;
    @NonNull
    public final TextView itemBinderDistance;
    @NonNull
    public final TextView itemBinderDistanceSec;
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
    public final View itemShopLine;
    @NonNull
    public final View itemUserLine;
    @NonNull
    public final ImageView ivOrderSource;
    @NonNull
    public final LinearLayout llAddressTop;
    @NonNull
    public final LinearLayout llBinderAddressSec;
    @NonNull
    public final ImageView navToShop;
    @NonNull
    public final ImageView navToUser;
    @NonNull
    public final TextView robOrderBtn;
    @NonNull
    public final TagViewLayout tagLayout;
    @NonNull
    public final LinearLayout titleLayout;
    /**
     * ItemTakeTaskListBindingImpl sets this view's visibility from data.isMonthlyOrder(): VISIBLE
     * for a monthly order, GONE otherwise or when the data is null.
     */
    @NonNull
    public final TextView tvBddd;

    /**
     * Null until setData runs; the subclass's setData also marks the binding dirty, so the views
     * refresh on the next rebind.
     */
    @Bindable
    protected OrderItemData mData;

    /**
     * Views are passed by position, so this parameter order must match the order of the casts in
     * ItemTakeTaskListBindingImpl's super call.
     */
    protected ItemTakeTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View div, TextView itemBinderAddress, TextView itemBinderAddressSec,
            TextView itemBinderDetailAddress, TextView itemBinderDetailAddressSec,
            TextView itemBinderDistance, TextView itemBinderDistanceSec,
            TextView itemBinderPrice, View itemBinderRed, TextView itemBinderSubtitle,
            TextView itemBinderTitle, View itemBinderYellow, View itemShopLine,
            View itemUserLine, ImageView ivOrderSource, LinearLayout llAddressTop,
            LinearLayout llBinderAddressSec, ImageView navToShop, ImageView navToUser,
            TextView robOrderBtn, TagViewLayout tagLayout, LinearLayout titleLayout,
            TextView tvBddd) {
        // _localFieldCount is the number of observable fields the subclass watches;
        // ItemTakeTaskListBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.div = div;
        this.itemBinderAddress = itemBinderAddress;
        this.itemBinderAddressSec = itemBinderAddressSec;
        this.itemBinderDetailAddress = itemBinderDetailAddress;
        this.itemBinderDetailAddressSec = itemBinderDetailAddressSec;
        this.itemBinderDistance = itemBinderDistance;
        this.itemBinderDistanceSec = itemBinderDistanceSec;
        this.itemBinderPrice = itemBinderPrice;
        this.itemBinderRed = itemBinderRed;
        this.itemBinderSubtitle = itemBinderSubtitle;
        this.itemBinderTitle = itemBinderTitle;
        this.itemBinderYellow = itemBinderYellow;
        this.itemShopLine = itemShopLine;
        this.itemUserLine = itemUserLine;
        this.ivOrderSource = ivOrderSource;
        this.llAddressTop = llAddressTop;
        this.llBinderAddressSec = llBinderAddressSec;
        this.navToShop = navToShop;
        this.navToUser = navToUser;
        this.robOrderBtn = robOrderBtn;
        this.tagLayout = tagLayout;
        this.titleLayout = titleLayout;
        this.tvBddd = tvBddd;
    }

    public abstract void setData(@Nullable OrderItemData Data);

    @Nullable
    public OrderItemData getData() {
        return mData;
    }

    @NonNull
    public static ItemTakeTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTakeTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters; the returned binding's
        // root is not added to it.
        return ViewDataBinding.<ItemTakeTaskListBinding>inflateInternal(inflater, R.layout.item_take_task_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTakeTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTakeTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return ViewDataBinding.<ItemTakeTaskListBinding>inflateInternal(inflater, R.layout.item_take_task_list, null, false, component);
    }
    @NonNull
    public static ItemTakeTaskListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTakeTaskListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_take_task_list layout, or the cast to this type
        // fails.
        return (ItemTakeTaskListBinding)bind(component, view, R.layout.item_take_task_list);
    }
}
