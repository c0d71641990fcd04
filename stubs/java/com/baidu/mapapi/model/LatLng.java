// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves. No map tiles and no
// search service here: the map keeps its state and tells its listener; searches answer "not found".
package com.baidu.mapapi.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
