/*
 * Wraps one inflated item layout and exposes its four child views as typed fields. The static
 * inflate methods build the view tree from the layout resource and then pass its root to bind.
 * bind looks up each child by ID, in a fixed order, and builds the binding only if every lookup
 * succeeds. If a lookup fails, it throws an exception that names the first ID it could not find.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.R;

public final class ItemRiderActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvGetIcon;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, which checks every view before calling this.
     */
    private ItemRiderActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvDesc, @NonNull TextView tvGetIcon, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvGetIcon = tvGetIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRiderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the returned root is not attached to any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRiderActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand below, so the inflater
        // returns the layout root itself rather than the parent, and bind receives that root.
        View root = inflater.inflate(R.layout.item_rider_activity, parent, false);
        // When attachToParent is true, parent must not be null, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRiderActivityBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup, so that after the labeled block exits
        // early, the message below names the view that was not found.
        int id;
        // Lookups run in the order iv_icon, tv_desc, tv_get_icon, tv_title, and the first failure
        // ends the block; if both tv_desc and tv_title are absent, only tv_desc is reported.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_get_icon;
            TextView tvGetIcon = rootView.findViewById(id);
            if (tvGetIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root view of any other type throws
            // ClassCastException here.
            return new ItemRiderActivityBinding((RelativeLayout) rootView, ivIcon, tvDesc,
                    tvGetIcon, tvTitle);
        }
        // getResourceName turns the numeric ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
