/*
 * Registers one listener on the device's location providers and forwards every fix to
 * LocationSubject, which fans it out to observers. getInstance creates the single instance lazily;
 * startRequestLocationUpdates subscribes, stopListener unsubscribes, and onLocationChanged does
 * the forwarding. Provider status callbacks are ignored.
 */
package com.galdano.water.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.galdano.water.util.LogUtils;

/**
 * Listens to the GPS and network providers and hands every position to LocationSubject.
 */
public class LocationHelper implements LocationListener {
    private static final String TAG = "LocationHelper";
    /**
     * Minimum milliseconds between updates from one provider.
     */
    private static final long MIN_TIME = 2000;
    private static LocationHelper instance;
    private final LocationManager locationManager;

    private LocationHelper(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized LocationHelper getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding an activity alive.
            instance = new LocationHelper(context.getApplicationContext());
        }
        return instance;
    }

    @SuppressWarnings("MissingPermission")
    public void startRequestLocationUpdates() {
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                // Providers the device lacks return null and are skipped.
                if (locationManager.getProvider(provider) != null) {
                    // Distance 0 sends updates however little the device moved; the main looper
                    // runs onLocationChanged on the main thread, whatever thread called this.
                    locationManager.requestLocationUpdates(provider, MIN_TIME, 0, this, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            // A missing permission ends the loop, so a failure on GPS leaves the network provider
            // unrequested.
            LogUtils.debug(TAG, "no location permission: " + e.getMessage());
        }
    }

    public void stopListener() {
        // Removes this listener from every provider it was registered on.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // GPS and network fixes both arrive here, in no fixed order.
        LocationSubject.getInstance().notifyObservers(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
