// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves. LocationClient
// reads the last fix Android's LocationManager holds (GPS, then network); it has no address or
// POI lookup, so city, district, province, address and POIs stay empty.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);

    /**
     * Why no fix came: locType is the BDLocation type of the failed attempt.
     */
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
