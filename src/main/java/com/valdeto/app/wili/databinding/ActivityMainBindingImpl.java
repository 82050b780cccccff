/*
 * Binds the main activity's drawer layout to its views. A static table maps each view ID to a slot
 * in a bindings array, and one slot holds an included left-menu layout; the constructor takes the
 * views from those slots and passes them to the base class. A long of dirty bits records pending
 * work: invalidateAll sets it and requests a rebind, onChangeLeftMenu raises a bit when the
 * included menu changes, and executeBindings clears it and runs the menu's own bindings.
 * setVariable is the generic entry point that routes variable id 2 to setData.
 */
package com.valdeto.app.wili.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.wili.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots in all: slot 0 is the DrawerLayout root, slot 1 is the included
        // menu, and slots 2 to 9 are the IDs put below. This count must match the 10 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view at layout index 0 (the root) holds one include, which goes into slot 1 and is
        // inflated from mmenu_min_left_layout.
        sIncludes.setIncludes(0, 
            new String[] {"mmenu_min_left_layout"},
            new int[] {1},
            new int[] {R.layout.mmenu_min_left_layout});
        // Each put maps a view ID to its array slot, and the constructor casts by these same slot
        // numbers, so a change here must be made there as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContent, 2);
        sViewsWithIds.put(R.id.mainUserIcon, 3);
        sViewsWithIds.put(R.id.mainTitleTv, 4);
        sViewsWithIds.put(R.id.mainAlertIv, 5);
        sViewsWithIds.put(R.id.mainAlertNewIv, 6);
        sViewsWithIds.put(R.id.main_magic_indicator, 7);
        sViewsWithIds.put(R.id.refreshTv, 8);
        sViewsWithIds.put(R.id.mainViewPager, 9);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 10-element array using the two
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; field 0 is the included left menu, which
        // is watched through onFieldChange.
        super(bindingComponent, root, 1
            , (com.valdeto.app.wili.databinding.MmenuMinLeftLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        // Registers the included binding as a child, so it follows this binding's lifecycle owner
        // and rebinding.
        setContainedBinding(this.leftMenu);
        // Clears the tag that marked the root view for binding; setRootTag then records this
        // binding on the root.
        this.rootDrawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the assignment replaces any pending bits instead of
                // OR-ing them in.
                mDirtyFlags = 0x4L;
        }
        // The child menu is invalidated as well, so the whole tree rebinds together.
        leftMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included menu counts as pending work for this binding.
        if (leftMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted; any other id returns false and leaves state
        // untouched.
        if (2 == variableId) {
            setData((com.valdeto.app.account.data.UserInfoData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.valdeto.app.account.data.UserInfoData Data) {
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leftMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the left menu, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLeftMenu((com.valdeto.app.wili.databinding.MmenuMinLeftLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftMenu(com.valdeto.app.wili.databinding.MmenuMinLeftLayoutBinding LeftMenu, int fieldId) {
        // Field id 0 means the whole included binding changed: bit 0x1 is set and true is returned
        // so a rebind is scheduled. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout carries an expression, so the pass only forwards to the included
        // menu.
        executeBindingsOn(leftMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
