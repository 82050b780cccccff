/*
 * Gives typed access to the three id-bearing parts of the preview-detail layout, whose root is a
 * LinearLayout: a start text view, a title and the included toolbar. inflate builds the layout and
 * hands it to bind. bind either returns a complete holder or throws, naming the first id it could
 * not find.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.wili.R;

/**
 * A view binding class for the layout R.layout.activity_qsxy_preview_detail.
 * The class provides a direct reference to each view with an id in the layout.
 */
public final class ActivityQsxyPreviewDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView startLearnTv;

    @NonNull
    public final TextView titleTv;

    /**
     * The included toolbar is exposed through its own binding.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarContainer;

    private ActivityQsxyPreviewDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView startLearnTv, @NonNull TextView titleTv,
            @NonNull ToolbarLayoutBinding toolbarContainer) {
        this.rootView = rootView;
        this.startLearnTv = startLearnTv;
        this.titleTv = titleTv;
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQsxyPreviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQsxyPreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so the returned view is the layout root itself, which bind
        // can cast.
        View root = inflater.inflate(R.layout.activity_qsxy_preview_detail, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQsxyPreviewDetailBinding bind(@NonNull View rootView) {
        // startLearnTv is checked first, then titleTv, then the toolbar. The first one absent is
        // the one reported.
        int id;
        missingId: {
            id = R.id.startLearnTv;
            TextView startLearnTv = rootView.findViewById(id);
            if (startLearnTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            View toolbarContainer = rootView.findViewById(id);
            if (toolbarContainer == null) {
                break missingId;
            }
            ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

            // The cast assumes the layout's root is a LinearLayout.
            return new ActivityQsxyPreviewDetailBinding((LinearLayout) rootView, startLearnTv,
                    titleTv, binding_toolbarContainer);
        }
        // Turns the failed numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
