/*
 * Holds typed references to eleven views of item_myteam_member_count, whose root must be a
 * LinearLayout. Both inflate overloads inflate detached, add the view to the parent only when
 * asked, and then call bind. bind looks up each required id in a fixed order. It either builds the
 * holder or throws, naming the first id it could not find. No data is bound here, so callers fill
 * the TextViews through the public fields.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class ItemMyteamMemberCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bygrpdTv;

  @NonNull
  public final TextView bytdkfddTv;

  @NonNull
  public final TextView bytdpdTv;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final TextView grzpdTv;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final TextView tdzkfddTv;

  @NonNull
  public final TextView tdzpdTv;

  @NonNull
  public final TextView zrgrpdTv;

  @NonNull
  public final TextView zrtdkfddTv;

  @NonNull
  public final TextView zrtdpdTv;

  private ItemMyteamMemberCountBinding(@NonNull LinearLayout rootView, @NonNull TextView bygrpdTv,
      @NonNull TextView bytdkfddTv, @NonNull TextView bytdpdTv, @NonNull LinearLayout first,
      @NonNull TextView grzpdTv, @NonNull LinearLayout second, @NonNull TextView tdzkfddTv,
      @NonNull TextView tdzpdTv, @NonNull TextView zrgrpdTv, @NonNull TextView zrtdkfddTv,
      @NonNull TextView zrtdpdTv) {
    this.rootView = rootView;
    this.bygrpdTv = bygrpdTv;
    this.bytdkfddTv = bytdkfddTv;
    this.bytdpdTv = bytdpdTv;
    this.first = first;
    this.grzpdTv = grzpdTv;
    this.second = second;
    this.tdzkfddTv = tdzkfddTv;
    this.tdzpdTv = tdzpdTv;
    this.zrgrpdTv = zrgrpdTv;
    this.zrtdkfddTv = zrtdkfddTv;
    this.zrtdpdTv = zrtdpdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyteamMemberCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, so the caller adds getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyteamMemberCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params for the root. The explicit
    // addView then attaches it while the returned view stays the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_myteam_member_count, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyteamMemberCountBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on any break it still holds the id that was not found.
    int id;
    // Any missing view breaks out of this labeled block to the error below, while the success path
    // returns from inside it.
    missingId: {
      id = R.id.bygrpdTv;
      TextView bygrpdTv = rootView.findViewById(id);
      if (bygrpdTv == null) {
        break missingId;
      }

      id = R.id.bytdkfddTv;
      TextView bytdkfddTv = rootView.findViewById(id);
      if (bytdkfddTv == null) {
        break missingId;
      }

      id = R.id.bytdpdTv;
      TextView bytdpdTv = rootView.findViewById(id);
      if (bytdpdTv == null) {
        break missingId;
      }

      id = R.id.first;
      LinearLayout first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.grzpdTv;
      TextView grzpdTv = rootView.findViewById(id);
      if (grzpdTv == null) {
        break missingId;
      }

      id = R.id.second;
      LinearLayout second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.tdzkfddTv;
      TextView tdzkfddTv = rootView.findViewById(id);
      if (tdzkfddTv == null) {
        break missingId;
      }

      id = R.id.tdzpdTv;
      TextView tdzpdTv = rootView.findViewById(id);
      if (tdzpdTv == null) {
        break missingId;
      }

      id = R.id.zrgrpdTv;
      TextView zrgrpdTv = rootView.findViewById(id);
      if (zrgrpdTv == null) {
        break missingId;
      }

      id = R.id.zrtdkfddTv;
      TextView zrtdkfddTv = rootView.findViewById(id);
      if (zrtdkfddTv == null) {
        break missingId;
      }

      id = R.id.zrtdpdTv;
      TextView zrtdpdTv = rootView.findViewById(id);
      if (zrtdpdTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and any other type throws
      // ClassCastException here after all lookups succeed.
      return new ItemMyteamMemberCountBinding((LinearLayout) rootView, bygrpdTv, bytdkfddTv,
          bytdpdTv, first, grzpdTv, second, tdzkfddTv, tdzpdTv, zrgrpdTv, zrtdkfddTv, zrtdpdTv);
    }
    // Example: if both bytdpdTv and grzpdTv are absent, bytdpdTv is checked first, so its resource
    // name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
