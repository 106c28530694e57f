package com.galdano.water.sz.map.entity;

/**
 * 排水口
 */
public class OutfallFeature extends Feature {
}
