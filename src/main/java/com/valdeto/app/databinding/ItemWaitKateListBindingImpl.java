/*
 * Fills the order row binding. The constructor maps all 26 views of the layout into an array:
 * slots 1 to 5 hold the five text views that receive data, and slots 6 to 25, looked up by
 * resource id, hold views that are only exposed as fields. setData and invalidateAll set bits in
 * mDirtyFlags and schedule a rebind. executeBindings then reads five formatted strings from the
 * OrderItemData and writes them into the five text views. The other twenty views are passed to the
 * parent untouched, and nothing in the model is observed, so updates need another setData call.
 */
package com.valdeto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.R;

public class ItemWaitKateListBindingImpl extends ItemWaitKateListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. Slots 0 to 5 are absent
        // because the root and the five data-bound text views are found through their layout tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_order_source, 6);
        sViewsWithIds.put(R.id.title_layout, 7);
        sViewsWithIds.put(R.id.item_binder_title, 8);
        sViewsWithIds.put(R.id.item_binder_subtitle, 9);
        sViewsWithIds.put(R.id.item_wait_orderNo, 10);
        sViewsWithIds.put(R.id.div, 11);
        sViewsWithIds.put(R.id.item_binder_red, 12);
        sViewsWithIds.put(R.id.item_binder_address_con, 13);
        sViewsWithIds.put(R.id.callPhoneTv, 14);
        sViewsWithIds.put(R.id.navToShop, 15);
        sViewsWithIds.put(R.id.item_shop_line, 16);
        sViewsWithIds.put(R.id.item_binder_distance, 17);
        sViewsWithIds.put(R.id.item_binder_yellow, 18);
        sViewsWithIds.put(R.id.ll_binder_address_sec, 19);
        sViewsWithIds.put(R.id.nav_to_user, 20);
        sViewsWithIds.put(R.id.item_user_line, 21);
        sViewsWithIds.put(R.id.tagLayout, 22);
        sViewsWithIds.put(R.id.contactCallTv, 23);
        sViewsWithIds.put(R.id.yddTv, 24);
        sViewsWithIds.put(R.id.yqhTv, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWaitKateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot index, 25, so every slot from the tags and from
        // sViewsWithIds fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemWaitKateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: slot 14 becomes
        // callPhoneTv and slot 1 becomes itemBinderAddress. Any change to the slot table must be
        // matched here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (com.valdeto.app.widget.TagViewLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            );
        // Only the five data-bound text views and the root carry binding tags, so only their tags
        // are cleared.
        this.itemBinderAddress.setTag(null);
        this.itemBinderAddressSec.setTag(null);
        this.itemBinderDetailAddress.setTag(null);
        this.itemBinderDetailAddressSec.setTag(null);
        this.itemBinderDistanceSec.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes all five texts even when no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; both possible bits fall under the 0x3 mask, so the
                // next pass still binds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted; any other id returns false and leaves the binding
        // unchanged.
        if (2 == variableId) {
            setData((com.valdeto.app.main.data.OrderItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valdeto.app.main.data.OrderItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock, so a concurrent executeBindings either sees the bit or leaves it
            // for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed local fields, so no change is ever handled here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so bits set after this point
            // schedule their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSendingTitleFormat = null;
        java.lang.String dataShippingAddressFormat = null;
        java.lang.String dataShippingTitleFormat = null;
        com.valdeto.app.main.data.OrderItemData data = mData;
        java.lang.String dataGetShopDistance = null;
        java.lang.String dataSendingAddressType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all five strings stay null, and the five text views are
                // emptied.
                if (data != null) {
                    // read data.sendingTitleFormat
                    dataSendingTitleFormat = data.sendingTitleFormat();
                    // read data.shippingAddressFormat
                    dataShippingAddressFormat = data.shippingAddressFormat();
                    // read data.shippingTitleFormat
                    dataShippingTitleFormat = data.shippingTitleFormat();
                    // read data.getShopDistance
                    dataGetShopDistance = data.getShopDistance();
                    // read data.sendingAddressType
                    dataSendingAddressType = data.sendingAddressType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The sending title, shipping title, sending address type, shipping address and shop
            // distance go to the address, secondary address, detail address, secondary detail
            // address and secondary distance views respectively; itemBinderDistance is not written
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderAddress, dataSendingTitleFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderAddressSec, dataShippingTitleFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderDetailAddress, dataSendingAddressType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderDetailAddressSec, dataShippingAddressFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderDistanceSec, dataGetShopDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
