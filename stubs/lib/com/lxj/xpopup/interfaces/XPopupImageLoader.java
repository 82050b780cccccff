// Stand-in for XPopup's XPopupImageLoader (com.lxj.xpopup, not served by Maven Central).
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

/** Loads the image of an image viewer popup into its ImageView. */
public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
