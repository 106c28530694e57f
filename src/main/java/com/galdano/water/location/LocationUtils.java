/*
 * Static helpers on the system LocationManager: two report whether a provider is switched on, and
 * one picks the most recent cached fix for CurrentLocationUtils. Nothing here starts location
 * updates.
 */
package com.galdano.water.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.galdano.water.util.ContextUtils;

/**
 * Whether the GPS and network location providers are on.
 */
public class LocationUtils {

    /**
     * Looked up afresh on each call from the app context.
     */
    static LocationManager getLocationManager() {
        return (LocationManager) ContextUtils.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static boolean isGPSEnable() {
        return getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isNetworkEnable() {
        return getLocationManager().isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** The newest last known position of the GPS or the network provider, or null. */
    @SuppressWarnings("MissingPermission")
    static Location getLastKnownLocation() {
        Location best = null;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location location = getLocationManager().getLastKnownLocation(provider);
                // Keeps the newer fix by timestamp: a GPS fix from time 1000 and a network fix
                // from time 1500 give the network one; a tie keeps GPS.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // Without permission the result is null even if GPS already gave a fix.
            return null;
        }
        return best;
    }
}
