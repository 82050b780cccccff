/*
 * Implements the frg_cout_tj binding: it locates every view once, keeps a bit mask of pending
 * changes, and on executeBindings copies four strings from the MyTeamSjDetailCountData into four
 * count TextViews. setData and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the mask under the lock and updates the views only when a
 * relevant bit was set. Every read and write of the mask is synchronized on this.
 */
package com.valdeto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdeto.app.R;
import com.valdeto.app.account.data.MyTeamSjDetailCountData;

public class FrgCoutTjBindingImpl extends FrgCoutTjBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout IDs to slots in the bindings array filled by mapBindings; slots 0 to 4 have
        // no entry because the root and the four data-bound count views are not found through this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tipTv, 6);
        sViewsWithIds.put(R.id.title2, 7);
        sViewsWithIds.put(R.id.totalTv, 8);
        sViewsWithIds.put(R.id.div_line, 9);
        sViewsWithIds.put(R.id.titlecon, 10);
        sViewsWithIds.put(R.id.typeTv, 11);
        sViewsWithIds.put(R.id.ddlTv, 12);
        sViewsWithIds.put(R.id.contv, 13);
        sViewsWithIds.put(R.id.ddlTv2, 14);
        sViewsWithIds.put(R.id.titlecontain, 15);
        sViewsWithIds.put(R.id.wcdTv, 16);
        sViewsWithIds.put(R.id.accendTv, 17);
        sViewsWithIds.put(R.id.titlecontain2, 18);
        sViewsWithIds.put(R.id.qxdTv, 19);
        sViewsWithIds.put(R.id.qxdCount2Tv, 20);
        sViewsWithIds.put(R.id.title1, 21);
        sViewsWithIds.put(R.id.title3, 22);
        sViewsWithIds.put(R.id.totalTv1, 23);
        sViewsWithIds.put(R.id.div_line1, 24);
        sViewsWithIds.put(R.id.typeTv1, 25);
        sViewsWithIds.put(R.id.ddlTv1, 26);
        sViewsWithIds.put(R.id.wcdTv1, 27);
        sViewsWithIds.put(R.id.qxdTv1, 28);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FrgCoutTjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array: slot 0 for the root, 1 to 4 for the data-bound
        // views, and 5 to 28 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FrgCoutTjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed to the base constructor in its parameter order; for
        // example, slot 17 becomes accendTv and slot 1 becomes wcdCountTv, and 0 observable local
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Resets the layout tags on the root and on the four views that receive data, the views
        // with no entry in sViewsWithIds, before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        this.qxdCountTv.setTag(null);
        this.qxdCountTv1.setTag(null);
        this.wcdCountTv.setTag(null);
        this.wcdCountTv1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: 0x2 is the full-refresh flag, and 0x2 & 0x3
                // is non-zero, so executeBindings will update all four texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including the all-ones value the field starts
            // with before the constructor's invalidateAll sets it to 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable ID this binding answers to, the same ID setData reports through
        // notifyPropertyChanged; any other ID is ignored and returns false, so callers know the
        // variable is not part of this layout.
        if (2 == variableId) {
            setData((com.valdeto.app.account.data.MyTeamSjDetailCountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MyTeamSjDetailCountData Data) {
        // The value is stored first, then flag 0x1 marks it for the next pass;
        // notifyPropertyChanged(2) tells listeners of this binding that the data property changed.
        this.mData = Data;
        synchronized(this) {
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
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a setData arriving during this
            // pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataWxPayPayStr = null;
        java.lang.String dataCancel = null;
        java.lang.String dataBalancePayStr = null;
        java.lang.String dataFinished = null;
        // Reads mData once into a local so all four texts come from the same object even if
        // setData runs meanwhile.
        com.valdeto.app.account.data.MyTeamSjDetailCountData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all four strings stay null and the views are given null text; for
                // example, setData(null) sets flag 0x1, 0x1 & 0x3 is 1, so the views are updated
                // with nulls.
                if (data != null) {
                    // read data.wxPayPayStr()
                    dataWxPayPayStr = data.wxPayPayStr();
                    // read data.cancel
                    dataCancel = data.getCancel();
                    // read data.balancePayStr()
                    dataBalancePayStr = data.balancePayStr();
                    // read data.finished
                    dataFinished = data.getFinished();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mapping: cancel goes to qxdCountTv, balancePayStr to qxdCountTv1, finished to
            // wcdCountTv and wxPayPayStr to wcdCountTv1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qxdCountTv, dataCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qxdCountTv1, dataBalancePayStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wcdCountTv, dataFinished);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wcdCountTv1, dataWxPayPayStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
