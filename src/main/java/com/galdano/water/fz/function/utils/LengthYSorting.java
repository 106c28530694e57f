/*
 * Orders RiverInfo items by the text form of their Y coordinate, compared character by character,
 * so "10" sorts before "9".
 */
package com.galdano.water.fz.function.utils;

import com.galdano.water.fz.function.entity.RiverInfo;

import java.util.Comparator;

public class LengthYSorting implements Comparator<RiverInfo> {
    @Override
    public int compare(RiverInfo o1, RiverInfo o2) {
        return (o1.getYCoor() + "").compareTo(o2.getYCoor() + "");
    }
}
