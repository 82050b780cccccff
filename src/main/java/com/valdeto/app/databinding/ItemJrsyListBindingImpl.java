/*
 * Fills an earnings row from an EarningBean. setData or invalidateAll set a bit in mDirtyFlags and
 * request a rebind; executeBindings later snapshots those bits and derives a type label, amount,
 * status label and finish time from the bean, writing them into five text views. Branch bits added
 * during the bind decide which optional getters are called, so earnings, compensation and the
 * formatted time are each read only when they are shown. Every access to mDirtyFlags is
 * synchronized on this.
 */
package com.valdeto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.TimeUtils;
import com.valdeto.app.account.data.EarningBean;

public class ItemJrsyListBindingImpl extends ItemJrsyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so both tables are null and
        // mapBindings relies on binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemJrsyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 and the five text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemJrsyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags used to locate each view during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces the first bind even when setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidated and bit 0x1 means the data changed; executeBindings
                // treats either as a full rebind through the 0x3 mask.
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
        // Variable id 2 is the only one this layout accepts. Other ids return false, and a value
        // of another type throws ClassCastException.
        if (2 == variableId) {
            setData((EarningBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable EarningBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the data dirty. requestRebind schedules executeBindings, so the views change
            // on the next rebind rather than here.
            mDirtyFlags |= 0x1L;
        }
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
        // Snapshotting and clearing under the lock means a setData that lands mid-bind sets new
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String statusText = null;
        String amountText = null;
        int finishedTimeVisibility = 0;
        boolean finishedTimeGreaterThan0 = false;
        EarningBean data = mData;
        boolean statusLessThan6 = false;
        boolean dataStatusEquals7 = false;
        long dataFinishedTime = 0;
        String typeText = null;
        String finishedTimeText = null;
        String dataTitle = null;
        int dataStatus = 0;
        int dataCompensate = 0;
        int dataEarnings = 0;
        String formattedFinishedTime = null;

        // With null data, status and finish time stay 0. The row then shows the first status
        // label, the non-compensation type label, an amount of 0.0元 and a hidden, empty time.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read data
                    if (data != null) {
                        // read data.getTitle()
                        dataTitle = data.getTitle();
                        // read data.getStatus()
                        dataStatus = data.getStatus();
                        // read data.getFinishedTime()
                        dataFinishedTime = data.getFinishedTime();
                    }


                // read (data.getStatus()) < (6)
                statusLessThan6 = (dataStatus) < (6);
                // read (data.getStatus()) == (7)
                dataStatusEquals7 = (dataStatus) == (7);
                // read (data.getFinishedTime()) > (0L)
                finishedTimeGreaterThan0 = (dataFinishedTime) > (0L);
            if((dirtyFlags & 0x3L) != 0) {
                // A status below 6, for example 5, sets 0x8 and yields the first status label; a
                // status of 6 or more sets 0x4 and yields the second.
                if(statusLessThan6) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A status of exactly 7 sets 0x20, so getCompensate is read and the compensation
                // type label is used. Any other status sets 0x10, so getEarnings is read instead.
                if(dataStatusEquals7) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A positive finish time sets 0x200, which allows the millis2String call below,
                // and makes the time view visible. A zero or negative finish time hides the view
                // with GONE and leaves its text empty.
                if(finishedTimeGreaterThan0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read (data.getStatus()) < (6) ? "待到账" : "已到账"
                statusText = ((statusLessThan6) ? ("待到账") : ("已到账"));
                // read (data.getStatus()) == (7) ? "订单取消补偿" : "配送收入"
                typeText = ((dataStatusEquals7) ? ("订单取消补偿") : ("配送收入"));
                // read (data.getFinishedTime()) > (0L) ? View.VISIBLE : View.GONE
                finishedTimeVisibility = ((finishedTimeGreaterThan0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (data != null) {
                    // read data.getEarnings()
                    dataEarnings = data.getEarnings();
                }
        }
        // TimeUtils.millis2String formats the epoch milliseconds with the utility's default
        // pattern. It runs only when the time is positive.
        if ((dirtyFlags & 0x200L) != 0) {

                // read TimeUtils.millis2String(data.getFinishedTime())
                formattedFinishedTime = TimeUtils.millis2String(dataFinishedTime);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (data != null) {
                    // read data.getCompensate()
                    dataCompensate = data.getCompensate();
                }
        }
        // The amount is an int divided by 100 as a float: 1250 gives 12.5 and so "12.5元", while
        // 100 gives "1.0元".
        if ((dirtyFlags & 0x3L) != 0) {
                // read (data.getStatus()) == (7) ? (data.getCompensate()) : (data.getEarnings())
                int amount = ((dataStatusEquals7) ? (dataCompensate) : (dataEarnings));
                // read (data.getFinishedTime()) > (0L) ? TimeUtils.millis2String(data.getFinishedTime()) : ""
                finishedTimeText = ((finishedTimeGreaterThan0) ? (formattedFinishedTime) : (""));
                // read (amount / 100f) + "元"
                amountText = ((amount) / (100f)) + "元";
        }
        // Text and visibility are written together, so the time view is hidden exactly when its
        // text is empty.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, typeText);
            TextViewBindingAdapter.setText(this.mboundView2, amountText);
            TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView4, statusText);
            TextViewBindingAdapter.setText(this.mboundView5, finishedTimeText);
            this.mboundView5.setVisibility(finishedTimeVisibility);
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll overwrites them with 0x2 once
     * field initialization has run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
