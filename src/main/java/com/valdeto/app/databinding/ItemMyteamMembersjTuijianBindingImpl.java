/*
 * Binds a team-count data object to a smaller item layout that shows three values. The constructor
 * maps 10 view slots, passes them to the base class fields and requests the first bind. setData
 * and invalidateAll set bits in mDirtyFlags, and executeBindings clears those bits under the lock
 * and then, if either bit was set, copies the month, total and yesterday strings into three text
 * views. No inner fields are observed, so updates reach the views only through setData or
 * invalidateAll.
 */
package com.valdeto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMyteamMembersjTuijianBindingImpl extends ItemMyteamMembersjTuijianBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 4 to 9, leaving slot 0 for the root and slots 1 to 3 for
        // the three data-bound text views.
        sViewsWithIds.put(com.valdeto.app.R.id.userIcon, 4);
        sViewsWithIds.put(com.valdeto.app.R.id.nameTv, 5);
        sViewsWithIds.put(com.valdeto.app.R.id.rtsjTv, 6);
        sViewsWithIds.put(com.valdeto.app.R.id.isonLineTv, 7);
        sViewsWithIds.put(com.valdeto.app.R.id.statusIv, 8);
        sViewsWithIds.put(com.valdeto.app.R.id.first, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Every bit is set at creation, so a bind is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ItemMyteamMembersjTuijianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 10 slots, one more than the highest index 9 that appears in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMyteamMembersjTuijianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameters. Slot 9 is cast to LinearLayout for
        // first, and slots 4 and 8 are cast to ImageView for userIcon and statusIv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root and the three bound text views carried mapping tags, so only their tags
        // are cleared.
        this.bygrpdTv.setTag(null);
        this.grzpdTv.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.zrgrpdTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 2, so the next pass rewrites all three text views.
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
        // Id 2 is the only variable accepted. A value of the wrong type throws ClassCastException,
        // and any other id returns false.
        if (2 == variableId) {
            setData((com.valdeto.app.account.data.MyTeamCountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valdeto.app.account.data.MyTeamCountData Data) {
        // Bit 0x1 makes the next pass read this object, and notifyPropertyChanged(2) informs
        // property listeners before the rebind is requested.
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
        // Taking and zeroing the mask together keeps a concurrent setData from being lost, because
        // its bit lands after the reset and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataYesterday = null;
        java.lang.String dataMonth = null;
        java.lang.String dataTotal = null;
        com.valdeto.app.account.data.MyTeamCountData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null data object leaves the three strings null, so the text views are given
                // null text.
                if (data != null) {
                    // read data.getYesterday()
                    dataYesterday = data.getYesterday();
                    // read data.getMonth()
                    dataMonth = data.getMonth();
                    // read data.getTotal()
                    dataTotal = data.getTotal();
                }
        }
        // TextViewBindingAdapter.setText skips a value that equals the current text, so repeated
        // passes with the same data do not reset the views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bygrpdTv, dataMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grzpdTv, dataTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zrgrpdTv, dataYesterday);
        }
    }
}
