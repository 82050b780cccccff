/*
 * Fills the wallet screen's binding. The constructor collects eighteen view slots, passes them to
 * the base class and requests a first rebind, and setData marks the data dirty and asks for
 * another. executeBindings takes and clears the dirty bits under the lock. When either the data
 * bit 0x1 or the invalidate-all bit 0x2 is set, it copies three balance strings from the data into
 * three text views. setVariable and the property-change notice both use id 2 for the data
 * variable.
 */
package com.valdeto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdeto.app.R;

public class ActivityMyWaltBindingImpl extends ActivityMyWaltBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are not listed: they hold the root layout and the three text views
        // executeBindings writes, each untagged in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 4);
        sViewsWithIds.put(R.id.rl_wallet_card, 5);
        sViewsWithIds.put(R.id.zhye, 6);
        sViewsWithIds.put(R.id.wdzs, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.tv_survey_tip, 9);
        sViewsWithIds.put(R.id.iv_tip, 10);
        sViewsWithIds.put(R.id.tixianTv, 11);
        sViewsWithIds.put(R.id.ll_goods_money, 12);
        sViewsWithIds.put(R.id.tv_goods_money, 13);
        sViewsWithIds.put(R.id.zyemxTv, 14);
        sViewsWithIds.put(R.id.txjdTv, 15);
        sViewsWithIds.put(R.id.jumpTobzj, 16);
        sViewsWithIds.put(R.id.dczTv, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityMyWaltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMyWaltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's alphabetical field order, which is why the
        // slot numbers look shuffled.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , bindings[4] != null ? com.valdeto.app.databinding.ToolbarLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view; the text views below get the same
        // treatment.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBalance.setTag(null);
        this.tvSurveyMoney.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first executeBindings writes all three texts even before
        // any data arrives.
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
            setData((com.valdeto.app.account.data.MyWaltYueData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valdeto.app.account.data.MyWaltYueData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is the data bit; it is set under the lock before the rebind request, so the
            // pending pass sees it.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the variable id that setVariable accepts, so observers of this
        // binding learn of the new data.
        notifyPropertyChanged(2);
        // Schedules the pass; repeated setData calls before it runs only OR the same bit again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataInspectBalanceStr = null;
        java.lang.String dataWithdrawBalanceStr = null;
        java.lang.String dataBalanceStr = null;
        // Read once into a local, so the whole pass uses one data object even if setData runs
        // meanwhile.
        com.valdeto.app.account.data.MyWaltYueData data = mData;

        // Mask 0x3 covers both bits: after setData alone the flags are 0x1, 0x1 & 0x3 is nonzero,
        // so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the three strings stay null, so the text views are cleared
                // instead of keeping old balances.
                if (data != null) {
                    // read data.inspectBalanceStr
                    dataInspectBalanceStr = data.getInspectBalanceStr();
                    // read data.withdrawBalanceStr
                    dataWithdrawBalanceStr = data.getWithdrawBalanceStr();
                    // read data.balanceStr
                    dataBalanceStr = data.getBalanceStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // balanceStr goes to the unnamed view in slot 2, withdrawBalanceStr to tvBalance and
            // inspectBalanceStr to tvSurveyMoney.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBalanceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, dataWithdrawBalanceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurveyMoney, dataInspectBalanceStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
