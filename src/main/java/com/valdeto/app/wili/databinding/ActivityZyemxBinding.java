/*
 * Connects the activity_zyemx layout to typed fields. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up the indicator, the pager and the toolbar container by
 * id. It returns an instance holding them, or throws with the first id it could not find. The
 * toolbar view is not stored as a plain View: it goes through ToolbarLayoutBinding.bind, and that
 * nested binding is kept. After construction the fields are only read and no lookup runs again.
 */
package com.valdeto.app.wili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valdeto.app.wili.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityZyemxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MagicIndicator mainMagicIndicator;
    @NonNull
    public final ViewPager mainViewPager;
    /**
     * Nested binding for the toolbar container. It is built inside this class's bind, so any
     * exception from ToolbarLayoutBinding.bind propagates out of it.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarContainer;

    private ActivityZyemxBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator mainMagicIndicator, @NonNull ViewPager mainViewPager, @NonNull ToolbarLayoutBinding toolbarContainer) {
        this.rootView = rootView;
        this.mainMagicIndicator = mainMagicIndicator;
        this.mainViewPager = mainViewPager;
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZyemxBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes produce no LayoutParams, so the
        // caller must add the root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZyemxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent only supplies LayoutParams, and the
        // explicit addView below does any attaching, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_zyemx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZyemxBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error below.
        int id;
        missingId: {
            id = R.id.main_magic_indicator;
            MagicIndicator mainMagicIndicator = rootView.findViewById(id);
            if (mainMagicIndicator == null) {
                break missingId;
            }

            id = R.id.mainViewPager;
            ViewPager mainViewPager = rootView.findViewById(id);
            if (mainViewPager == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            View toolbarContainer = rootView.findViewById(id);
            if (toolbarContainer == null) {
                break missingId;
            }
            ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

            // The cast requires the layout's root to be a LinearLayout. A root of any other class
            // throws ClassCastException here.
            return new ActivityZyemxBinding((LinearLayout) rootView, mainMagicIndicator,
                    mainViewPager, binding_toolbarContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
