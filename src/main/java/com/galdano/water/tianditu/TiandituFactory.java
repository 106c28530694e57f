package com.galdano.water.tianditu;

import com.esri.arcgisruntime.layers.WebTiledLayer;

import java.util.Arrays;
import java.util.List;

/**
 * Tianditu (天地图) web-Mercator tile layers: vector map, satellite image, and their Chinese labels.
 * The service wants a key in "tk"; none is configured here.
 */
public class TiandituFactory {
    private static final List<String> SUB_DOMAINS = Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7");
    private static final String URL = "http://t{subDomain}.tianditu.gov.cn/%s_w/wmts?SERVICE=WMTS&REQUEST=GetTile"
            + "&VERSION=1.0.0&LAYER=%s&STYLE=default&TILEMATRIXSET=w&FORMAT=tiles"
            + "&TILEMATRIX={level}&TILEROW={row}&TILECOL={col}&tk=";

    public enum LayerType {
        /** 矢量底图 */
        TIANDITU_VECTOR_MERCATOR("vec"),
        /** 矢量注记 */
        TIANDITU_VECTOR_ANNOTATION_CHINESE_MERCATOR("cva"),
        /** 影像底图 */
        SATELLITE_MAP("img"),
        /** 影像注记 */
        SATELLITE_ANNOTION("cia");

        private final String layer;

        LayerType(String layer) {
            this.layer = layer;
        }
    }

    public static WebTiledLayer CreateTianDiTuTiledLayer(LayerType type) {
        return new WebTiledLayer(String.format(URL, type.layer, type.layer), SUB_DOMAINS);
    }
}
