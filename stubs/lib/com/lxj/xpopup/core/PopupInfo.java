// Stand-in for XPopup's PopupInfo (com.lxj.xpopup, not served by Maven Central).
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

/** The options a popup was built with (XPopup.Builder fills it). */
public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss = false;
    public boolean hasShadowBg = true;
    public boolean enableDrag = true;
    public View atView;
    public SimpleCallback xPopupCallback;
}
