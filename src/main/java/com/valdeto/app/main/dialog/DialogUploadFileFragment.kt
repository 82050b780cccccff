/*
 * A bottom-anchored dialog that cannot be cancelled and shows one row per onboarding step:
 * identity check, deposit, order-taking setup, city availability, agreement signing and background
 * permission. Server state reaches it through the activity-scoped AccountViewModel. Auth status is
 * requested in every onStart and handled by the userAuthData observer. Region checks arrive on
 * checkRegionEvent, and agreement text arrives on agreementData. Stored user info and the saved
 * jiedan and city flags are read alongside. A refresh chains: updateTakeOrderSt may call
 * showRegionDialog, which in turn runs updateCityOpen and then updateDeposit, so later calls can
 * overwrite the enabled states that earlier ones set.
 */
package com.valdeto.app.main.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.valdeto.app.Injection
import com.valdeto.app.KtApplication
import com.valdeto.app.R
import com.valdeto.app.account.AccountApiService
import com.valdeto.app.account.data.AgreementData
import com.valdeto.app.account.isCityOpen
import com.valdeto.app.account.isCompleteJiedan
import com.valdeto.app.account.setCityOpen
import com.valdeto.app.account.setCompleteJiedan
import com.valdeto.app.account.saveUserInfo
import com.valdeto.app.account.ui.BzjActivity
import com.valdeto.app.account.getUserInfo
import com.valdeto.app.account.viewmodel.AccountViewModel
import com.valdeto.app.arch.ui.ArchApp
import com.valdeto.app.arch.ui.SafeDialogFragment
import com.valdeto.app.arch.utils.getScreenWidth
import com.valdeto.app.databinding.DialogTipUploadfileBinding
import com.valdeto.app.main.data.AuthStatus
import com.valdeto.app.main.ui.idcard.IdCardActivity
import com.valdeto.app.main.viewmodel.MainViewModel
import com.valdeto.app.ui.BackgroundPermission
import com.valdeto.app.util.showConfirm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * A null or empty title keeps the heading text from the layout. Any other value replaces it.
 */
class DialogUploadFileFragment(var title: String? = "") : SafeDialogFragment() {

    /**
     * Both view models are scoped to the host activity, so their LiveData and requests are shared
     * with it rather than owned by this dialog.
     */
    val viewModel: AccountViewModel by viewModels({ requireActivity() })
    val mainVm: MainViewModel by viewModels({ requireActivity() })
    private lateinit var viewBinding: DialogTipUploadfileBinding
    /**
     * This only holds the latest deposit-row region request. A second tap overwrites the
     * reference, so only the most recent one is disposed in onDestroyView.
     */
    private var disposable: Disposable? = null
    /**
     * Holds -1 until the first auth response arrives. After that it holds the response status, or
     * 0 when the status is null.
     */
    private var authStatus = -1
    /**
     * This field is written only by updateDeposit. When true, a deposit tap opens BzjActivity
     * directly. When false, the tap first checks whether the region is open.
     */
    private var depositFull = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is adjusted here because DialogFragment has already created its dialog by the
        // time onCreateView runs.
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do not close the dialog. It closes only through the close
        // button or the successful deposit path.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        viewBinding = DialogTipUploadfileBinding.inflate(inflater)
        initView()
        return viewBinding.root
    }

    private fun initView() {
        with(viewBinding) {
            close.setOnClickListener { dismiss() }
            if (!title.isNullOrEmpty()) atitleTv.text = title
            uploadNowTv.setOnClickListener {
                IdCardActivity.start(requireContext())
            }
            tvDeposit.setOnClickListener {
                if (depositFull) {
                    BzjActivity.launch(requireContext())
                } else {
                    // The check uses the current region code. Only a response with code 200 and
                    // data true dismisses the dialog and opens the deposit screen.
                    disposable = Injection.getApiService(AccountApiService::class.java)
                        .checkRegionOpen(KtApplication.curRegionCode).subscribeOn(
                            Schedulers.io()
                        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
                            if (it.code == 200 && it.data!!) {
                                dismiss()
                                BzjActivity.launch(requireContext())
                            } else {
                                // A closed region shows the confirm dialog, stores the city as
                                // closed, and leaves the deposit row disabled through
                                // updateCityOpen(false).
                                showRegionDialog(false, true)
                            }
                        }, { ToastUtils.showShort("网络错误, 请重试") })
                }


            }
            tvTakeOrderSetting.setOnClickListener {
                // Closing the settings dialog marks the setup as complete however it was closed.
                // The refresh then re-runs the region and deposit updates without a confirm
                // dialog.
                DialogQyszFragment().setOnDismissListener {
                    setCompleteJiedan(true)
                    updateTakeOrderSt()
                }.show(childFragmentManager, "区域设置")
            }
            tvCheckCity.setOnClickListener {
                // The result is not handled here. It comes back through the checkRegionEvent
                // observer, which shows the confirm dialog.
                viewModel.checkRegionOpen()
            }
            // Debouncing keeps rapid taps from sending several agreement requests.
            ClickUtils.applySingleDebouncing(tvProtocol) {
                viewModel.getAgreement()

            }
            tvBgSt.setOnClickListener {
                BackgroundPermission.launch(requireContext())
            }
        }

    }


    override fun onStart() {
        super.onStart()
        val dm = getScreenWidth(ArchApp.app)
        // The dialog spans the full screen width, and its height wraps the content.
        dialog?.window?.setLayout(dm, WindowManager.LayoutParams.WRAP_CONTENT)
        // The agreement row is filled from stored user info before any network reply arrives.
        getUserInfo()?.let {
            updateProtocol(it.signAgreement)
        }
        // This is requested on every start, so returning from IdCardActivity or BzjActivity
        // refreshes the rows.
        viewModel.getAuthStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Not sticky, so an older response is not replayed. The request in onStart is
        // sent after this observer is registered, so its reply is received.
        viewModel.userAuthData.observeNotSticky(viewLifecycleOwner) { response ->
            val data = response.data
            // A response with null data throws here.
            data!!.apply {
                authStatus = status ?: 0
                // A null status matches no branch, which leaves the upload row as it was.
                when (status) {
                    AuthStatus.DSH.value -> {
                        viewBinding.uploadNowTv.text = "审核中"
                        viewBinding.uploadNowTv.setBackgroundResource(R.drawable.selector_shenhe_bh)
                        viewBinding.uploadNowTv.setTextColor(
                            Color.parseColor("#EF3333")
                        )

                        // While the check is pending, the upload row ignores taps, but
                        // order-taking setup can still be done.
                        viewBinding.uploadNowTv.setOnClickListener(null)
                        viewBinding.tvTakeOrderSetting.isEnabled = true
                    }
                    AuthStatus.SHTG.value -> {
                        viewBinding.uploadNowTv.text = "已认证"
                        viewBinding.uploadNowTv.setBackgroundColor(Color.WHITE)
                        viewBinding.uploadNowTv.setTextColor(
                            ColorUtils.getColor(R.color.main_theme)
                        )
                        viewBinding.uploadNowTv.setOnClickListener(null)
                        viewBinding.tvTakeOrderSetting.isEnabled = true
                    }
                    AuthStatus.SHBH.value -> {
                        viewBinding.uploadNowTv.text = "审核被驳回"
                        viewBinding.uploadNowTv.setBackgroundResource(
                            R.drawable.selector_shenhe_bh
                        )
                        viewBinding.uploadNowTv.setTextColor(
                            Color.parseColor("#EF3333")
                        )
                        // For a rejected check, the row is tappable again so the ID documents can
                        // be resubmitted.
                        viewBinding.uploadNowTv.setOnClickListener {
                            IdCardActivity.start(requireContext())
                        }
                        viewBinding.uploadNowTv.isEnabled = true
                        viewBinding.tvTakeOrderSetting.isEnabled = false
                    }
                }

                // When the deposit is paid and the check is approved, both stored flags are set
                // before updateTakeOrderSt runs. That makes it take its complete branch and call
                // showRegionDialog(true, false).
                if (getUserInfo()?.depositFull == true && status == AuthStatus.SHTG.value) {
                    setCompleteJiedan(true)
                    setCityOpen(true)
                    viewBinding.tvDeposit.text = "已缴纳"
                    viewBinding.tvDeposit.isEnabled = true
                    viewBinding.tvDeposit.setBackgroundResource(R.drawable.bg_main_round_5dp)
                    viewBinding.tvDeposit.setTextColor(ColorUtils.getColor(R.color.main_theme))
                }

                // This call must come after the flag writes above so that it reads their new
                // values.
                updateTakeOrderSt()
            }
        }
        viewModel.checkRegionEvent.observe(viewLifecycleOwner) {
            // The default dialog = true shows the confirm message for results from tvCheckCity
            // taps.
            showRegionDialog(it)
        }
        viewModel.agreementData.observe(viewLifecycleOwner) {
            showAgreementData(it)

        }
    }

    /**
     * The sign callback marks the stored user as signed, saves it, and asks MainViewModel to
     * reload details by id. It updates the row even when no user info is stored.
     */
    private fun showAgreementData(it: AgreementData) {
        XPopup.Builder(requireContext()).asCustom(DialogProtocolSign(requireContext()).apply {
            agreementData = it
            onSignListener = {
                getUserInfo()?.apply {
                    signAgreement = true
                    saveUserInfo(this)
                    mainVm.getUserInfoDetail(id)
                }
                updateProtocol(true)
            }
        }).show()
    }

    /**
     * tvCheckCity is set to open here, then updateCityOpen sets it to !open. For example, with
     * open = true the net result is disabled, and with open = false it is enabled.
     */
    private fun showRegionDialog(open: Boolean, dialog: Boolean = true) {
        viewBinding.tvCheckCity.isEnabled = open
        setCityOpen(open)
        if (dialog) {
            requireActivity().showConfirm(
                "提示",
                if (open) "当前城市已开通服务" else "当前城市暂未开通服务，开通后会第一时间联系您！",
                "取消",
                "我知道了",
                {}
            )
        }
        // This order matters: updateDeposit runs last, so a paid deposit re-enables tvDeposit
        // after updateCityOpen(false) has disabled it.
        updateCityOpen(open)
        updateDeposit()
    }

    private fun updateProtocol(sign: Boolean) {
        if (sign) {
            with(viewBinding.tvProtocol) {
                text = "已签署"
                setTextColor(ColorUtils.getColor(R.color.main_theme))
                setBackgroundColor(Color.WHITE)
                // Signing removes the debounced listener that initView installed.
                setOnClickListener(null)
                isEnabled = false
            }

        } else {
            // The unsigned branch does not restore a listener or the enabled state. It relies on
            // the setup done in initView.
            with(viewBinding.tvProtocol) {
                text = "去签署"
                setTextColor(Color.WHITE)
                setBackgroundResource(R.drawable.selector_login_btn_bg)
            }
        }
    }

    private fun updateCityOpen(open: Boolean) {
        with(viewBinding.tvCheckCity) {
            isEnabled = !open
            if (open) {
                text = "已开通"
                setTextColor(ColorUtils.getColor(R.color.main_theme))
                setBackgroundColor(Color.WHITE)
                // Whether the deposit row is enabled follows the city state until updateDeposit
                // runs right after.
                viewBinding.tvDeposit.isEnabled = true
            } else {
                text = "去查看"
                setTextColor(Color.WHITE)
                setBackgroundResource(R.drawable.selector_login_btn_bg)
                viewBinding.tvDeposit.isEnabled = false
            }
        }
    }


    private fun updateTakeOrderSt() {
        val compelte = isCompleteJiedan()
        with(viewBinding.tvTakeOrderSetting) {
            text = if (compelte) "已设置" else "待设置"
            // Example: after setup with the city stored as open, this branch calls
            // showRegionDialog(true, false). The city row then shows its open state, and the
            // deposit row is refreshed.
            if (compelte) {
                setBackgroundColor(Color.WHITE)
                setTextColor(ColorUtils.getColor(R.color.main_theme))
                isEnabled = false
                showRegionDialog(isCityOpen(), false)
            } else {

                setBackgroundResource(R.drawable.selector_login_btn_bg)
                setTextColor(Color.WHITE)
                isEnabled = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops a late region reply from touching the binding or calling dismiss
        // after the view is gone.
        disposable?.dispose()
    }

    private fun updateDeposit() {
        // This reads only stored user info. A missing user counts as not paid.
        val depositFull = getUserInfo()?.depositFull ?: false
        if (depositFull) {
            this.depositFull = true
            with(viewBinding.tvDeposit) {
                text = "已缴纳"
                isEnabled = true
                setBackgroundResource(R.drawable.bg_main_round_5dp)
                setTextColor(ColorUtils.getColor(R.color.main_theme))
                // The protocol row is enabled only while the deposit is paid.
                viewBinding.tvProtocol.isEnabled = true
                // The tap handler from initView is replaced, so later taps always open BzjActivity
                // directly.
                setOnClickListener {
                    BzjActivity.launch(requireContext())
                }
            }

        } else {
            this.depositFull = false
            with(viewBinding.tvDeposit) {
                text = "待缴纳"
                setBackgroundResource(R.drawable.selector_login_btn_bg)
                setTextColor(Color.WHITE)
                viewBinding.tvProtocol.isEnabled = false
            }
        }

    }

}
