/*
 * Binds the my-team member screen's layout to fields. A static table maps view ids to slots in a
 * ten-entry array, and the constructor fills that array from the inflated tree and hands each slot
 * to the base class. Dirty flags, read and reset under the object's lock, mark whether a rebind is
 * pending. executeBindings only clears them, and the stored data variable is never read by a view
 * here.
 */
package com.valdeto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdeto.app.R;

public class ActivityMyTeamMemberSjBindingImpl extends ActivityMyTeamMemberSjBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed because it holds the root RelativeLayout; entries 1 to 9 match the
        // array positions the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.rootCon, 2);
        sViewsWithIds.put(R.id.userIconIv, 3);
        sViewsWithIds.put(R.id.statusIv, 4);
        sViewsWithIds.put(R.id.usernameTv, 5);
        sViewsWithIds.put(R.id.isonLineTv, 6);
        sViewsWithIds.put(R.id.wdtjrTv, 7);
        sViewsWithIds.put(R.id.main_magic_indicator, 8);
        sViewsWithIds.put(R.id.mainViewPager, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyTeamMemberSjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyTeamMemberSjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar slot gets its own ToolbarLayoutBinding only when mapBindings found that
        // view; otherwise the nested binding is null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , bindings[1] != null ? com.valdeto.app.databinding.ToolbarLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every flag bit; invalidateAll narrows that to 0x2
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll's 0x2 until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the data variable; any other id returns false so the caller knows it was not
        // taken.
        if (2 == variableId) {
            setData((com.valdeto.app.account.data.MyTeamCountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valdeto.app.account.data.MyTeamCountData Data) {
        // Only stores the reference for getData, with no dirty bit or rebind request.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset in one locked step, so a bit set during a pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
