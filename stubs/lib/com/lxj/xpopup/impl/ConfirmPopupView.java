// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup, not served by Maven Central).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Title, text and two buttons. With a bound layout the views are looked up by the ids
 * tv_title, tv_content, tv_cancel and tv_confirm of the layout's own package; without one a
 * plain layout is built in code. A button press calls its listener, then dismisses.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    public boolean isHideCancel;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvConfirm;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public void setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
    }

    public void setCancelText(CharSequence text) {
        this.cancelText = text;
    }

    public void setConfirmText(CharSequence text) {
        this.confirmText = text;
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected View createImplView() {
        Context c = getContext();
        float dp = c.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (20 * dp);
        root.setPadding(pad, pad, pad, (int) (8 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * dp);
        root.setBackground(bg);
        root.setMinimumWidth((int) (c.getResources().getDisplayMetrics().widthPixels * 0.8f));

        tvTitle = new TextView(c);
        tvTitle.setTextSize(18);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextColor(0xFF222222);
        tvTitle.setGravity(Gravity.CENTER);
        root.addView(tvTitle);

        tvContent = new TextView(c);
        tvContent.setTextSize(15);
        tvContent.setTextColor(0xFF666666);
        tvContent.setPadding(0, (int) (12 * dp), 0, (int) (12 * dp));
        root.addView(tvContent);

        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        tvCancel = new TextView(c);
        tvConfirm = new TextView(c);
        for (TextView b : new TextView[]{tvCancel, tvConfirm}) {
            b.setTextSize(15);
            b.setPadding(pad, (int) (10 * dp), 0, (int) (10 * dp));
            buttons.addView(b);
        }
        tvCancel.setTextColor(0xFF666666);
        tvConfirm.setTextColor(0xFF22C9C2);
        root.addView(buttons);
        return root;
    }

    private TextView find(String name) {
        int id = getResources().getIdentifier(name, "id", getResources().getResourcePackageName(bindLayoutId));
        return id == 0 ? null : (TextView) getPopupImplView().findViewById(id);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (bindLayoutId != 0) {
            tvTitle = find("tv_title");
            tvContent = find("tv_content");
            tvCancel = find("tv_cancel");
            tvConfirm = find("tv_confirm");
        }
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (tvContent != null) {
            tvContent.setText(content);
            tvContent.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        }
        if (tvCancel != null) {
            if (!TextUtils.isEmpty(cancelText)) tvCancel.setText(cancelText);
            else if (bindLayoutId == 0) tvCancel.setText("取消");
            tvCancel.setVisibility(isHideCancel ? GONE : VISIBLE);
            tvCancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
        }
        if (tvConfirm != null) {
            if (!TextUtils.isEmpty(confirmText)) tvConfirm.setText(confirmText);
            else if (bindLayoutId == 0) tvConfirm.setText("确定");
            tvConfirm.setOnClickListener(v -> {
                // Pressing confirm always dismisses here, unlike XPopup's ConfirmPopupView, where
                // dismissing after confirm follows the popup's autoDismiss setting.
                if (confirmListener != null) confirmListener.onConfirm();
                dismiss();
            });
        }
    }
}
