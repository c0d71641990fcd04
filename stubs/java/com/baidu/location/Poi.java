// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves. LocationClient
// reads the last fix Android's LocationManager holds (GPS, then network); it has no address or
// POI lookup, so city, district, province, address and POIs stay empty.
package com.baidu.location;

public class Poi {
    private final String id;
    private final String name;
    private final double rank;

    public Poi(String id, String name, double rank) {
        this.id = id;
        this.name = name;
        this.rank = rank;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getRank() {
        return rank;
    }
}
