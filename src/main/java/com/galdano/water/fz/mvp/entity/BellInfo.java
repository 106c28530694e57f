package com.galdano.water.fz.mvp.entity;

/**
 * A ring choice of BellActivity; the screen keeps a list of them and reads nothing from it.
 */
public class BellInfo {
}
