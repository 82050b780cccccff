/*
 * Holds location request settings in a mutable object: interval, a mode value, a once-only flag
 * and whether to stop after a reported result. setInterval and setLocMode return this for
 * chaining, while the boolean setters return void.
 */
package com.valdeto.app.map.location;

public class LocationBuilder {
    public enum LocationMode{
        Battery_Saving,
        Device_Sensors,
        Hight_Accuracy,
    }
    private boolean isOkStop = false;
    /**
     * Passed to the location client option as its interval; defaults to 5000.
     */
    private long interval = 5000;
    private LocationMode locMode;
    private boolean isOnceLocation = false;

    public boolean isOkStop() {
        return isOkStop;
    }

    public void setOkStop(boolean okStop) {
        isOkStop = okStop;
    }

    public long getInterval() {
        return interval;
    }

    public LocationBuilder setInterval(long interval) {
        this.interval = interval;
        return this;
    }


    public LocationMode getLocMode() {
        return locMode;
    }
    public LocationBuilder setLocMode(LocationMode locMode) {
        this.locMode = locMode;
        return this;
    }

    public void setOnceLocation(boolean onceLocation) {
        isOnceLocation = onceLocation;
    }

    public boolean isOnceLocation() {
        return isOnceLocation;
    }
}
