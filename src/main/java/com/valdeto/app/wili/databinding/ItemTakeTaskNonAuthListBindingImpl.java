/*
 * Concrete binding for item_take_task_non_auth_list that sets only itemBinderTitle, from
 * OrderItemData.exceptTime1. setData stores the item, sets dirty bit 0x1, notifies property 2 and
 * requests a rebind. executeBindings reads and clears the flags under the lock and, when bit 0x1
 * or 0x2 is set, writes the text through TextViewBindingAdapter. The other nine views are only
 * looked up by id.
 */
package com.valdeto.app.wili.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.wili.R;

public class ItemTakeTaskNonAuthListBindingImpl extends ItemTakeTaskNonAuthListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 10 are id lookups; slot 1, the title, is absent because it is found by its
        // tag, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_binder_icon, 2);
        sViewsWithIds.put(R.id.item_binder_price, 3);
        sViewsWithIds.put(R.id.div, 4);
        sViewsWithIds.put(R.id.item_binder_red, 5);
        sViewsWithIds.put(R.id.item_binder_address, 6);
        sViewsWithIds.put(R.id.item_binder_yellow, 7);
        sViewsWithIds.put(R.id.item_binder_address_sec, 8);
        sViewsWithIds.put(R.id.tagLayout, 9);
        sViewsWithIds.put(R.id.robOrderBtn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTakeTaskNonAuthListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, one tagged title view and nine id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTakeTaskNonAuthListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.valdeto.app.widget.TagViewLayout) bindings[9]
            );
        // Clears the title's lookup tag; it is the only child view filled from the data.
        this.itemBinderTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright so the next pass refreshes the title even if no item was
                // ever set.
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
            // Id 2 is the only accepted variable; other ids return false, and a value of another
            // type throws ClassCastException at the cast.
            setData((com.valdeto.app.main.data.OrderItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.valdeto.app.main.data.OrderItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps any outstanding 0x2 bit; either bit alone passes the 0x3 check in
            // executeBindings.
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
        android.text.SpannableString dataExceptTime1 = null;
        com.valdeto.app.main.data.OrderItemData data = mData;
        java.lang.String javaLangStringDataExceptTime1 = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Recomputes when setData (0x1) or invalidateAll (0x2) left a bit: with flags 0x1, 0x1 &
        // 0x3 = 0x1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, dataExceptTime1 stays null.
                if (data != null) {
                    // read data.exceptTime1()
                    dataExceptTime1 = data.exceptTime1();
                }


                // read ("") + (data.exceptTime1())
                javaLangStringDataExceptTime1 = ("") + (dataExceptTime1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Concatenating with "" turns the SpannableString into plain text through toString,
            // dropping any spans; a null item or a null result gives the text "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBinderTitle, javaLangStringDataExceptTime1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
