/*
 * Stand-in for the ArcGIS Runtime SDK (com.esri.arcgisruntime), which no registry serves: the map
 * engine is not rebuilt. setLicense takes the key string and grants nothing.
 */
package com.esri.arcgisruntime;

public final class ArcGISRuntimeEnvironment {

    private ArcGISRuntimeEnvironment() {
    }

    public static void setLicense(String licenseKey) {
    }
}
