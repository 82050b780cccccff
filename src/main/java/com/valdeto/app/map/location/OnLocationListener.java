/*
 * Receives each location result as a LocationData, error fields included.
 */
package com.valdeto.app.map.location;

public interface OnLocationListener {
     void onLocationSuccess(LocationData location);
}
