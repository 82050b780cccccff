/*
 * Maps the inflated item layout into 16 view slots, hands them to the base class, and writes order
 * data into six views on each binding pass. setData stores the order and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2; either bit makes executeBindings recompute every bound value. During
 * a pass, the order status selects one of two groups of dependent bits. When the status is not 51,
 * the views show the shipping title, the shop distance and the sending address. When the status is
 * 51, they show the sending title format and the sending record's distance and address.
 * mDirtyFlags is read and written only inside synchronized(this).
 */
package com.valdeto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.R;

public class ItemSendKateListBindingImpl extends ItemSendKateListBinding  {

    /**
     * No included layouts, so nothing is mapped from sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by resource ID take slots 7 to 15; slots 0 to 6 hold the root and the six
        // views that receive bound values.
        sViewsWithIds = new SparseIntArray();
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
    /**
     * The root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSendKateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root, six bound views and nine ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemSendKateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers are reordered here to match the parent constructor's parameters; for
        // example, slot 11 goes to addressContainer and slot 1 goes to ivOrderSource. The 0 means
        // no observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.valdeto.app.widget.TagViewLayout) bindings[12]
            );
        // Resets the tags of the six bound views and the root to null once the slots are mapped.
        this.beizhuTv.setTag(null);
        this.itemBinderAddress.setTag(null);
        this.itemBinderDetailAddress.setTag(null);
        this.itemBinderDistance.setTag(null);
        this.itemWaitJ.setTag(null);
        this.ivOrderSource.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because the 0x3 test in executeBindings treats it the
                // same as a data change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 2 is accepted; any other ID returns false so the caller can tell it was
        // ignored.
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
        // The field is written before the bit is set, so the next pass reads the new value.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data as changed; OR keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same ID 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setData call during the pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTicketNo = null;
        java.lang.String dataSendingAddress = null;
        java.lang.String dataStatusInt51DataAddressShippingVoPjTitleDataSendingTitleFormat = null;
        java.lang.String dataStatusInt51DataGetShopDistanceDataAddressSendingVoDeliverDistance = null;
        com.valdeto.app.main.data.AddressDeliverVo dataAddressSendingVo = null;
        java.lang.String dataAddressSendingVoPjAddressJavaLangStringDataAddressSendingVoPjTitle = null;
        java.lang.String dataGetShopDistance = null;
        java.lang.String dataRemark = null;
        int dataStatus = 0;
        java.lang.String dataSendingTitleFormat = null;
        com.valdeto.app.main.data.AddressDeliverVo dataAddressShippingVo = null;
        java.lang.String javaLangStringDataRemark = null;
        java.lang.String dataAddressSendingVoDeliverDistance = null;
        boolean dataStatusInt51 = false;
        java.lang.String javaLangStringDataStatusInt51DataGetShopDistanceDataAddressSendingVoDeliverDistance = null;
        com.valdeto.app.main.data.OrderItemData data = mData;
        int dataSourceIcon = 0;
        java.lang.String dataStatusInt51DataSendingAddressDataAddressSendingVoPjAddressJavaLangStringDataAddressSendingVoPjTitle = null;
        java.lang.String dataAddressSendingVoPjTitle = null;
        java.lang.String dataAddressShippingVoPjTitle = null;
        java.lang.String dataAddressSendingVoPjAddress = null;

        // Either 0x1 (data set) or 0x2 (invalidate) recomputes everything below.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data, status stays 0 and the icon stays 0, so the status test below takes
            // the not-51 path.
            if (data != null) {
                // read data.ticketNo
                dataTicketNo = data.getTicketNo();
                // read data.remark
                dataRemark = data.getRemark();
                // read data.status
                dataStatus = data.getStatus();
                // read data.sourceIcon()
                dataSourceIcon = data.sourceIcon();
            }


            // read ("备注："+data.remark)
            javaLangStringDataRemark = ("备注："+dataRemark);


            // read data.status!=51
            dataStatusInt51 = (dataStatus) != (51);
            // The remark text is the fixed label plus the remark, so a null remark shows as the
            // label followed by "null".
            if((dirtyFlags & 0x3L) != 0) {
                // When the status is not 51, this sets 0x8 for the shipping title, 0x20 for the
                // shop distance and 0x80 for the sending address.
                if(dataStatusInt51) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        // When the status is 51, this sets 0x4 for the sending title format, 0x10
                        // for the delivery distance and 0x40 for the joined address.
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Reads the sending address only when the not-51 path asked for it.
        if ((dirtyFlags & 0x80L) != 0) {



                if (data != null) {
                    // read data.sendingAddress
                    dataSendingAddress = data.getSendingAddress();
                }
        }
        // 0x50 is 0x10 | 0x40; both status-51 values need addressSendingVo, so it is read once for
        // either.
        if ((dirtyFlags & 0x50L) != 0) {



                if (data != null) {
                    // read data.addressSendingVo
                    dataAddressSendingVo = data.getAddressSendingVo();
                }
            // Builds pjAddress, a space and pjTitle; if addressSendingVo is null, both parts are
            // null and the text becomes "null null".
            if((dirtyFlags & 0x40L) != 0) {


                    if (dataAddressSendingVo != null) {
                        // read data.addressSendingVo.pjTitle
                        dataAddressSendingVoPjTitle = dataAddressSendingVo.getPjTitle();
                        // read data.addressSendingVo.pjAddress
                        dataAddressSendingVoPjAddress = dataAddressSendingVo.getPjAddress();
                    }


                    // read (data.addressSendingVo.pjAddress+" ")
                    dataAddressSendingVoPjAddressJavaLangStringDataAddressSendingVoPjTitle = (dataAddressSendingVoPjAddress+" ");


                    // read ((data.addressSendingVo.pjAddress+" ")+data.addressSendingVo.pjTitle)
                    dataAddressSendingVoPjAddressJavaLangStringDataAddressSendingVoPjTitle = ((dataAddressSendingVoPjAddressJavaLangStringDataAddressSendingVoPjTitle)+(dataAddressSendingVoPjTitle));
            }
            // The delivery distance stays null when addressSendingVo is null.
            if((dirtyFlags & 0x10L) != 0) {



                    if (dataAddressSendingVo != null) {
                        // read data.addressSendingVo.deliverDistance
                        dataAddressSendingVoDeliverDistance = dataAddressSendingVo.getDeliverDistance();
                    }
            }
        }
        // Reads the shipping record only when the not-51 path asked for it.
        if ((dirtyFlags & 0x8L) != 0) {



                if (data != null) {
                    // read data.addressShippingVo
                    dataAddressShippingVo = data.getAddressShippingVo();
                }


                // A null shipping record leaves the title null.
                if (dataAddressShippingVo != null) {
                    // read data.addressShippingVo.pjTitle
                    dataAddressShippingVoPjTitle = dataAddressShippingVo.getPjTitle();
                }
        }
        // Shop distance, used only when the status is not 51.
        if ((dirtyFlags & 0x20L) != 0) {



                if (data != null) {
                    // read data.getShopDistance()
                    dataGetShopDistance = data.getShopDistance();
                }
        }
        // Sending title format, used only when the status is 51.
        if ((dirtyFlags & 0x4L) != 0) {



                if (data != null) {
                    // read data.sendingTitleFormat()
                    dataSendingTitleFormat = data.sendingTitleFormat();
                }
        }
        // Each choice uses values from only one of the two paths, the same path that set the bits
        // above. For example, with status 51 the title is sendingTitleFormat() and the distance
        // text is " | " plus deliverDistance; with status 7 they are the shipping pjTitle and " |
        // " plus getShopDistance().
        if ((dirtyFlags & 0x3L) != 0) {
            // read data.status!=51 ? data.addressShippingVo.pjTitle : data.sendingTitleFormat()
            dataStatusInt51DataAddressShippingVoPjTitleDataSendingTitleFormat = dataStatusInt51 ? dataAddressShippingVoPjTitle : dataSendingTitleFormat;
            // read data.status!=51 ? data.getShopDistance() : data.addressSendingVo.deliverDistance
            dataStatusInt51DataGetShopDistanceDataAddressSendingVoDeliverDistance = dataStatusInt51 ? dataGetShopDistance : dataAddressSendingVoDeliverDistance;
            // read data.status!=51 ? data.sendingAddress : data.addressSendingVo.pjAddress+" "+data.addressSendingVo.pjTitle
            dataStatusInt51DataSendingAddressDataAddressSendingVoPjAddressJavaLangStringDataAddressSendingVoPjTitle = dataStatusInt51 ? dataSendingAddress : dataAddressSendingVoPjAddressJavaLangStringDataAddressSendingVoPjTitle;


            // read (" | "+(data.status!=51 ? data.getShopDistance() : data.addressSendingVo.deliverDistance))
            javaLangStringDataStatusInt51DataGetShopDistanceDataAddressSendingVoDeliverDistance = (" | "+dataStatusInt51DataGetShopDistanceDataAddressSendingVoDeliverDistance);
        }
        // All six views are written whenever 0x1 or 0x2 was set, even if their values did not
        // change.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beizhuTv, javaLangStringDataRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderAddress, dataStatusInt51DataAddressShippingVoPjTitleDataSendingTitleFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderDetailAddress, dataStatusInt51DataSendingAddressDataAddressSendingVoPjAddressJavaLangStringDataAddressSendingVoPjTitle);
            // The distance always begins with " | ", so a null distance shows as " | null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderDistance, javaLangStringDataStatusInt51DataGetShopDistanceDataAddressSendingVoDeliverDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemWaitJ, dataTicketNo);
            // With null data this passes resource ID 0.
            this.ivOrderSource.setImageResource(dataSourceIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
