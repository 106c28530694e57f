/*
 * Stand-in for the AMap location SDK (com.amap.api.location), which no registry serves. There is no
 * AMap positioning and no coordinate shift (the platform's coordinates are reported as they are).
 * Each startLocation reads the device's last known position from the platform LocationManager of the
 * application context (GPS provider, then network provider) and reports it once, on the main thread,
 * to the registered listeners: error code 0 with the position, or error code 12 (and no position)
 * when there is none or the permission is missing. There are no periodic updates; the option is kept
 * but not acted on.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {

    private static final int ERROR_NO_POSITION = 12;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new CopyOnWriteArrayList<>();
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        Location last = lastKnownLocation();
        final AMapLocation location;
        if (last != null) {
            location = new AMapLocation(last);
        } else {
            location = new AMapLocation("lbs");
            location.setErrorCode(ERROR_NO_POSITION);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapLocationListener listener : listeners) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    /** There are no periodic updates to stop; a position already posted is still reported. */
    public void stopLocation() {
    }

    public void onDestroy() {
        listeners.clear();
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location location = lastKnownLocation(manager, LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = lastKnownLocation(manager, LocationManager.NETWORK_PROVIDER);
        }
        return location;
    }

    private static Location lastKnownLocation(LocationManager manager, String provider) {
        try {
            return manager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
