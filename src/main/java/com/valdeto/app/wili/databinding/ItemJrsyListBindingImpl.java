/*
 * Copies four fields of an OrderItemData into the TextViews of the item_jrsy_list row. A long bit
 * mask, mDirtyFlags, guarded by synchronizing on this, records pending work: setData sets bit 0x1
 * and invalidateAll sets bit 0x2, and each then requests a rebind. When the framework later runs
 * executeBindings, it takes and clears the mask under the lock, reads the item's getters once and
 * pushes the strings into the views.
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

import com.valdeto.app.main.data.AddressDeliverVo;
import com.valdeto.app.main.data.OrderItemData;

public class ItemJrsyListBindingImpl extends ItemJrsyListBinding {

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
  private final TextView symonertTv;

  @NonNull
  private final TextView pjTitleTv;

  @NonNull
  private final TextView dzztTv;

  @NonNull
  private final TextView updateTimeTv;

  /**
   * Starts at -1 so the binding already counts as pending before the constructor's invalidateAll
   * sets it to 0x2.
   */
  private long mDirtyFlags = -1;

  public ItemJrsyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's views into a five-slot array, and the private constructor
    // below reads slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemJrsyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.symonertTv = (TextView) bindings[1];
    this.symonertTv.setTag(null);
    this.pjTitleTv = (TextView) bindings[2];
    this.pjTitleTv.setTag(null);
    this.dzztTv = (TextView) bindings[3];
    this.dzztTv.setTag(null);
    this.updateTimeTv = (TextView) bindings[4];
    this.updateTimeTv.setTag(null);
    // Each captured view's tag is cleared first, then setRootTag records this binding on root so a
    // later bind on the same view can find it.
    setRootTag(root);
    // Forces a first full pass so the views are filled even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; any nonzero mask makes executeBindings refresh all four views,
        // because it tests against 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings clears the mask, and again after
        // every setData or invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is handled, the same id setData notifies; any other id returns false so
    // the caller knows this layout has no such variable.
    if (2 == variableId) {
      // A value of another type throws ClassCastException here.
      setData((OrderItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable OrderItemData Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps any 0x2 still pending from invalidateAll when data arrives before the next pass.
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
      // Copy and clear inside the lock, so a setData arriving during the update sets a fresh bit
      // and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataAddressDeliveryVoPjTitle = null;
    java.lang.String dataUpdateTimeStr = null;
    java.lang.String dataSyMonert = null;
    java.lang.String dataDzzt = null;
    AddressDeliverVo dataAddressDeliveryVo = null;
    OrderItemData data = mData;

    // Either bit triggers the reads; with data null every local stays null and all four views
    // receive null text.
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
          // read data.addressDeliveryVo
          dataAddressDeliveryVo = data.getAddressDeliveryVo();
          // read data.updateTimeStr
          dataUpdateTimeStr = data.getUpdateTimeStr();
          // read data.syMonert
          dataSyMonert = data.getSyMonert();
          // read data.dzzt
          dataDzzt = data.getDzzt();
        }


        // A present item can still lack an addressDeliveryVo, in which case pjTitleTv receives
        // null.
        if (dataAddressDeliveryVo != null) {
          // read data.addressDeliveryVo.pjTitle
          dataAddressDeliveryVoPjTitle = dataAddressDeliveryVo.getPjTitle();
        }
    }
    // After a pass with nothing new, the mask is 0 and no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.symonertTv, dataSyMonert);
      TextViewBindingAdapter.setText(this.pjTitleTv, dataAddressDeliveryVoPjTitle);
      TextViewBindingAdapter.setText(this.dzztTv, dataDzzt);
      TextViewBindingAdapter.setText(this.updateTimeTv, dataUpdateTimeStr);
    }
  }
}
