/*
 * Shows a centered XPopup dialog with a title, body text, and cancel and confirm buttons, filling
 * each label from the constructor strings only when they are non-empty. The constructors store the
 * texts and callback; onCreate looks up the views, sets texts and click handlers, and hides cancel
 * in confirm-only mode. onShow and onDismiss keep isShowing in step with visibility.
 */
package com.valdeto.app.main.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.valdeto.app.R;

public class CommonDialogPop extends CenterPopupView {

    private String title;
    private String content;
    private String cancel;
    private String confirm;
    private boolean isOnlyConfirm;
    private boolean isShowing = false;

    public CommonDialogPop( @NonNull Context context, String title, String content, String cancel ,String onfir,OnDialogClickCallback callback) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancel = cancel;
        this.confirm = onfir;
        mCallback = callback;
    }
    /**
     * Same as the other constructor but also sets isOnlyConfirm, which the first constructor
     * leaves false.
     */
    public CommonDialogPop( @NonNull Context context, String title, String content, String cancel ,String onfir,boolean isOnlyConfirm,OnDialogClickCallback callback) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancel = cancel;
        this.confirm = onfir;
        mCallback = callback;
        this.isOnlyConfirm = isOnlyConfirm;
    }

    /**
     * Tells the caller which button was pressed; each method runs after dismiss has been
     * requested.
     */
    public interface OnDialogClickCallback{
        void onCancel();
        void onConfirm();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.app_dialog_pop;
    }

    private OnDialogClickCallback mCallback;
    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleTv = findViewById(R.id.dialog_title);
        TextView contenTv = findViewById(R.id.dialog_content);
        TextView cancelTv = findViewById(R.id.dialog_cancel);
        TextView confirmTv = findViewById(R.id.dialog_confirm);
        // Null or empty strings are skipped, so the text defined in the layout file stays in
        // place.
        if(!TextUtils.isEmpty(title)){
            titleTv.setText("" + title);
        }
        if(!TextUtils.isEmpty(content)){
            contenTv.setText("" + content);
        }
        if(!TextUtils.isEmpty(cancel)){
            cancelTv.setText("" + cancel);
        }
        // Both buttons dismiss first and then notify the callback, which may be null.
        cancelTv.setOnClickListener(e->{
            dismiss();
            if(mCallback != null){
                mCallback.onCancel();
            }
        });
        if(!TextUtils.isEmpty(confirm)){
            confirmTv.setText("" + confirm);
        }
        confirmTv.setOnClickListener(e->{
            dismiss();
            if(mCallback != null){
                mCallback.onConfirm();
            }
        });

        // GONE removes the cancel button from the layout, leaving confirm as the only action.
        if( isOnlyConfirm ){
            cancelTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        isShowing = false;
    }

    @Override
    protected void onShow() {
        super.onShow();
        isShowing = true;
    }
}
