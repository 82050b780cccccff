/*
 * Fills the SzmxModel detail layout by reading remark, price, title, creation time and audit time
 * from the data and writing them to six TextViews, with the creation time going to two of them.
 * State lives in a long of dirty bits: setData raises 0x1, invalidateAll sets 0x2, and
 * executeBindings takes and clears them under a lock. The getters are read and text written only
 * when one of the two bits is set. Views without expressions are found by ID through the static
 * slot table, and views with expressions are found by their binding tags.
 */
package com.valdeto.app.wili.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.wili.R;

public class ActivityMxDetailBindingImpl extends ActivityMxDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 13 hold views found by ID; slots 1 to 6 are the six text views written in
        // executeBindings, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar_container, 7);
        sViewsWithIds.put(R.id.tixianTv, 8);
        sViewsWithIds.put(R.id.yueTv, 9);
        sViewsWithIds.put(R.id.divide, 10);
        sViewsWithIds.put(R.id.iconTitleIv, 11);
        sViewsWithIds.put(R.id.tijiaoTiTv, 12);
        sViewsWithIds.put(R.id.iconTitle1Iv, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMxDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover the root (0), the six bound text views (1 to 6) and the seven views
        // found by ID (7 to 13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMxDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: for example, bohuiReason
        // comes from slot 6, jineTv from slot 1 and tgTimeTv from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , bindings[7] != null ? com.valdeto.app.wili.databinding.ToolbarLayoutBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tag on each view that carries an expression, now that the view has
        // been captured.
        this.bohuiReason.setTag(null);
        this.jineTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tgTimeTv.setTag(null);
        this.tijiaoTgTv.setTag(null);
        this.timeTv.setTag(null);
        this.tjTimeTv.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes all the text even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the single full-refresh bit.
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
        // Property id 2 is the only one accepted; other ids return false.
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
        // Tells property listeners that id 2 changed; the rebind itself is requested just after.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing can trigger a rebind through here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock; a setData during the pass raises the bit
        // again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRemark = null;
        java.lang.String javaLangStringDataPrice = null;
        java.lang.Double dataPrice = null;
        java.lang.String dataTitle = null;
        java.lang.String dataCreatetime = null;
        java.lang.String dataAuditTimeTimeStr = null;
        com.valdeto.app.account.data.SzmxModel data = mData;

        // String concatenation turns a null Double into the word null, so null data produces
        // ¥null, while a price of 12.5 produces ¥12.5.
        if ((dirtyFlags & 0x3L) != 0) {


                // With null data every getter is skipped and all five values stay null.
                if (data != null) {
                    // read data.remark
                    dataRemark = data.getRemark();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.createtime
                    dataCreatetime = data.getCreatetime();
                    // read data.auditTimeTimeStr
                    dataAuditTimeTimeStr = data.getAuditTimeTimeStr();
                }


                // price shown with a yuan sign prefix
                javaLangStringDataPrice = "¥" + dataPrice;
        }
        // The same mask guards the writes, so text is only set after it has been read in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bohuiReason, dataRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jineTv, javaLangStringDataPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tgTimeTv, dataAuditTimeTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tijiaoTgTv, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, dataCreatetime);
            // The creation time is written to both timeTv and tjTimeTv, so those two views always
            // show the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tjTimeTv, dataCreatetime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
