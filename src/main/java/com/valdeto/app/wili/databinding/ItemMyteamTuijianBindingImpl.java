/*
 * Shows one MyTeamListItemData in an item_myteam_tuijian row, filling four TextViews with its
 * name, type, phone and prefixed creation time. setData sets bit 0x1 and invalidateAll sets bit
 * 0x2 in mDirtyFlags under a lock on this, and each then requests a rebind. executeBindings takes
 * and clears the mask, calls the item's accessors once, builds the time label and writes all four
 * texts.
 */
package com.valdeto.app.wili.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdeto.app.account.data.MyTeamListItemData;

public class ItemMyteamTuijianBindingImpl extends ItemMyteamTuijianBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  private final TextView phoneTv;

  @NonNull
  private final TextView createtimeTv;

  /**
   * -1 marks the binding pending until the constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1;

  public ItemMyteamTuijianBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a five-slot array; slots 1 and 3 become the public fields and 0, 2 and 4
    // the private ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemMyteamTuijianBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.phoneTv = (TextView) bindings[2];
    this.phoneTv.setTag(null);
    this.createtimeTv = (TextView) bindings[4];
    this.createtimeTv.setTag(null);
    this.name.setTag(null);
    this.typeTv.setTag(null);
    // All captured views have their tags cleared before setRootTag stores this binding on root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask; since executeBindings tests 0x3, any nonzero value refreshes all
        // four views.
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
    // Id 2 is the only variable, matching the id setData notifies; other ids return false, and a
    // value of the wrong type throws ClassCastException.
    if (2 == variableId) {
      setData((MyTeamListItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable MyTeamListItemData Data) {
    this.mData = Data;
    synchronized(this) {
      // OR preserves a 0x2 still pending from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
      // Taking and clearing the mask under the lock lets a setData made during this pass set a new
      // bit and trigger another pass.
      mDirtyFlags = 0;
    }
    java.lang.String dataTypeName = null;
    java.lang.String dataRealNameStr = null;
    java.lang.String dataPhoneStr = null;
    java.lang.String dataCreatetime = null;
    java.lang.String dataCreatetimeJavaLangStringDataCreatetime = null;
    MyTeamListItemData data = mData;

    // With data null, all four values stay null; realNameStr and phoneStr are plain method calls
    // on the item, not getters.
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
          // read data.typeName
          dataTypeName = data.getTypeName();
          // read data.realNameStr
          dataRealNameStr = data.realNameStr();
          // read data.phoneStr
          dataPhoneStr = data.phoneStr();
          // read data.createtime
          dataCreatetime = data.getCreatetime();
        }


        // read ("推荐时间：") + (data.createtime)
        dataCreatetimeJavaLangStringDataCreatetime = ("推荐时间：") + (dataCreatetime);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.phoneTv, dataPhoneStr);
      // The label is the fixed prefix joined to createtime by string concatenation, so a null
      // createtime appears as the prefix followed by null.
      TextViewBindingAdapter.setText(this.createtimeTv, dataCreatetimeJavaLangStringDataCreatetime);
      TextViewBindingAdapter.setText(this.name, dataRealNameStr);
      TextViewBindingAdapter.setText(this.typeTv, dataTypeName);
    }
  }
}
