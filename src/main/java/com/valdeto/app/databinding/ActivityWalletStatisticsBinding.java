/*
 * Holds direct references to the wallet-statistics screen's views, found once by id, with no data
 * variables and no rebinding. inflate builds the activity_wallet_statistics layout and passes its
 * root to bind. bind looks up each of the fifteen views and either returns a binding holding them
 * all or throws an exception naming the first id it could not find.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class ActivityWalletStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatRadioButton rbDay;

  @NonNull
  public final AppCompatRadioButton rbMonth;

  @NonNull
  public final RadioGroup rgDataType;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPicker;

  @NonNull
  public final TextView tvStatsAdd;

  @NonNull
  public final TextView tvStatsAddDetail;

  @NonNull
  public final TextView tvStatsAddUnit;

  @NonNull
  public final TextView tvStatsMinus;

  @NonNull
  public final TextView tvStatsMinusDetail;

  @NonNull
  public final TextView tvStatsMinusUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdraw;

  private ActivityWalletStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatRadioButton rbDay, @NonNull AppCompatRadioButton rbMonth,
      @NonNull RadioGroup rgDataType, @NonNull Space spacer, @NonNull TextView textView,
      @NonNull TextView tvPicker, @NonNull TextView tvStatsAdd, @NonNull TextView tvStatsAddDetail,
      @NonNull TextView tvStatsAddUnit, @NonNull TextView tvStatsMinus,
      @NonNull TextView tvStatsMinusDetail, @NonNull TextView tvStatsMinusUnit,
      @NonNull TextView tvTitle, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.back = back;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rgDataType = rgDataType;
    this.spacer = spacer;
    this.textView = textView;
    this.tvPicker = tvPicker;
    this.tvStatsAdd = tvStatsAdd;
    this.tvStatsAddDetail = tvStatsAddDetail;
    this.tvStatsAddUnit = tvStatsAddUnit;
    this.tvStatsMinus = tvStatsMinus;
    this.tvStatsMinusDetail = tvStatsMinusDetail;
    this.tvStatsMinusUnit = tvStatsMinusUnit;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches separately below. The parent still supplies layout
    // parameters during inflation, while the inflater returns the layout's own root rather than
    // the parent, which is the view bind needs. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_wallet_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletStatisticsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the message names the view that was
    // missing.
    int id;
    // Labeled block: each failed lookup breaks out of it to the throw below, and only a complete
    // set of views reaches the return inside it. Lookups run in the order written, so with two
    // views missing the error names the earlier one.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants. A view with this id but another type
      // throws ClassCastException at the cast instead of taking the missing-view path.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rb_day;
      AppCompatRadioButton rbDay = (AppCompatRadioButton) rootView.findViewById(id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_month;
      AppCompatRadioButton rbMonth = (AppCompatRadioButton) rootView.findViewById(id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rg_data_type;
      RadioGroup rgDataType = (RadioGroup) rootView.findViewById(id);
      if (rgDataType == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = (Space) rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_picker;
      TextView tvPicker = (TextView) rootView.findViewById(id);
      if (tvPicker == null) {
        break missingId;
      }

      id = R.id.tv_stats_add;
      TextView tvStatsAdd = (TextView) rootView.findViewById(id);
      if (tvStatsAdd == null) {
        break missingId;
      }

      id = R.id.tv_stats_add_detail;
      TextView tvStatsAddDetail = (TextView) rootView.findViewById(id);
      if (tvStatsAddDetail == null) {
        break missingId;
      }

      id = R.id.tv_stats_add_unit;
      TextView tvStatsAddUnit = (TextView) rootView.findViewById(id);
      if (tvStatsAddUnit == null) {
        break missingId;
      }

      id = R.id.tv_stats_minus;
      TextView tvStatsMinus = (TextView) rootView.findViewById(id);
      if (tvStatsMinus == null) {
        break missingId;
      }

      id = R.id.tv_stats_minus_detail;
      TextView tvStatsMinusDetail = (TextView) rootView.findViewById(id);
      if (tvStatsMinusDetail == null) {
        break missingId;
      }

      id = R.id.tv_stats_minus_unit;
      TextView tvStatsMinusUnit = (TextView) rootView.findViewById(id);
      if (tvStatsMinusUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = (TextView) rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ActivityWalletStatisticsBinding((LinearLayout) rootView, back, rbDay, rbMonth,
          rgDataType, spacer, textView, tvPicker, tvStatsAdd, tvStatsAddDetail, tvStatsAddUnit,
          tvStatsMinus, tvStatsMinusDetail, tvStatsMinusUnit, tvTitle, tvWithdraw);
    }
    // Reached only through a break. getResourceName turns the stored id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
