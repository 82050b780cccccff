/*
 * Concrete binding for activity_my_walt that copies the balance and undetermined strings of a
 * MyWaltYueData into two TextViews that have no id. The constructor maps the view tree into an
 * indexed array, passes the id-bearing views to the parent, clears the tags of the bound views and
 * marks everything dirty. setData and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and writes the text only when a
 * relevant bit is set.
 */
package com.valdeto.app.wili.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.wili.R;

public class ActivityMyWaltBindingImpl extends ActivityMyWaltBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array. Slots 0 to 2 hold the
        // LinearLayout and the two TextViews, which are found by tag rather than id; the 11 passed
        // to mapBindings is the total slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 3);
        sViewsWithIds.put(R.id.zhye, 4);
        sViewsWithIds.put(R.id.wdzs, 5);
        sViewsWithIds.put(R.id.tixianTv, 6);
        sViewsWithIds.put(R.id.zyemxTv, 7);
        sViewsWithIds.put(R.id.txjdTv, 8);
        sViewsWithIds.put(R.id.jumpTobzj, 9);
        sViewsWithIds.put(R.id.dczTv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityMyWaltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyWaltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot indices into the parent's field order, e.g. dczTv
        // comes from slot 10 and zhye from slot 4. The include at slot 3 is wrapped in
        // ToolbarLayoutBinding only when mapping found it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (bindings[3] != null) ? ToolbarLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate the view, leaving
        // its tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces an initial full bind, so the text views are written once even before setData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 1 (0x2) set. executeBindings tests the
                // mask 0x3, so this bit alone makes it rewrite both text views.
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
        // 2 is the id this binding uses for the data variable, the same id setData passes to
        // notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setData((com.valdeto.app.account.data.MyWaltYueData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valdeto.app.account.data.MyWaltYueData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is scheduled; the text views change only when
        // executeBindings runs later.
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
        // Snapshot and reset happen together under the lock, so a setData that arrives during the
        // rebind sets fresh bits that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBalanceStr = null;
        java.lang.String dataUndeterminedStr = null;
        com.valdeto.app.account.data.MyWaltYueData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {


                // With null data both strings stay null, so both text views are given null text.
                if (data != null) {
                    // read data.BalanceStr
                    dataBalanceStr = data.getBalanceStr();
                    // read data.UndeterminedStr
                    dataUndeterminedStr = data.getUndeterminedStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataBalanceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataUndeterminedStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
