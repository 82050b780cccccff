package com.valdeto.app.account.data

/**
 * 经纬度
 *
 * @param locationLat 纬度
 * @param locationLng 经度
 */
data class LatLngPoint(val locationLat:Double,val locationLng:Double)
