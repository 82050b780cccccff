/*
 * Binds the user center layout to three variables and writes their string values into TextViews: a
 * view model whose data source is a LiveData, a UserCenterData and a UserInfoData. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits and refreshes just the groups of TextViews tied to the
 * variables that changed. The bit layout is listed in the flag mapping at the end of the class,
 * where bit 0x10 stands for a full refresh.
 */
package com.valdeto.app.wili.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ArchLiveData;

import com.valdeto.app.account.data.UserCenterData;
import com.valdeto.app.account.data.UserInfoData;
import com.valdeto.app.account.viewmodel.UserCenterViewModel;
import com.valdeto.app.wili.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityUserCenterBindingImpl extends ActivityUserCenterBinding {

    /**
     * No included layouts are merged through this table, so it stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views with no bound expression to their slots in the bindings array, filling
        // slots 12 to 29. Slots 0 to 11 hold the root and the views whose text is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 12);
        sViewsWithIds.put(R.id.settingIv, 13);
        sViewsWithIds.put(R.id.mainAlertIv, 14);
        sViewsWithIds.put(R.id.mainAlertNewIv, 15);
        sViewsWithIds.put(R.id.userIconIv, 16);
        sViewsWithIds.put(R.id.gotoSmTv, 17);
        sViewsWithIds.put(R.id.isShiminTv, 18);
        sViewsWithIds.put(R.id.jrcdTv, 19);
        sViewsWithIds.put(R.id.jrsyTv, 20);
        sViewsWithIds.put(R.id.ddzsTv, 21);
        sViewsWithIds.put(R.id.meBzjTv, 22);
        sViewsWithIds.put(R.id.meYqhyTv, 23);
        sViewsWithIds.put(R.id.meSphyTv, 24);
        sViewsWithIds.put(R.id.fwzxTv, 25);
        sViewsWithIds.put(R.id.phbtitle, 26);
        sViewsWithIds.put(R.id.diyicont, 27);
        sViewsWithIds.put(R.id.dierCont, 28);
        sViewsWithIds.put(R.id.disanCont, 29);
    }

    /**
     * Slots 0 and 1 are not passed to the superclass constructor, so the root and the user name
     * TextView are held here.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 30 is the number of slots mapBindings fills, one per view index from 0 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityUserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the view model's data source
        // LiveData, registered in executeBindings and reported back through onFieldChange. Each
        // cast must match the view type at that index in the layout.
        super(bindingComponent, root, 1
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[28]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[29]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[27]
                , (TextView) bindings[25]
                , (TextView) bindings[17]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[20]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (TextView) bindings[22]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (TextView) bindings[26]
                , (ImageView) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (CircleImageView) bindings[16]
                , (TextView) bindings[11]
        );
        // Clears the tags mapBindings used to find the bound views, so these views carry no
        // binding marker afterwards.
        this.dierTotal.setTag(null);
        this.dierTv.setTag(null);
        this.disanTotal.setTag(null);
        this.disanTv.setTag(null);
        this.diyiName.setTag(null);
        this.diyiTotal.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.userCenterDdzsTv.setTag(null);
        this.userCenterJrcdTv.setTag(null);
        this.userCenterJrsyTv.setTag(null);
        this.wdpmTv.setTag(null);
        // Attaches this binding to the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. 0x10 alone falls inside all three masks in
            // executeBindings (0x13, 0x18, 0x14), so every bound TextView is rewritten.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 4, 1 and 3 match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (4 == variableId) {
            setVm((com.valdeto.app.account.viewmodel.UserCenterViewModel) variable);
        } else if (1 == variableId) {
            setCenter((com.valdeto.app.account.data.UserCenterData) variable);
        } else if (3 == variableId) {
            setUser((com.valdeto.app.account.data.UserInfoData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable UserCenterViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setCenter(@Nullable UserCenterData Center) {
        this.mCenter = Center;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable UserInfoData User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot registered with updateLiveDataRegistration(0, ...). No other
        // slot exists because the constructor declared one field.
        switch (localFieldId) {
            case 0:
                return onChangeVmDataSource((ArchLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmDataSource(ArchLiveData<com.valdeto.app.account.data.UserCenterModel> VmDataSource, int fieldId) {
        // A fieldId of 0 marks a change of the LiveData's value. Setting 0x1 and returning true
        // has the base class schedule a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter or LiveData change that lands
        // during this pass then sets fresh bits and is handled by the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDataSourceDsanName = null;
        java.lang.String vmDataSourceWdpm = null;
        java.lang.String vmDataSourceDsanCount = null;
        com.valdeto.app.account.viewmodel.UserCenterViewModel vm = mVm;
        java.lang.String vmDataSourceDerName = null;
        java.lang.String centerFinish = null;
        java.lang.String vmDataSourceDymName = null;
        java.lang.String vmDataSourceDymCount = null;
        java.lang.String vmDataSourceDerCount = null;
        java.lang.String javaLangStringVmDataSourceWdpm = null;
        java.lang.String centerEarningsStr = null;
        com.valdeto.app.account.data.UserCenterData center = mCenter;
        com.valdeto.app.account.data.UserCenterModel vmDataSourceGetValue = null;
        com.valdeto.app.account.data.UserInfoData user = mUser;
        java.lang.String centerTotal = null;
        ArchLiveData<com.valdeto.app.account.data.UserCenterModel> vmDataSource = null;
        java.lang.String userUserName = null;

        // The data source is re-read when it changed (0x1), the view model changed (0x2) or a full
        // refresh was asked (0x10).
        if ((dirtyFlags & 0x13L) != 0) {


            if (vm != null) {
                // read vm.dataSource
                vmDataSource = vm.getDataSource();
            }
            // Registration runs even when vmDataSource is null, so a removed or replaced view
            // model also drops the listener on its old LiveData.
            updateLiveDataRegistration(0, vmDataSource);


            if (vmDataSource != null) {
                // read vm.dataSource.getValue()
                vmDataSourceGetValue = vmDataSource.getValue();
            }


            // With no view model, no source or no value yet, all seven strings stay null and the
            // six name and count TextViews get null text. wdpmTv then shows the label followed by
            // the word null, since Java string concatenation turns a null into that text.
            if (vmDataSourceGetValue != null) {
                // read vm.dataSource.getValue().dsanName
                vmDataSourceDsanName = vmDataSourceGetValue.getDsanName();
                // read vm.dataSource.getValue().getWdpm()
                vmDataSourceWdpm = vmDataSourceGetValue.getWdpm();
                // read vm.dataSource.getValue().dsanCount
                vmDataSourceDsanCount = vmDataSourceGetValue.getDsanCount();
                // read vm.dataSource.getValue().derName
                vmDataSourceDerName = vmDataSourceGetValue.getDerName();
                // read vm.dataSource.getValue().dymName
                vmDataSourceDymName = vmDataSourceGetValue.getDymName();
                // read vm.dataSource.getValue().dymCount
                vmDataSourceDymCount = vmDataSourceGetValue.getDymCount();
                // read vm.dataSource.getValue().derCount
                vmDataSourceDerCount = vmDataSourceGetValue.getDerCount();
            }

            // "My ranking:" label followed by the rank value
            javaLangStringVmDataSourceWdpm = "\u6211\u7684\u6392\u540d\uff1a" + vmDataSourceWdpm;
        }
        // Only a new user (0x8) or a full refresh (0x10) re-reads the user name, and a null user
        // leaves it null.
        if ((dirtyFlags & 0x18L) != 0) {


            if (user != null) {
                // read user.userName()
                userUserName = user.userName();
            }
        }
        // Only a new center (0x4) or a full refresh re-reads the three center strings, and a null
        // center leaves them null.
        if ((dirtyFlags & 0x14L) != 0) {


            if (center != null) {
                // read center.getEarningsStr()
                centerEarningsStr = center.getEarningsStr();
                // read center.getTotal()
                centerTotal = center.getTotal();
                // read center.getFinish()
                centerFinish = center.getFinish();
            }
        }
        // All reads finish before any view is written. Each write group uses the same mask as its
        // read group, so a view is touched only when its values were just recomputed.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dierTotal, vmDataSourceDerCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dierTv, vmDataSourceDerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disanTotal, vmDataSourceDsanCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disanTv, vmDataSourceDsanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diyiName, vmDataSourceDymName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diyiTotal, vmDataSourceDymCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wdpmTv, javaLangStringVmDataSourceWdpm);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userUserName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCenterDdzsTv, centerTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCenterJrcdTv, centerFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCenterJrsyTv, centerEarningsStr);
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.dataSource
        flag 1 (0x2L): vm
        flag 2 (0x4L): center
        flag 3 (0x8L): user
        flag 4 (0x10L): null
    flag mapping end*/

}
