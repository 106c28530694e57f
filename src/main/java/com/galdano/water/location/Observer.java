package com.galdano.water.location;

import android.location.Location;

/**
 * Told each new device position while registered with LocationSubject.
 */
public interface Observer {
    void locationUpdate(Location location);
}
