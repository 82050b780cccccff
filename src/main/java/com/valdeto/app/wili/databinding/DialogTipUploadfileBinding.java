/*
 * Binds the dialog_tip_uploadfile layout to three TextViews and an ImageView under a LinearLayout
 * root. inflate creates the view tree without attaching, optionally adds it to parent, and calls
 * bind. bind resolves atitleTv, close, payNowTv and uploadNowTv in that order. It returns the
 * instance or throws NullPointerException naming the first missing id.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.wili.R;

public final class DialogTipUploadfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView atitleTv;
    /**
     * Typed as an ImageView. R.id.close is a single app-wide id, so the widget class expected
     * under it is decided per layout by this field's type.
     */
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView payNowTv;
    @NonNull
    public final TextView uploadNowTv;

    private DialogTipUploadfileBinding(@NonNull LinearLayout rootView, @NonNull TextView atitleTv, @NonNull ImageView close, @NonNull TextView payNowTv, @NonNull TextView uploadNowTv) {
        this.rootView = rootView;
        this.atitleTv = atitleTv;
        this.close = close;
        this.payNowTv = payNowTv;
        this.uploadNowTv = uploadNowTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipUploadfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipUploadfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so parent only contributes LayoutParams, and the addView
        // below does any attaching.
        View root = inflater.inflate(R.layout.dialog_tip_uploadfile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipUploadfileBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error below.
        int id;
        missingId: {
            id = R.id.atitleTv;
            TextView atitleTv = rootView.findViewById(id);
            if (atitleTv == null) {
                break missingId;
            }

            id = R.id.close;
            // An element with id close that is not an ImageView in this layout throws
            // ClassCastException on this assignment, before the null check.
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.payNowTv;
            TextView payNowTv = rootView.findViewById(id);
            if (payNowTv == null) {
                break missingId;
            }

            id = R.id.uploadNowTv;
            TextView uploadNowTv = rootView.findViewById(id);
            if (uploadNowTv == null) {
                break missingId;
            }

            // All four views were found. The root must be a LinearLayout for this cast, since
            // getRoot returns that type.
            return new DialogTipUploadfileBinding((LinearLayout) rootView, atitleTv, close,
                    payNowTv, uploadNowTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
