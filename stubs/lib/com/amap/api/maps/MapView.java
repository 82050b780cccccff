// Stand-in for the MapView of AMap's 3D map (com.amap.api:3dmap, served), shadowing the jar's
// class, whose native renderer (libAMapSDK_MAP .so, Android builds only) cannot load on the host
// JVM. A plain view: a grey box with the polylines as lines and the markers as their icons (or
// dots), placed in Web Mercator around the camera; dragging moves the camera. The first camera
// target is the setting app.position ("lat,lng", default 30.27,120.15).
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;

import java.util.List;

public class MapView extends FrameLayout {
    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        String[] p = System.getProperty("app.position", "30.27,120.15").split(",");
        map = new AMap(this, new LatLng(Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())));
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty in this stub, as are onResume and onPause. In the AMap SDK these lifecycle calls
     * create, resume and pause the map, and the SDK expects onCreate before the map is shown.
     */
    public final void onCreate(Bundle savedInstanceState) {
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onDestroy() {
        map.clear();
    }

    /** World pixel x of a longitude at zoom 0 (a 256 px world). */
    static double worldX(double lng) {
        return (lng + 180) / 360 * 256;
    }

    /** World pixel y of a latitude at zoom 0 (a 256 px world). */
    static double worldY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * 256;
    }

    static double longitude(double x) {
        return x / 256 * 360 - 180;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / 256))));
    }

    private float screenX(LatLng p, CameraPosition c) {
        return (float) (getWidth() / 2.0 + (worldX(p.longitude) - worldX(c.target.longitude)) * Math.pow(2, c.zoom));
    }

    private float screenY(LatLng p, CameraPosition c) {
        return (float) (getHeight() / 2.0 + (worldY(p.latitude) - worldY(c.target.latitude)) * Math.pow(2, c.zoom));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraPosition c = map.getCameraPosition();
        canvas.drawColor(Color.rgb(0xDD, 0xDD, 0xDD));
        map.polylines.removeIf(Polyline::isRemoved);
        map.markers.removeIf(Marker::isRemoved);
        for (Polyline line : map.polylines) {
            List<LatLng> points = line.getPoints();
            paint.setColor(line.getOptions().getColor());
            paint.setStrokeWidth(line.getOptions().getWidth());
            for (int i = 1; i < points.size(); i++) {
                canvas.drawLine(screenX(points.get(i - 1), c), screenY(points.get(i - 1), c),
                        screenX(points.get(i), c), screenY(points.get(i), c), paint);
            }
        }
        for (Marker marker : map.markers) {
            if (marker.getPosition() == null) continue;
            float x = screenX(marker.getPosition(), c), y = screenY(marker.getPosition(), c);
            MarkerOptions o = marker.getOptions();
            BitmapDescriptor icon = o.getIcon();
            Bitmap bitmap = icon == null ? null : icon.getBitmap();
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, x - bitmap.getWidth() * o.getAnchorU(), y - bitmap.getHeight() * o.getAnchorV(), null);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(x, y, 12, paint);
            }
        }
    }

    /**
     * Only a one-finger drag moves the camera in this stub. AMap's map view also zooms and rotates
     * with its touch gestures by default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CameraPosition c = map.getCameraPosition();
        CameraPosition dragged = null;
        boolean finished = false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getX() == lastX && event.getY() == lastY) break;
                double scale = Math.pow(2, c.zoom);
                double x = worldX(c.target.longitude) - (event.getX() - lastX) / scale;
                double y = worldY(c.target.latitude) - (event.getY() - lastY) / scale;
                dragged = new CameraPosition(new LatLng(latitude(y), longitude(x)), c.zoom, c.tilt, c.bearing);
                dragging = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragged = c;
                    finished = true;
                }
                dragging = false;
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        map.onTouch(event, dragged, finished);
        return true;
    }
}
