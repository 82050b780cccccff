// Stand-in for the CameraUpdate of AMap's 3D map (com.amap.api:3dmap, served), shadowing the jar's
// class, whose update messages are run by the native map renderer (no build for the host JVM).
// Here an update turns the current camera and the view size into the new camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
