/*
 * Holds direct references to the views of the password-reset message-code layout: two dividers, a
 * container, one edit field, four text views and the included toolbar. bind finds each view by id
 * in a fixed order and stops at the first one absent, throwing with that id's resource name. Both
 * inflate overloads end in bind, so they fail the same way.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdeto.app.wili.R;

/**
 * A view binding class for the layout R.layout.activity_password_reset_msgcode.
 * The class provides a direct reference to each view with an id in the layout.
 */
public final class ActivityPasswordResetMsgcodeBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout. bind casts the root to this type only after every lookup has
     * succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View div;

    @NonNull
    public final View div1;

    @NonNull
    public final TextView loginNextBtn;

    @NonNull
    public final LinearLayout passwordCon;

    @NonNull
    public final EditText passwordEt;

    @NonNull
    public final TextView requestCodeTv;

    @NonNull
    public final TextView tipYv;

    @NonNull
    public final TextView titleTv;

    /**
     * Wraps the included toolbar in its own binding, built from the toolbar view found by id.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarContainer;

    /**
     * Only assigns fields. All checking happens in bind before this is reached.
     */
    private ActivityPasswordResetMsgcodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull View div, @NonNull View div1, @NonNull TextView loginNextBtn,
            @NonNull LinearLayout passwordCon, @NonNull EditText passwordEt,
            @NonNull TextView requestCodeTv, @NonNull TextView tipYv, @NonNull TextView titleTv,
            @NonNull ToolbarLayoutBinding toolbarContainer) {
        this.rootView = rootView;
        this.div = div;
        this.div1 = div1;
        this.loginNextBtn = loginNextBtn;
        this.passwordCon = passwordCon;
        this.passwordEt = passwordEt;
        this.requestCodeTv = requestCodeTv;
        this.tipYv = tipYv;
        this.titleTv = titleTv;
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment.
     */
    @NonNull
    public static ActivityPasswordResetMsgcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPasswordResetMsgcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater, so bind always receives the inflated layout
        // root. The parent is used only for layout parameters.
        View root = inflater.inflate(R.layout.activity_password_reset_msgcode, parent, false);
        // With attachToParent true, the parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order div, div1, loginNextBtn, password_con, passwordEt, requestCodeTv,
     * tipYv, titleTv, toolbar_container. If both loginNextBtn and tipYv were missing, only
     * loginNextBtn would be named, because it is checked first.
     */
    @NonNull
    public static ActivityPasswordResetMsgcodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.div;
            View div = rootView.findViewById(id);
            if (div == null) {
                break missingId;
            }

            id = R.id.div1;
            View div1 = rootView.findViewById(id);
            if (div1 == null) {
                break missingId;
            }

            id = R.id.loginNextBtn;
            TextView loginNextBtn = rootView.findViewById(id);
            if (loginNextBtn == null) {
                break missingId;
            }

            // The layout id is password_con, while the field is named passwordCon.
            id = R.id.password_con;
            LinearLayout passwordCon = rootView.findViewById(id);
            if (passwordCon == null) {
                break missingId;
            }

            id = R.id.passwordEt;
            EditText passwordEt = rootView.findViewById(id);
            if (passwordEt == null) {
                break missingId;
            }

            id = R.id.requestCodeTv;
            TextView requestCodeTv = rootView.findViewById(id);
            if (requestCodeTv == null) {
                break missingId;
            }

            id = R.id.tipYv;
            TextView tipYv = rootView.findViewById(id);
            if (tipYv == null) {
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
            // Binds the toolbar's own views inside its subtree. That call can throw its own
            // missing-view error.
            ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

            return new ActivityPasswordResetMsgcodeBinding((ConstraintLayout) rootView, div, div1,
                    loginNextBtn, passwordCon, passwordEt, requestCodeTv, tipYv, titleTv,
                    binding_toolbarContainer);
        }
        // The id still holds the value from the failed step, so the message names exactly the view
        // that broke the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
