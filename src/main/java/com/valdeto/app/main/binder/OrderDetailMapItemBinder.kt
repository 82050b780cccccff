/*
 * Configures the AMap owned by each bound row's MapView: zoom controls on, the traffic layer on
 * and the normal map type. The OrderDetailMapModel value itself is not read during binding.
 */
package com.valdeto.app.main.binder

import com.amap.api.maps.AMap
import com.amap.api.maps.UiSettings
import com.valdeto.app.base.ViewBindingBinder
import com.valdeto.app.base.ViewBindingHolder
import com.valdeto.app.databinding.ItemOrderDetailMapBinding
import com.valdeto.app.main.viewmodel.OrderDetailMapModel
import com.valdeto.app.main.viewmodel.OrderManagerViewModel

class OrderDetailMapItemBinder(viewModel: OrderManagerViewModel) : ViewBindingBinder<OrderDetailMapModel, ItemOrderDetailMapBinding>(){

    /**
     * Holds the map of the most recently bound row. Each bind overwrites it, so with several rows
     * it refers only to the last one bound.
     */
    private var mAmap: AMap? = null

    override fun onBindViewHolder(holder: ViewBindingHolder<ItemOrderDetailMapBinding>, item: OrderDetailMapModel) {
        val viewBinding = holder.viewBinding
        initMap(viewBinding)
    }

    /**
     * Every step uses safe calls, so if the MapView yields no map, all of the settings are skipped
     * without an exception.
     */
    private fun initMap(viewBinding: ItemOrderDetailMapBinding) {
        mAmap = viewBinding.mapView.map
        val uiSettings: UiSettings? = mAmap?.uiSettings
        uiSettings?.setZoomControlsEnabled(true)
        mAmap?.setTrafficEnabled(true)
        mAmap?.setMapType(AMap.MAP_TYPE_NORMAL);// 矢量地图模式
    }
}
