package com.galdano.water.sz.map.entity;

/**
 * 闸门
 */
public class SluiceGateFeature extends Feature {
}
