/*
 * Concrete binding for item_send_kate_list that fills four TextViews from an OrderItemData: the
 * shipping title, the shipping address, a distance suffix and a remark line. The constructor
 * locates views once through a sixteen-slot array. After that, setData and invalidateAll set dirty
 * bits and request a rebind, and executeBindings reads the bits, derives the strings and writes
 * them. The flags are only touched while synchronized on the binding itself.
 */
package com.valdeto.app.wili.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.wili.R;

public class ItemSendKateListBindingImpl extends ItemSendKateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no expression are found by resource id and stored in slots 5
        // through 15. Slots 0 to 4 are left for the root and the four text views written in
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xjopsa, 5);
        sViewsWithIds.put(R.id.item_wait_j, 6);
        sViewsWithIds.put(R.id.item_binder_title, 7);
        sViewsWithIds.put(R.id.div, 8);
        sViewsWithIds.put(R.id.item_binder_address_con, 9);
        sViewsWithIds.put(R.id.locationTv, 10);
        sViewsWithIds.put(R.id.address_container, 11);
        sViewsWithIds.put(R.id.tagLayout, 12);
        sViewsWithIds.put(R.id.div2, 13);
        sViewsWithIds.put(R.id.contactGukeTv, 14);
        sViewsWithIds.put(R.id.shuruShmTv, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSendKateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the highest index used, 15, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemSendKateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned above. For example, slot 11 holds address_container
        // and becomes addressContainer, and slot 5 holds xjopsa. Slots 1 to 4 are the text views
        // written in executeBindings.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (com.valdeto.app.widget.TagViewLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Only the views in slots 0 through 4 were located by tag, so only those have their tags
        // cleared.
        this.beizhuTv.setTag(null);
        this.itemBinderAddress.setTag(null);
        this.itemBinderDetailAddress.setTag(null);
        this.itemBinderDistance.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh and falls inside the 0x3 mask that
                // executeBindings checks.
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
        // Id 2 is the data variable. Other ids return false, so the caller can tell the variable
        // was not consumed.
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
        // Notifies listeners of property 2, then schedules a binding pass for the 0x1 bit just
        // set.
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
        // Take and clear happen under one lock, so a setter running during the pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAddressShippingVoPjTitle = null;
        java.lang.String dataAddressShippingVoPjAddress = null;
        com.valdeto.app.main.data.AddressDeliverVo dataAddressShippingVo = null;
        java.lang.String javaLangStringDataRemark = null;
        com.valdeto.app.main.data.OrderItemData data = mData;
        java.lang.String dataGetShopDistance = null;
        java.lang.String javaLangStringDataGetShopDistance = null;
        java.lang.String dataRemark = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Every read is guarded. Null data leaves the shipping object, distance and remark
                // null, and a null shipping object leaves its title and address null.
                if (data != null) {
                    // read data.addressShippingVo
                    dataAddressShippingVo = data.getAddressShippingVo();
                    // read data.shopDistance
                    dataGetShopDistance = data.getShopDistance();
                    // read data.remark
                    dataRemark = data.getRemark();
                }


                if (dataAddressShippingVo != null) {
                    // read data.addressShippingVo.pjTitle
                    dataAddressShippingVoPjTitle = dataAddressShippingVo.getPjTitle();
                    // read data.addressShippingVo.pjAddress
                    dataAddressShippingVoPjAddress = dataAddressShippingVo.getPjAddress();
                }


                // read (' | ') + (data.shopDistance)
                javaLangStringDataGetShopDistance = (" | ") + (dataGetShopDistance);
                // read ('备注') + (data.remark)
                javaLangStringDataRemark = ("备注") + (dataRemark);
        }
        // The distance and remark strings built above are never null, because concatenation
        // renders a null operand as the text null. A distance of 1.2km gives " | 1.2km", a missing
        // one gives " | null", and a remark of abc gives 备注abc. The two address strings can still
        // be null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beizhuTv, javaLangStringDataRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderAddress, dataAddressShippingVoPjTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderDetailAddress, dataAddressShippingVoPjAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderDistance, javaLangStringDataGetShopDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
