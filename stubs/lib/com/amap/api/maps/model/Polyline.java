// Stand-in for the Polyline of AMap's 3D map (com.amap.api:3dmap, served), shadowing the jar's
// class, which lives in the native map renderer's overlay layer (no build for the host JVM). Keeps
// its options; the stand-in MapView draws it.
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {
    private final PolylineOptions options;
    private final Runnable onChange;
    private boolean removed;

    public Polyline(PolylineOptions options, Runnable onChange) {
        this.options = options;
        this.onChange = onChange;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public void remove() {
        removed = true;
        onChange.run();
    }

    public boolean isRemoved() {
        return removed;
    }
}
