/*
 * Binds a SzmxModel to one list row. setData stores the model and sets a dirty bit, and the base
 * class later runs executeBindings, which copies four model strings into four TextViews. A single
 * long of dirty flags is guarded by synchronizing on this. The setters, invalidateAll,
 * hasPendingBindings and executeBindings all share it, and a pass writes the views only while a
 * bit in mask 0x3 is set.
 */
package com.valdeto.app.wili.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTxmxListBindingImpl extends ItemTxmxListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemTxmxListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the views of root. With no includes and no id
        // map, slots 0 to 4 hold the root LinearLayout and the four TextViews. Slot 3 becomes
        // poriceIv and slot 1 becomes psfy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTxmxListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after mapBindings has placed it in the array.
        // setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.poriceIv.setTag(null);
        this.psfy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops any pending data bit. Nothing is lost, because
                // executeBindings treats 0x1 and 0x2 alike under mask 0x3 and rewrites all four
                // views.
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
        // 2 is the variable id this layout uses for data. Any other id returns false, so the
        // caller knows the variable is not held here. A value of the wrong type fails the cast
        // with ClassCastException.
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
            // Flags are read and cleared in one locked step. A setData that arrives during the
            // pass therefore sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataYuePrice = null;
        java.lang.String javaLangStringDataPriceStr = null;
        java.lang.String dataCreatetime = null;
        com.valdeto.app.account.data.SzmxModel data = mData;
        java.lang.String dataPriceStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null, so the views are cleared. The price
                // view still reads "¥null", because Java string concatenation writes null as that
                // word. With priceStr "8.50" it reads "¥8.50".
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.yuePrice
                    dataYuePrice = data.getYuePrice();
                    // read data.createtime
                    dataCreatetime = data.getCreatetime();
                    // read data.priceStr
                    dataPriceStr = data.getPriceStr();
                }


                // read ¥+data.priceStr
                javaLangStringDataPriceStr = "¥"+dataPriceStr;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCreatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataYuePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poriceIv, javaLangStringDataPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.psfy, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
