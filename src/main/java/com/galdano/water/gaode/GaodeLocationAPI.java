package com.galdano.water.gaode;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.galdano.water.util.ContextUtils;

/**
 * AMap (高德) location: one client for the app, started with the default option.
 */
public class GaodeLocationAPI {
    private static final GaodeLocationAPI instance = new GaodeLocationAPI();
    private AMapLocationClient client;

    public static GaodeLocationAPI getInstance() {
        return instance;
    }

    public static AMapLocationClientOption getDefaultOption() {
        return new AMapLocationClientOption()
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .setInterval(2000)
                .setNeedAddress(true)
                .setOnceLocation(false);
    }

    /** Starts locating; once = one fix only. Each fix goes to the listener. */
    public void initLocation(boolean once, AMapLocationListener listener) {
        if (client == null) {
            client = new AMapLocationClient(ContextUtils.getContext());
        }
        client.setLocationOption(getDefaultOption().setOnceLocation(once));
        client.setLocationListener(listener);
        client.startLocation();
    }
}
