// Stand-in for the RouteSearch of AMap search (com.amap.api:search, served), shadowing the jar's
// class (and its nested FromAndTo, WalkRouteQuery, OnRouteSearchListener): the real one asks AMap's
// route servers, which these machines cannot reach. A walking route here is the straight line
// between the two points: distance by haversine, duration at walking speed, one step, answered on
// the main thread with AMapException.CODE_AMAP_SUCCESS.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    private static final double EARTH_RADIUS_M = 6371000;
    private static final double WALK_SPEED_MPS = 1.2;
    private static final int POLYLINE_POINTS = 10;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * This stub always answers with one straight path and the success code, and never with an
     * error. The SDK's route service returns a walk that follows the roads, split into steps, or
     * an error code when the query fails.
     */
    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        LatLonPoint from = query.getFromAndTo().getFrom();
        LatLonPoint to = query.getFromAndTo().getTo();
        List<LatLonPoint> line = new ArrayList<>();
        for (int i = 0; i <= POLYLINE_POINTS; i++) {
            double f = (double) i / POLYLINE_POINTS;
            line.add(new LatLonPoint(from.getLatitude() + (to.getLatitude() - from.getLatitude()) * f,
                    from.getLongitude() + (to.getLongitude() - from.getLongitude()) * f));
        }
        float distance = (float) haversine(from, to);
        // Duration is distance over a fixed 1.2 m/s, so a 600 m line gives round(500.0) = 500 s.
        // The SDK reports the route service's own estimate instead.
        long duration = Math.round(distance / WALK_SPEED_MPS);

        WalkStep step = new WalkStep();
        step.setInstruction("步行" + Math.round(distance) + "米");
        step.setDistance(distance);
        step.setDuration(duration);
        step.setPolyline(line);

        WalkPath path = new WalkPath();
        path.setDistance(distance);
        path.setDuration(duration);
        path.setPolyline(line);
        path.setSteps(Collections.singletonList(step));

        WalkRouteResult result = new WalkRouteResult();
        result.setStartPos(from);
        result.setTargetPos(to);
        result.setPaths(Collections.singletonList(path));
        handler.post(() -> {
            if (listener != null) listener.onWalkRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static double haversine(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(h));
    }
}
