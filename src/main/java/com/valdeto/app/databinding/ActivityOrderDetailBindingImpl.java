/*
 * Connects an order-detail screen's views to an order view model. The constructor finds the
 * layout's views, keeps the ones it writes to, creates three click callbacks and asks for a full
 * bind. Setting the view model, or a new value in its order-detail LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads the current order and turns it
 * into texts and visibilities, such as the ticket label, the total amount and whether the product
 * info and third-party remark show, and writes them into the views. Clicks on three views come
 * back through _internalCallbackOnClick, which passes them to whatever view model is set at that
 * moment.
 */
package com.valdeto.app.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.R;
import com.valdeto.app.generated.callback.OnClickListener;

/**
 * Allows the unchecked cast of the observed object to MutableLiveData in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding implements OnClickListener.Listener {

    /**
     * Null, so mapBindings gets no table of included layouts; the toolbar at slot 19 is wrapped
     * with ToolbarLayoutBinding.bind in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 19 to 40 of the 41-slot bindings array, while slots 0 to 18
        // hold the tagged views that expressions write to; the two ranges must not overlap, and
        // the size passed to mapBindings must be larger than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 19);
        sViewsWithIds.put(R.id.scrollViewMap, 20);
        sViewsWithIds.put(R.id.root_content, 21);
        sViewsWithIds.put(R.id.mapView, 22);
        sViewsWithIds.put(R.id.relocationTv, 23);
        sViewsWithIds.put(R.id.ll_root, 24);
        sViewsWithIds.put(R.id.income_title, 25);
        sViewsWithIds.put(R.id.ll_income_detail, 26);
        sViewsWithIds.put(R.id.fl_goods_info, 27);
        sViewsWithIds.put(R.id.iv_route_1, 28);
        sViewsWithIds.put(R.id.item_shop_line, 29);
        sViewsWithIds.put(R.id.item_binder_distance, 30);
        sViewsWithIds.put(R.id.iv_route_2, 31);
        sViewsWithIds.put(R.id.item_user_line, 32);
        sViewsWithIds.put(R.id.tagLayout, 33);
        sViewsWithIds.put(R.id.ll_order_times, 34);
        sViewsWithIds.put(R.id.bottom_layout, 35);
        sViewsWithIds.put(R.id.btn_take_order, 36);
        sViewsWithIds.put(R.id.dqhContainer, 37);
        sViewsWithIds.put(R.id.btn_action_1, 38);
        sViewsWithIds.put(R.id.btn_action_2, 39);
        sViewsWithIds.put(R.id.btn_action_3, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    /**
     * Receives the formatted total amount; boundView10 gets the shop distance and boundView13 the
     * order id.
     */
    @NonNull
    private final android.widget.TextView boundView1;
    @NonNull
    private final android.widget.TextView boundView10;
    @NonNull
    private final android.widget.TextView boundView13;
    /**
     * Shown or hidden depending on whether the order has product info; boundView16 and boundView17
     * hold that info's merchandise text and remark.
     */
    @NonNull
    private final android.widget.LinearLayout boundView15;
    @NonNull
    private final android.widget.TextView boundView16;
    @NonNull
    private final android.widget.TextView boundView17;
    /**
     * Shows either the ticket number or the hidden placeholder, depending on the status.
     */
    @NonNull
    private final android.widget.TextView boundView3;
    /**
     * Clickable row that starts the send-shipping route through callback 2.
     */
    @NonNull
    private final android.widget.LinearLayout boundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Callback id 1, attached to sjTv, routes to take delivery; callback 3 on clipTv copies the
     * order id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view once and returns the 41-slot array that the private
     * constructor casts from.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class how many observables are tracked: the single one, local field
        // 0, is the order LiveData registered in executeBindings. Slot 19 can be null, and then
        // the toolbar binding passed up is null as well.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (android.widget.LinearLayout) bindings[24]
            , (com.amap.api.maps.MapView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.valdeto.app.widget.TagViewLayout) bindings[33]
            , bindings[19] != null ? com.valdeto.app.databinding.ToolbarLayoutBinding.bind((android.view.View) bindings[19]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to place it in
        // the array.
        this.clipTv.setTag(null);
        this.ivOrderSource.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (android.widget.TextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView13 = (android.widget.TextView) bindings[13];
        this.boundView13.setTag(null);
        this.boundView15 = (android.widget.LinearLayout) bindings[15];
        this.boundView15.setTag(null);
        this.boundView16 = (android.widget.TextView) bindings[16];
        this.boundView16.setTag(null);
        this.boundView17 = (android.widget.TextView) bindings[17];
        this.boundView17.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView8 = (android.widget.LinearLayout) bindings[8];
        this.boundView8.setTag(null);
        this.quAddressTv.setTag(null);
        this.quTitleTv.setTag(null);
        this.remarkTv.setTag(null);
        this.showAdTv.setTag(null);
        this.showTitleTv.setTag(null);
        this.sjTv.setTag(null);
        this.tvOrderSource.setTag(null);
        this.tvSourceRemark.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        // Must run after the callbacks exist, because the first bind attaches them.
        invalidateAll();
    }

    /**
     * Sets bit 0x4 by assignment rather than OR, because 0x4 alone already makes executeBindings
     * recompute every value and reattach the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is still set; executeBindings zeroes the field at its
     * start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted, the same id that setVm notifies; any other id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.valdeto.app.main.viewmodel.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag and the rebind request, so the next bind reads the new
     * model. Bit 0x2 falls inside the 0x7 mask, so all order values are recomputed and the
     * LiveData registration moves to the new model; a null model unregisters it and leaves the
     * views with default values.
     */
    @Override
    public void setVm(@Nullable com.valdeto.app.main.viewmodel.OrderDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; local field 0 is the order LiveData, and any
     * other id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderDetailLiveData((androidx.lifecycle.MutableLiveData<com.valdeto.app.main.data.OrderItemData>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that a LiveData emission reports; setting 0x1 is enough
     * on its own to enter the main 0x7 block.
     */
    private boolean onChangeVmOrderDetailLiveData(androidx.lifecycle.MutableLiveData<com.valdeto.app.main.data.OrderItemData> VmOrderDetailLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a change that arrives during this pass sets
     * new bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalText = null;
        int sourceRemarkVisibility = 0;
        java.lang.String sendingAddressDetailType = null;
        // mVm is read once, so the whole pass works against a single model even if setVm runs
        // meanwhile.
        com.valdeto.app.main.viewmodel.OrderDetailViewModel Vm = mVm;
        java.lang.String sendingTitleFormat = null;
        java.lang.String sourceRemarkText = null;
        com.valdeto.app.main.data.OrderItemData vmOrderDetailLiveDataValue = null;
        java.lang.Float compensatePriceValue = null;
        java.lang.String ticketNoText = null;
        java.lang.String shopDistance = null;
        java.lang.String ticketNo = null;
        java.lang.String remark = null;
        int sourceIcon = 0;
        java.lang.Float earningsValue = null;
        boolean showsCompensation = false;
        java.lang.String remarkText = null;
        java.lang.String productInfoRemark = null;
        int compensatePrice = 0;
        java.lang.String productInfoThirdpartyRemark = null;
        java.lang.String id = null;
        java.lang.String merchandiseText = null;
        com.valdeto.app.main.data.OrderRefundDetails orderRefundDetails = null;
        java.lang.String clientInfo = null;
        com.valdeto.app.main.data.OrderProductInfo productInfo = null;
        java.lang.String shippingAddressDetailFormat = null;
        androidx.lifecycle.MutableLiveData<com.valdeto.app.main.data.OrderItemData> vmOrderDetailLiveData = null;
        java.lang.Float earnings = null;
        java.lang.String shippingTitleFormat = null;
        boolean isStatus51 = false;
        boolean isStatus7 = false;
        int status = 0;
        java.lang.String merchandiseStr = null;
        int productInfoVisibility = 0;
        boolean ticketNoHidden = false;

        // All three base bits lead into this block, so a new model, a new order value and a full
        // invalidation all recompute the same values.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Vm != null) {
                    vmOrderDetailLiveData = Vm.getOrderDetailLiveData();
                }
                // Runs even when the model or its LiveData is null, so any earlier observation is
                // dropped; a non-null LiveData then reports later values through onFieldChange.
                updateLiveDataRegistration(0, vmOrderDetailLiveData);

                if (vmOrderDetailLiveData != null) {
                    vmOrderDetailLiveDataValue = vmOrderDetailLiveData.getValue();
                }

                // With no order value every field keeps its default: null texts, icon 0 and status
                // 0.
                if (vmOrderDetailLiveDataValue != null) {
                    sendingAddressDetailType = vmOrderDetailLiveDataValue.sendingAddressDetailType();
                    sendingTitleFormat = vmOrderDetailLiveDataValue.sendingTitleFormat();
                    shopDistance = vmOrderDetailLiveDataValue.getShopDistance();
                    remark = vmOrderDetailLiveDataValue.getRemark();
                    sourceIcon = vmOrderDetailLiveDataValue.sourceIcon();
                    id = vmOrderDetailLiveDataValue.getId();
                    clientInfo = vmOrderDetailLiveDataValue.clientInfo();
                    productInfo = vmOrderDetailLiveDataValue.getProductInfo();
                    shippingAddressDetailFormat = vmOrderDetailLiveDataValue.shippingAddressDetailFormat();
                    shippingTitleFormat = vmOrderDetailLiveDataValue.shippingTitleFormat();
                    status = vmOrderDetailLiveDataValue.getStatus();
                    merchandiseStr = vmOrderDetailLiveDataValue.getMerchandiseStr();
                }
                remarkText = ("备注：") + (remark);
                boolean hasProductInfo = (productInfo) != (null);
                isStatus7 = (status) == (7);
                // A missing order has status 0, which also counts as hidden, so the placeholder is
                // shown.
                ticketNoHidden = (status) <= (2);
                merchandiseText = ("货品信息 · ") + (merchandiseStr);
                // Branch bits from 0x8 upward are set only on the local copy, never on
                // mDirtyFlags, and they decide which later blocks run; for example, status 5 sets
                // 0x20 so the ticket number is read, while status 2 sets 0x40 and skips it.
                if((dirtyFlags & 0x7L) != 0) {
                    if(hasProductInfo) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    // Bit 0x80 means the status is not 7; only then is the status-51 test needed,
                    // since either match alone selects the compensation.
                    if(isStatus7) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(ticketNoHidden) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                if (productInfo != null) {
                    productInfoRemark = productInfo.getRemark();
                    productInfoThirdpartyRemark = productInfo.getThirdpartyRemark();
                }
                productInfoVisibility = ((hasProductInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                sourceRemarkText = ("备注:") + (productInfoThirdpartyRemark);
                // isEmpty treats null and the empty string alike, so a missing or blank
                // third-party remark hides tvSourceRemark; its text is still set.
                boolean sourceRemarkEmpty = TextUtils.isEmpty(productInfoThirdpartyRemark);
                if((dirtyFlags & 0x7L) != 0) {
                    if(sourceRemarkEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                sourceRemarkVisibility = ((sourceRemarkEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Reached only when the ticket is not hidden, so the ticket number is read only for
        // statuses above 2.
        if ((dirtyFlags & 0x20L) != 0) {

                if(vmOrderDetailLiveDataValue != null) {
                    ticketNo = vmOrderDetailLiveDataValue.getTicketNo();
                }
        }

        // When the status is 7 this is skipped and isStatus51 stays false, which does not change
        // showsCompensation.
        if ((dirtyFlags & 0x80L) != 0) {

                isStatus51 = (status) == (51);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // the ticket number stays hidden up to status 2
                ticketNoText = ticketNoHidden ? ("#已隐藏") : ticketNo;
                // statuses 7 and 51 show the compensation instead of the earnings
                showsCompensation = isStatus7 || isStatus51;
                // Picks the amount source that the next two blocks read: 0x400 for the refund
                // compensation and 0x200 for the earnings. One of the two is set on each pass that
                // entered the 0x7 block.
                if((dirtyFlags & 0x7L) != 0) {
                    if(showsCompensation) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }

        // A missing order or refund record leaves compensatePrice at 0, so the total shows 0.0.
        if ((dirtyFlags & 0x400L) != 0) {

                if(vmOrderDetailLiveDataValue != null) {
                    orderRefundDetails = vmOrderDetailLiveDataValue.getOrderRefundDetailsVo();
                }

                if(orderRefundDetails != null) {
                    compensatePrice = orderRefundDetails.getCompensatePrice();
                }
                compensatePriceValue = (float) (compensatePrice);
        }

        // safeUnbox turns a null earnings value into 0 before it is boxed again into
        // earningsValue.
        if ((dirtyFlags & 0x200L) != 0) {

                if(vmOrderDetailLiveDataValue != null) {
                    earnings = vmOrderDetailLiveDataValue.getEarnings();
                }

                earningsValue = ViewDataBinding.safeUnbox(earnings);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // Worked example: status 51 with a compensation of 1250 gives 1250 / 100 = 12.5,
                // so the text holds 12.5 between the fixed prefix and suffix; earnings of 800
                // print as 8.0, because a float is printed with its decimal part.
                java.lang.Float amount = showsCompensation ? compensatePriceValue : earningsValue;
                // amounts are stored in cents
                float amountInYuan = ViewDataBinding.safeUnbox(amount) / 100.0F;
                totalText = (("总计 +") + (amountInYuan)) + ("元");
        }

        // Listeners are attached only on a full invalidation. They need not change with the model,
        // because each click reads mVm when it happens.
        if ((dirtyFlags & 0x4L) != 0) {
                this.clipTv.setOnClickListener(mCallback3);
                this.boundView8.setOnClickListener(mCallback2);
                this.sjTv.setOnClickListener(mCallback1);
        }
        // Every view write here depends on the order, so all of them are redone together whenever
        // a base bit is set.
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivOrderSource.setImageResource(sourceIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, totalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView10, shopDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView13, id);
            this.boundView15.setVisibility(productInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView16, merchandiseText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView17, productInfoRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, ticketNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quAddressTv, sendingAddressDetailType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quTitleTv, sendingTitleFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkTv, remarkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAdTv, shippingAddressDetailFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTitleTv, shippingTitleFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSource, clientInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSourceRemark, sourceRemarkText);
            this.tvSourceRemark.setVisibility(sourceRemarkVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valdeto.app.main.viewmodel.OrderDetailViewModel Vm = mVm;
        boolean vmJavaLangObjectNull = false;

        // The ids match the callbacks made in the constructor: 1 comes from sjTv, 2 from
        // boundView8 and 3 from clipTv. With a null model, every click does nothing.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (Vm) != (null);
                // The routing calls need a Context taken from the clicked view, so they are
                // skipped when the view argument is null.
                if (vmJavaLangObjectNull && callbackArg_0 != null) {
                    Context context = (callbackArg_0).getContext();

                    Vm.routeTakeDelivery(context);
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull && callbackArg_0 != null) {
                    Context context = (callbackArg_0).getContext();

                    Vm.routeSendShipping(context);
                }
                break;
            }
            // Copying the order id needs no view, so only the model is checked.
            case 3: {
                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    Vm.copyOrderId();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
