/*
 * Binds an order-detail screen to one OrderItemData object. The constructor sorts the layout's
 * views into a 30-slot array and passes them to the base binding. setData records the object and
 * schedules a rebind, and executeBindings later reads the order and its two address objects and
 * writes ten text views. The setters and executeBindings share a long of dirty bits, guarded by
 * synchronizing on this instance, so a change made from any thread is picked up by the next
 * binding pass.
 */
package com.valdeto.app.wili.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.wili.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * No included layout is resolved through this table; the toolbar include in slot 11 is instead
     * wrapped by hand in the constructor through ToolbarLayoutBinding.bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that is found only by id its slot in the bindings array, slots 11 to 29.
        // Each index here must match the cast that reads the same slot in the constructor, or the
        // base class receives the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 11);
        sViewsWithIds.put(R.id.numTv, 12);
        sViewsWithIds.put(R.id.timeTv, 13);
        sViewsWithIds.put(R.id.yuyueTv, 14);
        sViewsWithIds.put(R.id.qhmContainer, 15);
        sViewsWithIds.put(R.id.mapView, 16);
        sViewsWithIds.put(R.id.relocationTv, 17);
        sViewsWithIds.put(R.id.scrollViewMap, 18);
        sViewsWithIds.put(R.id.copjsa, 19);
        sViewsWithIds.put(R.id.sjTv, 20);
        sViewsWithIds.put(R.id.djTv, 21);
        sViewsWithIds.put(R.id.tagLayout, 22);
        sViewsWithIds.put(R.id.clipTv, 23);
        sViewsWithIds.put(R.id.callPhoneTv, 24);
        sViewsWithIds.put(R.id.qiangdanTv, 25);
        sViewsWithIds.put(R.id.dqhContainer, 26);
        sViewsWithIds.put(R.id.yddTv, 27);
        sViewsWithIds.put(R.id.yqhTv, 28);
        sViewsWithIds.put(R.id.shuruShmTv, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The root layout and these four text views are held only in this class, not in the base
     * binding. Of them, only the four text views are written, and only by executeBindings.
     */
    @NonNull
    private final android.widget.TextView deliverDistanceTv;
    @NonNull
    private final android.widget.TextView shopDistanceTv;
    @NonNull
    private final android.widget.TextView orderIdTv;
    @NonNull
    private final android.widget.TextView createTimeTv;

    /**
     * Starts with every bit set so that hasPendingBindings reports true before the first pass. Bit
     * 0x1 marks a newly set data object and bit 0x2 marks a full invalidation. executeBindings
     * refreshes when either bit is set.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 30 given to mapBindings is the slot count, one more than the highest index, 29, that is
     * used below.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange never reporting a change. The remaining arguments must follow the order of
        // the base constructor's view parameters. Slot 11 holds the included toolbar's root, which
        // is wrapped in its own binding or passed as null when absent.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (com.amap.api.maps.MapView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (com.valdeto.app.widget.TagViewLayout) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (bindings[11] != null) ? com.valdeto.app.wili.databinding.ToolbarLayoutBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            );
        // Each view that executeBindings writes, and the root, was located through a tag in the
        // layout. Once the view is mapped into a field, that tag is cleared.
        this.itemBinderPrice.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deliverDistanceTv = (android.widget.TextView) bindings[4];
        this.deliverDistanceTv.setTag(null);
        this.shopDistanceTv = (android.widget.TextView) bindings[7];
        this.shopDistanceTv.setTag(null);
        this.orderIdTv = (android.widget.TextView) bindings[8];
        this.orderIdTv.setTag(null);
        this.createTimeTv = (android.widget.TextView) bindings[9];
        this.createTimeTv.setTag(null);
        this.quAddressTv.setTag(null);
        this.quTitleTv.setTag(null);
        this.remarkTv.setTag(null);
        this.showAdTv.setTag(null);
        this.showTitleTv.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // pass, which fills the text views from whatever data has been set by then, or from null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough for a full refresh, because
                // executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts. Any other id leaves the state unchanged
        // and returns false, so the caller can see the variable was not taken.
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
        // mData is written outside the lock, but the flag set inside it is what executeBindings
        // snapshots. notifyPropertyChanged(2) then tells listeners about the new value before the
        // rebind is requested.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no change inside an observed object triggers a rebind here; only
        // setData and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setData that arrives during this pass
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdeto.app.main.data.AddressDeliverVo addressShippingVo = null;
        java.lang.String shopDistance = null;
        java.lang.String remark = null;
        com.valdeto.app.main.data.AddressDeliverVo addressDeliveryVo = null;
        java.lang.String pickCode = null;
        java.lang.String createtime = null;
        java.lang.String deliverDistance = null;
        java.lang.String showAddress = null;
        java.lang.String showTitle = null;
        java.lang.String quAddress = null;
        java.lang.String quName = null;
        java.lang.String shopDistance_data_ = null;
        java.lang.String remarkText = null;
        java.lang.String deliverDistance_data_ = null;
        com.valdeto.app.main.data.OrderItemData data = mData;
        java.lang.String data_id = null;

        // If bit 0x1 or 0x2 was set, every value is read again. A null data object leaves all of
        // the reads below null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.addressShippingVo
                    addressShippingVo = data.getAddressShippingVo();
                    // read data.shopDistance
                    shopDistance = data.getShopDistance();
                    // read data.remark
                    remark = data.getRemark();
                    // read data.addressDeliveryVo
                    addressDeliveryVo = data.getAddressDeliveryVo();
                    // read data.pickCode
                    pickCode = data.getPickCode();
                    // read data.createtime
                    createtime = data.getCreatetime();
                    // read data.id
                    data_id = data.getId();
                }


                // The shipping address feeds the show-address, show-title and delivery-distance
                // views.
                if (addressShippingVo != null) {
                    // read data.addressShippingVo.pjAddress
                    showAddress = addressShippingVo.getPjAddress();
                    // read data.addressShippingVo.deliverDistance
                    deliverDistance = addressShippingVo.getDeliverDistance();
                    // read data.addressShippingVo.pjTitle
                    showTitle = addressShippingVo.getPjTitle();
                }


                // Java string concatenation renders null as the text null. With a shop distance of
                // "1.2km" this yields " | 1.2km"; with no distance it yields " | null".
                shopDistance_data_ = " | " + shopDistance;


                // A fixed label is put in front of the remark. A null remark likewise appears as
                // the word null after the label.
                remarkText = "\u5907\u6ce8\uff1a" + remark;


                // The delivery address feeds the qu-address and qu-title views.
                if (addressDeliveryVo != null) {
                    // read data.addressDeliveryVo.pjAddress
                    quAddress = addressDeliveryVo.getPjAddress();
                    // read data.addressDeliveryVo.pjTitle
                    quName = addressDeliveryVo.getPjTitle();
                }


                deliverDistance_data_ = " | " + deliverDistance;


        }
        // All values are computed before any view is touched. TextViewBindingAdapter.setText
        // returns without updating when the new text equals the current one, so repeated passes
        // with unchanged data do not reset the views.
        if ((dirtyFlags & 0x3L) != 0) {

            // itemBinderPrice receives the pick code.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderPrice, pickCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliverDistanceTv, deliverDistance_data_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopDistanceTv, shopDistance_data_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdTv, data_id);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeTv, createtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quAddressTv, quAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quTitleTv, quName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkTv, remarkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAdTv, showAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTitleTv, showTitle);
        }
    }
}
