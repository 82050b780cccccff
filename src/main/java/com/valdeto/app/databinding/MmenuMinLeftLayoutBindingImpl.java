/*
 * Implements the side-menu binding. The inflated tree is mapped into an array of ten slots, the
 * views with IDs are handed to the parent constructor, and UserInfoData's telNum and userName are
 * written into the phone and name text views. Changes are tracked as bits in mDirtyFlags: setData
 * and invalidateAll set bits and request a rebind, and executeBindings later reads and clears the
 * bits under the lock before setting text. Bit 0x1 marks new data and 0x2 forces a full refresh.
 */
package com.valdeto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valdeto.app.R;

public class MmenuMinLeftLayoutBindingImpl extends MmenuMinLeftLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array; slots 0 to 2 are not listed, yet the
     * constructor reads the root from slot 0 and the name and phone views from slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.menuUserIconIv, 3);
        sViewsWithIds.put(R.id.menuItemGrzxTv, 4);
        sViewsWithIds.put(R.id.menuItemWdqbTv, 5);
        sViewsWithIds.put(R.id.menuItemQsxyTv, 6);
        sViewsWithIds.put(R.id.menuItemFwzxTv, 7);
        sViewsWithIds.put(R.id.menuItemYjfkTv, 8);
        sViewsWithIds.put(R.id.menuItemWdtgTv, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MmenuMinLeftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count, matching indices 0 to 9 read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MmenuMinLeftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot numbers; for example,
        // menuItemFwzxTv comes from slot 7 and menuUserNameTv from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and the two data-bound text views once they have been
        // captured.
        this.mboundView0.setTag(null);
        this.menuTelTv.setTag(null);
        this.menuUserNameTv.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes text even if setData has not been
        // called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the invalidate-all bit;
                // 0x2 still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means bound values are stale and a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the ID for the data variable, the same one used in notifyPropertyChanged; any other
        // ID returns false so callers can tell the variable does not belong to this layout.
        if (2 == variableId) {
            setData((com.valdeto.app.account.data.UserInfoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.valdeto.app.account.data.UserInfoData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in bit 0x1 so a pending invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 2 observers before the rebind is requested.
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
        // Reads and clears the flags under the same lock, so a setData that runs during binding
        // sets new bits and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTelNum = null;
        java.lang.String dataUserName = null;
        com.valdeto.app.account.data.UserInfoData Data = mData;

        // 0x3 covers both bits, so 0x2 from the constructor and 0x1 from setData both lead into
        // this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both strings stay null, and null is passed to both text views.
                if (Data != null) {
                    // read data.telNum()
                    dataTelNum = Data.telNum();
                    // read data.userName()
                    dataUserName = Data.userName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuTelTv, dataTelNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuUserNameTv, dataUserName);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
