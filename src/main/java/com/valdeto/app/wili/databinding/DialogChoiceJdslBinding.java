/*
 * Maps the dialog_choice_jdsl layout onto two TextView fields and a WheelView from the app's
 * widget package. Both inflate overloads end in bind. bind searches the inflated root for each id
 * and returns a new instance only once all three are found. Otherwise it throws
 * NullPointerException naming the missing id.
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

import com.valdeto.app.widget.wheelview.WheelView;
import com.valdeto.app.wili.R;

public final class DialogChoiceJdslBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final WheelView wheelView;

    private DialogChoiceJdslBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel, @NonNull TextView confirm, @NonNull WheelView wheelView) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.wheelView = wheelView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChoiceJdslBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the root are not turned into LayoutParams. The
        // view is also left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChoiceJdslBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_choice_jdsl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChoiceJdslBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error below.
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.wheelView;
            // findViewById's generic result is cast to WheelView at this assignment. A view with
            // this id but of another class would throw ClassCastException rather than reach the
            // null check.
            WheelView wheelView = rootView.findViewById(id);
            if (wheelView == null) {
                break missingId;
            }

            // bind requires the view it receives to be a LinearLayout, because that is the
            // declared root type returned by getRoot.
            return new DialogChoiceJdslBinding((LinearLayout) rootView, cancel, confirm, wheelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
