/*
 * Lets the user choose a resident-area location on an AMap map and save it to their profile. Once
 * location permission is granted, a single location fix fills the address fields, places a marker
 * and moves the camera there. Panning the map keeps the marker at the camera centre, and when
 * panning stops the centre is reverse-geocoded into a new address. Both the fix and the geocode
 * write the same cur* fields, which the confirm button sends through
 * AccountViewModel.updateUserInfo. A successful update broadcasts an event, returns RESULT_OK and
 * closes the screen. The MapView's lifecycle calls are forwarded from the activity.
 */
package com.valdeto.app.main.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.valdeto.app.KtApplication
import com.valdeto.app.R
import com.valdeto.app.account.request.UpdateUserInfoParam
import com.valdeto.app.account.viewmodel.AccountViewModel
import com.valdeto.app.arch.utils.safeStartActivity
import com.valdeto.app.base.BaseLoadingActivity
import com.valdeto.app.databinding.ActivityCzqyDetailBinding
import com.valdeto.app.event.Messenger
import com.valdeto.app.map.location.LocationBuilder
import com.valdeto.app.map.location.LocationData
import com.valdeto.app.map.location.LocationManager
import com.valdeto.app.map.route.AMapUtil
import com.valdeto.app.permission.LocationPermissionRequester
import com.valdeto.app.util.GpsUtil
import com.valdeto.app.util.ToastUtil

/**
 * 常驻区域 设置
 */
class CzqyDetailActivity : BaseLoadingActivity() {

    companion object {
        private const val PARAMS_TYPE = "_param_czqy_type"
        const val TYPE_SETTING = 0
        const val TYPE_AUTH = 1

        /**
         * When the context is an Activity, it starts this screen with request code 102 so the
         * caller's onActivityResult sees RESULT_OK after a save. Any other context starts it
         * without a result.
         */
        fun launch(context: Context, type: Int = TYPE_SETTING) {
            val intent = Intent(context, CzqyDetailActivity::class.java).apply {
                putExtra(PARAMS_TYPE, type)
            }
            if (context is Activity) {
                context.startActivityForResult(intent, 102)
            } else {
                context.safeStartActivity(intent)
            }
        }
    }

    private var mAmap: AMap? = null
    private var mLocationPoint: LocationData? = null
    var centerLat: Double = 0.0
    var centerLng: Double = 0.0
    lateinit var permissionsRequester: LocationPermissionRequester
    lateinit var viewBinding: ActivityCzqyDetailBinding

    /**
     * These fields start empty, so confirm is refused until a location fix or a reverse geocode
     * has filled address, latitude and longitude. curAdCode is not checked and is sent as it
     * stands.
     */
    var curAddress: String? = ""
    var curLat: String? = ""
    var curLng: String? = ""
    var curAdCode: String? = ""

    val viewModel by viewModels<AccountViewModel>()


    /**
     * Holds the single location marker. locationMapAt replaces it, and camera changes move it.
     */
    var mCurLocationMarker: Marker? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        handleStatusBar()
        super.onCreate(savedInstanceState)
        // The callback given to the requester runs refreshLocation. With launchOnCreate set, the
        // requester is created before the layout is inflated.
        permissionsRequester = LocationPermissionRequester(this, requiresPermission = {
            refreshLocation()
        }, launchOnCreate = true)
        viewBinding = ActivityCzqyDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root, true)
        initView()
        initViewModel()
        viewBinding.mapView.onCreate(savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        val type = intent?.getIntExtra(PARAMS_TYPE, TYPE_SETTING)
        viewBinding.toolbarContainer.back.setOnClickListener {
            finish()
        }
        viewBinding.toolbarContainer.toolbarTitle.text = "常驻区域"

        initMap(viewBinding)

        // Relocating goes through the permission requester again, so the location is refreshed
        // only by way of its callback.
        viewBinding.relocationTv.setOnClickListener {
            permissionsRequester.launch()
        }
        viewBinding.confirmTv.setOnClickListener {
            // The check runs on the stored fields, not on the label text, so a blank result from
            // either source blocks saving.
            if (curAddress.isNullOrEmpty() || curLat.isNullOrEmpty() || curLng.isNullOrEmpty()) {
                ToastUtil.toast("请先定位您当前的位置")
                return@setOnClickListener
            }
            // Maps the current selection onto the request, with the adcode sent as regionCode.
            viewModel.updateUserInfo(UpdateUserInfoParam().apply {
                location = curAddress
                locationLat = curLat
                locationLng = curLng
                regionCode = curAdCode
            })
        }
        // 设置成功
        viewModel.updateUserInfoData.observeNotSticky(this) {
            ToastUtil.toast("设置成功")
            Messenger.send("EVENT_SET_LOCATION", -1)
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Any status message from the view model is shown as a toast, which covers failed updates.
        viewModel.statusLiveData.observeNotSticky(this) {
            ToastUtil.toast(it.msg)
        }
    }


    private fun initMap(viewBinding: ActivityCzqyDetailBinding) {
        mAmap = viewBinding.mapView.map
        mAmap?.uiSettings?.isZoomControlsEnabled = false
        //显示路况
        mAmap?.isTrafficEnabled = true
        //地图类型
        mAmap?.mapType = AMap.MAP_TYPE_NORMAL

        // While the map moves, the marker follows the camera target, so it always marks the point
        // that will be geocoded. Geocoding waits until the movement finishes, which avoids one
        // query per frame.
        mAmap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {
                mCurLocationMarker?.position = position?.target
            }

            override fun onCameraChangeFinish(position: CameraPosition?) {
                searchLocation(position?.target)
            }

        })
    }

    //逆地理编码
    private fun searchLocation(mCenterPoint: LatLng?) {
        // A null camera target skips the lookup and leaves the previous selection in place.
        mCenterPoint ?: return
        val mGeocoderSearch = GeocodeSearch(application)
        mGeocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // Only a result with an address changes state. The coordinates saved are the ones
                // that were queried, not any returned by the service. A null adCode is stored
                // globally as the text "null", because toString is called on a nullable value.
                if (result?.regeocodeAddress != null) {
                    curLat = mCenterPoint.latitude.toString()
                    curLng = mCenterPoint.longitude.toString()
                    curAdCode = result.regeocodeAddress.adCode
                    curAddress = result.regeocodeAddress.formatAddress
                    KtApplication.curRegionCode = curAdCode.toString()
                    viewBinding.addressTv.text = curAddress
                }
            }

            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {

            }

        })
        // Searches within a 200 metre radius of the point, which is given in AMap coordinates.
        val query = RegeocodeQuery(AMapUtil.convertToLatLonPoint(mCenterPoint), 200f, GeocodeSearch.AMAP)
        mGeocoderSearch.getFromLocationAsyn(query)
    }

    //刷新定位
    private fun refreshLocation() {
        // With location services off, the settings screen is opened with request code 2, and
        // onActivityResult retries from there.
        if (GpsUtil.isOPen(this)) {
            ToastUtil.toast("定位中...")
            // 开启定位
            LocationManager.getInstance(applicationContext)
                // build LocationBuilder
                .build(LocationBuilder().apply {
                    // set once location
                    setOkStop(true)
                })
                // start location
                .startLocation { location: LocationData ->
                    if (location.errorCode == 0) {
                        // Only errorCode 0 is handled, so a failed fix changes nothing beyond the
                        // earlier "定位中..." toast.
                        mLocationPoint = location
                        val latitude: Double = location.latitude
                        val longitude: Double = location.longitude
                        centerLat = latitude
                        centerLng = longitude
                        val accuracy: Float = location.accuracy
                        val province = location.city
                        val address = location.district
                        val street = location.street
                        val streetNum = location.streetNum
                        val cityCode = location.adCode
                        val apiName = location.aoiName
                        curAdCode = cityCode
                        // The pieces are joined with no separators, in the order city, district,
                        // street, street number, AOI name. A null piece appears as "null" in the
                        // text, because Kotlin string templates render null that way.
                        curAddress = "$province$address$street$streetNum$apiName"
                        curLat = latitude.toString()
                        curLng = longitude.toString()
                        viewBinding.addressTv.text = curAddress
                        KtApplication.curRegionCode = curAdCode.toString()
                        locationMapAt(latitude, longitude)
                        // Zoom 21, tilt 0 and bearing 30 degrees, centred on the fix.
                        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                            CameraPosition(LatLng(latitude, longitude), 21f, 0f, 30f)
                        )
                        mAmap?.moveCamera(cameraUpdate)
                    }
                }
        } else {
            //没有打开GPS，去开启
            ToastUtil.toast("请先打开定位服务")
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivityForResult(intent, 2)
        }
    }

    //定位到
    private fun locationMapAt(latitude: Double, longitude: Double) {
        // Removes the previous marker first, so at most one location marker stays on the map.
        mCurLocationMarker?.remove()
        mCurLocationMarker = mAmap?.addMarker(
            MarkerOptions()
                .position(LatLng(latitude, longitude))
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.mipmap.icon_icoa
                        )
                    )
                )
                .draggable(true)
        )
    }

    private fun initViewModel() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The map view is destroyed after the activity's own teardown, and it is paired with the
        // onCreate call in onCreate.
        viewBinding.mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.mapView.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the settings return (code 2) is handled here. If GPS is still off, the screen
        // closes, because it cannot work without a location.
        if (requestCode == 2) {
            if (GpsUtil.isOPen(this)) {
                refreshLocation()
            } else {
                ToastUtil.toast("请打开GPS服务在进入本页面")
                finish()
            }
        }
    }
}
