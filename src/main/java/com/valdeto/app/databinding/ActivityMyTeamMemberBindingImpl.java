/*
 * Concrete binding for activity_my_team_member that maps the inflated tree into the fields of
 * ActivityMyTeamMemberBinding and copies ten strings from a MyTeamCountData into ten text views.
 * The constructor resolves every view into a 35-slot array, passes the slots to the superclass and
 * ends with invalidateAll, so a first binding pass is scheduled at once. setData, setVariable and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and writes all ten texts if either bit is set. Every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.valdeto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.R;

public class ActivityMyTeamMemberBindingImpl extends ActivityMyTeamMemberBinding {

    /**
     * Null, so mapBindings binds no included layout; the toolbar include is instead wrapped from
     * its own slot, 11, in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that has an id but no expression to its slot, 11 to 34, in the array built by
     * mapBindings. Slots 0 to 10 hold the root and the ten text views that receive data, none of
     * which are listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 11);
        sViewsWithIds.put(R.id.scrollableLayout, 12);
        sViewsWithIds.put(R.id.rootCon, 13);
        sViewsWithIds.put(R.id.tipQsTv, 14);
        sViewsWithIds.put(R.id.userIconIv, 15);
        sViewsWithIds.put(R.id.statusIv, 16);
        sViewsWithIds.put(R.id.statusTv, 17);
        sViewsWithIds.put(R.id.wdtjrTv, 18);
        sViewsWithIds.put(R.id.header, 19);
        sViewsWithIds.put(R.id.scdlsjTv, 20);
        sViewsWithIds.put(R.id.divLineView, 21);
        sViewsWithIds.put(R.id.zrzxscTv, 22);
        sViewsWithIds.put(R.id.first, 23);
        sViewsWithIds.put(R.id.second, 24);
        sViewsWithIds.put(R.id.totalTv, 25);
        sViewsWithIds.put(R.id.keySearchEt, 26);
        sViewsWithIds.put(R.id.closeSearchTv, 27);
        sViewsWithIds.put(R.id.main_magic_indicator, 28);
        sViewsWithIds.put(R.id.dsl_tab_layout, 29);
        sViewsWithIds.put(R.id.qishouTv, 30);
        sViewsWithIds.put(R.id.shangjiaTv, 31);
        sViewsWithIds.put(R.id.individualTv, 32);
        sViewsWithIds.put(R.id.vpContainer, 33);
        sViewsWithIds.put(R.id.mainViewPager, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyTeamMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the slot count, one more than the highest slot, 34; mapBindings walks the tree
        // under root and returns the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityMyTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable field is tracked, then casts
        // each slot to its field type; slots 11 to 34 follow sViewsWithIds, for example
        // dsl_tab_layout at 29 becomes dslTabLayout. The toolbar slot is wrapped only when
        // present; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[21]
            , (com.angcyo.tablayout.DslTabLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[26]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[28]
            , (com.valdeto.app.widget.WrapContentHeightViewPager) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (com.valdeto.app.widget.scrollable.ScrollableLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , bindings[11] != null ? ToolbarLayoutBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags on the root and on the ten text views written in executeBindings, which
        // are slots 0 to 10, the ones absent from sViewsWithIds.
        this.bygrpdTv.setTag(null);
        this.bytdkfddTv.setTag(null);
        this.bytdpdTv.setTag(null);
        this.grzpdTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tdzkfddTv.setTag(null);
        this.tdzpdTv.setTag(null);
        this.usernameTv.setTag(null);
        this.zrgrpdTv.setTag(null);
        this.zrtdkfddTv.setTag(null);
        this.zrtdpdTv.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass writes all texts even if setData is
        // never called; with no data, each text view is given null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone already passes the 0x3 test in
                // executeBindings, so a pending 0x1 need not be kept.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that exists
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the property id used for data, matching notifyPropertyChanged(2) in setData; any
        // other id is ignored and reported as not set by returning false.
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
        // Stored before the flag is set, so a binding pass triggered by the flag reads the new
        // value.
        this.mData = Data;
        synchronized(this) {
            // ORed in so a pending full-invalidate bit is not lost; for example, 0x2 | 0x1 gives
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because the superclass was given a local field count of 0,
        // so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setData arriving during this pass
        // sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTeamMonth = null;
        java.lang.String dataYesterday = null;
        java.lang.String dataMonth = null;
        java.lang.String dataTeamYesterday = null;
        java.lang.String dataTotal = null;
        // Read once into a local, so the ten getters below all use the same object even if setData
        // replaces mData in the meantime.
        com.valdeto.app.account.data.MyTeamCountData data = mData;
        java.lang.String dataLaunchTotal = null;
        java.lang.String dataTeamTotal = null;
        java.lang.String dataNickname = null;
        java.lang.String dataLaunchYesterday = null;
        java.lang.String dataLaunchMonth = null;

        // The 0x3 mask covers both bits, 0x1 from setData and 0x2 from invalidateAll; for example,
        // dirtyFlags 0x2 & 0x3 gives 0x2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the strings stay null, and every text view below is given null.
                if (data != null) {
                    // read data.teamMonth
                    dataTeamMonth = data.getTeamMonth();
                    // read data.yesterday
                    dataYesterday = data.getYesterday();
                    // read data.month
                    dataMonth = data.getMonth();
                    // read data.teamYesterday
                    dataTeamYesterday = data.getTeamYesterday();
                    // read data.total
                    dataTotal = data.getTotal();
                    // read data.launchTotal
                    dataLaunchTotal = data.getLaunchTotal();
                    // read data.teamTotal
                    dataTeamTotal = data.getTeamTotal();
                    // read data.nickname
                    dataNickname = data.getNickname();
                    // read data.launchYesterday
                    dataLaunchYesterday = data.getLaunchYesterday();
                    // read data.launchMonth
                    dataLaunchMonth = data.getLaunchMonth();
                }
        }
        // Same mask as above, so the views are written exactly when the values were read; each
        // text view gets one string, for example usernameTv gets the nickname and grzpdTv the
        // total.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bygrpdTv, dataMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bytdkfddTv, dataLaunchMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bytdpdTv, dataTeamMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grzpdTv, dataTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tdzkfddTv, dataLaunchTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tdzpdTv, dataTeamTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, dataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zrgrpdTv, dataYesterday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zrtdkfddTv, dataLaunchYesterday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zrtdpdTv, dataTeamYesterday);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
