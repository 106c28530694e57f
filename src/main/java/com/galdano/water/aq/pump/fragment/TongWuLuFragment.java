package com.galdano.water.aq.pump.fragment;

/**
 * The 铜五路 station reports no data yet: its tab shows the blank page.
 */
public class TongWuLuFragment extends BlankFragment {
}
