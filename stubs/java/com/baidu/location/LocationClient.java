// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves. LocationClient
// reads the last fix Android's LocationManager holds (GPS, then network); it has no address or
// POI lookup, so city, district, province, address and POIs stay empty.
// start() posts the result to the main thread: a fix goes to onReceiveLocation, no fix (none held,
// or no location permission) goes to onLocDiagnosticMessage only, so callers that restart on a
// zero fix do not spin. stop() drops a result not yet delivered.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                Location last = lastKnownLocation();
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    if (last == null) {
                        listener.onLocDiagnosticMessage(BDLocation.TypeServerError, 0, "no location fix");
                    } else {
                        BDLocation location = new BDLocation();
                        location.setLatitude(last.getLatitude());
                        location.setLongitude(last.getLongitude());
                        location.setLocType(LocationManager.GPS_PROVIDER.equals(last.getProvider())
                                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
                        listener.onReceiveLocation(location);
                    }
                }
            }
        });
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        String[] providers = option != null && !option.openGps
                ? new String[]{LocationManager.NETWORK_PROVIDER}
                : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        for (String provider : providers) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // No permission for this provider, or no such provider: try the next.
            }
        }
        return null;
    }
}
