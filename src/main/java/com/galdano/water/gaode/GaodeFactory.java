/*
 * Builds ArcGIS web tile layers that fetch their tiles from the AMap tile service; one static
 * method serves the single layer type.
 */
package com.galdano.water.gaode;

import com.esri.arcgisruntime.layers.WebTiledLayer;

import java.util.Arrays;

/**
 * AMap (高德) web-Mercator tile layers.
 */
public class GaodeFactory {

    public enum LayerType {
        /** 矢量底图 */
        AMAP_VECTOR
    }

    public static WebTiledLayer createGaodeTiledLayer(LayerType type) {
        // The runtime fills {subDomain} from the four listed values, and {col}, {row} and {level}
        // with each requested tile's coordinates and zoom.
        return new WebTiledLayer("http://webrd0{subDomain}.is.autonavi.com/appmaptile?lang=zh_cn&size=1&scale=1&style=8"
                + "&x={col}&y={row}&z={level}", Arrays.asList("1", "2", "3", "4"));
    }
}
