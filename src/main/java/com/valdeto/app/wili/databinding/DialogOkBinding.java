/*
 * Binds dialog_ok, whose root is a ConstraintLayout holding two ImageViews. inflate turns the
 * layout into a view tree and hands it to bind. bind requires both ids to be present and reports
 * the first missing one by resource name in a NullPointerException.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.wili.R;

public final class DialogOkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView closer;
    @NonNull
    public final ImageView image;

    private DialogOkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closer, @NonNull ImageView image) {
        this.rootView = rootView;
        this.closer = closer;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The covariant return type gives callers the ConstraintLayout directly instead of the
        // plain View that ViewBinding declares.
        return rootView;
    }

    @NonNull
    public static DialogOkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. parent only contributes LayoutParams, and
        // attaching happens through addView below when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_ok, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOkBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error below.
        int id;
        missingId: {
            // closer is checked before image, so if both are missing the error names closer.
            id = R.id.closer;
            ImageView closer = rootView.findViewById(id);
            if (closer == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            // The cast requires bind's argument to be a ConstraintLayout. Passing any other view
            // that happens to contain both ids still throws ClassCastException.
            return new DialogOkBinding((ConstraintLayout) rootView, closer, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
