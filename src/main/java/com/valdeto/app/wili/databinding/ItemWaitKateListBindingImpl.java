/*
 * Fills one order row from an OrderItemData. setData stores the model and raises dirty bit 0x1,
 * and the base class later runs executeBindings. That pass reads four values from the model, plus
 * two strings from each of its two address objects, and writes six TextViews. The 64-bit dirty
 * flag field is locked on this and shared by invalidateAll, setData, hasPendingBindings and
 * executeBindings. Views that show no bound value are still located through an id-to-slot table,
 * so the parent class can expose them.
 */
package com.valdeto.app.wili.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.wili.R;

public class ItemWaitKateListBindingImpl extends ItemWaitKateListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id get slots 7 to 23 here. Slots 0 to 6 hold the root and the six text
        // views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_binder_icon, 7);
        sViewsWithIds.put(R.id.xjopsa, 8);
        sViewsWithIds.put(R.id.item_wait_j, 9);
        sViewsWithIds.put(R.id.item_binder_title, 10);
        sViewsWithIds.put(R.id.div, 11);
        sViewsWithIds.put(R.id.item_binder_red, 12);
        sViewsWithIds.put(R.id.item_binder_address_con, 13);
        sViewsWithIds.put(R.id.callPhoneTv, 14);
        sViewsWithIds.put(R.id.locationTv, 15);
        sViewsWithIds.put(R.id.address_container, 16);
        sViewsWithIds.put(R.id.item_binder_distance, 17);
        sViewsWithIds.put(R.id.item_binder_yellow, 18);
        sViewsWithIds.put(R.id.address_container_sec, 19);
        sViewsWithIds.put(R.id.tagLayout, 20);
        sViewsWithIds.put(R.id.contactCallTv, 21);
        sViewsWithIds.put(R.id.yddTv, 22);
        sViewsWithIds.put(R.id.yqhTv, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWaitKateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the 7 tagged views plus the 17 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemWaitKateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the parent constructor's parameters, not in slot order.
        // For example, addressContainer is slot 16 and itemBinderTitle is slot 10.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (com.valdeto.app.widget.TagViewLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Only the six written views and the root get their tags cleared here. The id-mapped views
        // are left untouched.
        this.itemBinderAddress.setTag(null);
        this.itemBinderAddressSec.setTag(null);
        this.itemBinderDetailAddress.setTag(null);
        this.itemBinderDetailAddressSec.setTag(null);
        this.itemBinderDistanceSec.setTag(null);
        this.itemBinderPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs even if setData is never called. That
        // pass leaves the address and code views empty and shows " | null" in the distance view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards a pending 0x1 bit. Both bits lead to the same full pass
                // under mask 0x3.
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
        // 2 is the data variable's id, and other ids return false. A value that is not an
        // OrderItemData throws ClassCastException.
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
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that data (id 2) changed, then requests
        // a pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is watched, so there is never a field change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setData during the pass raises a fresh
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataAddressShippingVoPjTitle = null;
        com.valdeto.app.main.data.AddressDeliverVo dataAddressShippingVo = null;
        java.lang.String dataAddressDeliveryVoPjTitle = null;
        java.lang.String dataAddressDeliveryVoPjAddress = null;
        com.valdeto.app.main.data.OrderItemData data = mData;
        java.lang.String dataGetShopDistance = null;
        java.lang.String javaLangStringDataGetShopDistance = null;
        java.lang.String dataAddressShippingVoPjAddress = null;
        com.valdeto.app.main.data.AddressDeliverVo dataAddressDeliveryVo = null;
        java.lang.String dataPickCode = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is null-checked. A null model or a null address object leaves its
                // strings null, which empties the matching TextView instead of throwing.
                if (data != null) {
                    // read data.addressShippingVo
                    dataAddressShippingVo = data.getAddressShippingVo();
                    // read data.getShopDistance
                    dataGetShopDistance = data.getShopDistance();
                    // read data.addressDeliveryVo
                    dataAddressDeliveryVo = data.getAddressDeliveryVo();
                    // read data.pickCode
                    dataPickCode = data.getPickCode();
                }
                if (dataAddressShippingVo != null) {
                    // read data.addressShippingVo.pjTitle
                    dataAddressShippingVoPjTitle = dataAddressShippingVo.getPjTitle();
                    // read data.addressShippingVo.pjAddress
                    dataAddressShippingVoPjAddress = dataAddressShippingVo.getPjAddress();
                }


                // read  | +data.getShopDistance
                javaLangStringDataGetShopDistance = " | "+dataGetShopDistance;
                if (dataAddressDeliveryVo != null) {
                    // read data.addressDeliveryVo.pjTitle
                    dataAddressDeliveryVoPjTitle = dataAddressDeliveryVo.getPjTitle();
                    // read data.addressDeliveryVo.pjAddress
                    dataAddressDeliveryVoPjAddress = dataAddressDeliveryVo.getPjAddress();
                }
        }
        // All six views are written together whenever either bit is set. Delivery pjTitle and
        // pjAddress go to the unsuffixed address views, and the shipping ones go to the Sec views.
        // pickCode goes to itemBinderPrice, and the distance text goes to itemBinderDistanceSec: "
        // | 1.2km" for "1.2km", or " | null" when the model or distance is null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderAddress, dataAddressDeliveryVoPjTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderAddressSec, dataAddressShippingVoPjTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderDetailAddress, dataAddressDeliveryVoPjAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderDetailAddressSec, dataAddressShippingVoPjAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderDistanceSec, javaLangStringDataGetShopDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderPrice, dataPickCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
