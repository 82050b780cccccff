/*
 * Lets the user record or pick one video, upload it, and view results across three fragment tabs
 * with a line indicator. onCreate binds the layout, registers LiveData observers, asks the view
 * model to check the current user, and then builds the tabs. A tap on the upload text opens a
 * bottom popup. Once permission is granted, the popup launches PictureSelector, and
 * onActivityResult reads the chosen file's bytes into uploadVideoFile. The fileIds observer pairs
 * the first returned id with the record in sphyztData and calls uploadVideoIds. On success, code
 * 10 goes out through Messenger, and this activity's onMessageEvent then switches the pager to
 * index 1.
 */
package com.valdeto.app.account.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.valdeto.app.R
import com.valdeto.app.account.getUserInfo
import com.valdeto.app.account.request.SphyUpload
import com.valdeto.app.account.ui.fragment.SphyShzFragment
import com.valdeto.app.account.ui.fragment.SphyTgFragment
import com.valdeto.app.account.ui.fragment.SphyWtgFragment
import com.valdeto.app.account.viewmodel.UploadFileViewModel
import com.valdeto.app.arch.utils.DIPUtil
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.base.FragmentViewPagerAdapter
import com.valdeto.app.databinding.ActivitySphyBinding
import com.valdeto.app.event.EventBusMsg
import com.valdeto.app.event.Messenger
import com.valdeto.app.glide.GlideEngine
import com.valdeto.app.permission.BasePermission
import com.valdeto.app.util.ToastUtil
import com.valdeto.app.widget.ScaleTransitionPagerTitleView
import java.io.FileInputStream
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class SphyActivity : BasePermission() {

    companion object {

        /**
         * The intent carries no extras, so the activity reads no launch arguments.
         */
        fun launch(context: Context){
            val intent = Intent(context, SphyActivity::class.java)
            context.safeStartActivity(intent)
        }
    }

    val viewModel by viewModels<UploadFileViewModel>()
    lateinit var viewBinding: ActivitySphyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        viewBinding=ActivitySphyBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root,true)
        // viewBinding must already be assigned here because the observers registered in
        // initViewModel touch it. Observers are also in place before checkSphy is requested at its
        // end.
        initViewModel()
        initView()
        initViewPager()
    }

    fun initView(){
        viewBinding.toolbarContainer.back.setOnClickListener { finish() }
        viewBinding.toolbarContainer.toolbarTitle.text = "视频核验"
        viewBinding.uploadTv.setOnClickListener { showPopDialog() }
    }

    private fun initViewPager(){
        // The order of titles must match fragmentList. getTitleView reads titles by the same index
        // the pager uses, and onMessageEvent relies on index 1 being the second fragment.
        val titles = arrayOf("通过","审核中","未通过")
        val fragmentList = arrayListOf<Fragment>(
            SphyTgFragment.newInstance,
            SphyShzFragment.newInstance,
            SphyWtgFragment.newInstance)
        val fragmentAdapter = FragmentViewPagerAdapter(supportFragmentManager, fragmentList, titles)
        viewBinding.mainViewPager.adapter = fragmentAdapter

        //titles
        viewBinding.mainMagicIndicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(this)
        // With adjust mode off, titles keep their own width instead of being spread evenly across
        // the indicator.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.normalColor = Color.parseColor("#666666")
                simplePagerTitleView.selectedColor = Color.parseColor("#000000")
                simplePagerTitleView.textSize = 16f
                // A tap moves the pager to this title's index. ViewPagerHelper.bind below keeps
                // the indicator in step when the user swipes instead.
                simplePagerTitleView.setOnClickListener {
                    viewBinding.mainViewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // Sizes are converted from dp to pixels for this activity's display.
                indicator.lineWidth = DIPUtil.dip2px(24, this@SphyActivity).toFloat()
                indicator.lineHeight = DIPUtil.dip2px(3, this@SphyActivity).toFloat()
                // MODE_EXACTLY draws the line at the fixed lineWidth rather than at the title's
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.parseColor("#22C9C2"))
                indicator.roundRadius = DIPUtil.dip2px(3, this@SphyActivity).toFloat()
                return indicator
            }
        }

        viewBinding.mainMagicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(viewBinding.mainMagicIndicator, viewBinding.mainViewPager)
    }

    private fun initViewModel(){
        // Only a non-null data payload shows heYanContainerTv, and a null payload leaves its
        // visibility as it was. The same stored value is read again by the fileIds observer.
        viewModel.sphyztData.observeNotSticky(this){
            if(it?.data!=null){
                viewBinding.heYanContainerTv.visibility = View.VISIBLE
            }
        }
        // This is the final step of a successful upload. It broadcasts code 10, which this
        // activity's own onMessageEvent receives, and it hides the loading shown in
        // onActivityResult.
        viewModel.uploadSpData.observeNotSticky(this){
            ToastUtil.toast("视频上传成功")
            Messenger.sendCode(10, true)
            dismissLoading()
        }

        // This is the second upload step: once the file bytes are stored, the first returned id is
        // linked to the id of the loaded check record. If sphyztData holds no data, no link
        // request is sent.
        viewModel.fileIds.observeNotSticky(this){ ids ->
            viewModel.sphyztData.value?.data?.let {
                viewModel.uploadVideoIds(SphyUpload(it.id,ids[0]))
            }
        }

        // This is the failure path for requests: hide loading and show the message carried in the
        // status.
        viewModel.statusLiveData.observeNotSticky(this){
            dismissLoading()
            ToastUtil.toast(it.msg)
        }

        Messenger.receiverCode(this,::onMessageEvent)


        // The check runs only when getUserInfo returns a user with a non-null id. Without it,
        // sphyztData has no data, so the fileIds observer never sends ids.
        getUserInfo()?.id?.let {
            viewModel.checkSphy(it)
        }
    }


    private fun showPopDialog(){
        XPopup.Builder(this)
            .hasShadowBg(true)
            .asCustom(AlbumBottomView(this))
            .show()
    }

    /**
     * The popup is an inner class so it can call the activity's checkPermission and start the
     * picker with the activity as its result target.
     */
    private inner class AlbumBottomView(context: Context) : BottomPopupView(context) {
        override fun getImplLayoutId(): Int {
            return R.layout.dialog_selectpicture
        }
        override fun onCreate() {
            super.onCreate()
            val cancelTv: TextView = findViewById(R.id.cancelTv)
            val takePhotoTv:TextView = findViewById(R.id.takePhotoTv)
            takePhotoTv.text = "拍摄"
            val selectFronGalleryTv:TextView = findViewById(R.id.selectFronGalleryTv)
            cancelTv.setOnClickListener { dismiss() }
            takePhotoTv.setOnClickListener {
                // The picker is created on this@SphyActivity, so its result arrives in the
                // activity's onActivityResult. The popup is dismissed only after permission is
                // granted.
                checkPermission{
                    PictureSelector.create(this@SphyActivity)
                        .openCamera(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(909)
                    dismiss()
                }

            }
            selectFronGalleryTv.setOnClickListener {
                checkPermission{
                    PictureSelector.create(this@SphyActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .isSingleDirectReturn(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(188)
                    dismiss()
                }
            }

        }

        override fun getMaxHeight(): Int {
            // The popup height is capped at 45% of the screen, for example 900 px on a 2000 px
            // screen.
            return (XPopupUtils.getScreenHeight(context) * 0.45f).toInt()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 909 and 188 are handled the same way, since requestCode is never checked.
        // Only the first selected item is uploaded, and results that are not RESULT_OK are
        // ignored.
        if(resultCode == Activity.RESULT_OK){
            PictureSelector.obtainMultipleResult(data)?.run {
                showLoading()
                uploadFile(this[0])
            }
        }
    }

    private fun uploadFile(media:LocalMedia){
        val time= System.currentTimeMillis()
        // The remote name comes from the current millisecond time, so a time of 1234 gives
        // authentication/deliveryman/video/1234.mp4.
        val imgName= "authentication/deliveryman/video/"+time+".mp4"
        // On Android Q and later, media.path is opened as a content Uri through the resolver, and
        // nothing is uploaded if openInputStream returns null. Older versions read realPath
        // directly from the filesystem. In both cases the whole file is read into memory, and use
        // closes the stream.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            contentResolver.openInputStream(Uri.parse(media.path))?.use { it.readBytes() }?.run {
                viewModel.uploadVideoFile(imgName,this)
            }
        }else{
            FileInputStream(media.realPath).use { it.readBytes() }.run {
                viewModel.uploadVideoFile(imgName,this)
            }
        }
    }

    private fun checkPermission(methodCall:()->Unit){
        // Camera and storage permissions are requested together for both the camera and the
        // gallery options.
        val perms = arrayOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
        checkAndRequestPermission(perms,"需要开启相机权限才能正常使用哦"){ isGrant, permission ->
            if(isGrant){
                methodCall.invoke()
            }else{
                ToastUtil.toast("请先开启相机和存储权限")
                // Denial does not just skip the action: it closes the whole activity after the
                // toast.
                finish()
            }
        }
    }

    fun onMessageEvent(event: EventBusMsg<Boolean>){
        // Only code 10 is acted on, and it moves the pager to the second fragment in fragmentList.
        if(event.code==10){
            viewBinding.mainViewPager.currentItem = 1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
