/*
 * A bottom popup that collects a price and up to three pictures, then submits a pay application
 * through PayApplyViewModel. Picking a picture is handed to the host through onGetPicture or
 * onTakePicture, and the host reports back through onPictureGeted or onCameraTaked, which start an
 * upload. The view model's upload LiveData then inserts the result into the horizontal list. The
 * host must set onGetPicture, onTakePicture and itemData before they are used, since all three are
 * lateinit.
 */
package com.valdeto.app.main.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.valdeto.app.R
import com.valdeto.app.databinding.DialogPayRequestBinding
import com.valdeto.app.event.Messenger
import com.valdeto.app.main.binder.AddPicItemBinder
import com.valdeto.app.main.binder.PicItemBinder
import com.valdeto.app.main.data.OrderItemData
import com.valdeto.app.main.data.OrderParamStatus
import com.valdeto.app.main.viewmodel.PayApplyViewModel
import com.valdeto.app.util.ToastUtil
import java.io.File

@SuppressLint("ViewConstructor")
class DialogPayRequest(context: Context) : BottomPopupView(context) {

    lateinit var binding: DialogPayRequestBinding
    lateinit var onGetPicture: () -> Unit
    lateinit var onTakePicture: (Uri) -> Unit
    lateinit var itemData: OrderItemData
    private lateinit var picUri: Uri
    private val adapter = MultiTypeAdapter()
    private val pictBinder = PicItemBinder()
    private val addPictBinder = AddPicItemBinder()
    /**
     * Holds the pictures followed by one trailing Int that shows the add tile; picture positions
     * here match pictureList.
     */
    private val adapterList = arrayListOf<Any>()
    /**
     * Keeps the upload results (second of each upload pair) that are sent on submit.
     */
    private val pictureList = arrayListOf<String>()
    /**
     * Scoped to the host activity, so the context must be a FragmentActivity or the cast fails
     * when vm is first used.
     */
    private val vm by (context as FragmentActivity).viewModels<PayApplyViewModel>()

    private val loadingDialog: LoadingPopupView by lazy {
        XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asLoading("上传中, 请稍等")
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogPayRequestBinding.bind(popupImplView)

        // The "add picture" item is stored as a boxed Int, so register the object type
        adapter.register(Int::class.javaObjectType, addPictBinder)
        adapter.register(Uri::class.java, pictBinder)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // The add tile stays last because uploads insert at index 0.
        adapterList.add(1)
        adapter.items = adapterList
        adapter.notifyDataSetChanged()

        // Removing the same index from both lists works only because the add tile sits after every
        // picture.
        pictBinder.setOnItemChildClickListener { _, _, position, _ ->
            adapterList.removeAt(position)
            adapter.notifyItemRemoved(position)
            pictureList.removeAt(position)
        }

        addPictBinder.setOnItemClickListener { _, _ ->
            selectPic()
        }

        // The first value is shown by the Uri binder and the second is kept for submission;
        // inserting at 0 keeps both lists aligned.
        vm.uploadFileLiveData.observe(this) {
            loadingDialog.dismiss()
            adapterList.add(0, it.first)
            pictureList.add(0, it.second)
            adapter.notifyDataSetChanged()
        }

        vm.uploadFailedLiveData.observe(this) {
            ToastUtil.toast(it)
            loadingDialog.dismiss()
        }

        // On false only the loading popup closes and the dialog stays open for another try.
        vm.payApplyLiveData.observe(this) {
            loadingDialog.dismiss()
            if (it) {
                Messenger.sendCode(3, OrderParamStatus.YDD.value)
                dismiss()
            }
        }

        binding.btnSubmit.setOnClickListener {
            // Submitting needs a non-empty price and at least one uploaded picture.
            if (binding.etPrice.editableText.isNullOrEmpty()){
                ToastUtil.toast("请填写价格")
                return@setOnClickListener
            }
            if (pictureList.size == 0){
                ToastUtil.toast("请至少上传一张图片")
                return@setOnClickListener
            }
            loadingDialog.show()
            vm.payApply(itemData, pictureList, binding.etPrice.editableText.toString())
        }
    }

    private fun selectPic(){
        XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
            .asBottomList(null, arrayOf("拍照", "从手机相册选择"),
                { position, _ ->
                    if (pictureList.size >= 3){
                        ToastUtil.toast("最多上传3张照片")
                    }else if (position == 0) takePicture() else getPicture()
                })
            .show()
    }

    private fun takePicture() {
        // The temp file is named from the current time in milliseconds; picUri is kept so
        // onCameraTaked can upload it after the camera returns.
        picUri = FileProvider.getUriForFile(
            context,
            "com.zentania.app.hb.fileprovider",
            File.createTempFile(
                System.currentTimeMillis().toString(),
                ".png",
                Utils.getApp().cacheDir
            )
        )
        onTakePicture(picUri)
    }

    private fun getPicture() {
        onGetPicture()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay_request
    }

    /**
     * The loading popup shown here is closed by either upload observer, on success or failure.
     */
    fun onPictureGeted(uri: Uri) {
        loadingDialog.show()
        vm.uploadUri(uri)
    }

    /**
     * When false, nothing is uploaded and no loading popup is shown.
     */
    fun onCameraTaked(take: Boolean){
        if (take){
            loadingDialog.show()
            vm.uploadUri(picUri)
        }
    }
}
