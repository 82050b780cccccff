// Stand-in for the CameraUpdateFactory of AMap's 3D map (com.amap.api:3dmap, served), shadowing
// the jar's class, which builds update messages for the native renderer (no build for the host
// JVM). Bounds are fitted in Web Mercator pixels (256 px world at zoom 0), as the map draws them.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((current, w, h) -> position);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int right, int top, int bottom) {
        return new CameraUpdate((current, w, h) -> {
            LatLng sw = bounds.southwest;
            LatLng ne = bounds.northeast;
            double x1 = MapView.worldX(sw.longitude), x2 = MapView.worldX(ne.longitude);
            double y1 = MapView.worldY(ne.latitude), y2 = MapView.worldY(sw.latitude);
            float zoom = current.zoom;
            double spanX = Math.abs(x2 - x1), spanY = Math.abs(y2 - y1);
            int freeW = w - left - right, freeH = h - top - bottom;
            if (freeW > 0 && freeH > 0) {
                double scale = Math.min(spanX > 0 ? freeW / spanX : Double.MAX_VALUE,
                        spanY > 0 ? freeH / spanY : Double.MAX_VALUE);
                zoom = scale == Double.MAX_VALUE ? MAX_ZOOM : (float) (Math.log(scale) / Math.log(2));
            }
            zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
            // the bounds' centre goes to the centre of the free rect, not of the view
            double scale = Math.pow(2, zoom);
            double cx = (x1 + x2) / 2 - (left - right) / 2.0 / scale;
            double cy = (y1 + y2) / 2 - (top - bottom) / 2.0 / scale;
            LatLng center = new LatLng(MapView.latitude(cy), MapView.longitude(cx));
            return new CameraPosition(center, zoom, current.tilt, current.bearing);
        });
    }
}
