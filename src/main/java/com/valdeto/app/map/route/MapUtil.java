/*
 * Builds a route-planning URI for one of three map apps and starts it with an explicit package.
 * The install checks here are what jumpToNav uses to choose the app. Each open method takes a
 * start and an end as latitude, longitude and name. Names are URI-encoded and null names become
 * empty, except openBaiDuNavi's start, which gets a default text. Coordinates are appended as Java
 * prints a double, such as 30.5.
 */
package com.valdeto.app.map.route;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.valdeto.app.arch.ui.ArchApp;
import com.valdeto.app.arch.utils.UIExtUtilsKt;

/**
 * Hands navigation to an installed map app (Gaode, Baidu or Tencent) through its URI scheme.
 * Coordinates are GCJ-02, as the AMap SDK gives them.
 */
public class MapUtil {
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    /**
     * Uses the application context from ArchApp, so it needs no Context argument. getPackageInfo
     * throws NameNotFoundException for a package that is not installed, and that becomes false.
     */
    private static boolean isInstalled(String packageName) {
        try {
            ArchApp.Companion.getApp().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(PN_TENCENT_MAP);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * 高德地图骑行路线规划
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        String uri = "amapuri://route/plan/?sourceApplication=" + Uri.encode(context.getPackageName())
                + "&slat=" + slat + "&slon=" + slon + "&sname=" + Uri.encode(nonNull(sname))
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(nonNull(dname))
                + "&dev=0&t=3";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage limits the intent to that one app, so no other app can take the URI.
        intent.setPackage(PN_GAODE_MAP);
        UIExtUtilsKt.safeStartActivity(context, intent);
    }

    /**
     * 百度地图骑行路线规划
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        // Origin and destination are each encoded as a whole, separators included. A null start
        // name becomes the text 我的位置, while a null end name becomes empty.
        String origin = "latlng:" + slat + "," + slon + "|name:" + (sname == null ? "我的位置" : sname);
        String destination = "latlng:" + dlat + "," + dlon + "|name:" + nonNull(dname);
        String uri = "baidumap://map/direction?origin=" + Uri.encode(origin)
                + "&destination=" + Uri.encode(destination)
                + "&coord_type=gcj02&mode=riding&src=" + Uri.encode(context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(PN_BAIDU_MAP);
        UIExtUtilsKt.safeStartActivity(context, intent);
    }

    /**
     * 腾讯地图骑行路线规划；起点为 0,0 时从当前位置出发
     */
    public static void openTencentMap(Context context, double slat, double slon, String sname,
                                      double dlat, double dlon, String dname) {
        // When both start coordinates are exactly 0.0, the URI sends fromcoord=CurrentLocation and
        // drops the start name, so the app starts from the device's position. For example, (0.0,
        // 0.0) gives that, while (0.0, 121.4) sends the coordinates.
        String from = slat == 0.0 && slon == 0.0
                ? "&fromcoord=CurrentLocation"
                : "&from=" + Uri.encode(nonNull(sname)) + "&fromcoord=" + slat + "," + slon;
        String uri = "qqmap://map/routeplan?type=bike" + from
                + "&to=" + Uri.encode(nonNull(dname)) + "&tocoord=" + dlat + "," + dlon
                + "&referer=" + Uri.encode(context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(PN_TENCENT_MAP);
        UIExtUtilsKt.safeStartActivity(context, intent);
    }
}
