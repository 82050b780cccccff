// Stand-in for XPopup's SimpleCallback (com.lxj.xpopup, not served by Maven Central).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Told when a popup built with setPopupCallback goes away. */
public class SimpleCallback {
    public void onDismiss(BasePopupView popupView) {
    }
}
