/*
 * Holds one preferences store for the global settings and one per edition, all opened by initSp,
 * which must run before any getter since every store is null until then. getEditionSpUtils chooses
 * a store from the saved edition name, and server turns a store's ip and port into a base URL,
 * falling back to the built-in defaults for whichever is empty.
 */
package com.galdano.water.config;

import android.content.Context;
import android.text.TextUtils;

import com.galdano.water.util.ContextUtils;
import com.galdano.water.util.SPUtils;

/**
 * 各版本（苏州 sz、福州 fz、galdano D、安庆 aq）的偏好文件与服务器地址。
 * 当前版本是全局偏好 "made_to_order"；每个版本的服务器是它自己偏好里的 "ip"/"port"，
 * 福州的由 ServerSettingActivity 写入。
 */
public class ConfigManager {
    private static final String DEFAULT_IP = "server.example";
    private static final String DEFAULT_PORT = "14240";

    /**
     * Created eagerly when the class loads; every caller shares it.
     */
    private static final ConfigManager instance = new ConfigManager();

    private SPUtils spUtils;
    private SPUtils fzSpUtils;
    private SPUtils szSpUtils;
    private SPUtils dSpUtils;
    private SPUtils aqSpUtils;

    public static ConfigManager getInstance() {
        return instance;
    }

    /**
     * Calling it again replaces all five stores with new SPUtils instances.
     */
    public void initSp() {
        Context context = ContextUtils.getContext();
        spUtils = new SPUtils(context, "config");
        fzSpUtils = new SPUtils(context, "config_fz");
        szSpUtils = new SPUtils(context, "config_sz");
        dSpUtils = new SPUtils(context, "config_d");
        aqSpUtils = new SPUtils(context, "config_aq");
    }

    /** "suzhou"、"fuzhou"、"galdano"、"anqing"，未设置时为 ""。 */
    public String getCurrentEdition() {
        return spUtils.getStringFromSP("made_to_order");
    }

    public String getFzServer() {
        return server(fzSpUtils);
    }

    public String getSzServer() {
        return server(szSpUtils);
    }

    public String getDServer() {
        return server(dSpUtils);
    }

    public String getAqServer() {
        return server(aqSpUtils);
    }

    /** 当前版本的偏好文件；版本未知时为 galdano 的。 */
    public SPUtils getEditionSpUtils() {
        switch (getCurrentEdition()) {
            case "suzhou":
                return szSpUtils;
            case "fuzhou":
                return fzSpUtils;
            case "anqing":
                return aqSpUtils;
            default:
                return dSpUtils;
        }
    }

    /** 当前版本的服务器地址。 */
    public String getEditionServer() {
        return server(getEditionSpUtils());
    }

    public SPUtils getSpUtils() {
        return spUtils;
    }

    public SPUtils getFzSpUtils() {
        return fzSpUtils;
    }

    public SPUtils getSzSpUtils() {
        return szSpUtils;
    }

    public SPUtils getDSpUtils() {
        return dSpUtils;
    }

    public SPUtils getAqSpUtils() {
        return aqSpUtils;
    }

    private static String ip(SPUtils sp) {
        String ip = sp.getStringFromSP("ip");
        // Null and empty both count as unset, since TextUtils.isEmpty checks both.
        return TextUtils.isEmpty(ip) ? DEFAULT_IP : ip;
    }

    private static String server(SPUtils sp) {
        String port = sp.getStringFromSP("port");
        return "http://" + ip(sp) + ":" + (TextUtils.isEmpty(port) ? DEFAULT_PORT : port);
    }
}
