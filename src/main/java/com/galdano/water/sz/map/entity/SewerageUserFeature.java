package com.galdano.water.sz.map.entity;

/**
 * 排水户
 */
public class SewerageUserFeature extends Feature {
}
