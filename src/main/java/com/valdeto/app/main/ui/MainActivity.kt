/*
 * Runs the main screen: a three-tab pager of order lists, a side drawer menu, and a title that
 * switches between work and rest status. onCreate inflates the binding, wires the views, fills the
 * pager, then attaches MainViewModel observers and Messenger handlers, so every view is ready
 * before any reply touches it. Work status is read from account storage through getUserStatus, and
 * setStyleAndTitle repaints the screen from it and starts or stops WebSocketService; both the
 * online-status query and the popup switch end there. Location fixes, push registration and
 * network broadcasts are started here and feed KtApplication's shared coordinates and the view
 * model.
 */
package com.valdeto.app.main.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.valdeto.app.AuthInterceptor
import com.valdeto.app.KtApplication
import com.valdeto.app.R
import com.valdeto.app.account.getUserInfo
import com.valdeto.app.account.getUserStatus
import com.valdeto.app.account.getUserStatusDefault
import com.valdeto.app.account.isAuth
import com.valdeto.app.account.isLogin
import com.valdeto.app.account.isShiming
import com.valdeto.app.account.logOut
import com.valdeto.app.account.setCompleteJiedan
import com.valdeto.app.account.setUserSattus
import com.valdeto.app.account.signAgreement
import com.valdeto.app.account.data.XieyiData
import com.valdeto.app.account.ui.MyWaltActivity
import com.valdeto.app.account.ui.UserCenterActivity
import com.valdeto.app.account.ui.XieyiActivity
import com.valdeto.app.account.viewmodel.AccountViewModel
import com.valdeto.app.arch.ui.ArchApp
import com.valdeto.app.arch.utils.StatusBarUtil
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.base.BaseLoadingActivity
import com.valdeto.app.base.FragmentViewPagerAdapter
import com.valdeto.app.databinding.ActivityMainBinding
import com.valdeto.app.event.EventBusMsg
import com.valdeto.app.event.EventUserInfo
import com.valdeto.app.event.Messenger
import com.valdeto.app.main.data.OrderParamStatus
import com.valdeto.app.main.data.UserSatatus
import com.valdeto.app.main.data.WebUrlParams
import com.valdeto.app.main.data.getUserStatusDescByType
import com.valdeto.app.main.dialog.DialogUpdateAppFragment
import com.valdeto.app.main.dialog.DialogUploadFileFragment
import com.valdeto.app.main.ui.activity.FwzxActivity
import com.valdeto.app.main.ui.activity.QsxyActivity
import com.valdeto.app.main.ui.activity.WdtgActivity
import com.valdeto.app.main.ui.activity.YjfkActivity
import com.valdeto.app.main.ui.fragment.TakeTaskFragment
import com.valdeto.app.main.ui.fragment.WaitSendFragment
import com.valdeto.app.main.ui.fragment.WaitTakeFragment
import com.valdeto.app.main.ui.signin.SignInActivity
import com.valdeto.app.main.viewmodel.MainViewModel
import com.valdeto.app.map.location.LocationManager
import com.valdeto.app.permission.LocationPermissionRequester
import com.valdeto.app.service.NetWorkChangReceiver
import com.valdeto.app.service.WebSocketService
import com.valdeto.app.system.ui.activity.MessageCenterhActivity
import com.valdeto.app.util.GpsUtil
import com.valdeto.app.util.LogE
import com.valdeto.app.util.MainThreadUtils
import com.valdeto.app.util.ToastUtil
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import java.io.Serializable

class MainActivity : BaseLoadingActivity() {

    /**
     * Tab labels in pager order; onMessageEvent rebuilds the same three strings with a count
     * suffix, so a change here must be made there too.
     */
    val titles = arrayOf("新任务", "待取货", "配送中")

    val accountViewModel: AccountViewModel by viewModels()
    val viewModel: MainViewModel by viewModels()

    /**
     * Records which fragment launched the camera ("wait_send" or "wait_take"); launchCamera sets
     * it and every result resets it to empty, so an old value never routes a later picture.
     */
    private var pageStr = ""

    private lateinit var viewBinding: ActivityMainBinding

    /**
     * The order is fixed: index 0 is TakeTaskFragment, 1 is WaitTakeFragment and 2 is
     * WaitSendFragment. onTakePictureResult and the tab title updates both look fragments and tabs
     * up by these positions.
     */
    val fragmentList: ArrayList<Fragment> = ArrayList()

    private var isFirstEnter = true
    /**
     * Nullable so that onDestroy skips unregistering when no receiver was registered.
     */
    private var netWorkChangReceiver: NetWorkChangReceiver? = null

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the activity reaches STARTED; the Boolean result is routed by pageStr.
     */
    private val mGetCamera = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        onTakePictureResult(it)
    }

    /**
     * A successful sign-in switches the button to the icon checkSignState uses when signToday is
     * true, without fetching the integral data again.
     */
    private val mGetSignInResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

            if (it.resultCode == Activity.RESULT_OK) {
                viewBinding.ivSignIn.setImageResource(R.mipmap.ic_task)
            }
        }

    /**
     * Lazy single instances, so showAuthDialog and the update observer act on the same dialog
     * objects on every call.
     */
    private val dialogUploadFileFragment: DialogUploadFileFragment by lazy {
        DialogUploadFileFragment()
    }

    private val dialogUpdateFragment: DialogUpdateAppFragment by lazy {

        DialogUpdateAppFragment()
    }

    /**
     * Assigned in onCreate before initView, which wires refreshTv to it; onResume also launches
     * it.
     */
    private lateinit var locationPermissionRequester: LocationPermissionRequester

    companion object {

        /**
         * The flags clear the existing task, so MainActivity becomes its only activity. An
         * optional Uri is kept as intent data and read by parseIntent; for example a query
         * "page=2" opens the third tab.
         */
        fun launch(context: Context, data: Uri? = null) {

            var intent = Intent(context, MainActivity::class.java)

            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )

            if (data != null) {

                intent.data = data
            }

            context.safeStartActivity(intent)
        }
    }

    /**
     * The order matters: the binding is inflated before initView, the pager adapter exists before
     * parseIntent selects a page, and observers are attached only after the views they change are
     * set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)

        isFirstEnter = true

        locationPermissionRequester =
            LocationPermissionRequester(this, { onLocationGetSuccess() }, true)

        viewBinding = DataBindingUtil.inflate<ActivityMainBinding>(
            LayoutInflater.from(this), R.layout.activity_main, null, false
        )
        viewBinding.lifecycleOwner = this
        setContentView(viewBinding.root, false)

        initView()
        initViewPager()
        initViewModel()

        registerNetworkReceiver()
        initPush()

        // Logout messages from Messenger are passed on to AuthInterceptor with the value received.
        Messenger.receiverLogout(this) {

            AuthInterceptor.handleNotAuth(it)
        }
    }

    private fun initView() {

        // Top padding equals the status bar height so the content starts below the status bar.
        viewBinding.mainContent.setPadding(
            0, StatusBarUtil.getStatusBarHeight(this), 0, 0
        )

        viewBinding.refreshTv.setOnClickListener {
            locationPermissionRequester.launch()
        }

        // Starts in the authenticated layout; the userInfoModel observer switches to the other
        // layout once the server reports the user is not authenticated.
        toggleNoneAuthLayout(true)

        viewBinding.mainAlertIv.setOnClickListener {

            MessageCenterhActivity.launch(this)
        }

        viewBinding.mainTitleTv.setOnClickListener {

            showPopMenu(viewBinding.mainTitleTv)
        }

        initLeftMenu()

        setStyleAndTitle()
    }

    private fun openLeftMenu(view: View) {

        if (viewBinding.rootDrawerLayout.isDrawerOpen(Gravity.LEFT)) {

            viewBinding.rootDrawerLayout.closeDrawer(Gravity.LEFT)
        } else {

            viewBinding.rootDrawerLayout.openDrawer(Gravity.LEFT)
        }
    }

    /**
     * Shown from the user icon in place of the drawer for unauthenticated users: position 0 logs
     * out, and the only other position opens the rules screen with six agreement entries built
     * from WebUrlParams.
     */
    private fun showLogout(view: View) {

        XPopup.Builder(this)
            .asBottomList(null, arrayOf("退出登录", "规则与协议"), null) { position, text ->

                if (position == 0) {

                    logOut()
                } else {

                    val list = ArrayList<XieyiData>()
                    list.add(XieyiData(WebUrlParams.URL_BZJSM.desc, WebUrlParams.URL_BZJSM.url))
                    list.add(XieyiData(WebUrlParams.URL_YSZC.desc, WebUrlParams.URL_YSZC.url))
                    list.add(XieyiData(WebUrlParams.URL_ZCXY.desc, WebUrlParams.URL_ZCXY.url))
                    list.add(XieyiData(WebUrlParams.URL_TXSM.desc, WebUrlParams.URL_TXSM.url))
                    list.add(XieyiData(WebUrlParams.URL_KKGZ.desc, WebUrlParams.URL_KKGZ.url))
                    list.add(XieyiData(WebUrlParams.URL_YJPSWJP.desc, WebUrlParams.URL_YJPSWJP.url))
                    XieyiActivity.launch(this, "规则与协议", list)
                }
            }.show()
    }

    /**
     * Four views open the user center, and every item closes the drawer afterwards through
     * clostLeftMenu.
     */
    private fun initLeftMenu() {

        viewBinding.leftMenu.menuUserIconIv.setOnClickListener {

            UserCenterActivity.launch(this)
            clostLeftMenu()
        }

        viewBinding.leftMenu.menuUserNameTv.setOnClickListener {

            UserCenterActivity.launch(this)
            clostLeftMenu()
        }

        viewBinding.leftMenu.menuTelTv.setOnClickListener {

            UserCenterActivity.launch(this)
            clostLeftMenu()
        }

        viewBinding.leftMenu.menuItemGrzxTv.setOnClickListener {

            UserCenterActivity.launch(this)
            clostLeftMenu()
        }

        viewBinding.leftMenu.menuItemWdqbTv.setOnClickListener {

            MyWaltActivity.launch(this)
            clostLeftMenu()
        }

        viewBinding.leftMenu.menuItemQsxyTv.setOnClickListener {

            QsxyActivity.launch(this)
            clostLeftMenu()
        }

        viewBinding.leftMenu.menuItemFwzxTv.setOnClickListener {

            FwzxActivity.launch(this)
            clostLeftMenu()
        }

        viewBinding.leftMenu.menuItemYjfkTv.setOnClickListener {

            YjfkActivity.launch(this)
            clostLeftMenu()
        }

        // Only isShiming users reach WdtgActivity; others get the auth dialog, and the drawer
        // closes in both cases.
        viewBinding.leftMenu.menuItemWdtgTv.setOnClickListener {

            if (isShiming()) {

                WdtgActivity.launch(this)
            } else {

                showAuthDialog()
            }

            clostLeftMenu()
        }
    }

    /**
     * Posts the drawer close to run 200 ms later instead of closing it at once.
     */
    private fun clostLeftMenu() {
        MainThreadUtils.postDelayed({
            viewBinding.rootDrawerLayout.closeDrawer(Gravity.LEFT)
        }, 200)
    }

    /**
     * Fills both bindings from cached user info first, so the header and drawer show data before
     * any network reply.
     */
    private fun initViewModel() {

        if (isLogin()) {
            var userInfo = getUserInfo()
            viewBinding.setData(userInfo)
            viewBinding.leftMenu.setData(userInfo)
        }

        // A nonzero regionCode marks jiedan as complete through setCompleteJiedan. The auth state
        // is copied into KtApplication and the layout; when not authenticated, the auth dialog
        // opens and "EVENT_START_TRACKER" is broadcast.
        viewModel.userInfoModel.observeNotSticky(this) {

            setCompleteJiedan(it.regionCode != 0)

            signAgreement(it.signAgreement)

            if (it.isAuth()) {

                KtApplication.setAuth(true)
                toggleNoneAuthLayout(true)
            } else {

                KtApplication.setAuth(false)
                showAuthDialog()

                toggleNoneAuthLayout(false)
                Messenger.send("EVENT_START_TRACKER", "EVENT_START_TRACKER")
            }
        }

        // Null values are ignored. The dismiss listener is cleared before showing, so a listener
        // that an earlier showAuthDialog call set does not reopen the upload dialog when this
        // dialog later closes.
        viewModel.appCheckUpdateData.observe(this, {
            it ?: return@observe

            var bundle = bundleOf("data" to it)
            dialogUpdateFragment.arguments = bundle

            dialogUpdateFragment.setOnDismissListener(null)
            dialogUpdateFragment.show(supportFragmentManager, "dialogUpdateFragment")
        })

        // Completes the cycle started by checkSignState: the request it makes lands here, and
        // checkSignState runs again with a non-null value.
        viewModel.userIntegralLiveData.observe(this, {

            checkSignState()
        })

        viewModel.userWorkStatusLiveData.observe(this, {
            onWorkStatusChanged(it)
        })

        // Every status reply shows its message and ends the loading indicator started by the
        // status popup.
        viewModel.statusLiveData.observe(this, {

            ToastUtil.toast(it.msg)
            dismissLoading()
        })

        // Only a successful reply with data acts: true maps to STATUS_WORK and false to
        // STATUS_REST. If the stored status already matches, nothing changes; for example, stored
        // rest and a reply of true save work and repaint through onWorkStatusChanged.
        viewModel.onlineStatusLiveData.observe(this, {

            if (it.isOk && it.data != null) {

                var userStatus: UserSatatus =
                    if (it.data == true) UserSatatus.STATUS_WORK else UserSatatus.STATUS_REST

                //刷新状态不一致的情况下,才修改界面状态
                if (userStatus.type != getUserStatusDefault()) {

                    setUserSattus(userStatus.type)

                    onWorkStatusChanged(userStatus)
                }
            }
        })

        Messenger.receiverCode(this, this::onMessageEvent)

        EventUserInfo.observe(this) {

            eventUserInfoUpdate(it)
        }

        // The version check and online-status query run once per onCreate; their replies arrive
        // through appCheckUpdateData and onlineStatusLiveData above.
        viewModel.checkVersion()

        viewModel.queryOnlineStatus()
    }

    /**
     * Shared by both status paths (userWorkStatusLiveData and onlineStatusLiveData). It ends
     * loading, repaints from the stored status, broadcasts code 20, and in work status asks
     * WebSocketService to check location.
     */
    private fun onWorkStatusChanged(userStatus: UserSatatus) {

        dismissLoading()
        setStyleAndTitle()

        Messenger.sendCode(20, 20)

        if (userStatus == UserSatatus.STATUS_WORK) {

            WebSocketService.checkLocation(KtApplication.instance)
        }
    }

    //显示认证界面
    private fun toggleNoneAuthLayout(isAuth: Boolean) {

        // With true, the user icon toggles the drawer, the register button is hidden and the
        // sign-in button is refreshed through checkSignState. With false, sign-in is hidden, the
        // register button is shown and opens the auth dialog, and the user icon opens the logout
        // and agreements list.
        if (isAuth) {

            viewBinding.mainUserIcon.setOnClickListener {

                openLeftMenu(it)
            }

            viewBinding.ivRegister.visibility = View.GONE
            checkSignState()
        } else {

            viewBinding.ivSignIn.visibility = View.GONE
            viewBinding.ivRegister.setImageResource(R.mipmap.ic_regester_now)

            viewBinding.mainUserIcon.setOnClickListener {

                showLogout(it)
            }

            viewBinding.ivRegister.visibility = View.VISIBLE
            viewBinding.ivRegister.setOnClickListener {
                showAuthDialog()
            }
        }
    }

    /**
     * Works in two passes: with no integral data it only requests the data; the
     * userIntegralLiveData observer then calls back here, and the second pass shows the button.
     * The !! reads depend on this else branch only running with a non-null value.
     */
    private fun checkSignState() {

        if (viewModel.userIntegralLiveData.value == null) {

            viewModel.getUserIntegral()
        } else {

            viewBinding.ivSignIn.visibility = View.VISIBLE

            viewBinding.ivSignIn.setOnClickListener {

                // The current integral object goes in as a Serializable extra; the cast throws if
                // that object is not Serializable.
                val intent = Intent(this, SignInActivity::class.java)
                intent.putExtra(
                    "data",
                    viewModel.userIntegralLiveData.value!! as Serializable
                )
                mGetSignInResult.launch(intent)
            }

            if (viewModel.userIntegralLiveData.value!!.signToday) {

                viewBinding.ivSignIn.setImageResource(R.mipmap.ic_task)
            } else {

                viewBinding.ivSignIn.setImageResource(R.mipmap.ic_signin)
            }
        }
    }

    private fun eventUserInfoUpdate(userInfo: EventUserInfo) {

        viewBinding.setData(userInfo.data)
        viewBinding.leftMenu.setData(userInfo.data)
    }

    private fun initViewPager() {

        fragmentList.clear()
        fragmentList.add(TakeTaskFragment.newInstance)
        fragmentList.add(WaitTakeFragment.newInstance)
        fragmentList.add(WaitSendFragment.newInstance)

        val adapter = FragmentViewPagerAdapter(supportFragmentManager, fragmentList, titles)
        viewBinding.mainViewPager.adapter = adapter
        // With three pages, a limit of 3 keeps every page's fragment from being destroyed when the
        // user switches tabs.
        viewBinding.mainViewPager.offscreenPageLimit = 3

        updateTabLayoutStyle()

        // Links tab selection and pager scrolling, so a change in either one updates the other.
        ViewPager1Delegate.install(viewBinding.mainViewPager, viewBinding.dslTabLayout);

        val intent = intent
        parseIntent(intent)
    }

    /**
     * Public entry for the pager fragments: records the caller, then launches the TakePicture
     * contract with uri as the output location.
     */
    fun launchCamera(uri: Uri, page: String) {
        pageStr = page
        mGetCamera.launch(uri)
    }

    /**
     * Routes by pageStr: "wait_send" goes to index 2, "wait_take" to index 1, and any other value
     * drops the result. Delivery is also skipped when the target fragment is detached.
     */
    private fun onTakePictureResult(result: Boolean?) {

        if (pageStr == "wait_send") {

            var f = fragmentList[2]

            if (f is WaitSendFragment && !f.isDetached) {

                f.onTakePictureResult(result)
            }
        } else if (pageStr == "wait_take") {

            var f = fragmentList[1]

            if (f is WaitTakeFragment && f.isDetached.not()) {

                f.onTakePictureResult(result)
            }
        }

        pageStr = ""
    }

    /**
     * Work status gets dark tab text and a #22C9C2 indicator on white; every other status gets
     * light text and a white indicator for the dark background set by setStyleAndTitle.
     */
    private fun updateTabLayoutStyle() {

        val status = getUserStatus()

        if (status == UserSatatus.STATUS_WORK.type) {

            viewBinding.dslTabLayout.configTabLayoutConfig {

                tabSelectColor = Color.parseColor("#000000")
                tabDeselectColor = Color.parseColor("#666666")
            }

            viewBinding.dslTabLayout.tabIndicator
                .setIndicatorColor(Color.parseColor("#22C9C2"))
        } else {

            viewBinding.dslTabLayout.configTabLayoutConfig {

                tabSelectColor = Color.parseColor("#FFFFFF")
                tabDeselectColor = Color.parseColor("#B1B8BF")
            }

            viewBinding.dslTabLayout.tabIndicator
                .setIndicatorColor(Color.parseColor("#FFFFFF"))
        }

        viewBinding.dslTabLayout.invalidate()
    }

    fun showErrorTips(visibility: Boolean) {

        viewBinding.errorTv.apply {
            this.visibility = if (visibility) View.VISIBLE else View.GONE
        }
    }

    /**
     * Codes 2 and 3 switch pages, 11 to 13 update tab counts, 14 and 15 show or hide orderAlertTv,
     * and 21 goes online; any other code is ignored. For codes 3 and 11 to 13, event.data must be
     * an Int or the cast throws.
     */
    fun onMessageEvent(event: EventBusMsg<Int>) {

        if (event.code == 2) {

            viewBinding.mainViewPager.currentItem = 1
        } else if (event.code == 3) {

            if ((event.data as Int) == OrderParamStatus.YQH.value) {

                viewBinding.mainViewPager.currentItem = 2
            }

        } else if (event.code == 11) {

            // A count of zero or less shows the bare label; for example, code 11 with data 4 shows
            // "新任务(4)" on tab 0.
            var title = if ((event.data as Int) <= 0) {

                "新任务"
            } else {

                "新任务(${ (event.data as Int) })"
            }

            notifyTitleChanged(0, title)
        } else if (event.code == 12) {

            var title = if ((event.data as Int) <= 0) {

                "待取货"
            } else {

                "待取货(${ (event.data as Int) })"
            }

            notifyTitleChanged(1, title)
        } else if (event.code == 13) {

            var title = if ((event.data as Int) <= 0) {

                "配送中"
            } else {

                "配送中(${ (event.data as Int) })"
            }

            notifyTitleChanged(2, title)
        } else if (event.code == 14) {

            viewBinding.orderAlertTv.visibility = View.VISIBLE
        } else if (event.code == 15) {

            viewBinding.orderAlertTv.visibility = View.GONE
        } else if (event.code == 21) {
            viewModel.online()
        }
    }

    /**
     * getOrNull makes an index out of range do nothing, and only tabs that are TextViews are
     * renamed.
     */
    private fun notifyTitleChanged(index: Int, title: String) {

        var vs = viewBinding.dslTabLayout.dslSelector.visibleViewList
        var view = vs.getOrNull(index)

        if (view is TextView) {

            view.setText(title)
        }
    }

    /**
     * Undoes registerNetworkReceiver before the activity is destroyed.
     */
    override fun onDestroy() {
        netWorkChangReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }

    override fun onResume() {

        super.onResume()

        // A coordinate of exactly 0.0 counts as no fix yet, so the refresh text shows and the
        // location request runs again on every resume until a fix arrives.
        if (!GpsUtil.isOPen(this) || KtApplication.curLat == 0.0 || KtApplication.curLng == 0.0) {

            viewBinding.refreshTv.visibility = View.VISIBLE

            locationPermissionRequester.launch()
        } else {

            viewBinding.refreshTv.visibility = View.GONE
        }

        // Unauthenticated users fetch their details again on every resume; with no cached user the
        // id sent is the string "null", since toString is called on the null result.
        if (!isAuth()) {

            val userInfo = getUserInfo()

            viewModel.getUserInfoDetail(userInfo?.id.toString())
        } else {

            KtApplication.setAuth(true)
        }
    }

    //开始高德获取定位,然后上传定位
    @SuppressLint("CheckResult")
    fun onLocationGetSuccess() {

        // Runs as the success callback of locationPermissionRequester. With GPS off it only shows
        // a toast; with GPS on it starts location updates that write into KtApplication's shared
        // fields.
        if (GpsUtil.isOPen(this)) {

            //开启定位
            LocationManager.getInstance(applicationContext).startLocation { location ->
                if (location.errorCode == 0) {           //定位成功

                    // Checked before the new fix is stored, so code 5 goes out only when moving
                    // from no fix to a first fix.
                    if (KtApplication.curLat == 0.0 || KtApplication.curLng == 0.0) {
                        Messenger.sendCode(5, 5)
                    }

                    val lat = location.latitude
                    val log = location.longitude
                    val address = location.aoiName
                    KtApplication.curLat = lat
                    KtApplication.curLng = log
                    KtApplication.curAddress = address
                    KtApplication.curRegionCode = location.adCode
                    viewBinding.refreshTv.visibility = View.GONE
                } else {

                    viewBinding.refreshTv.visibility = View.VISIBLE
                }
            }

            // Does not depend on the location result: in work status, tracking starts and a
            // location check is requested each time this method runs.
            if (getUserStatus() == UserSatatus.STATUS_WORK.type) {

                WebSocketService.startTracking(KtApplication.instance)
                WebSocketService.checkLocation(KtApplication.instance)
            }
        } else {

            ToastUtils.showShort("请打开GPS定位功能")
        }
    }

    //注册网络广播
    private fun registerNetworkReceiver() {

        // Listens for Wi-Fi state and connectivity broadcasts; the receiver is kept in the field
        // so onDestroy can unregister it.
        netWorkChangReceiver = NetWorkChangReceiver()
        val filter = IntentFilter()
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        filter.addAction("android.net.wifi.STATE_CHANGE")
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(netWorkChangReceiver, filter)
    }

    /**
     * On success, the push registration data is turned into a string and sent to the view model to
     * bind; failures are only logged.
     */
    private fun initPush() {
        // 注册接口
        XGPushManager.registerPush(this, object : XGIOperateCallback {
            override fun onSuccess(data: Any, flag: Int) {
                LogE("推送注册成功", "TPUSHLOG")
                viewModel.tpnsTokenBinding(data.toString())
            }

            override fun onFail(data: Any, errCode: Int, msg: String) {
                LogE("注册失败，错误码：" + errCode + ",错误信息：" + msg, "TPUSHLOG")
            }
        })
    }

    /**
     * Runs the page selection again for intents delivered to the existing instance.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent != null) {
            parseIntent(intent)
        }
    }

    private fun parseIntent(intent: Intent) {

        val data = intent.data
        // With no data or no parameter the value is null; its toString gives "null", toIntOrNull
        // turns that into null, and the page falls back to 0. A query of "page=1" selects tab 1.
        val page = data?.getQueryParameter("page").toString().toIntOrNull() ?: 0

        viewBinding.mainViewPager.setCurrentItem(page)
    }

    /**
     * If the update dialog is showing, the upload dialog is dismissed and reopened only when the
     * update dialog closes, so the two are not shown at the same time.
     */
    private fun showAuthDialog() {

        if (dialogUpdateFragment.dialog != null && dialogUpdateFragment.dialog!!.isShowing) {

            dialogUploadFileFragment.dismiss()
            dialogUpdateFragment.setOnDismissListener {

                dialogUploadFileFragment.show(supportFragmentManager, "dialogUploadFileFragment")
            }
        } else {

            dialogUploadFileFragment.show(supportFragmentManager, "dialogUploadFileFragment")
        }
    }

    /**
     * Repaints the title, icons, background and status bar from the stored status, and controls
     * WebSocketService: work launches it and broadcasts 16, rest stops it and broadcasts 17. It
     * ends with updateTabLayoutStyle so the tabs match.
     */
    private fun setStyleAndTitle() {

        val userStatus = getUserStatus()

        viewBinding.mainTitleTv.text = getUserStatusDescByType(userStatus)

        if (userStatus == UserSatatus.STATUS_WORK.type) {

            viewBinding.mainUserIcon.setImageResource(R.mipmap.icon_usercen)
            viewBinding.mainAlertIv.setImageResource(R.mipmap.icon_alert)

            viewBinding.mainTitleTv.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.mipmap.icon_jd_black, 0
            )

            viewBinding.mainContent.setBackgroundColor(Color.WHITE)

            WebSocketService.launchWebSocket(ArchApp.app)

            Messenger.sendCode(16, 16)

            viewBinding.mainTitleTv.setTextColor(Color.BLACK)
            viewBinding.dslTabLayout.setBackgroundColor(Color.WHITE)

            //解决状态栏遮罩的问题
            ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init()
        } else {

            viewBinding.mainUserIcon.setImageResource(R.mipmap.icon_cuser_white)
            viewBinding.mainAlertIv.setImageResource(R.mipmap.icon_msg_white)

            viewBinding.mainTitleTv.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.mipmap.icon_jd_whit, 0
            )

            viewBinding.mainContent.setBackgroundColor(Color.parseColor("#333333"))
            viewBinding.dslTabLayout.setBackgroundColor(Color.parseColor("#333333"))
            viewBinding.mainTitleTv.setTextColor(Color.WHITE)

            //关闭websocket
            WebSocketService.stopService()

            Messenger.sendCode(17, 17)

            //解决状态栏遮罩的问题
            ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .init()
        }

        updateTabLayoutStyle()
    }

    /**
     * The popup offers the opposite of the current status, and the title arrow switches to its up
     * variant while the popup is open.
     */
    private fun showPopMenu(view: View) {

        val status = getUserStatus()

        val popView = View.inflate(this, R.layout.main_status_tip_pop, null)
        val popupWindow = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true

        val textView = popView.findViewById<TextView>(R.id.tipTv)

        if (status == UserSatatus.STATUS_WORK.type) {

            textView.text = UserSatatus.STATUS_REST.desc
            textView.setBackgroundResource(R.mipmap.icon_jd_pop_black)
            textView.setTextColor(Color.WHITE)

            viewBinding.mainTitleTv.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.mipmap.icon_jd_black_up, 0
            )
        } else {

            textView.text = UserSatatus.STATUS_WORK.desc
            textView.setBackgroundResource(R.mipmap.icon_jd_pop_whit)
            textView.setTextColor(Color.BLACK)

            viewBinding.mainTitleTv.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.mipmap.icon_jd_whit_up, 0
            )
        }

        popupWindow.showAsDropDown(view, 0, 0)

        // The status captured when the popup opened decides the request: work calls offline, any
        // other status calls online. The loading shown here is dismissed by the statusLiveData or
        // work-status observers.
        textView.setOnClickListener {

            showLoading("切换中，请稍候...")

            //更新工作状态
            if (status == UserSatatus.STATUS_WORK.type) {

                viewModel.offline()
            } else {

                viewModel.online()
            }

            popupWindow.dismiss()
        }

        // Reads the status again on dismiss instead of using the captured one, so the arrow
        // matches any change made while the popup was open.
        popupWindow.setOnDismissListener {

            if (getUserStatus() == UserSatatus.STATUS_WORK.type) {

                viewBinding.mainTitleTv.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.mipmap.icon_jd_black, 0
                )
            } else {

                viewBinding.mainTitleTv.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.mipmap.icon_jd_whit, 0
                )
            }
        }
    }
}
