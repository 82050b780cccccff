// Stand-in for the AMapLocationClient of AMap location (com.amap.api:location, served), shadowing
// the jar's class: the real one gets its fix from the device's GPS/network and AMap's location
// servers, which these machines lack. It reports a fixed position from the settings (errorCode 0)
// on the main thread, once or every interval as the option says:
//   app.position  "lat,lng", default 30.27,120.15
//   app.address   "province,city,district,street,number,aoi", default 浙江省,杭州市,西湖区,文三路,90号,东部软件园
//   app.region    region (ad) code, default 330106
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            if (option.isOnceLocation()) started = false;
            else handler.postDelayed(this, option.getInterval());
            AMapLocation location = fix();
            for (AMapLocationListener l : new ArrayList<>(listeners)) l.onLocationChanged(location);
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    private static AMapLocation fix() {
        String[] p = System.getProperty("app.position", "30.27,120.15").split(",");
        String[] a = System.getProperty("app.address", "浙江省,杭州市,西湖区,文三路,90号,东部软件园").split(",", -1);
        String[] parts = new String[6];
        for (int i = 0; i < parts.length; i++) parts[i] = i < a.length ? a[i].trim() : "";
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(Double.parseDouble(p[0].trim()));
        location.setLongitude(Double.parseDouble(p[1].trim()));
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        location.setLocationType(1);
        location.setErrorCode(0);
        location.setErrorInfo("success");
        location.setCountry("中国");
        location.setProvince(parts[0]);
        location.setCity(parts[1]);
        location.setDistrict(parts[2]);
        location.setStreet(parts[3]);
        location.setNumber(parts[4]);
        location.setAoiName(parts[5]);
        location.setAddress(String.join("", parts));
        location.setAdCode(System.getProperty("app.region", "330106"));
        return location;
    }
}
