/*
 * Fills the item_qsxy_xspx text views from a QsItemData. setData and invalidateAll set dirty bits
 * and request a rebind. executeBindings takes those bits under a lock, reads title, remark, update
 * time and task status, and derives a label, a text colour, a completion-date line and that line's
 * visibility from the status. Extra bits are set only on a local copy of the flags while it works,
 * to decide which comparisons are computed. hasPendingBindings reads the same stored flags to tell
 * whether a pass is still due.
 */
package com.valdeto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemQsxyXspxBindingImpl extends ItemQsxyXspxBinding {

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
    private final android.widget.LinearLayout mboundView0;

    public ItemQsxyXspxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and four tagged text views into a five-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQsxyXspxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the layout's binding tags, not the parameter order. jdwlpxTv comes from
        // slot 1 and contentTv, which is passed first, from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.contentTv.setTag(null);
        this.jdwlpxTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompletedDate.setTag(null);
        this.tvLearn.setTag(null);
        // Stores this binding on the root view, so a later bind of that view returns it.
        setRootTag(root);
        // Forces the first pass to write every view even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value of mDirtyFlags. The 0x2 bit alone
                // makes executeBindings recompute everything.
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
        // Id 2 is the same id setData sends to notifyPropertyChanged. Any other id returns false.
        if (2 == variableId) {
            setData((com.valdeto.app.main.viewmodel.QsItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valdeto.app.main.viewmodel.QsItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, and the mask 0x3 used in executeBindings picks it
            // up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setData during binding schedules
            // another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        long dataUpdateTime = 0;
        java.lang.String completedDateText = null;
        com.valdeto.app.main.viewmodel.QsItemData data = mData;
        java.lang.String learnText = null;
        int learnTextColor = 0;
        java.lang.String dataRemark = null;
        boolean dataTaskStatusEq2 = false;
        boolean dataTaskStatusEq4 = false;
        int completedDateVisibility = 0;
        int dataTaskStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the update time stays 0 and the status stays 0. The date line
                // then formats time 0, and the status-dependent values fall to the non-2, non-4
                // branch.
                if (data != null) {
                    // read data.getTitle()
                    dataTitle = data.getTitle();
                    // read data.getUpdateTime()
                    dataUpdateTime = data.getUpdateTime();
                    // read data.getRemark()
                    dataRemark = data.getRemark();
                    // read data.getTaskStatus()
                    dataTaskStatus = data.getTaskStatus();
                }
            // read TimeUtils.millis2String(data.getUpdateTime())
            java.lang.String updateTimeText = com.blankj.utilcode.util.TimeUtils.millis2String(dataUpdateTime);
            // read data.getTaskStatus() == 2
            dataTaskStatusEq2 = dataTaskStatus == 2;
            // Sets bit 0x200 or 0x100 on the local copy. 0x100 tells the later step that status 2
            // did not match, so status 4 still has to be checked.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTaskStatusEq2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read TimeUtils.millis2String(data.getUpdateTime()) + "完成学习"
            completedDateText = updateTimeText + "完成学习";
        }
        // status 4 is compared only when status 2 failed. If status is 2 this stays false, but the
        // combined test is already true.
        if ((dirtyFlags & 0x100L) != 0) {
            // read data.getTaskStatus() == 4
            dataTaskStatusEq4 = dataTaskStatus == 4;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // a finished (2) or reviewable (4) task offers review instead of learning
            boolean dataTaskStatusEq2OrEq4 = dataTaskStatusEq2 ? true : dataTaskStatusEq4;
            // Bits 0x4 to 0x80 go only into the local dirtyFlags, so mDirtyFlags stays clear after
            // the pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTaskStatusEq2OrEq4) {
                        dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x4L | 0x10L | 0x40L;
                }
            }
            // read status == 2 || status == 4 ? "复习" : "学习"
            learnText = dataTaskStatusEq2OrEq4 ? "复习" : "学习";
            // read status == 2 || status == 4 ? 0xff999999 : 0xff17b6af
            learnTextColor = dataTaskStatusEq2OrEq4 ? 0xff999999 : 0xff17b6af;
            // read status == 2 || status == 4 ? View.VISIBLE : View.GONE
            completedDateVisibility = dataTaskStatusEq2OrEq4 ? View.VISIBLE : View.GONE;
        }
        // Views are touched only when the item changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, dataRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jdwlpxTv, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompletedDate, completedDateText);
            this.tvCompletedDate.setVisibility(completedDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLearn, learnText);
            // setTextColor takes the colour as a packed ARGB int, which is why both constants
            // carry full alpha in their top byte.
            this.tvLearn.setTextColor(learnTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flags 2-7 (0x4L-0x80L): data.getTaskStatus() == 2 || data.getTaskStatus() == 4, false / true
        flag 8 (0x100L): data.getTaskStatus() == 2 is false
        flag 9 (0x200L): data.getTaskStatus() == 2 is true
    flag mapping end*/
}
