/*
 * Shares a bitmap to one Umeng social platform and forwards the SDK's share events to an optional
 * ShareCallback.
 */
package com.valdeto.app.share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * ShareUtil 分享
 */
public class ShareUtil {
    private static final String TAG = "ShareUtil";

    /**
     * @param context 上下文
     * @param bitmap bitmap图片
     * @param medium 分享的平台
     * @param shareCallback 分享回调
     */
    public static void showBottomSheetForYxtest(final Activity context, Bitmap bitmap, final SHARE_MEDIA medium,
                                                final ShareCallback shareCallback) {
        // The same bitmap is wrapped twice: one copy becomes the thumbnail attached to the image
        // that is actually shared.
        UMImage thumbImage = new UMImage(context, bitmap);
        UMImage imageurl = new UMImage(context, bitmap);
        imageurl.setThumb(thumbImage);
        // Builds the share action for the given platform and image, attaches a listener, and
        // share() starts it; results arrive later through the listener, not as a return value.
        new ShareAction(context).setPlatform(medium).withMedia(imageurl)
                .setCallback(new UMShareListener() {
                    // Start events are ignored because ShareCallback has no matching method.
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // The callback is optional: when it is null, share events are dropped
                        // without error.
                        if (shareCallback != null) {
                            shareCallback.onResult();
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Passes the SDK's Throwable on unchanged; the platform argument is not
                        // forwarded.
                        if (shareCallback != null) {
                            shareCallback.onError(throwable);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        if (shareCallback != null) {
                            shareCallback.onCancel();
                        }
                    }
                }).share();
    }
}
