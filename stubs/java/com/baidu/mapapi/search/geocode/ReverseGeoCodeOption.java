// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves. No map tiles and no
// search service here: the map keeps its state and tells its listener; searches answer "not found".
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;
    int newVersion;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public ReverseGeoCodeOption newVersion(int newVersion) {
        this.newVersion = newVersion;
        return this;
    }
}
