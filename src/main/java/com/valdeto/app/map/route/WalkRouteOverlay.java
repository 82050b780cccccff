/*
 * The constructor turns the search library's start and target into LatLng. addToMap puts markers
 * and a polyline on the map and keeps references to them, removeFromMap removes and forgets them,
 * and zoomToSpanRect fits the camera. Drawing and zooming both take their points from pathPoints,
 * so the line and the camera area cover the same points.
 */
package com.valdeto.app.map.route;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one walking route on the map: a start marker, an end marker and the path as a polyline.
 */
public class WalkRouteOverlay {
    private final AMap mAMap;
    private final WalkPath mWalkPath;
    private final LatLng mStartPoint;
    private final LatLng mEndPoint;
    /**
     * 订单类型，4 为帮我买
     */
    private final int mOrderType;
    /**
     * 没有发货地址时起点是骑手当前位置
     */
    private final boolean mStartIsRider;

    private Marker mStartMarker;
    private Marker mEndMarker;
    private Polyline mPolyline;

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath path, LatLonPoint start,
                            LatLonPoint target, int orderType, boolean startIsRider) {
        mAMap = aMap;
        mWalkPath = path;
        mStartPoint = toLatLng(start);
        mEndPoint = toLatLng(target);
        mOrderType = orderType;
        mStartIsRider = startIsRider;
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * Collects the start, then every point of each step's polyline in step order, then the end. A
     * null path, null step list or null step polyline is skipped, so without a path the list is
     * just start and end, which draws a straight line.
     */
    private List<LatLng> pathPoints() {
        List<LatLng> points = new ArrayList<>();
        points.add(mStartPoint);
        if (mWalkPath != null && mWalkPath.getSteps() != null) {
            for (WalkStep step : mWalkPath.getSteps()) {
                if (step.getPolyline() == null) continue;
                for (LatLonPoint p : step.getPolyline()) {
                    points.add(toLatLng(p));
                }
            }
        }
        points.add(mEndPoint);
        return points;
    }

    /**
     * Each call adds a new set and overwrites the stored references, so removeFromMap can only
     * remove the latest set.
     */
    public void addToMap() {
        if (mAMap == null) return;
        // The start marker is the rider's position in azure when startIsRider is set; otherwise it
        // is the buying place for order type 4, or the pickup place, in orange. The end marker is
        // always green.
        String startTitle = mStartIsRider ? "我的位置" : (mOrderType == 4 ? "购买地" : "取货地");
        float startHue = mStartIsRider ? BitmapDescriptorFactory.HUE_AZURE : BitmapDescriptorFactory.HUE_ORANGE;
        mStartMarker = mAMap.addMarker(new MarkerOptions()
                .position(mStartPoint)
                .title(startTitle)
                .icon(BitmapDescriptorFactory.defaultMarker(startHue)));
        mEndMarker = mAMap.addMarker(new MarkerOptions()
                .position(mEndPoint)
                .title("收货地")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
        mPolyline = mAMap.addPolyline(new PolylineOptions()
                .addAll(pathPoints())
                .width(18f)
                .color(Color.parseColor("#22C9C2")));
    }

    public void removeFromMap() {
        if (mStartMarker != null) mStartMarker.remove();
        if (mEndMarker != null) mEndMarker.remove();
        if (mPolyline != null) mPolyline.remove();
        mStartMarker = null;
        mEndMarker = null;
        mPolyline = null;
    }

    /**
     * Moves the camera so the whole route fits inside the given paddings (pixels).
     */
    public void zoomToSpanRect(int left, int right, int top, int bottom) {
        if (mAMap == null) return;
        // The bounds always include at least the start and end points, so build() has points to
        // work from even when the path has no steps.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : pathPoints()) {
            builder.include(point);
        }
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), left, right, top, bottom));
    }
}
