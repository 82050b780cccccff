// Stand-in for the GeocodeSearch of AMap search (com.amap.api:search, served), shadowing the jar's
// class (and its nested OnGeocodeSearchListener): the real one asks AMap's geocode servers, which
// these machines cannot reach. A reverse geocode answers, on the main thread, with the address
// from the settings (the same ones as the location stand-in):
//   app.address  "province,city,district,street,number,aoi", default 浙江省,杭州市,西湖区,文三路,90号,东部软件园
//   app.region   region (ad) code, default 330106
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

public final class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public final void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public final void getFromLocationAsyn(RegeocodeQuery query) {
        String[] a = System.getProperty("app.address", "浙江省,杭州市,西湖区,文三路,90号,东部软件园").split(",", -1);
        String[] parts = new String[6];
        for (int i = 0; i < parts.length; i++) parts[i] = i < a.length ? a[i].trim() : "";
        RegeocodeAddress address = new RegeocodeAddress();
        address.setCountry("中国");
        address.setProvince(parts[0]);
        address.setCity(parts[1]);
        address.setDistrict(parts[2]);
        address.setFormatAddress(String.join("", parts));
        address.setAdCode(System.getProperty("app.region", "330106"));
        RegeocodeResult result = new RegeocodeResult(query, address);
        handler.post(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
