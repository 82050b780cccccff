/*
 * Fills the item_myteam_tuijian views from a MyTeamListItemData. A long of dirty bits records what
 * changed: setData sets bit 0x1 and invalidateAll sets bit 0x2, and each of them asks for a
 * rebind. executeBindings then takes those bits under a lock, clears them, reads four strings from
 * the item and writes them into the four text views. The same lock is used by hasPendingBindings,
 * which reports whether a pass is still owed.
 */
package com.valdeto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMyteamTuijianBindingImpl extends ItemMyteamTuijianBinding {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMyteamTuijianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five tagged views of the layout into an array, with the root at
        // index 0, and the private constructor takes them from there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyteamTuijianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view, so the views keep no binding
        // tag values afterwards.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.typeTv.setTag(null);
        // Stores this binding on the root view, so binding that view again later returns this same
        // instance.
        setRootTag(root);
        // Forces a first pass, so the views are written even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value of mDirtyFlags. The flag is enough on its
                // own to make executeBindings fill every view.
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
        // Variable id 2 is the id that setData reports through notifyPropertyChanged. Any other id
        // is left unset and returns false, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setData((com.valdeto.app.account.data.MyTeamListItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valdeto.app.account.data.MyTeamListItemData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that data changed, before the views are
        // refreshed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step. A setData that arrives while
            // views are being written then sets a fresh bit and gets its own pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataTypeName = null;
        java.lang.String javaLangStringDataCreatetime = null;
        com.valdeto.app.account.data.MyTeamListItemData data = mData;
        java.lang.String dataRealNameStr = null;
        java.lang.String dataPhoneStr = null;
        java.lang.String dataCreatetime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null all four strings stay null. The concatenation below then turns
                // the missing creation time into the literal text null after the prefix.
                if (data != null) {
                    // read data.getTypeName()
                    dataTypeName = data.getTypeName();
                    // read data.realNameStr()
                    dataRealNameStr = data.realNameStr();
                    // read data.phoneStr()
                    dataPhoneStr = data.phoneStr();
                    // read data.getCreatetime()
                    dataCreatetime = data.getCreatetime();
                }


                // read "推荐时间：" + data.getCreatetime()
                javaLangStringDataCreatetime = "推荐时间：" + dataCreatetime;
        }
        // Views are written only when the item changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPhoneStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringDataCreatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataRealNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTv, dataTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
