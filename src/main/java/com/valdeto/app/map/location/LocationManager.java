/*
 * Drives AMap location updates and turns each result into a LocationData handed to one
 * OnLocationListener. getInstance builds a manager whose constructor applies default settings;
 * build swaps in a LocationBuilder and reapplies the options; startLocation records the listener
 * and starts the client. The inner callback reads the shared builder and client to decide whether
 * to stop after a report.
 */
package com.valdeto.app.map.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationManager {
    private static LocationManager mLocatoinManager;
    private Context mContext;
    OnLocationListener mOnLocationListener;
    public AMapLocationClient mlocationClient;
    LocationBuilder mLocationBuilder;
    private LocationManager(Context context) {
        mContext = context;
        initLocation();
    }

    public static LocationManager getInstance(Context context){
        // Each call constructs a new manager and stores it in the static field, which build later
        // returns.
        return mLocatoinManager = new LocationManager(context);
    }

    public LocationManager build(LocationBuilder builder){
        mLocationBuilder = builder;
        initLocation();
        return mLocatoinManager;
    }

    /**
     * Runs from the constructor and again from build. The client is created once and reused, while
     * a new option object and listener replace the earlier ones each time. The mode is set to high
     * accuracy, and the interval and once-only flag come from the builder.
     */
    private void initLocation() {
        if(mLocationBuilder== null){
            mLocationBuilder = new LocationBuilder();
        }
        if(mlocationClient == null){
            mlocationClient = new AMapLocationClient(mContext);
        }
        AMapLocationClientOption locationOptions = new AMapLocationClientOption();
        locationOptions.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOptions.setInterval(mLocationBuilder.getInterval());
        locationOptions.setOnceLocation(mLocationBuilder.isOnceLocation());
        mlocationClient.setLocationOption(locationOptions);
        mlocationClient.setLocationListener(new LocationListenerCallback());
    }

    public void startLocation(OnLocationListener onLocationListener){
        // The listener is stored before starting so the first callback finds it; a later call
        // redirects further updates to the new listener.
        mOnLocationListener = onLocationListener;
        if(mlocationClient == null){
            mlocationClient = new AMapLocationClient(mContext);
        }
        mlocationClient.startLocation();
    }

    public class LocationListenerCallback implements AMapLocationListener{

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Without a listener the result is dropped and the stop check is skipped too, so
            // isOkStop only takes effect while a listener is set.
            if(mOnLocationListener != null){
                LocationData location = new LocationData(aMapLocation.getErrorCode(),
                        aMapLocation.getErrorInfo(),
                        aMapLocation.getLatitude(),
                        aMapLocation.getLongitude(),
                        aMapLocation.getAccuracy(),
                        aMapLocation.getAddress(),
                        aMapLocation.getCountry(),
                        aMapLocation.getProvince(),
                        aMapLocation.getCity(),
                        aMapLocation.getDistrict(),
                        aMapLocation.getStreet(),
                        aMapLocation.getStreetNum(),
                        aMapLocation.getCityCode(),
                        aMapLocation.getAdCode(),
                        aMapLocation.getAoiName(),
                        aMapLocation);
                mOnLocationListener.onLocationSuccess(location);
                // 点定位完结束
                if(mLocationBuilder != null && mLocationBuilder.isOkStop()){
                    // With isOkStop set, updates stop right after the first delivered result,
                    // including one with a non-zero error code, since no error check comes first.
                    mlocationClient.stopLocation();
                }
            }
        }
    }
}
