/*
 * Gives typed access to the views of the activity_sign_in layout, whose root is a FrameLayout. The
 * inflate overloads create the tree and pass it to bind. bind checks nineteen IDs in a fixed order
 * and builds a nested ToolbarLayoutBinding partway through. Only when all nineteen are present
 * does it construct the binding. If any lookup returns null, bind throws a NullPointerException
 * that carries the resource name of that ID.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.valdeto.app.R;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout flCalender;

  @NonNull
  public final FrameLayout flSignIn;

  @NonNull
  public final LinearLayout flTask;

  @NonNull
  public final FrameLayout fltoolbar;

  @NonNull
  public final Space placeholderView;

  @NonNull
  public final TextView rbLast;

  @NonNull
  public final TextView rbNext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rgMonth;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView5;

  /**
   * A nested binding for the toolbar_container subtree, not a view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMyIntegral;

  @NonNull
  public final TextView tvSignCount;

  /**
   * Typed as plain View, so any view class under R.id.vbg satisfies the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View vbg;

  /**
   * Reachable only through bind, which supplies the nineteen children after null checks, plus the
   * root.
   */
  private ActivitySignInBinding(@NonNull FrameLayout rootView, @NonNull Button btnSignIn,
      @NonNull CalendarView calendarView, @NonNull FrameLayout flCalender,
      @NonNull FrameLayout flSignIn, @NonNull LinearLayout flTask, @NonNull FrameLayout fltoolbar,
      @NonNull Space placeholderView, @NonNull TextView rbLast, @NonNull TextView rbNext,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rgMonth,
      @NonNull NestedScrollView scrollView, @NonNull TextView textView5,
      @NonNull ToolbarLayoutBinding toolbarContainer, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvMyIntegral, @NonNull TextView tvSignCount,
      @NonNull View vbg) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.calendarView = calendarView;
    this.flCalender = flCalender;
    this.flSignIn = flSignIn;
    this.flTask = flTask;
    this.fltoolbar = fltoolbar;
    this.placeholderView = placeholderView;
    this.rbLast = rbLast;
    this.rbNext = rbNext;
    this.recyclerView = recyclerView;
    this.rgMonth = rgMonth;
    this.scrollView = scrollView;
    this.textView5 = textView5;
    this.toolbarContainer = toolbarContainer;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvMyIntegral = tvMyIntegral;
    this.tvSignCount = tvSignCount;
    this.vbg = vbg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below when attachToParent is true,
    // and bind then checks the same root either way.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so breaking out leaves it at the ID that failed. For
    // example, if tv_month is missing, the first fifteen lookups succeed, the sixteenth breaks,
    // and the message names tv_month. Views found before the failure are simply dropped.
    missingId: {
      id = R.id.btn_sign_in;
      // The generic findViewById casts to the declared local type, so a wrong class under this ID
      // throws ClassCastException instead of following the missing-ID path.
      Button btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // CalendarView here is the third-party class imported above, not
      // android.widget.CalendarView, so the layout must use that class for the cast to succeed.
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fl_calender;
      FrameLayout flCalender = rootView.findViewById(id);
      if (flCalender == null) {
        break missingId;
      }

      id = R.id.fl_sign_in;
      FrameLayout flSignIn = rootView.findViewById(id);
      if (flSignIn == null) {
        break missingId;
      }

      id = R.id.fl_task;
      LinearLayout flTask = rootView.findViewById(id);
      if (flTask == null) {
        break missingId;
      }

      id = R.id.fltoolbar;
      FrameLayout fltoolbar = rootView.findViewById(id);
      if (fltoolbar == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      // A Space under this ID passes the lookup; any non-Space view would fail the cast.
      Space placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.rb_last;
      TextView rbLast = rootView.findViewById(id);
      if (rbLast == null) {
        break missingId;
      }

      id = R.id.rb_next;
      TextView rbNext = rootView.findViewById(id);
      if (rbNext == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_month;
      LinearLayout rgMonth = rootView.findViewById(id);
      if (rgMonth == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // This is the fourteenth of nineteen lookups, so the nested binding is built even if one of
      // the five later views turns out to be missing.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_my_integral;
      TextView tvMyIntegral = rootView.findViewById(id);
      if (tvMyIntegral == null) {
        break missingId;
      }

      id = R.id.tv_sign_count;
      TextView tvSignCount = rootView.findViewById(id);
      if (tvSignCount == null) {
        break missingId;
      }

      id = R.id.vbg;
      // Assigned to View, so this step only checks for presence and never fails on class.
      View vbg = rootView.findViewById(id);
      if (vbg == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind receives a root of another class;
      // the arguments follow the constructor's parameter order.
      return new ActivitySignInBinding((FrameLayout) rootView, btnSignIn, calendarView, flCalender,
          flSignIn, flTask, fltoolbar, placeholderView, rbLast, rbNext, recyclerView, rgMonth,
          scrollView, textView5, binding_toolbarContainer, tvDay, tvMonth, tvMyIntegral,
          tvSignCount, vbg);
    }
    // Only reached through a break, with id still set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
