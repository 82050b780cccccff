/*
 * Fills an order list row from an OrderItemData. setData or invalidateAll record a dirty bit in
 * mDirtyFlags and request a rebind; the runtime later calls executeBindings, which snapshots and
 * clears those bits, reads the data once and writes text and an icon into the views. A second
 * address line is chosen by order type, and extra bits mark which branch's getter must be read.
 * mDirtyFlags is shared between the thread that binds and any thread calling setData, so every
 * access is synchronized on this.
 */
package com.valdeto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdeto.app.R;
import com.valdeto.app.main.data.AddressDeliverVo;
import com.valdeto.app.main.data.OrderItemData;
import com.valdeto.app.widget.TagViewLayout;

public class ItemJrcdListBindingImpl extends ItemJrcdListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views that have an id but no binding expression, mapped to slots 10 to 13 of
        // the bindings array; slots 0 to 9 belong to views found by their binding tags. There are
        // no included layouts, so sIncludes stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_time, 10);
        sViewsWithIds.put(R.id.address_container, 11);
        sViewsWithIds.put(R.id.address_container_sec, 12);
        sViewsWithIds.put(R.id.tagLayout, 13);
    }
    /**
     * Bound views without an id, reachable only through their slot in the bindings array.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView7;

    public ItemJrcdListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 14 slots, one per bound
        // or id-bearing view. The private constructor then casts these slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemJrcdListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is consistent
        // with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TagViewLayout) bindings[13]
            , (TextView) bindings[10]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.itemBinderDetailAddress.setTag(null);
        this.itemBinderDetailAddressSec.setTag(null);
        this.itemBinderDistance.setTag(null);
        this.itemBinderDistanceSec.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root so the runtime can find it again from that view.
        setRootTag(root);
        // Marks everything dirty so the first rebind shows the current data even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than ORing it in. Either bit 0x1 or bit 0x2 falls inside
                // the 0x3 mask that executeBindings tests, so both lead to a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setData or invalidateAll has not yet been followed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 belongs to this layout. Any other id returns false so generic callers
        // know it was not applied, and a value of the wrong type throws ClassCastException from
        // the cast.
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
            // Bit 0x1 marks the data as changed. requestRebind then schedules executeBindings
            // instead of running it here, so several calls before the next frame cause one rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding under the same id 2.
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
        // Copying and clearing the flags under the lock means a setData arriving during the bind
        // sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataClientInfo = null;
        String dataSendingAddressHidden = null;
        boolean type3 = false;
        String dataSendingAddressType = null;
        String shopDistanceText = null;
        AddressDeliverVo dataAddressDeliveryVo = null;
        String dataShippingAddressFormat = null;
        String deliverDistanceText = null;
        String dataShippingTitleFormat = null;
        OrderItemData data = mData;
        String dataDeliverDistance = null;
        String dataShopDistance = null;
        int dataType = 0;
        String dataSendingTitleFormat = null;
        int dataSourceIcon = 0;
        String dataTicketNo = null;

        // Runs when the data changed or everything was invalidated. With null data the reads are
        // skipped, so strings stay null and type and icon stay 0. The concatenations still produce
        // text: a null shop distance gives " | null", and a delivery distance of "1.2km" gives
        // "\t|\t1.2km".
        if ((dirtyFlags & 0x3L) != 0) {



                    // read data
                    if (data != null) {
                        // read data.clientInfo()
                        dataClientInfo = data.clientInfo();
                        // read data.sendingAddressType()
                        dataSendingAddressType = data.sendingAddressType();
                        // read data.getTicketNo()
                        dataTicketNo = data.getTicketNo();
                        // read data.shippingTitleFormat()
                        dataShippingTitleFormat = data.shippingTitleFormat();
                        // read data.getShopDistance()
                        dataShopDistance = data.getShopDistance();
                        // read data.sendingTitleFormat()
                        dataSendingTitleFormat = data.sendingTitleFormat();
                        // read data.getAddressDeliveryVo()
                        dataAddressDeliveryVo = data.getAddressDeliveryVo();
                        // read data.getType()
                        dataType = data.getType();
                        // read data.sourceIcon()
                        dataSourceIcon = data.sourceIcon();
                    }
                    // read " | " + data.getShopDistance()
                    shopDistanceText = " | " + dataShopDistance;


                if((dirtyFlags & 0x3L) != 0) {
                        // read (data.getType()) == (3)
                        type3 = (dataType) == (3);
                    if((dirtyFlags & 0x3L) != 0) {
                        // Type 3 sets bit 0x8 and any other type sets 0x4. These bits decide which
                        // address getter is read below, so only one of the two is called per bind.
                        if(type3) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                }


                    // read data.getAddressDeliveryVo()
                    if (dataAddressDeliveryVo != null) {
                        // read data.getAddressDeliveryVo().getDeliverDistance()
                        dataDeliverDistance = dataAddressDeliveryVo.getDeliverDistance();
                    }
                    // read "\t|\t" + data.getAddressDeliveryVo().getDeliverDistance()
                    deliverDistanceText = "\t|\t" + dataDeliverDistance;
        }
        String detailAddressSecText = null;

        // Example: type 3 reads shippingAddressFormat here, while type 1, or null data with type
        // 0, reads getSendingAddressHidden in the next block instead.
        if ((dirtyFlags & 0x8L) != 0) {

                if (data != null) {
                    // read data.shippingAddressFormat()
                    dataShippingAddressFormat = data.shippingAddressFormat();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                if (data != null) {
                    // read data.getSendingAddressHidden()
                    dataSendingAddressHidden = data.getSendingAddressHidden();
                }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // Picks the second address line from whichever getter the branch bit allowed; the
            // other variable is still null.
            if(type3) {
                    detailAddressSecText = dataShippingAddressFormat;
            }
            else {
                    detailAddressSecText = dataSendingAddressHidden;
            }
        }
        // Writes every bound view in one pass: sending address type, the chosen second address,
        // delivery distance, shop distance, source icon, ticket number, client info and both title
        // lines. The order time, containers and tag layout are located by id but not set here.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.itemBinderDetailAddress, dataSendingAddressType);
            TextViewBindingAdapter.setText(this.itemBinderDetailAddressSec, detailAddressSecText);
            TextViewBindingAdapter.setText(this.itemBinderDistance, deliverDistanceText);
            TextViewBindingAdapter.setText(this.itemBinderDistanceSec, shopDistanceText);
            this.mboundView1.setImageResource(dataSourceIcon);
            TextViewBindingAdapter.setText(this.mboundView2, dataTicketNo);
            TextViewBindingAdapter.setText(this.mboundView3, dataClientInfo);
            TextViewBindingAdapter.setText(this.mboundView4, dataSendingTitleFormat);
            TextViewBindingAdapter.setText(this.mboundView7, dataShippingTitleFormat);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2, because
     * field initialization runs before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
