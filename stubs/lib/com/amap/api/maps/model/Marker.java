// Stand-in for the Marker of AMap's 3D map (com.amap.api:3dmap, served), shadowing the jar's class,
// which lives in the native map renderer's overlay layer (no build for the host JVM). Keeps its
// options and position; the stand-in MapView draws it.
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions options;
    private final Runnable onChange;
    private LatLng position;
    private boolean removed;

    public Marker(MarkerOptions options, Runnable onChange) {
        this.options = options;
        this.onChange = onChange;
        this.position = options.getPosition();
    }

    public final LatLng getPosition() {
        return position;
    }

    public final void setPosition(LatLng position) {
        this.position = position;
        onChange.run();
    }

    public final MarkerOptions getOptions() {
        return options;
    }

    public final void remove() {
        removed = true;
        onChange.run();
    }

    public final boolean isRemoved() {
        return removed;
    }
}
