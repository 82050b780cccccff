/*
 * Finds every id-bearing view of the password-reset layout and keeps them in one holder of final
 * fields, including a nested binding for the included toolbar. Callers either inflate the layout
 * through inflate, which then calls bind, or pass an existing root straight to bind. Either way, a
 * missing view stops the lookup and throws an exception that names the absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.wili.R;

/**
 * A view binding class for the layout R.layout.activity_password_reset.
 * The class provides a direct reference to each view with an id in the layout.
 */
public final class ActivityPasswordResetBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given root to ConstraintLayout, so a root of any other
     * type fails with a ClassCastException after all lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout container1;

    @NonNull
    public final LinearLayout container2;

    @NonNull
    public final View div1;

    @NonNull
    public final View div2;

    @NonNull
    public final EditText passwordConfirmEt;

    @NonNull
    public final EditText passwordEt;

    @NonNull
    public final ImageView paswordConfirmSeeIv;

    @NonNull
    public final ImageView paswordSeeIv;

    @NonNull
    public final TextView setDoneBtn;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView titleTv;

    /**
     * Holds a binding for the included toolbar rather than its bare view, so callers reach the
     * toolbar's own views through it.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarContainer;

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private ActivityPasswordResetBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout container1, @NonNull LinearLayout container2, @NonNull View div1,
            @NonNull View div2, @NonNull EditText passwordConfirmEt,
            @NonNull EditText passwordEt, @NonNull ImageView paswordConfirmSeeIv,
            @NonNull ImageView paswordSeeIv, @NonNull TextView setDoneBtn, @NonNull TextView tip,
            @NonNull TextView titleTv, @NonNull ToolbarLayoutBinding toolbarContainer) {
        this.rootView = rootView;
        this.container1 = container1;
        this.container2 = container2;
        this.div1 = div1;
        this.div2 = div2;
        this.passwordConfirmEt = passwordConfirmEt;
        this.passwordEt = passwordEt;
        this.paswordConfirmSeeIv = paswordConfirmSeeIv;
        this.paswordSeeIv = paswordSeeIv;
        this.setDoneBtn = setDoneBtn;
        this.tip = tip;
        this.titleTv = titleTv;
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Attaching to the parent would make it return
        // the parent instead of the layout root, which bind needs. The parent, when given, still
        // supplies the layout parameters, and addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_password_reset, parent, false);
        // Passing true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before its lookup. When a lookup returns null and breaks out of the
     * labelled block, id still names the view that was missing. findViewById searches the root and
     * all of its descendants.
     */
    @NonNull
    public static ActivityPasswordResetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container_1;
            LinearLayout container1 = rootView.findViewById(id);
            if (container1 == null) {
                break missingId;
            }

            id = R.id.container_2;
            LinearLayout container2 = rootView.findViewById(id);
            if (container2 == null) {
                break missingId;
            }

            id = R.id.div1;
            View div1 = rootView.findViewById(id);
            if (div1 == null) {
                break missingId;
            }

            id = R.id.div2;
            View div2 = rootView.findViewById(id);
            if (div2 == null) {
                break missingId;
            }

            id = R.id.passwordConfirmEt;
            EditText passwordConfirmEt = rootView.findViewById(id);
            if (passwordConfirmEt == null) {
                break missingId;
            }

            id = R.id.passwordEt;
            EditText passwordEt = rootView.findViewById(id);
            if (passwordEt == null) {
                break missingId;
            }

            id = R.id.paswordConfirmSeeIv;
            ImageView paswordConfirmSeeIv = rootView.findViewById(id);
            if (paswordConfirmSeeIv == null) {
                break missingId;
            }

            id = R.id.paswordSeeIv;
            ImageView paswordSeeIv = rootView.findViewById(id);
            if (paswordSeeIv == null) {
                break missingId;
            }

            id = R.id.setDoneBtn;
            TextView setDoneBtn = rootView.findViewById(id);
            if (setDoneBtn == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = rootView.findViewById(id);
            if (tip == null) {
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
            // The toolbar's own bind runs only after its root has been found. It can throw in the
            // same way if the toolbar layout lacks one of its views.
            ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

            return new ActivityPasswordResetBinding((ConstraintLayout) rootView, container1,
                    container2, div1, div2, passwordConfirmEt, passwordEt, paswordConfirmSeeIv,
                    paswordSeeIv, setDoneBtn, tip, titleTv, binding_toolbarContainer);
        }
        // getResourceName returns the full package:type/entry form. A missing passwordEt, for
        // instance, is reported as the message prefix followed by the app package and
        // id/passwordEt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
