package com.galdano.water.sz.map.entity;

/**
 * 检查井
 */
public class InspectionWellFeature extends Feature {
}
