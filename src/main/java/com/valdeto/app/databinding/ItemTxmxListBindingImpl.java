/*
 * Binds one list row layout to an SzmxModel. The public constructor collects the row's five views
 * into an array, keeps the root and two text views itself, and hands the other two to the parent
 * class. setData and invalidateAll each set a bit in mDirtyFlags under the instance lock and
 * schedule a rebind. executeBindings later snapshots and clears those bits and, if either is set,
 * copies four strings from the model into the four text views. No field of the model is observed,
 * so a changed model must be passed to setData again to refresh the row.
 */
package com.valdeto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTxmxListBindingImpl extends ItemTxmxListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemTxmxListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots mapBindings fills: slot 0 is the root layout and slots 1
        // to 4 are the text views, all found without an id table because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTxmxListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; slots 3 and 1 become the parent's poriceIv
        // and psfy fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.poriceIv.setTag(null);
        this.psfy.setTag(null);
        setRootTag(root);
        // Starts with the 0x2 bit set, so the first executeBindings fills every text view even
        // before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones initial value with
                // the single bit 0x2. Dropping a pending 0x1 bit does no harm, because the 0x3
                // mask in executeBindings treats both bits alike.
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
        // Only variable id 2 is accepted, the same id setData reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // another class fails the cast with ClassCastException.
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
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a bind pass is not lost and triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, every change notification is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means any setData that lands after
            // this point schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle1 = null;
        java.lang.String dataTimeStr = null;
        java.lang.String dataYuePrice = null;
        java.lang.String javaLangStringDataPriceStr = null;
        com.valdeto.app.account.data.SzmxModel data = mData;
        java.lang.String dataPriceStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null, and the text views are cleared.
                if (data != null) {
                    // read data.title1
                    dataTitle1 = data.getTitle1();
                    // read data.timeStr
                    dataTimeStr = data.getTimeStr();
                    // read data.yuePrice
                    dataYuePrice = data.getYuePrice();
                    // read data.priceStr
                    dataPriceStr = data.getPriceStr();
                }


                // read ("¥") + (data.priceStr)
                javaLangStringDataPriceStr = ("¥") + (dataPriceStr);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataYuePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poriceIv, javaLangStringDataPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.psfy, dataTitle1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
