/*
 * Connects a team-count data object to the item_myteam_member_tuijian views and keeps them in step
 * through a two-bit dirty mask. Construction maps 17 view slots, hands them to the base class
 * fields, clears their lookup tags and requests an initial bind. setData stores the object, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. Each executeBindings pass
 * consumes both bits at once and copies nine getter results into nine text views, using null text
 * when no data object is set.
 */
package com.valdeto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMyteamMemberTuijianBindingImpl extends ItemMyteamMemberTuijianBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 16 hold views that only have ids, such as the icon, name, status and the two
        // LinearLayouts. Slots 0 to 9 are left for the root and the nine text views bound to data.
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
     * The -1 starting value has every bit set, so the binding counts as pending from the moment it
     * is created.
     */
    private long mDirtyFlags = -1L;

    public ItemMyteamMemberTuijianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 17 slots, one more than the highest index 16 that appears in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMyteamMemberTuijianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings slot is cast to the type the matching superclass parameter expects. For
        // example, slot 15 must be a LinearLayout because it is passed as first.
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
        // The nine bound text views and the root had tags only so they could be found during
        // mapping, and those tags are cleared here.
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
        // Ensures that the first pending bind writes every text view, even before any data object
        // is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2, which is nonzero after masking with 0x3, so
                // the next pass rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed; only executeBindings sets the mask
            // back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Passing an object that is not MyTeamCountData throws
        // ClassCastException, and any other id returns false without changing state.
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
        // The view update is deferred. Setting bit 0x1 makes the next executeBindings pass read
        // this object, and requestRebind schedules that pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so no field change can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock, so a setData call during the pass starts a
        // fresh pending bind instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTeamMonth = null;
        java.lang.String dataYesterday = null;
        java.lang.String dataMonth = null;
        java.lang.String dataTeamYesterday = null;
        java.lang.String dataTotal = null;
        com.valdeto.app.account.data.MyTeamCountData data = mData;
        java.lang.String dataLaunchTotal = null;
        java.lang.String dataTeamTotal = null;
        java.lang.String dataLaunchYesterday = null;
        java.lang.String dataLaunchMonth = null;

        // As a trace, a setData on a clean binding gives flags 0x1, and 0x1 & 0x3 = 1, so the
        // getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the data object is null, all nine locals stay null and every text view is
                // sent null.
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
        // The same mask guards the writes as the reads, so the views are touched only when the
        // locals were actually refreshed.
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
