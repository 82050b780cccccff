/*
 * Binds a team-count data object to a list-item layout whose root is a FrameLayout. The
 * constructor collects the inflated views into a 17-slot array, passes them to the superclass
 * fields and schedules a first bind. setData and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, reads
 * nine strings from the data object and writes them into nine text views. No fields inside the
 * data object are observed, so a change made inside it shows only after setData or invalidateAll
 * is called again.
 */
package com.valdeto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMyteamMemberCountSjBindingImpl extends ItemMyteamMemberCountSjBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get slots 10 to 16. Slot 0 is the root and
        // slots 1 to 9 are the nine bound text views, which mapBindings locates by their layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdeto.app.R.id.userIcon, 10);
        sViewsWithIds.put(com.valdeto.app.R.id.nameTv, 11);
        sViewsWithIds.put(com.valdeto.app.R.id.rtsjTv, 12);
        sViewsWithIds.put(com.valdeto.app.R.id.isonLineTv, 13);
        sViewsWithIds.put(com.valdeto.app.R.id.statusIv, 14);
        sViewsWithIds.put(com.valdeto.app.R.id.first, 15);
        sViewsWithIds.put(com.valdeto.app.R.id.second, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Bit 0x1 marks a new data object and bit 0x2 marks a full invalidation. Starting at -1 sets
     * every bit, so hasPendingBindings reports true even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemMyteamMemberCountSjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be at least one more than the highest slot index used, which is 16
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMyteamMemberCountSjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed by position and must follow the superclass constructor's parameter
        // order. Swapping two views of the same type would still compile but would show data in
        // the wrong view. The 0 is the number of observed local fields, which matches
        // onFieldChange handling none.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on the bound views were only needed so that mapBindings could find them, so
        // they are cleared. setRootTag then links the root view to this binding.
        this.bygrpdTv.setTag(null);
        this.bytdkfddTv.setTag(null);
        this.bytdpdTv.setTag(null);
        this.grzpdTv.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tdzkfddTv.setTag(null);
        this.tdzpdTv.setTag(null);
        this.zrgrpdTv.setTag(null);
        this.zrtdkfddTv.setTag(null);
        this.zrtdpdTv.setTag(null);
        setRootTag(root);
        // Requests the first bind, so the text views are filled when the pending bind runs even if
        // setData is never called; in that case they receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, since 0x2 & 0x3 = 2, so a full
                // invalidation rewrites all nine text views from the current mData.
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
            setData((com.valdeto.app.account.data.MyTeamCountSjData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valdeto.app.account.data.MyTeamCountSjData Data) {
        // Storing the object and setting bit 0x1 only schedules the update; the views change when
        // executeBindings runs. notifyPropertyChanged(2) informs property listeners before the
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setData that arrives during
        // this pass sets a new bit and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTeamMonth = null;
        java.lang.String dataYesterday = null;
        java.lang.String dataMonth = null;
        java.lang.String dataTeamYesterday = null;
        java.lang.String dataTotal = null;
        com.valdeto.app.account.data.MyTeamCountSjData data = mData;
        java.lang.String dataLaunchTotal = null;
        java.lang.String dataTeamTotal = null;
        java.lang.String dataLaunchYesterday = null;
        java.lang.String dataLaunchMonth = null;

        // Either bit qualifies: after setData alone the flags are 0x1, after invalidateAll they
        // are 0x2, and both give a nonzero result when masked with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null data object every string stays null, so each view is given null text
                // rather than the bind failing.
                if (data != null) {
                    // read data.getTeamMonth()
                    dataTeamMonth = data.getTeamMonth();
                    // read data.getYesterday()
                    dataYesterday = data.getYesterday();
                    // read data.getMonth()
                    dataMonth = data.getMonth();
                    // read data.getTeamYesterday()
                    dataTeamYesterday = data.getTeamYesterday();
                    // read data.getTotal()
                    dataTotal = data.getTotal();
                    // read data.getLaunchTotal()
                    dataLaunchTotal = data.getLaunchTotal();
                    // read data.getTeamTotal()
                    dataTeamTotal = data.getTeamTotal();
                    // read data.getLaunchYesterday()
                    dataLaunchYesterday = data.getLaunchYesterday();
                    // read data.getLaunchMonth()
                    dataLaunchMonth = data.getLaunchMonth();
                }
        }
        // TextViewBindingAdapter.setText compares the new value with the view's current text and
        // skips the write when nothing changed, so rebinding identical data leaves the views
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bygrpdTv, dataMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bytdkfddTv, dataLaunchMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bytdpdTv, dataTeamMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grzpdTv, dataTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tdzkfddTv, dataLaunchTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tdzpdTv, dataTeamTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zrgrpdTv, dataYesterday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zrtdkfddTv, dataLaunchYesterday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zrtdpdTv, dataTeamYesterday);
        }
    }
}
