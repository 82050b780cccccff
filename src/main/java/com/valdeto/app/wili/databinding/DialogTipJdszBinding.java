/*
 * Ties the dialog_tip_jdsz layout to six child views: TextViews, two LinearLayout containers and a
 * Switch, under a LinearLayout root. Each inflate overload ends in bind. bind checks the ids in a
 * fixed order and creates the instance only when all six are present. The first missing id stops
 * the search and is reported by resource name in a NullPointerException.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.wili.R;

public final class DialogTipJdszBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView close;
    @NonNull
    public final TextView czqyTv;
    @NonNull
    public final TextView jiedansxTv;
    /**
     * Held as a LinearLayout rather than a TextView, so callers work with it as a container.
     */
    @NonNull
    public final LinearLayout modifyTel;
    @NonNull
    public final LinearLayout szczqyTv;
    /**
     * A Switch, so its on or off state can be read and set through this field.
     */
    @NonNull
    public final Switch tingdanszSw;

    private DialogTipJdszBinding(@NonNull LinearLayout rootView, @NonNull TextView close, @NonNull TextView czqyTv, @NonNull TextView jiedansxTv, @NonNull LinearLayout modifyTel, @NonNull LinearLayout szczqyTv, @NonNull Switch tingdanszSw) {
        this.rootView = rootView;
        this.close = close;
        this.czqyTv = czqyTv;
        this.jiedansxTv = jiedansxTv;
        this.modifyTel = modifyTel;
        this.szczqyTv = szczqyTv;
        this.tingdanszSw = tingdanszSw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipJdszBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root's layout_ attributes are not applied until the
        // caller places the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipJdszBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView below is called on
        // it.
        View root = inflater.inflate(R.layout.dialog_tip_jdsz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipJdszBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error below.
        int id;
        missingId: {
            id = R.id.close;
            TextView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.czqyTv;
            TextView czqyTv = rootView.findViewById(id);
            if (czqyTv == null) {
                break missingId;
            }

            id = R.id.jiedansxTv;
            TextView jiedansxTv = rootView.findViewById(id);
            if (jiedansxTv == null) {
                break missingId;
            }

            id = R.id.modifyTel;
            LinearLayout modifyTel = rootView.findViewById(id);
            if (modifyTel == null) {
                break missingId;
            }

            // Although named with a Tv suffix, this lookup expects a LinearLayout. A view of
            // another class under this id throws ClassCastException at the assignment.
            id = R.id.szczqyTv;
            LinearLayout szczqyTv = rootView.findViewById(id);
            if (szczqyTv == null) {
                break missingId;
            }

            id = R.id.tingdanszSw;
            // Last lookup. If every earlier id is present and only this one is missing, the
            // message names tingdanszSw.
            Switch tingdanszSw = rootView.findViewById(id);
            if (tingdanszSw == null) {
                break missingId;
            }

            // Reached only after all six lookups are non-null. The cast requires the root passed
            // to bind to be a LinearLayout.
            return new DialogTipJdszBinding((LinearLayout) rootView, close, czqyTv, jiedansxTv,
                    modifyTel, szczqyTv, tingdanszSw);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
