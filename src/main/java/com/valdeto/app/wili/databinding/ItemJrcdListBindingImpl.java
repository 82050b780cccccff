/*
 * Fills three TextViews of the item_jrcd_list layout from an OrderItemData. setData or
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits under the lock, builds three strings from the data and writes them to the
 * views. hasPendingBindings reports whether any bit is still set. mapBindings collects the four
 * views, the root and three text views, into an array indexed 0 to 3.
 */
package com.valdeto.app.wili.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemJrcdListBindingImpl extends ItemJrcdListBinding {

    /**
     * Both stay null, so the layout has no included layouts and no views gathered by id alone;
     * mapBindings works from tags only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemJrcdListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the array mapBindings fills: the FrameLayout root at index 0 and
        // the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemJrcdListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once it has been collected into the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs into, the initial all-ones value, leaving flag 1
                // alone. The 0x3 test in executeBindings still matches, so the first pass writes
                // all three texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setData or invalidateAll, means executeBindings has work
            // left to do.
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
        // notifyPropertyChanged. Any other id returns false without side effects.
        if (2 == variableId) {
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
            // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
            // lock. A concurrent set is therefore either caught by the current snapshot or left
            // for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A snapshot of the flags is taken and cleared at once, so a setData arriving during
            // the rest of this method sets a fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdeto.app.main.data.AddressDeliverVo dataAddressDeliveryVo = null;
        java.lang.String javaLangStringDataId = null;
        java.lang.String dataExceptTime = null;
        java.lang.String dataAddressDeliveryVoPjTitle = null;
        com.valdeto.app.main.data.OrderItemData data = mData;
        java.lang.String dataId = null;
        java.lang.String dataExceptTimeJavaLangString = null;

        // 0x3 covers flag 0 (data changed) and flag 1 (full invalidate). Either one rebuilds all
        // three strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // With data null every read is skipped. String concatenation then joins the fixed
                // prefix and suffix with the text null, and the title stays null.
                if (data != null) {
                    // read data.addressDeliveryVo
                    dataAddressDeliveryVo = data.getAddressDeliveryVo();
                    // read data.exceptTime()
                    dataExceptTime = data.exceptTime();
                    // read data.id
                    dataId = data.getId();
                }


                // read (data.addressDeliveryVo) != null ? data.addressDeliveryVo.pjTitle : null
                dataAddressDeliveryVoPjTitle = ((dataAddressDeliveryVo) != null) ? dataAddressDeliveryVo.getPjTitle() : null;
                // read (data.exceptTime()) + ("送达")
                dataExceptTimeJavaLangString = (dataExceptTime) + ("送达");
                // read ("订单编号：") + (data.id)
                javaLangStringDataId = ("订单编号：") + (dataId);
        }
        // The same mask as above, so the views are written only in a pass where the strings were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets its own string: mboundView1 the time with its suffix, mboundView2 the
            // delivery title, and mboundView3 the prefixed id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataExceptTimeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataAddressDeliveryVoPjTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringDataId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
