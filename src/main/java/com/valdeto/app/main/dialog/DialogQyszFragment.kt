/*
 * Shows a bottom-anchored, non-cancelable order-taking settings dialog with a listening switch, an
 * order-limit picker and a link to the location screen. Each switch toggle or limit pick sends an
 * UpdateUserInfoParam carrying both the current listening state and maxNum through
 * AccountViewModel. Two flags gate the close button: isSetLocation is set by the
 * EVENT_SET_LOCATION message, and isSetOrderMax is set by a successful update result whose
 * listening and orderMax are both non-empty. The close button appears once both flags are true;
 * tapping it broadcasts EVENT_SET_TAKE_ORDER and dismisses.
 */
package com.valdeto.app.main.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.valdeto.app.R
import com.valdeto.app.account.request.UpdateUserInfoParam
import com.valdeto.app.account.setPlaySound
import com.valdeto.app.account.viewmodel.AccountViewModel
import com.valdeto.app.arch.ui.ArchApp
import com.valdeto.app.arch.ui.SafeDialogFragment
import com.valdeto.app.arch.utils.getScreenWidth
import com.valdeto.app.databinding.DialogTipJdszBinding
import com.valdeto.app.event.Messenger
import com.valdeto.app.main.ui.activity.CzqyDetailActivity
import com.valdeto.app.viewmodel.StatusDataParam

class DialogQyszFragment : SafeDialogFragment() {

    private lateinit var viewBinding: DialogTipJdszBinding
    val viewModel: AccountViewModel by viewModels()
    // 是否已设置接单地点
    private var isSetLocation = false
    // 是否已设置接单上限
    private var isSetOrderMax = false

    /**
     * While false, the switch listener returns early, so a toggle neither sends an update nor
     * changes the sound setting.
     */
    var isChanged = true
    /**
     * Sent as orderMax with every update; updateMaxNum overwrites it with the picker position, not
     * the displayed name.
     */
    var maxNum = "6"
    // 接单设置开关是否打开了
    private var listenerOrder = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window already exists here because the dialog is created before onCreateView, so
        // gravity can be set before inflating.
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        // With cancel and outside-touch disabled and Back consumed below, the close button is the
        // dismiss path offered in this dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for KEYCODE_BACK consumes both its down and up events, so the default
        // cancel never runs; other keys fall through.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }
        viewBinding = DialogTipJdszBinding.inflate(inflater)
        initView()
        return viewBinding.root
    }

    /**
     * The close button is only ever made visible here; passing false clears the flag but does not
     * hide it again.
     */
    private fun setSetLocation(value: Boolean) {
        isSetLocation = value
        if (value && isSetOrderMax) {
            viewBinding.close.visibility = View.VISIBLE
        }
    }

    private fun setSetOrderMax(value: Boolean) {
        isSetOrderMax = value
        if (isSetLocation && value) {
            viewBinding.close.visibility = View.VISIBLE
        }
    }

    private fun initView() {
        viewBinding.close.setOnClickListener {
            // 设置接单
            Messenger.send("EVENT_SET_TAKE_ORDER", true)
            dismiss()
        }
        // 接单上限相关操作
        updateMaxNum(6, "6")
        // A toggle sends listening together with the current maxNum; listenerOrder keeps the state
        // so later limit picks send it too.
        viewBinding.tingdanszSw.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!this.isChanged) {
                return@setOnCheckedChangeListener
            }
            listenerOrder = isChecked
            var params = UpdateUserInfoParam()
            params.listening = isChecked.toString()
            params.orderMax = maxNum
            viewModel.updateUserInfo(params)
            setPlaySound(isChecked)
        }

        // 展示接单上限弹窗
        viewBinding.modifyTel.setOnClickListener {
            showJdsz()
        }

        // Location is only marked set when EVENT_SET_LOCATION arrives, not when this screen is
        // opened.
        viewBinding.szczqyTv.setOnClickListener {
            CzqyDetailActivity.launch(requireActivity(), 1)
        }

        // 设置接单上限
        viewModel.setUserParamData.observe(this) {
            onSetParamData(it)
        }
    }

    /**
     * A non-200 code shows the message as a toast and leaves isSetOrderMax unchanged; a 200 with
     * either field empty is also ignored.
     */
    private fun onSetParamData(statusDataParam: StatusDataParam<UpdateUserInfoParam>) {
        if (statusDataParam.code == 200) {
            // 判断是否设置过上限
            if (statusDataParam.param.listening.isNullOrEmpty()) {
                return
            }
            val nn = statusDataParam.param.orderMax
            if (nn.isNullOrEmpty()) {
                return
            }
            setSetOrderMax(true)
        } else {
            ToastUtils.showShort(statusDataParam.msg)
        }
    }

    /**
     * The event payload is ignored; any EVENT_SET_LOCATION relabels the location row as set,
     * recolors it and updates the flag.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置接单地点完成后回调
        Messenger.receiver<Int>(viewLifecycleOwner, "EVENT_SET_LOCATION", Observer { t ->
            viewBinding.czqyTv.text = "已设置"
            viewBinding.czqyTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_theme))
            setSetLocation(true)
        })
    }

    override fun onStart() {
        super.onStart()
        // Resized on every start so the dialog spans the full screen width and wraps its content
        // height.
        val width = getScreenWidth(ArchApp.app)
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The picker cannot be closed by Back or outside touch, and it is destroyed on dismiss, so
     * each call builds a new one.
     */
    private fun showJdsz() {
        var builder: XPopup.Builder = XPopup.Builder(ArchApp.app)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
        builder.asCustom(DialogJdsxPop(requireContext()).apply {
            this.onSelectListener = OnSelectListener { position, name -> updateMaxNum(position, name) }
        }).show()
    }

    /**
     * The initial call (6, "6") sets maxNum to "6", shows "已设置为6单" and sends orderMax "6" with
     * listening "false", because the switch has not fired yet.
     */
    private fun updateMaxNum(position: Int, name: String) {
        maxNum = position.toString()
        viewBinding.jiedansxTv.text = "已设置为${name}单"
        viewBinding.jiedansxTv.setTextColor(Color.parseColor("#22C9C2"))
        var params = UpdateUserInfoParam()
        params.orderMax = maxNum
        params.listening = listenerOrder.toString()
        viewModel.updateUserInfo(params)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
