/*
 * Shows one SzmxModel in an item_mx_all_list row: its title in psfy, its createtime, and its price
 * behind a currency sign. Bit 0x1 of the synchronized mDirtyFlags marks new data from setData, and
 * bit 0x2 marks a full refresh from invalidateAll; each is followed by a rebind request.
 * executeBindings takes and clears the mask, reads the model once and writes the three texts.
 */
package com.valdeto.app.wili.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdeto.app.account.data.SzmxModel;

public class ItemMxAllListBindingImpl extends ItemMxAllListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView createtimeTv;

  @NonNull
  private final TextView priceTv;

  /**
   * -1 keeps the binding pending until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public ItemMxAllListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a four-slot array, and the private constructor reads slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemMxAllListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 goes to the parent class as the public psfy field; the other slots stay private here.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.createtimeTv = (TextView) bindings[2];
    this.createtimeTv.setTag(null);
    this.priceTv = (TextView) bindings[3];
    this.priceTv.setTag(null);
    this.psfy.setTag(null);
    // Tags are cleared on every captured view before setRootTag attaches this binding to root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR; any nonzero value still leads executeBindings to refresh everything.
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
    // Only id 2, the id setData notifies, is accepted; other ids return false, and a non-SzmxModel
    // value throws ClassCastException.
    if (2 == variableId) {
      setData((SzmxModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable SzmxModel Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll when data changes before the next pass.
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
      // Clearing inside the lock means a concurrent setData sets a new bit and schedules another
      // pass rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTitle = null;
    java.lang.Double dataPrice = null;
    java.lang.String dataCreatetime = null;
    java.lang.String dataPriceJavaLangStringPriceGetString = null;
    SzmxModel data = mData;

    // With data null, title, createtime and price stay null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
          // read data.title
          dataTitle = data.getTitle();
          // read data.createtime
          dataCreatetime = data.getCreatetime();
          // read data.price
          dataPrice = data.getPrice();
        }


        // read ("¥") + (data.price)
        dataPriceJavaLangStringPriceGetString = ("¥") + (dataPrice);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.createtimeTv, dataCreatetime);
      // String concatenation formats the Double with its toString, so 12.5 shows as ¥12.5, 10 as
      // ¥10.0, and a null price as ¥null.
      TextViewBindingAdapter.setText(this.priceTv, dataPriceJavaLangStringPriceGetString);
      TextViewBindingAdapter.setText(this.psfy, dataTitle);
    }
  }
}
