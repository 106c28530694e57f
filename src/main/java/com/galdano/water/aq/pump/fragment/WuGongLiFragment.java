package com.galdano.water.aq.pump.fragment;

/**
 * The 五公里 page of the anqing pump screen: the same page as the galdano one.
 */
public class WuGongLiFragment extends com.galdano.water.pump.fragment.WuGongLiFragment {
}
