/*
 * Wires the views of item_take_task_list to an OrderItemData and copies six values from that data
 * into those views. The constructor maps the inflated tree into a 24-slot array, hands the slots
 * to the parent's fields, clears the tags on the bound views, and calls invalidateAll so a first
 * rebind is queued. setData stores the data, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock, reads the data's formatted
 * strings and monthly flag, and writes them to five TextViews and to tvBddd's visibility.
 */
package com.valdeto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.R;
import com.valdeto.app.main.data.OrderItemData;

public class ItemTakeTaskListBindingImpl extends ItemTakeTaskListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 7 to 23 hold views found by plain id;
     * slot 0 is the root, and slots 1 to 6 are the views with bound values, which are found by
     * their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing to resolve through includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_order_source, 7);
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.item_binder_title, 9);
        sViewsWithIds.put(R.id.item_binder_subtitle, 10);
        sViewsWithIds.put(R.id.item_binder_price, 11);
        sViewsWithIds.put(R.id.div, 12);
        sViewsWithIds.put(R.id.item_binder_red, 13);
        sViewsWithIds.put(R.id.ll_address_top, 14);
        sViewsWithIds.put(R.id.nav_to_shop, 15);
        sViewsWithIds.put(R.id.item_shop_line, 16);
        sViewsWithIds.put(R.id.item_binder_distance, 17);
        sViewsWithIds.put(R.id.item_binder_yellow, 18);
        sViewsWithIds.put(R.id.ll_binder_address_sec, 19);
        sViewsWithIds.put(R.id.nav_to_user, 20);
        sViewsWithIds.put(R.id.item_user_line, 21);
        sViewsWithIds.put(R.id.tagLayout, 22);
        sViewsWithIds.put(R.id.robOrderBtn, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTakeTaskListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 24 is one more than the highest slot used (23), so the array covers slots 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemTakeTaskListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 0 local fields because no observable fields are watched. Each cast takes a slot
        // in the parent's parameter order; for example, div comes from slot 12 and tvBddd from
        // slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (com.valdeto.app.widget.TagViewLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these bound views, freeing the tags for
        // other use.
        this.itemBinderAddress.setTag(null);
        this.itemBinderAddressSec.setTag(null);
        this.itemBinderDetailAddress.setTag(null);
        this.itemBinderDetailAddressSec.setTag(null);
        this.itemBinderDistanceSec.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBddd.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Queues the first rebind, so the texts and tvBddd's visibility are set even if setData is
        // never called (the data is then null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit 0x2. executeBindings treats this bit
                // as dirty through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means setData or invalidateAll has run since executeBindings last cleared
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts, and it is the same id setData reports
        // through notifyPropertyChanged. A value that is not an OrderItemData throws
        // ClassCastException; any other id returns false and changes nothing.
        if (2 == variableId) {
            setData((OrderItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OrderItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data as changed; OR-ing keeps a pending full-rebind bit 0x2
            // intact.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that property 2 changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to act on.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setData that runs during this pass sets
        // a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSendingTitleFormat = null;
        boolean dataMonthlyOrder = false;
        java.lang.String dataShippingAddressFormat = null;
        java.lang.String dataShippingTitleFormat = null;
        java.lang.String dataGetShopDistance = null;
        int dataMonthlyOrderViewVISIBLEViewGONE = 0;
        com.valdeto.app.main.data.OrderItemData data = mData;
        java.lang.String dataSendingAddressType = null;

        // Either 0x1 (new data) or 0x2 (full rebind) means the data must be read again; with
        // neither bit set, no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null and dataMonthlyOrder stays false, so the
                // five texts are cleared and tvBddd becomes GONE.
                if (data != null) {
                    // read data.sendingTitleFormat()
                    dataSendingTitleFormat = data.sendingTitleFormat();
                    // read data.isMonthlyOrder()
                    dataMonthlyOrder = data.isMonthlyOrder();
                    // read data.shippingAddressFormat()
                    dataShippingAddressFormat = data.shippingAddressFormat();
                    // read data.shippingTitleFormat()
                    dataShippingTitleFormat = data.shippingTitleFormat();
                    // read data.getShopDistance()
                    dataGetShopDistance = data.getShopDistance();
                    // read data.sendingAddressType()
                    dataSendingAddressType = data.sendingAddressType();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataMonthlyOrder) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.isMonthlyOrder() ? View.VISIBLE : View.GONE
                dataMonthlyOrderViewVISIBLEViewGONE = ((dataMonthlyOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setData with a monthly order sets 0x1, so this block writes the five texts and
        // makes tvBddd VISIBLE. A non-monthly order sets GONE instead, which also removes tvBddd
        // from the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderAddress, dataSendingTitleFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderAddressSec, dataShippingTitleFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderDetailAddress, dataSendingAddressType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderDetailAddressSec, dataShippingAddressFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderDistanceSec, dataGetShopDistance);
            this.tvBddd.setVisibility(dataMonthlyOrderViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): full rebind
        flag 2 (0x4L): data.isMonthlyOrder() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.isMonthlyOrder() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
