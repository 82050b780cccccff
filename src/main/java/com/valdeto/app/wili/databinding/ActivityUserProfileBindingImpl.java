/*
 * Binds a single UserInfoData variable to the user profile layout, writing only its id card value
 * into sfzhmTv. setData sets dirty bit 0x1 and requests a rebind, invalidateAll sets 0x2, and
 * executeBindings takes and clears the bits before reading and writing. No LiveData or observable
 * field is watched, so updates reach the view only through setData or invalidateAll.
 */
package com.valdeto.app.wili.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.account.data.UserInfoData;
import com.valdeto.app.wili.R;

public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 of the bindings array come from these ids. Slot 0 is the root and slot 1 is
        // sfzhmTv, the one view with a bound expression.
        sViewsWithIds.put(R.id.toolbar_container, 2);
        sViewsWithIds.put(R.id.xgxmClick, 3);
        sViewsWithIds.put(R.id.nameTv, 4);
        sViewsWithIds.put(R.id.xgsjhClick, 5);
        sViewsWithIds.put(R.id.telNumTv, 6);
        sViewsWithIds.put(R.id.xgsfzClick, 7);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityUserProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false. The toolbar
        // slot is wrapped in its own binding only when that view was found; otherwise null is
        // passed.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (bindings[2] != null) ? ToolbarLayoutBinding.bind((View) bindings[2]) : null
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sfzhmTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full refresh bit and lies inside the 0x3 mask, so the id card text is
            // rewritten on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id this class uses for data, matching notifyPropertyChanged(2) in setData.
        if (2 == variableId) {
            setData((UserInfoData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable UserInfoData Data) {
        this.mData = Data;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataIdCard = null;
        com.valdeto.app.account.data.UserInfoData data = mData;

        // Example: setData(null) sets 0x1, and 0x1 & 0x3 is nonzero. Because data is null,
        // dataIdCard stays null and sfzhmTv is given null text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.idCard
                dataIdCard = data.getIdCard();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sfzhmTv, dataIdCard);
        }
    }
}
