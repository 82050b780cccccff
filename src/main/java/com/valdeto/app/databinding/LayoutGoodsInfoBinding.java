/*
 * Wraps an inflated goods-info layout whose root is a LinearLayout and keeps direct references to
 * its image-list container, its tag layout and two text views, so callers skip repeated
 * findViewById lookups. Both inflate overloads end in bind, which looks up each child once by ID
 * and either builds the holder or throws, naming the first ID it could not find. The holder keeps
 * no other state: every field is final and is set only by the private constructor.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;
import com.valdeto.app.widget.TagViewLayout;

/**
 * A view binding class for the layout/layout_goods_info.xml file.
 */
public final class LayoutGoodsInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout so callers can add it to a
   * parent without a cast.
   */
  private final LinearLayout rootView;

  public final LinearLayoutCompat flImageList;

  public final TagViewLayout tagViewLayout;

  public final TextView tvRecomPrice;

  public final TextView tvRemark;

  private LayoutGoodsInfoBinding(LinearLayout rootView, LinearLayoutCompat flImageList,
      TagViewLayout tagViewLayout, TextView tvRecomPrice, TextView tvRemark) {
    this.rootView = rootView;
    this.flImageList = flImageList;
    this.tagViewLayout = tagViewLayout;
    this.tvRecomPrice = tvRecomPrice;
    this.tvRemark = tvRemark;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a LayoutGoodsInfoBinding from inflater, R.layout.layout_goods_info, without
   * attaching it to a parent.
   */
  public static LayoutGoodsInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a LayoutGoodsInfoBinding from inflater, R.layout.layout_goods_info, and optionally
   * attaches it to {@code root}.
   */
  public static LayoutGoodsInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates with attachToRoot forced to false so the parent still supplies layout params, then
    // adds the view by hand; passing true to inflate would return the parent rather than the
    // layout root, and bind would then search the wrong view.
    View rootView = inflater.inflate(R.layout.layout_goods_info, root, false);
    if (attachToRoot) {
      // root must be non-null when attachToRoot is true, or this line throws a
      // NullPointerException.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the LayoutGoodsInfoBinding from an existing instance of root
   */
  public static LayoutGoodsInfoBinding bind(View rootView) {
    // id is set before each lookup, so after a break it holds the first ID that was not found;
    // lookups run in field order and stop at the first miss.
    int id;
    missingId: {
      id = R.id.fl_image_list;
      LinearLayoutCompat flImageList = rootView.findViewById(id);
      if (flImageList == null) {
        break missingId;
      }

      id = R.id.tag_view_layout;
      TagViewLayout tagViewLayout = rootView.findViewById(id);
      if (tagViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_recom_price;
      TextView tvRecomPrice = rootView.findViewById(id);
      if (tvRecomPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding a view of another type fails
      // here with a ClassCastException.
      return new LayoutGoodsInfoBinding((LinearLayout) rootView, flImageList, tagViewLayout,
          tvRecomPrice, tvRemark);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, so a
    // missing tv_remark is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
