/*
 * Ties the dialog_recomind layout to four child views: two TextViews, an EditText and an
 * ImageView. The inflate overloads and bind cooperate as usual. inflate builds the tree without
 * attaching, optionally adds it to a parent, then bind looks up each id in order. bind returns an
 * instance only when every lookup is non-null, and otherwise throws NullPointerException naming
 * the first missing id.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.wili.R;

public final class DialogRecomindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView confirmBtn;
    /**
     * Kept as an EditText, so callers can read and change the entered text through this field.
     */
    @NonNull
    public final EditText inputTv;
    @NonNull
    public final TextView noRecTv;
    /**
     * Declared as an ImageView, not a TextView, so code using it must treat it as an image.
     */
    @NonNull
    public final ImageView questionTv;

    private DialogRecomindBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmBtn, @NonNull EditText inputTv, @NonNull TextView noRecTv, @NonNull ImageView questionTv) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.inputTv = inputTv;
        this.noRecTv = noRecTv;
        this.questionTv = questionTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecomindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecomindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_recomind, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is invoked on it
        // with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecomindBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error below.
        int id;
        missingId: {
            id = R.id.confirmBtn;
            TextView confirmBtn = rootView.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.inputTv;
            EditText inputTv = rootView.findViewById(id);
            if (inputTv == null) {
                break missingId;
            }

            id = R.id.noRecTv;
            TextView noRecTv = rootView.findViewById(id);
            if (noRecTv == null) {
                break missingId;
            }

            id = R.id.questionTv;
            // If the view under R.id.questionTv is not an ImageView, this assignment throws
            // ClassCastException instead of reaching the null check.
            ImageView questionTv = rootView.findViewById(id);
            if (questionTv == null) {
                break missingId;
            }

            // All four views were found. The root must be a LinearLayout for this cast to succeed.
            return new DialogRecomindBinding((LinearLayout) rootView, confirmBtn, inputTv,
                    noRecTv, questionTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
