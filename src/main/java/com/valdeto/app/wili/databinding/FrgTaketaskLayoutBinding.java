/*
 * Binds the frg_taketask_layout layout, whose root is itself a SmartRefreshLayout containing a
 * RecyclerView. inflate creates the tree and passes it to bind. bind looks up only the
 * RecyclerView by id and reuses the root as the refresh layout. Both root-typed fields therefore
 * point at one view object.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valdeto.app.wili.R;

/**
 * A view Binding object can be used to directly access View references for Views within a Layout.
 */
public final class FrgTaketaskLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this, and refreshLayout refers to the very same object, so either field can be
   * used to drive refreshing.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FrgTaketaskLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgTaketaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgTaketaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand. Attaching with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.frg_taketask_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgTaketaskLayoutBinding bind(@NonNull View rootView) {
    int id;
    // recyclerView is the only id looked up, so it is the only view whose absence produces the
    // exception below.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The same root object is passed twice, once as the root and once as refreshLayout.
      return new FrgTaketaskLayoutBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
