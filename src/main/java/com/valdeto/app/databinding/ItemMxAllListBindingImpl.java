/*
 * Concrete binding for item_mx_all_list that shows an SzmxModel's title, creation time and price
 * in three TextViews. No id map is given, so all four views, psfy included, are found through
 * binding tags. setData sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings clears the
 * mask and rewrites all three texts when either bit is present. The price text is the model's
 * priceStr with a ¥ sign appended.
 */
package com.valdeto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMxAllListBindingImpl extends ItemMxAllListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills slots 0 to 3 from tagged views only.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMxAllListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMxAllListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes psfy in the base class, and its tag is cleared below with the others.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.psfy.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so before any data is set the title and time are null and the
        // price shows null¥.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask tested by executeBindings, so a full rebind follows
                // even though a pending data bit is overwritten.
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
        // Only id 2 is accepted, and an object of another type passed with that id throws
        // ClassCastException on this cast.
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
        // Reports id 2, the id setVariable maps to data, to property listeners before scheduling
        // the rebind.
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
            // Reading and zeroing the mask under one lock lets a setData made during the view
            // writes set a new bit and trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataPriceStrJavaLangStringPrice = null;
        java.lang.String dataCreatetime = null;
        com.valdeto.app.account.data.SzmxModel data = mData;
        java.lang.String dataPriceStr = null;

        // Example: a priceStr of 12.50 becomes 12.50¥, while a null model or null priceStr gives
        // null¥, since Java string concatenation writes null as the text null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves title, time and priceStr null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.createtime
                    dataCreatetime = data.getCreatetime();
                    // read data.priceStr
                    dataPriceStr = data.getPriceStr();
                }


                // read (data.priceStr) + ("¥")
                dataPriceStrJavaLangStringPrice = (dataPriceStr) + ("¥");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCreatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPriceStrJavaLangStringPrice);
            // psfy receives the title, while the two private TextViews take the time and the
            // price.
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
