/*
 * Locates the views of item_take_task_non_auth_list and keeps dirty state for an OrderItemData,
 * but writes no data into any view. The constructor maps the tree into a 13-slot array, passes the
 * slots to the parent's fields, stores this binding on the root, and queues a first rebind through
 * invalidateAll. setData only stores the value, and executeBindings only takes and clears the
 * dirty bits, so the content of every view is left to callers.
 */
package com.valdeto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.R;
import com.valdeto.app.main.data.OrderItemData;

public class ItemTakeTaskNonAuthListBindingImpl extends ItemTakeTaskNonAuthListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view other than the root is found by id, in slots 1 to 12, because no view has a
        // bound value; the root stays in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_order_source, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.item_binder_title, 3);
        sViewsWithIds.put(R.id.item_binder_subtitle, 4);
        sViewsWithIds.put(R.id.item_binder_price, 5);
        sViewsWithIds.put(R.id.div, 6);
        sViewsWithIds.put(R.id.item_binder_red, 7);
        sViewsWithIds.put(R.id.item_binder_address, 8);
        sViewsWithIds.put(R.id.item_binder_yellow, 9);
        sViewsWithIds.put(R.id.item_binder_address_sec, 10);
        sViewsWithIds.put(R.id.tagLayout, 11);
        sViewsWithIds.put(R.id.robOrderBtn, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTakeTaskNonAuthListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 13 covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTakeTaskNonAuthListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Views are mapped by position; for example, div takes slot 6 and itemBinderAddress takes
        // slot 8, matching the ids registered above.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.valdeto.app.widget.TagViewLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The root LinearLayout comes from slot 0; its tag is cleared before setRootTag stores
        // this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which the next executeBindings pass clears.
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
        // Id 2 routes to setData; any other id returns false and changes nothing.
        if (2 == variableId) {
            setData((OrderItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OrderItemData Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the parent was given 0 local fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits under the lock makes hasPendingBindings return false after this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
