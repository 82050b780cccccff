/*
 * Concrete binding for item_take_task_list that fills five TextViews from an OrderItemData.
 * setData stores the item, sets dirty bit 0x1, notifies property 2 and requests a rebind.
 * executeBindings then reads and clears the flags under the object's lock. It pulls titles and
 * addresses from the delivery and shipping address objects, plus the shop distance, and writes
 * them with TextViewBindingAdapter. invalidateAll sets bit 0x2, so the same pass runs without a
 * new item.
 */
package com.valdeto.app.wili.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.wili.R;

public class ItemTakeTaskListBindingImpl extends ItemTakeTaskListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 5, the views that
        // receive text, are not listed and are located through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_binder_icon, 6);
        sViewsWithIds.put(R.id.item_binder_title, 7);
        sViewsWithIds.put(R.id.item_binder_price, 8);
        sViewsWithIds.put(R.id.div, 9);
        sViewsWithIds.put(R.id.item_binder_red, 10);
        sViewsWithIds.put(R.id.address_container, 11);
        sViewsWithIds.put(R.id.item_binder_distance, 12);
        sViewsWithIds.put(R.id.item_binder_yellow, 13);
        sViewsWithIds.put(R.id.address_container_sec, 14);
        sViewsWithIds.put(R.id.tagLayout, 15);
        sViewsWithIds.put(R.id.robOrderBtn, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTakeTaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the root at 0, the five text-bound views at 1 to 5 and the eleven id'd
        // views at 6 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemTakeTaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: itemBinderAddress takes
        // slot 1, but itemBinderDetailAddress takes slot 2 and itemBinderAddressSec slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.valdeto.app.widget.TagViewLayout) bindings[15]
            );
        // Clears the lookup tags from the five bound views, and below from the root, so the
        // markers do not stay on the views.
        this.itemBinderAddress.setTag(null);
        this.itemBinderAddressSec.setTag(null);
        this.itemBinderDetailAddress.setTag(null);
        this.itemBinderDetailAddressSec.setTag(null);
        this.itemBinderDistanceSec.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone passes the 0x3 mask in executeBindings, so
                // every bound view is refreshed.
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
        if (2 == variableId) {
            // Only id 2, the same id setData notifies, maps to the data; other ids return false,
            // and a value that is not an OrderItemData throws ClassCastException.
            setData((com.valdeto.app.main.data.OrderItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.valdeto.app.main.data.OrderItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in bit 0x1 so a pending 0x2 from invalidateAll is kept until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // mData is already assigned, so listeners told about property 2 read the new item through
        // getData.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied once into a local so every read below uses the same item.
        com.valdeto.app.main.data.OrderItemData data = mData;
        java.lang.String dataAddressShippingVoPjTitle = null;
        java.lang.String dataAddressShippingVoPjAddress = null;
        com.valdeto.app.main.data.AddressDeliverVo dataAddressShippingVo = null;
        java.lang.String dataAddressDeliveryVoPjTitle = null;
        java.lang.String dataAddressDeliveryVoPjAddress = null;
        java.lang.String dataGetShopDistance = null;
        java.lang.String javaLangStringDataGetShopDistance = null;
        com.valdeto.app.main.data.AddressDeliverVo dataAddressDeliveryVo = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Either bit counts: with flags 0x2, 0x2 & 0x3 = 0x2, which is non-zero, so the values are
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three nested values null, which in turn leaves every
                // title and address string null.
                if (data != null) {
                    // read data.addressShippingVo
                    dataAddressShippingVo = data.getAddressShippingVo();
                    // read data.getShopDistance()
                    dataGetShopDistance = data.getShopDistance();
                    // read data.addressDeliveryVo
                    dataAddressDeliveryVo = data.getAddressDeliveryVo();
                }
                // Shipping values feed the Sec views; a null shipping object leaves only its own
                // title and address null, and the delivery values can still be set.
                if (dataAddressShippingVo != null) {
                    // read data.addressShippingVo.pjTitle
                    dataAddressShippingVoPjTitle = dataAddressShippingVo.getPjTitle();
                    // read data.addressShippingVo.pjAddress
                    dataAddressShippingVoPjAddress = dataAddressShippingVo.getPjAddress();
                }


                // read (" | ") + (data.getShopDistance())
                javaLangStringDataGetShopDistance = (" | ") + (dataGetShopDistance);
                if (dataAddressDeliveryVo != null) {
                    // read data.addressDeliveryVo.pjTitle
                    dataAddressDeliveryVoPjTitle = dataAddressDeliveryVo.getPjTitle();
                    // read data.addressDeliveryVo.pjAddress
                    dataAddressDeliveryVoPjAddress = dataAddressDeliveryVo.getPjAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Delivery title and address go to the plain views, and shipping ones to the Sec
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderAddress, dataAddressDeliveryVoPjTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderAddressSec, dataAddressShippingVoPjTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderDetailAddress, dataAddressDeliveryVoPjAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderDetailAddressSec, dataAddressShippingVoPjAddress);
            // The distance is placed after " | ": "1.2km" becomes " | 1.2km", and a null distance,
            // including one from a null item, gives " | null" through Java string concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderDistanceSec, javaLangStringDataGetShopDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
