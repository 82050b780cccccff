/*
 * Asks the system LocationManager whether the GPS or network location provider is enabled; the
 * answer says nothing about permission or a current fix.
 */
package com.valdeto.app.util

import android.content.Context
import android.location.LocationManager

object GpsUtil {
    /**
     * GPS 或网络定位任一开启即为 true
     */
    fun isOPen(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
