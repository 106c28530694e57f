/*
 * Holds per-company settings as plain string properties, each with a matching getter and setter
 * and no validation or defaults. Numeric-looking values such as coordinates, zoom limits,
 * tolerance and the rain warning value are kept as text, so callers must parse them and handle
 * null when a key was absent. Under a default Gson instance each field is filled from the JSON key
 * spelled exactly like the field name, so renaming a field, even changing its case, changes which
 * key it reads.
 */
package com.galdano.water.login.entity;

public class CompanyConfig {
    private String name;//公司名称
    private String logo;//公司logo
    private String title;//系统名称
    /**
     * Unvalidated text; nothing here checks that it is a well-formed address.
     */
    private String hostUrl;
    /**
     * The four arcgis_network_* fields keep underscores in their names, and so in the JSON keys a
     * default Gson matches, unlike the camel-case fields around them.
     */
    private String arcgis_network_connection;
    private String arcgis_network_verticalsection;
    private String arcgis_network_flowstream;
    private String arcgis_network_routeresult;
    private String serverUrl;//软件服务器地址
    private String monitorUrl;//在线监测调用Url
    private String videoUrl;//视频监控调用Url
    private String realtimeMonitoringAddress;//实时监控视频服务接口
    private String historicalVideoAddress;//历史视频接口
    private String rainWarnValue;//降雨预警值
    /**
     * Starts with a capital letter, so under default Gson naming it matches a key that also begins
     * with an uppercase G.
     */
    private String GoeServerAddress;
    private String ArcGISUsername;//登录arcgis账号
    private String ArcGISPassword;//登录arcgis密码
    /**
     * lat and lng are strings with no range or format check; callers that need numbers must parse
     * them.
     */
    private String lat;
    private String lng;
    /**
     * Held as text with no set of allowed values enforced here.
     */
    private String initialMap;
    /**
     * minZoom and maxZoom are stored separately with no check that the minimum does not exceed the
     * maximum.
     */
    private String minZoom;
    private String maxZoom;
    private String selectTolerance;

    public String getSelectTolerance() {
        return selectTolerance;
    }

    public void setSelectTolerance(String selectTolerance) {
        this.selectTolerance = selectTolerance;
    }

    public String getInitialMap() {
        return initialMap;
    }

    public void setInitialMap(String initialMap) {
        this.initialMap = initialMap;
    }

    public String getHistoricalVideoAddress() {
        return historicalVideoAddress;
    }

    public void setHistoricalVideoAddress(String historicalVideoAddress) {
        this.historicalVideoAddress = historicalVideoAddress;
    }

    public String getRealtimeMonitoringAddress() {
        return realtimeMonitoringAddress;
    }

    public void setRealtimeMonitoringAddress(String realtimeMonitoringAddress) {
        this.realtimeMonitoringAddress = realtimeMonitoringAddress;
    }

    public String getArcGISUsername() {
        return ArcGISUsername;
    }

    /**
     * The parameter name differs in case from the field, so the plain assignment sets the field
     * without needing this.
     */
    public void setArcGISUsername(String arcGISUsername) {
        ArcGISUsername = arcGISUsername;
    }

    public String getArcGISPassword() {
        return ArcGISPassword;
    }

    public void setArcGISPassword(String arcGISPassword) {
        ArcGISPassword = arcGISPassword;
    }

    public String getGoeServerAddress() {
        return GoeServerAddress;
    }

    public void setGoeServerAddress(String goeServerAddress) {
        GoeServerAddress = goeServerAddress;
    }

    public String getRainWarnValue() {
        return rainWarnValue;
    }

    public void setRainWarnValue(String rainWarnValue) {
        this.rainWarnValue = rainWarnValue;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getMonitorUrl() {
        return monitorUrl;
    }

    public void setMonitorUrl(String monitorUrl) {
        this.monitorUrl = monitorUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMaxZoom() {
        return maxZoom;
    }

    public void setMaxZoom(String maxZoom) {
        this.maxZoom = maxZoom;
    }

    public String getMinZoom() {
        return minZoom;
    }

    public void setMinZoom(String minZoom) {
        this.minZoom = minZoom;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    /**
     * Accepts any string including null or empty; later reads return it unchanged.
     */
    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }

    public String getArcgis_network_connection() {
        return arcgis_network_connection;
    }

    public void setArcgis_network_connection(String arcgis_network_connection) {
        this.arcgis_network_connection = arcgis_network_connection;
    }

    public String getArcgis_network_verticalsection() {
        return arcgis_network_verticalsection;
    }

    public void setArcgis_network_verticalsection(String arcgis_network_verticalsection) {
        this.arcgis_network_verticalsection = arcgis_network_verticalsection;
    }

    public String getArcgis_network_flowstream() {
        return arcgis_network_flowstream;
    }

    public void setArcgis_network_flowstream(String arcgis_network_flowstream) {
        this.arcgis_network_flowstream = arcgis_network_flowstream;
    }

    public String getArcgis_network_routeresult() {
        return arcgis_network_routeresult;
    }

    public void setArcgis_network_routeresult(String arcgis_network_routeresult) {
        this.arcgis_network_routeresult = arcgis_network_routeresult;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
