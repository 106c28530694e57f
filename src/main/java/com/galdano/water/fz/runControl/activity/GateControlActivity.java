package com.galdano.water.fz.runControl.activity;

/**
 * 泵闸控制: a pump gate is watched like a pump station, on the same tabs.
 */
public class GateControlActivity extends PumpControlActivity {
}
