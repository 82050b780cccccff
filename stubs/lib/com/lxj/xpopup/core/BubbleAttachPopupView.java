// Stand-in for XPopup's BubbleAttachPopupView (com.lxj.xpopup, not served by Maven Central).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A popup in a plain rounded bubble, placed just below the builder's atView (at the top left
 * when no view is given).
 */
public class BubbleAttachPopupView extends BasePopupView {
    public BubbleAttachPopupView(Context context) {
        super(context);
        // No arrow here, unlike XPopup's bubble, which points an arrow at atView.
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(Color.WHITE);
        float density = context.getResources().getDisplayMetrics().density;
        bubble.setCornerRadius(6 * density);
        int pad = (int) (10 * density);
        getPopupContainer().setBackground(bubble);
        getPopupContainer().setPadding(pad, pad, pad, pad);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        // Without atView the bubble stays top left; XPopup throws unless atView or watchView was
        // set.
        if (anchor == null) return;
        int[] self = new int[2];
        int[] at = new int[2];
        getLocationOnScreen(self);
        anchor.getLocationOnScreen(at);
        FrameLayout c = getPopupContainer();
        int w = c.getMeasuredWidth();
        int h = c.getMeasuredHeight();
        int x = Math.max(0, Math.min(at[0] - self[0], getWidth() - w));
        int y = at[1] - self[1] + anchor.getHeight();
        if (y + h > getHeight()) y = Math.max(0, at[1] - self[1] - h);
        c.layout(x, y, x + w, y + h);
    }
}
