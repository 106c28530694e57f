package com.galdano.water.sz.river.entity;

/**
 * A saved 绿化工单反馈, handed to the edit dialog.
 */
public class GreenSolutionInfo {
}
