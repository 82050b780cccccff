/*
 * Declares the data-binding holder for a side-menu layout: nine view references (six menu item
 * texts, a phone text, a user name text and a user icon) and one bindable UserInfoData variable.
 * The inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * pass it to the overloads that take one. Those overloads call into ViewDataBinding, which creates
 * the concrete subclass for R.layout.mmenu_min_left_layout. setData is abstract, and getData only
 * returns mData, so it reflects whatever the subclass last stored.
 */
package com.valdeto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.R;
import com.valdeto.app.account.data.UserInfoData;

public abstract class MmenuMinLeftLayoutBinding extends ViewDataBinding {

    // Bind Variable
    public abstract void setData(UserInfoData data);
    /**
     * Returns the stored reference as is; it is null until setData has run.
     */
    public UserInfoData getData(){
        return mData;
    }
    @Bindable
    protected UserInfoData mData;

    // View
    public final TextView menuItemFwzxTv;
    public final TextView menuItemGrzxTv;
    public final TextView menuItemQsxyTv;
    public final TextView menuItemWdqbTv;
    public final TextView menuItemWdtgTv;
    public final TextView menuItemYjfkTv;
    public final TextView menuTelTv;
    public final ImageView menuUserIconIv;
    public final TextView menuUserNameTv;

    /**
     * Protected so only subclasses create it; _localFieldCount goes to the ViewDataBinding
     * constructor.
     */
    protected MmenuMinLeftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView menuItemFwzxTv, TextView menuItemGrzxTv, TextView menuItemQsxyTv,
                                    TextView menuItemWdqbTv, TextView menuItemWdtgTv, TextView menuItemYjfkTv,
                                    TextView menuTelTv, ImageView menuUserIconIv, TextView menuUserNameTv
                                    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuItemFwzxTv = menuItemFwzxTv;
        this.menuItemGrzxTv = menuItemGrzxTv;
        this.menuItemQsxyTv = menuItemQsxyTv;
        this.menuItemWdqbTv = menuItemWdqbTv;
        this.menuItemWdtgTv = menuItemWdtgTv;
        this.menuItemYjfkTv = menuItemYjfkTv;
        this.menuTelTv = menuTelTv;
        this.menuUserIconIv = menuUserIconIv;
        this.menuUserNameTv = menuUserNameTv;
    }

    public static MmenuMinLeftLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one; the result is the same as the
        // component-taking overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favour of the overload above; inflateInternal inflates the menu layout under
     * root and casts the returned binding.
     */
    @Deprecated
    public static MmenuMinLeftLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MmenuMinLeftLayoutBinding)ViewDataBinding.<MmenuMinLeftLayoutBinding>inflateInternal(inflater, R.layout.mmenu_min_left_layout, root, attachToRoot, component);
    }

    public static MmenuMinLeftLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MmenuMinLeftLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null root and false, so the layout is inflated but not attached to any parent.
        return (MmenuMinLeftLayoutBinding)ViewDataBinding.<MmenuMinLeftLayoutBinding>inflateInternal(inflater, R.layout.mmenu_min_left_layout, null, false, component);
    }

    public static MmenuMinLeftLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MmenuMinLeftLayoutBinding bind(View view, Object component) {
        // This calls the inherited ViewDataBinding bind, which takes the component first, not the
        // overload above; the layout ID tells it which binding to build for the view.
        return (MmenuMinLeftLayoutBinding)bind(component, view, R.layout.mmenu_min_left_layout);
    }
}
