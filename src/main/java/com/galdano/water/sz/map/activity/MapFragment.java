package com.galdano.water.sz.map.activity;

import com.galdano.water.sz.device.activity.LocationWaterQualityFragment;

/**
 * SzMainActivity's map tab: the Tianditu map with the device's position and the zoom buttons
 * (LocationWaterQualityFragment), bound by its binding.
 */
public class MapFragment extends LocationWaterQualityFragment {
}
