/*
 * Binds the user-center screen's views to three variables, a UserCenterViewModel, a UserInfoData
 * and a UserCenterData, and keeps them in step through one long of dirty bits. Each setter, and
 * each change of the view model's data source, ORs in its own bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock, reads only the values whose bits
 * are set, and writes text only into the views those values feed. invalidateAll sets a bit that
 * every group tests, so the first pass after construction fills every bound view.
 */
package com.valdeto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdeto.app.R;

public class ActivityUserCenterBindingImpl extends ActivityUserCenterBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, 12 to 31. Slots 0 to 11 are left to
        // views found by their layout tags, with slot 0 being the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 12);
        sViewsWithIds.put(R.id.settingIv, 13);
        sViewsWithIds.put(R.id.mainAlertIv, 14);
        sViewsWithIds.put(R.id.mainAlertNewIv, 15);
        sViewsWithIds.put(R.id.userIconIv, 16);
        sViewsWithIds.put(R.id.isShiminTv, 17);
        sViewsWithIds.put(R.id.ll_level, 18);
        sViewsWithIds.put(R.id.tv_level_name, 19);
        sViewsWithIds.put(R.id.iv_level_icon, 20);
        sViewsWithIds.put(R.id.jrcdTv, 21);
        sViewsWithIds.put(R.id.jrsyTv, 22);
        sViewsWithIds.put(R.id.ddzsTv, 23);
        sViewsWithIds.put(R.id.meBzjTv, 24);
        sViewsWithIds.put(R.id.meYqhyTv, 25);
        sViewsWithIds.put(R.id.meSphyTv, 26);
        sViewsWithIds.put(R.id.fwzxTv, 27);
        sViewsWithIds.put(R.id.phbtitle, 28);
        sViewsWithIds.put(R.id.diyicont, 29);
        sViewsWithIds.put(R.id.dierCont, 30);
        sViewsWithIds.put(R.id.disanCont, 31);
    }
    /**
     * Root LinearLayout from slot 0, kept only so its tag can be reset.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root once into a 32-slot array, one slot per view the binding knows, and hands the
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model's data source,
        // registered as field 0 in executeBindings. Each other argument casts a slot to the view
        // type the base class expects, so a layout with a different widget under that id fails
        // here with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // Resets the tags on the views that executeBindings writes to and on the root.
        this.dierTotal.setTag(null);
        this.dierTv.setTag(null);
        this.disanTotal.setTag(null);
        this.disanTv.setTag(null);
        this.diyiName.setTag(null);
        this.diyiTotal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView4.setTag(null);
        this.userCenterDdzsTv.setTag(null);
        this.userCenterJrcdTv.setTag(null);
        this.userCenterJrsyTv.setTag(null);
        this.wdpmTv.setTag(null);
        // Stores this binding on the root view so later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        // Marks every group dirty and schedules the first pass, so all bound views get filled even
        // before any variable is set.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them in: 0x10 alone is enough, because each of the
     * three masks 0x13, 0x14 and 0x18 contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports whether any change is still waiting for executeBindings, reading the flags under the
     * same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the numeric variable id to the typed setter. An id other than 4, 3 or 1
     * returns false so the caller can tell this layout has no such variable, and an object of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.valdeto.app.account.viewmodel.UserCenterViewModel) variable);
        }
        else if (3 == variableId) {
            setUser((com.valdeto.app.account.data.UserInfoData) variable);
        }
        else if (1 == variableId) {
            setCenter((com.valdeto.app.account.data.UserCenterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls in mask 0x13, so the next pass reads the data source from the new view model
     * and registers it in place of the old one. notifyPropertyChanged(4) informs listeners on this
     * binding before the rebind is requested.
     */
    @Override
    public void setVm(@Nullable com.valdeto.app.account.viewmodel.UserCenterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x4 meets only mask 0x14, so setting the user rewrites textView4 and leaves the ranking
     * views and the center views alone.
     */
    @Override
    public void setUser(@Nullable com.valdeto.app.account.data.UserInfoData User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 meets only mask 0x18, so the three center views are the only ones rewritten.
     */
    @Override
    public void setCenter(@Nullable com.valdeto.app.account.data.UserCenterData Center) {
        this.mCenter = Center;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Runs when an observed field changes. Local field 0 is the data source registered in
     * executeBindings, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDataSource((androidx.lifecycle.ArchLiveData<com.valdeto.app.account.data.UserCenterModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets bit 0x1 and returns true, which is what
     * leads to a rebind. Any other field id returns false and changes nothing.
     */
    private boolean onChangeVmDataSource(androidx.lifecycle.ArchLiveData<com.valdeto.app.account.data.UserCenterModel> VmDataSource, int fieldId) {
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
        // Takes and clears the flags in one locked step. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDataSourceDsanName = null;
        java.lang.String vmDataSourceWdpm = null;
        java.lang.String centerTotal = null;
        java.lang.String vmDataSourceDsanCount = null;
        com.valdeto.app.account.viewmodel.UserCenterViewModel vm = mVm;
        androidx.lifecycle.ArchLiveData<com.valdeto.app.account.data.UserCenterModel> vmDataSource = null;
        java.lang.String vmDataSourceDymCount = null;
        java.lang.String centerFinish = null;
        com.valdeto.app.account.data.UserInfoData user = mUser;
        java.lang.String centerEarningsStr = null;
        java.lang.String vmDataSourceDerName = null;
        com.valdeto.app.account.data.UserCenterData center = mCenter;
        java.lang.String vmDataSourceDymName = null;
        java.lang.String vmDataSourceDerCount = null;
        java.lang.String userUserName = null;
        java.lang.String wdpmJavaLangStringWdpm = null;
        com.valdeto.app.account.data.UserCenterModel vmDataSourceGetValue = null;

        // Mask 0x13 covers the data source's value (0x1), the view model (0x2) and invalidateAll
        // (0x10). Example: the data source emits and the flags are 0x1. 0x1 & 0x13 is nonzero
        // while 0x1 & 0x14 and 0x1 & 0x18 are zero, so only the seven ranking views are read and
        // rewritten.
        if ((dirtyFlags & 0x13L) != 0) {



                if (vm != null) {
                    // read vm.dataSource
                    vmDataSource = vm.getDataSource();
                }
                // Registers the current data source as local field 0 on each pass through this
                // group, so a new view model moves the observation to its own source. Later
                // emissions come back through onFieldChange.
                updateLiveDataRegistration(0, vmDataSource);


                if (vmDataSource != null) {
                    // read vm.dataSource.getValue()
                    vmDataSourceGetValue = vmDataSource.getValue();
                }


                // With no view model, no data source or no value, all seven strings stay null and
                // the views fed by them are cleared below.
                if (vmDataSourceGetValue != null) {
                    // read vm.dataSource.dsanName
                    vmDataSourceDsanName = vmDataSourceGetValue.getDsanName();
                    // read vm.dataSource.wdpm
                    vmDataSourceWdpm = vmDataSourceGetValue.getWdpm();
                    // read vm.dataSource.dsanCount
                    vmDataSourceDsanCount = vmDataSourceGetValue.getDsanCount();
                    // read vm.dataSource.dymCount
                    vmDataSourceDymCount = vmDataSourceGetValue.getDymCount();
                    // read vm.dataSource.derName
                    vmDataSourceDerName = vmDataSourceGetValue.getDerName();
                    // read vm.dataSource.dymName
                    vmDataSourceDymName = vmDataSourceGetValue.getDymName();
                    // read vm.dataSource.derCount
                    vmDataSourceDerCount = vmDataSourceGetValue.getDerCount();
                }


                // read ("我的排名：") + (vm.dataSource.wdpm)
                wdpmJavaLangStringWdpm = ("我的排名：") + (vmDataSourceWdpm);
        }
        // Mask 0x14 covers the user bit or invalidateAll. A null user leaves userUserName null,
        // and textView4 is cleared.
        if ((dirtyFlags & 0x14L) != 0) {



                if (user != null) {
                    // read user.userName()
                    userUserName = user.userName();
                }
        }
        // Mask 0x18 covers the center bit or invalidateAll. A null center leaves all three strings
        // null, and the center views are cleared.
        if ((dirtyFlags & 0x18L) != 0) {



                if (center != null) {
                    // read center.total
                    centerTotal = center.getTotal();
                    // read center.finish
                    centerFinish = center.getFinish();
                    // read center.earningsStr
                    centerEarningsStr = center.getEarningsStr();
                }
        }
        // Writes happen after all reads and use the same masks, so each view is touched only when
        // its source group is dirty. The adapter also skips a view whose text already equals the
        // new value.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dierTotal, vmDataSourceDerCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dierTv, vmDataSourceDerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disanTotal, vmDataSourceDsanCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disanTv, vmDataSourceDsanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diyiName, vmDataSourceDymName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diyiTotal, vmDataSourceDymCount);
            // The ranking text is the fixed label followed by wdpm. Java string concatenation
            // turns a null wdpm into the word null after the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wdpmTv, wdpmJavaLangStringWdpm);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, userUserName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCenterDdzsTv, centerTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCenterJrcdTv, centerFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCenterJrsyTv, centerEarningsStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dataSource
        flag 1 (0x2L): vm
        flag 2 (0x4L): user
        flag 3 (0x8L): center
        flag 4 (0x10L): null
    flag mapping end*/
}
