// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not served by Maven Central).
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup centred in the screen (BasePopupView's default placement). */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
