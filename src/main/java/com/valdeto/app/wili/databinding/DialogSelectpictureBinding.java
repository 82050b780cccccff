/*
 * Maps the dialog_selectpicture layout onto three TextView fields under a LinearLayout root.
 * inflate and bind form one path. inflate creates the view tree from
 * R.layout.dialog_selectpicture, and bind resolves cancelTv, selectFronGalleryTv and takePhotoTv
 * in that order. Any missing id ends bind with a NullPointerException naming it.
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

public final class DialogSelectpictureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView selectFronGalleryTv;
    @NonNull
    public final TextView takePhotoTv;

    private DialogSelectpictureBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv, @NonNull TextView selectFronGalleryTv, @NonNull TextView takePhotoTv) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.selectFronGalleryTv = selectFronGalleryTv;
        this.takePhotoTv = takePhotoTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectpictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching. The returned root has no LayoutParams
        // from a container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectpictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the addView call below is the only place the root is
        // attached.
        View root = inflater.inflate(R.layout.dialog_selectpicture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectpictureBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error below.
        int id;
        missingId: {
            // Order matters only for the error: if selectFronGalleryTv and takePhotoTv are both
            // missing, the message names selectFronGalleryTv.
            id = R.id.cancelTv;
            TextView cancelTv = rootView.findViewById(id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.selectFronGalleryTv;
            TextView selectFronGalleryTv = rootView.findViewById(id);
            if (selectFronGalleryTv == null) {
                break missingId;
            }

            id = R.id.takePhotoTv;
            TextView takePhotoTv = rootView.findViewById(id);
            if (takePhotoTv == null) {
                break missingId;
            }

            return new DialogSelectpictureBinding((LinearLayout) rootView, cancelTv,
                    selectFronGalleryTv, takePhotoTv);
        }
        // Only reached by breaking out of the block. id then holds the last id assigned, which is
        // the first one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
