package com.galdano.water.sz.onlinemonitor.entity;

/**
 * 河道: the rivers of /patorl/get_all_watername, as the statistics read them.
 */
public class RiverInfo extends com.galdano.water.sz.querystatistics.entity.RiverInfo {
}
