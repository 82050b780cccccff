/*
 * Shows an app-update dialog from the AppCheckUpdateData passed under the "data" argument,
 * displaying its version and notes, then downloads and installs the APK when confirm is pressed.
 * onCreateView reads that argument and sets cancelability before initView binds the text.
 * startDownload builds a DownInfo with a fresh cache path and passes it to downLoadFile. That
 * method's HttpDownManager listener posts progress, success and errors onto the main thread
 * through MainThreadUtils.
 */
package com.valdeto.app.main.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.valdeto.app.R
import com.valdeto.app.account.data.AppCheckUpdateData
import com.valdeto.app.arch.ui.ArchApp
import com.valdeto.app.arch.ui.SafeDialogFragment
import com.valdeto.app.arch.utils.DIPUtil
import com.valdeto.app.arch.utils.getScreenWidth
import com.valdeto.app.databinding.DialogUpdateAppBinding
import com.valdeto.app.util.MainThreadUtils
import com.valdeto.app.util.ToastUtil
import com.evdafen.network.download.ApkUtils
import com.evdafen.network.download.DownInfo
import com.evdafen.network.download.HttpDownManager
import com.evdafen.network.download.HttpProgressOnNextListener
import com.evdafen.network.download.StorageUtils

import java.io.File

import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

class DialogUpdateAppFragment : SafeDialogFragment() {

    private lateinit var viewBinding: DialogUpdateAppBinding
    /**
     * Built in onAttach; granting the permission runs startDownload, while a denial or
     * never-ask-again only shows a toast.
     */
    lateinit var mRequester: PermissionsRequester
    /**
     * Stays null until onCreateView reads the arguments; a missing or differently typed argument
     * leaves it null.
     */
    private var updateData: AppCheckUpdateData? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mRequester = constructPermissionsRequest(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            onShowRationale = {},
            onPermissionDenied = {
                ToastUtil.showToast(requireContext(), "给予存储权限后才可下载更新")
            },
            onNeverAskAgain = {
                ToastUtil.showToast(requireContext(), "给予存储权限后才可下载更新")
            }) {
            startDownload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for it to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.attributes?.gravity = Gravity.CENTER
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        arguments?.getSerializable("data").also {
            updateData = it as? AppCheckUpdateData
        }
        // Cancelling is allowed only when forceUpdate is exactly false; a true or null
        // forceUpdate, or a null updateData, gives false here and locks the dialog.
        dialog?.setCancelable(updateData?.forceUpdate == false)
        dialog?.setCanceledOnTouchOutside(updateData?.forceUpdate == false)

        viewBinding = DialogUpdateAppBinding.inflate(inflater)
        //返回键
        dialog?.setOnKeyListener { _, keyCode, _ ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }
        initView()
        return viewBinding.root
    }

    private fun initView() {
        viewBinding.run {
            versionTv.text = updateData?.apkVersion
            contentTv.text = updateData?.updateContent
            confirmBtn.setOnClickListener {
                startDownload()
            }
        }
    }

    private fun startDownload() {

        val downInfo = DownInfo()
        val downUrl = updateData?.apkFileUrl ?: ""
        downInfo.setUrl(downUrl)
        // A millisecond-timestamp name gives each attempt its own file, so a retry does not write
        // over an earlier download.
        val chaheFile = File(StorageUtils.getExternalCacheCustomDirectory(context), "${System.currentTimeMillis()}.apk")
        downInfo.setSavePath(chaheFile.absolutePath)
        downLoadFile(downInfo)

    }

    private fun downLoadFile(downInfo: DownInfo) {
        ToastUtil.toast("app下载中...")
        // The confirm button stays hidden while downloading; only onNext and onError show it
        // again, relabelled for a retry.
        viewBinding.downloadingCon.visibility = View.VISIBLE
        viewBinding.confirmBtn.visibility = View.GONE
        HttpDownManager.getInstance().startDown(downInfo, object : HttpProgressOnNextListener<DownInfo>() {
            override fun onNext(result: DownInfo) {
                result.run {
                    MainThreadUtils.post {
                        viewBinding.confirmBtn.visibility = View.VISIBLE
                        viewBinding.confirmBtn.text = "重新下载"
                        // Falls back to the application object when the fragment has detached and
                        // context is null.
                        ApkUtils.installAPk(context ?: ArchApp.app, File(savePath))
                    }
                }
            }

            override fun onComplete() {
            }

            @SuppressLint("SetTextI18n")
            override fun updateProgress(readLength: Long, countLength: Long) {
                //下载中...
                val p = ((100 * readLength) / countLength).toInt()
                // Multiplying by 100 before dividing keeps integer division from truncating to
                // zero: 512 of 2048 bytes gives 51200 / 2048 = 25.
                Log.e("DodnloadApk", "app下载中：${p}%")
                // Progress arrives from the download callback, so the view update is posted to the
                // main thread.
                MainThreadUtils.post {
                    viewBinding.progressTv.text = p.toString()
                }
            }

            override fun onError(e: Throwable) {
                Log.e("DodnloadApk", "app失败了：$e")
                MainThreadUtils.post {
                    viewBinding.confirmBtn.visibility = View.VISIBLE
                    viewBinding.confirmBtn.text = "重新下载"
                    // Uses the application context so the toast can still show after the fragment
                    // detaches.
                    Toast.makeText(ArchApp.app, "网络异常，下载失败", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Width is the screen width less dip2px(30); if that gives 90 on a 1080-pixel screen, the
        // dialog is 990 pixels wide, with height wrapping its content.
        val width: Int = getScreenWidth(ArchApp.app) - DIPUtil.dip2px(30, ArchApp.app)
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
