/*
 * Binds the main activity layout, whose root is a drawer holding an included left-menu binding and
 * a set of views located by id. The static tables tell mapBindings which of the 16 binding slots
 * each view fills, and the constructor hands those slots to the parent class. mDirtyFlags records
 * what needs rebinding, guarded by this object's lock, and is shared by invalidateAll,
 * hasPendingBindings, onChangeLeftMenu and executeBindings. A rebind here only runs the left
 * menu's own bindings. setData stores the user object without marking anything dirty.
 */
package com.valdeto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 16 matches the binding slots; setIncludes says the include under slot 0
        // (the drawer root) goes into slot 1 with the left-menu layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"mmenu_min_left_layout"},
            new int[] {1},
            new int[] {com.valdeto.app.R.layout.mmenu_min_left_layout});
        // Each id maps to its slot in the bindings array, using slots 2 to 15; slots 0 and 1 are
        // taken by the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdeto.app.R.id.mainContent, 2);
        sViewsWithIds.put(com.valdeto.app.R.id.mainUserIcon, 3);
        sViewsWithIds.put(com.valdeto.app.R.id.mainTitleTv, 4);
        sViewsWithIds.put(com.valdeto.app.R.id.mainAlertIv, 5);
        sViewsWithIds.put(com.valdeto.app.R.id.mainAlertNewIv, 6);
        sViewsWithIds.put(com.valdeto.app.R.id.dsl_tab_layout, 7);
        sViewsWithIds.put(com.valdeto.app.R.id.tv_wait_take, 8);
        sViewsWithIds.put(com.valdeto.app.R.id.container, 9);
        sViewsWithIds.put(com.valdeto.app.R.id.refreshTv, 10);
        sViewsWithIds.put(com.valdeto.app.R.id.errorTv, 11);
        sViewsWithIds.put(com.valdeto.app.R.id.orderAlertTv, 12);
        sViewsWithIds.put(com.valdeto.app.R.id.mainViewPager, 13);
        sViewsWithIds.put(com.valdeto.app.R.id.iv_sign_in, 14);
        sViewsWithIds.put(com.valdeto.app.R.id.iv_register, 15);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with the single
     * full-invalidate bit 0x4.
     */
    private long mDirtyFlags = -1L;
    
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-element array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange treats as the
        // left-menu binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (com.angcyo.tablayout.DslTabLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.valdeto.app.databinding.MmenuMinLeftLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.leftMenu);
        // Clears the layout's binding tag on the drawer before setRootTag stores this binding on
        // the root view.
        this.rootDrawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" bit in the flag mapping below, meaning everything is stale.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the left menu too, so a full rebind also covers the included views.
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
        // Pending work in the left menu counts as pending here, even when this binding's own flags
        // are 0.
        if (leftMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, as data; any other id returns false and changes nothing.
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
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so both use the same lifecycle.
        leftMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeftMenu((com.valdeto.app.databinding.MmenuMinLeftLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftMenu(com.valdeto.app.databinding.MmenuMinLeftLayoutBinding LeftMenu, int fieldId) {
        // Only field id 0 marks the left menu dirty (bit 0x1); other field ids report no change.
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
        synchronized(this) {
            // Snapshots and clears under the lock, so a change made while bindings run sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The snapshot is not tested; the left menu's bindings are run on every pass.
        executeBindingsOn(leftMenu);
    }
    /* flag mapping
        flag 0 (0x1L): leftMenu
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
