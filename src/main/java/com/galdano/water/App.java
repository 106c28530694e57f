/*
 * Application subclass that performs process-wide setup once, before any activity starts. It runs
 * context utilities, the DBFlow database, the ArcGIS license, the crash handler and the
 * shared-preference config in that order, then creates notification channels.
 */
package com.galdano.water;

import android.os.Build;
import android.support.multidex.MultiDexApplication;

import com.galdano.water.config.ConfigManager;
import com.galdano.water.log.CrashHandler;
import com.galdano.water.notification.NotificationHelper;
import com.galdano.water.util.ContextUtils;
import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.raizlabs.android.dbflow.config.FlowManager;

public class App extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextUtils.init(this);
        FlowManager.init(this); // 数据库初始化
        ArcGISRuntimeEnvironment.setLicense("YOUR_ARCGIS_LICENSE_KEY");
        CrashHandler.getInstance().init(getApplicationContext());
        ConfigManager.getInstance().initSp();

        // Notification channels exist only from API 26 (Android O), so older devices skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationHelper.initChannels();
        }
    }
}
