/*
 * Adapts a GSY standard player to show a cover image, hide the title and block seeking by drag or
 * by touching the progress bar. loadCover draws a bitmap from setCoverBitmap into the thumbImage
 * view, either at once in state 0 or on the next setUp. setViewShowState keeps the thumbnail
 * layout from being hidden, while the surface callbacks hide it directly once video can be drawn.
 * Detaching from the window recycles the cover bitmap and drops it.
 */
package com.valdeto.app.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.valdeto.app.R
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class AppSimpleVideoPlayer : StandardGSYVideoPlayer {

    constructor(context: Context, fullFlag: Boolean?) : super(context, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var coverUrl: String? = null
    private var coverBitmap: Bitmap? = null
    private var mCoverImage: ImageView? = null

    override fun init(context: Context) {
        super.init(context)
        // 隐藏标题栏
        hideView();
        // Looked up after super.init so the inflated layout exists; loadCover does nothing while
        // this is null.
        mCoverImage = findViewById(R.id.thumbImage)

        // 禁用进度条触摸
        mProgressBar.setOnTouchListener { _, _ -> true }

        val isShowDragProgressTextOnSeekBar = this.isShowDragProgressTextOnSeekBar
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == 0 || mCurrentState == 7)) {
            mThumbImageViewLayout.visibility = View.VISIBLE
        }
    }

    override fun setUp(url: String, cacheWithPlay: Boolean, title: String?): Boolean {

        // 加载封面图片
        loadCover()
        // 禁用滑动改变进度功能
        setIsTouchWiget(false)
        setIsTouchWigetFull(false)

        // Cover and touch settings are applied before super.setUp, so a bitmap set earlier appears
        // for the new source.
        return super.setUp(url, cacheWithPlay, title)
    }

    override fun getLayoutId(): Int {
        return R.layout.learin_video_controls
    }

    /**
     * 设置视频封面本地图片
     * @param bitmap 封面图片
     */
    fun setCoverBitmap(bitmap: Bitmap?) {
        if (bitmap == null) {
            return
        }
        coverBitmap = bitmap
        // In any other state the bitmap is only stored, and it is shown on the next setUp.
        if (mCurrentState == 0) {
            loadCover()
        }
    }

    /**
     * 加载封面
     */
    private fun loadCover() {
        if (coverBitmap != null && mCoverImage != null) {
            mCoverImage?.let {
                it.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            Glide.with(context)
                .load(coverBitmap)
                .into(mCoverImage!!)
        }
    }

    /**
     * 设置网络图片封面
     * @param url 图片链接
     */
    fun setCoverUrl(url: String) {
        coverUrl = url
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        // Sets visibility directly and so skips the setViewShowState guard, which lets the cover
        // hide once frames render.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE) {
            mThumbImageViewLayout.visibility = INVISIBLE
        }
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        // 封面需要一直展示
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            // Any request to hide or remove the thumbnail layout through this path is dropped.
            return
        }
        super.setViewShowState(view, visibility)
    }

    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        // With texture rendering the cover stays up here and waits for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE) {
                mThumbImageViewLayout.visibility = INVISIBLE
            }
        }
    }

    fun hideAll() {
        // 隐藏不需要的组件
        hideAllWidget()
    }

    private fun hideView() {
        getTitleTextView()?.visibility = GONE
    }

    override fun showProgressDialog(deltaX: Float, seekTime: String?, seekTimePosition: Int, totalTime: String?, totalTimeDuration: Int) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration)
        // The base dialog still appears, but its seek time, total time and progress bar are
        // hidden.
        mDialogProgressBar?.visibility = GONE
        mDialogSeekTime?.visibility = GONE
        mDialogTotalTime?.visibility = GONE
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A recycled bitmap can't be drawn again, so callers must not reuse it; after reattaching,
        // no cover shows until setCoverBitmap is called again.
        coverBitmap?.recycle()
        coverBitmap = null
    }

    /**
     * 设置显示比例
     * GSYVideoType.SCREEN_TYPE_DEFAULT
     * GSYVideoType.SCREEN_TYPE_16_9
     * GSYVideoType.SCREEN_TYPE_4_3
     */
    fun setShowType(showType: Int) {
        // The type is set on GSYVideoType rather than on this instance, then applied again to this
        // view's texture, which is laid out anew.
        GSYVideoType.setShowType(showType)
        changeTextureViewShowType();
        if (mTextureView != null) mTextureView.requestLayout();
    }
}
