/*
 * Fills the detail screen's amount and time views from an SzmxModel. mapBindings fills 15 slots,
 * which the constructor passes to the parent in its parameter order. setData marks bit 0x1,
 * notifies property 2 and requests a rebind. executeBindings snapshots and clears the flags, then
 * writes the price with a currency sign and the creation time when the data or full-invalidate bit
 * is set.
 */
package com.valdeto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMxDetailBindingImpl extends ActivityMxDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes; the toolbar sits in slot 3 as a plain view and is wrapped in the
        // constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdeto.app.R.id.toolbar_container, 3);
        sViewsWithIds.put(com.valdeto.app.R.id.tixianTv, 4);
        sViewsWithIds.put(com.valdeto.app.R.id.yueTv, 5);
        sViewsWithIds.put(com.valdeto.app.R.id.divide, 6);
        sViewsWithIds.put(com.valdeto.app.R.id.iconTitleIv, 7);
        sViewsWithIds.put(com.valdeto.app.R.id.tjTimeTv, 8);
        sViewsWithIds.put(com.valdeto.app.R.id.tijiaoTiTv, 9);
        sViewsWithIds.put(com.valdeto.app.R.id.iconTitle1Iv, 10);
        sViewsWithIds.put(com.valdeto.app.R.id.tgTimeTv, 11);
        sViewsWithIds.put(com.valdeto.app.R.id.tijiaoTgTv, 12);
        sViewsWithIds.put(com.valdeto.app.R.id.bohuiReason, 13);
        sViewsWithIds.put(com.valdeto.app.R.id.lineTv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    
    public ActivityMxDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 is the root, 1 and 2 are the amount and time views (bound by expression, so
        // no id entries), and 3 to 14 are located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMxDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from the table above, e.g. bindings[13] is the view with id bohuiReason.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , bindings[3] != null ? com.valdeto.app.databinding.ToolbarLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[5]
            );
        // Only the expression-bound views and the root had binding tags, so only these are
        // cleared.
        this.jineTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks everything stale with the full-invalidate bit 0x2.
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
            setData((com.valdeto.app.account.data.SzmxModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valdeto.app.account.data.SzmxModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the data variable's id, matching setVariable.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPriceStr = null;
        java.lang.String dataCreatetime = null;
        java.lang.String dataPriceStrJavaLangString = null;
        com.valdeto.app.account.data.SzmxModel data = mData;

        // Data bit 0x1 or full-invalidate bit 0x2 triggers a read; after setData alone, 0x1 & 0x3
        // = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, dataPriceStr stays null and Java string concatenation yields
                // "null¥"; a priceStr of "12.50" gives "12.50¥".
                if (data != null) {
                    // read data.priceStr
                    dataPriceStr = data.getPriceStr();
                    // read data.createtime
                    dataCreatetime = data.getCreatetime();
                }


                // read data.priceStr + "¥"
                dataPriceStrJavaLangString = (dataPriceStr) + ("¥");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together whenever either relevant bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jineTv, dataPriceStrJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, dataCreatetime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
