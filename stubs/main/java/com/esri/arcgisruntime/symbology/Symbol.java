/*
 * Stand-in for the ArcGIS Runtime SDK (com.esri.arcgisruntime), which no registry serves. The common
 * type of symbols; nothing is rendered.
 */
package com.esri.arcgisruntime.symbology;

public abstract class Symbol {

    Symbol() {
    }
}
