/*
 * Stand-in for the AMap location SDK (com.amap.api.location), which no registry serves. A platform
 * Location with an error code: 0 when a position was found, nonzero (12) when there was none.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private int errorCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
