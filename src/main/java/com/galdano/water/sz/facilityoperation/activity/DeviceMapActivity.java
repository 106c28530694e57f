/*
 * Loads every kind of facility in one request, turns each record into a Site and draws a marker
 * for each site on a layer that is switched on in the stored layer list. LAYERS, KEYS, TYPES and
 * the cases of showDetail line up by index, and that index is both the stored layer id and
 * Site.layer. Visibility is read again from preferences on each draw, tap test and search. Taps
 * and searches measure positions in Web Mercator metres, computed by mercator from each site's
 * longitude and latitude.
 */
package com.galdano.water.sz.facilityoperation.activity;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.EditText;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.galdano.water.R;
import com.galdano.water.sz.device.activity.RequestActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.map.entity.LayerInfo;
import com.galdano.water.sz.dialog.LayerDialog;
import com.galdano.water.sz.dialog.MapInspectionWellDetailDialog;
import com.galdano.water.sz.dialog.MapMonitorStationDetailDialog;
import com.galdano.water.sz.dialog.MapOutfallDetailDialog;
import com.galdano.water.sz.dialog.MapSewerageUserDialog;
import com.galdano.water.sz.dialog.MapSluiceGateDetailDialog;
import com.galdano.water.sz.dialog.PoiResultDialog;
import com.galdano.water.sz.facilityoperation.entity.DrainageOutletInfo;
import com.galdano.water.sz.facilityoperation.entity.StationInfo;
import com.galdano.water.sz.map.entity.Feature;
import com.galdano.water.sz.map.entity.InspectionWellFeature;
import com.galdano.water.sz.map.entity.OutfallFeature;
import com.galdano.water.sz.map.entity.PoiResult;
import com.galdano.water.sz.map.entity.SewerageUserFeature;
import com.galdano.water.sz.map.entity.SluiceGateFeature;
import com.galdano.water.tianditu.TiandituFactory;
import com.galdano.water.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 设备地图: the facilities on a Tianditu map, one layer per kind. The layer panel (LayerDialog)
 * switches layers and the basemap; a tap near a facility, or a pick among the search results
 * (PoiResultDialog), opens its detail dialog.
 */
public class DeviceMapActivity extends RequestActivity {
    /**
     * The layer titles. Each title's index is its layer id, and initData uses these to build the
     * default layer list.
     */
    private static final String[] LAYERS = {"排放口", "泵站", "检查井", "监测站", "排水口", "排水户", "闸门"};
    /**
     * The keys of the get_map_features reply. The array under KEYS[i] is parsed with TYPES[i] into
     * layer i.
     */
    private static final String[] KEYS = {"drainage_outlets", "stations", "wells", "monitor_stations", "outfalls", "sewerage_users", "sluice_gates"};
    /**
     * The element types per layer. The first two have their own coordinates, and site() reads the
     * other five as Feature.
     */
    private static final Type[] TYPES = {
            new TypeToken<List<DrainageOutletInfo>>() {
            }.getType(), new TypeToken<List<StationInfo>>() {
            }.getType(), new TypeToken<List<InspectionWellFeature>>() {
            }.getType(), new TypeToken<List<Feature>>() {
            }.getType(), new TypeToken<List<OutfallFeature>>() {
            }.getType(), new TypeToken<List<SewerageUserFeature>>() {
            }.getType(), new TypeToken<List<SluiceGateFeature>>() {
            }.getType()};
    /**
     * LNG and LAT centre the map at start and are the search origin when the device has no
     * location. EARTH_RADIUS is the WGS84 equatorial radius in metres, used by mercator.
     */
    private static final double LNG = 116.936, LAT = 33.648, EARTH_RADIUS = 6378137.0;
    /** A tap this many pixels from a facility still opens it. */
    private static final int TAP_PIXELS = 30;

    private MapView mapview;
    private EditText search_et;
    /**
     * The map and overlay are created once. basemap() only swaps the basemap and draw() only
     * rebuilds the graphics, so neither recreates the map view's contents.
     */
    private final ArcGISMap map = new ArcGISMap();
    private final GraphicsOverlay overlay = new GraphicsOverlay();
    /**
     * Holds every parsed facility of every layer, whatever its visibility. shown() does the
     * filtering.
     */
    private final List<Site> sites = new ArrayList<>();

    /** A facility on the map: its layer (index of LAYERS), name, position and record. */
    static class Site {
        final int layer;
        final String name;
        final double lng, lat;
        /**
         * The parsed record itself. showDetail casts it back according to layer.
         */
        final Object data;

        Site(int layer, String name, double lng, double lat, Object data) {
            this.layer = layer;
            this.name = name;
            this.lng = lng;
            this.lat = lat;
            this.data = data;
        }
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_device_map;
    }

    @Override
    public void initData() {
        // Defaults are written only when nothing usable is stored. A saved list is kept even if it
        // hides some layers.
        if (layers().isEmpty()) {
            List<LayerInfo> all = new ArrayList<>();
            // This builds seven entries with ids 0 to 6, all shown, matching the indexes of
            // LAYERS.
            for (int i = 0; i < LAYERS.length; i++) {
                LayerInfo layer = new LayerInfo(i, LAYERS[i]);
                layer.setShow(true);
                all.add(layer);
            }
            ConfigManager.getInstance().getFzSpUtils().putString2SP("layers", new Gson().toJson(all));
        }
    }

    @Override
    public void initView() {
        mapview = findViewById(R.id.mapview);
        search_et = findViewById(R.id.search_et);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.search).setOnClickListener(v -> search());
        // Any layer toggle redraws from the stored list and ignores type and isOpen. The map
        // switch passes its flag to basemap().
        findViewById(R.id.layer).setOnClickListener(v -> new LayerDialog(this).setOnclickListener(new LayerDialog.OnDialogClickListener() {
            @Override
            public void onClick(int type, boolean isOpen) {
                draw();
            }

            @Override
            public void switchMap(boolean isWX) {
                basemap(isWX);
            }
        }).show());
        // The vector basemap comes first. The initial viewpoint, at LNG/LAT and scale 1:120000, is
        // set before the map is attached.
        basemap(false);
        map.setInitialViewpoint(new Viewpoint(new Point(LNG, LAT, SpatialReferences.getWgs84()), 120000));
        mapview.setMap(map);
        mapview.getLocationDisplay().startAsync();
        mapview.getGraphicsOverlays().add(overlay);
        // A single tap opens the nearest shown site within reach. Returning true consumes the tap
        // even when nothing is hit, and a miss does nothing.
        mapview.setOnTouchListener(new DefaultMapViewOnTouchListener(this, mapview) {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Site site = near(e.getX(), e.getY());
                if (site != null) {
                    showDetail(site);
                }
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview.resume();
        mapview.getLocationDisplay().startAsync();
    }

    @Override
    protected void onPause() {
        // Location display stops and the map pauses before super.onPause. onResume resumes them
        // after super.onResume.
        mapview.getLocationDisplay().stop();
        mapview.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // dispose releases the map view's resources when the activity is destroyed.
        mapview.dispose();
        super.onDestroy();
    }

    @Override
    protected void start() {
        // The request has no parameters. The reply is read as key to raw JSON array, so each kind
        // can then be parsed with its own type.
        mPresenter.get("/facility/get_map_features", null, new TypeToken<Map<String, JsonArray>>() {
        }.getType(), (Map<String, JsonArray> features) -> {
            // Clearing first makes a repeated start replace the sites instead of adding
            // duplicates.
            sites.clear();
            for (int i = 0; i < KEYS.length; i++) {
                // A missing key yields an empty list, and that layer simply has no sites.
                List<?> records = features.containsKey(KEYS[i]) ? new Gson().fromJson(features.get(KEYS[i]), TYPES[i]) : new ArrayList<>();
                for (Object record : records) {
                    sites.add(site(i, record));
                }
            }
            draw();
        });
    }

    /**
     * DrainageOutletInfo and StationInfo supply name, lng and lat directly. Any other record is
     * cast to Feature, taking its name from attributes and using geometry x as longitude and y as
     * latitude. A record of another class throws ClassCastException.
     */
    private static Site site(int layer, Object record) {
        if (record instanceof DrainageOutletInfo) {
            DrainageOutletInfo outlet = (DrainageOutletInfo) record;
            return new Site(layer, outlet.getName(), outlet.getLng(), outlet.getLat(), record);
        }
        if (record instanceof StationInfo) {
            StationInfo station = (StationInfo) record;
            return new Site(layer, station.getName(), station.getLng(), station.getLat(), record);
        }
        Feature feature = (Feature) record;
        return new Site(layer, feature.getAttributes().getName(), feature.getGeometry().getX(), feature.getGeometry().getY(), record);
    }

    private static List<LayerInfo> layers() {
        // The list is read again on every call. When nothing is stored Gson returns null, which
        // becomes an empty list, and then nothing is shown.
        List<LayerInfo> layers = new Gson().fromJson(ConfigManager.getInstance().getFzSpUtils().getStringFromSP("layers"),
                new TypeToken<List<LayerInfo>>() {
                }.getType());
        return layers == null ? new ArrayList<>() : layers;
    }

    private static List<Site> shown(List<Site> sites) {
        List<Site> shown = new ArrayList<>();
        // Layers form the outer loop, so the result is grouped in stored layer order. A site whose
        // layer id is not stored is never shown, and an id stored twice lists its sites twice.
        for (LayerInfo layer : layers()) {
            for (Site site : sites) {
                if (layer.isShow() && layer.getId() == site.layer) {
                    shown.add(site);
                }
            }
        }
        return shown;
    }

    /** One marker for each facility of a shown layer. */
    private void draw() {
        // Clearing first removes the markers of layers that were just switched off.
        overlay.getGraphics().clear();
        for (Site site : shown(sites)) {
            // The marker resource is opened and a symbol built once per site. The stream is closed
            // by try-with-resources.
            try (InputStream in = getResources().openRawResource(R.drawable.map_mark)) {
                PictureMarkerSymbol symbol = new PictureMarkerSymbol(new BitmapDrawable(getResources(), in));
                overlay.getGraphics().add(new Graphic(new Point(site.lng, site.lat, SpatialReferences.getWgs84()), symbol));
            } catch (IOException ignored) {
                // the marker is already drawn; only closing the stream failed
            }
        }
    }

    private void basemap(boolean satellite) {
        // A base tile layer and an annotation tile layer are chosen together, both satellite or
        // both vector. The whole basemap is replaced while the overlay stays.
        Basemap basemap = new Basemap(TiandituFactory.CreateTianDiTuTiledLayer(satellite
                ? TiandituFactory.LayerType.SATELLITE_MAP : TiandituFactory.LayerType.TIANDITU_VECTOR_MERCATOR));
        basemap.getBaseLayers().add(TiandituFactory.CreateTianDiTuTiledLayer(satellite
                ? TiandituFactory.LayerType.SATELLITE_ANNOTION : TiandituFactory.LayerType.TIANDITU_VECTOR_ANNOTATION_CHINESE_MERCATOR));
        map.setBasemap(basemap);
    }

    /** The shown facility nearest to a screen point, if it is within TAP_PIXELS. */
    private Site near(float x, float y) {
        // The tap is turned into map coordinates to compare with mercator() results.
        Point tap = mapview.screenToLocation(new android.graphics.Point((int) x, (int) y));
        // This turns TAP_PIXELS into map distance: pixels at 96 per inch, 0.0254 m per inch, times
        // the map scale. At 1:120000 that is 30×120000×0.0254/96 = 952.5.
        double best = TAP_PIXELS * mapview.getMapScale() * 0.0254 / 96;
        Site nearest = null;
        for (Site site : shown(sites)) {
            double[] xy = mercator(site.lng, site.lat);
            double distance = Math.hypot(xy[0] - tap.getX(), xy[1] - tap.getY());
            // Using <= and shrinking best keeps the closest site, and on a tie the later site in
            // shown order wins. The result is null when none is within reach.
            if (distance <= best) {
                best = distance;
                nearest = site;
            }
        }
        return nearest;
    }

    /**
     * Spherical Web Mercator: x is the longitude in radians times the radius, and y is ln(tan(π/4
     * + lat/2)) times the radius. (0, 0) maps to (0, 0), longitude 180 gives about 20,037,508, and
     * y grows without bound near ±90.
     */
    static double[] mercator(double lng, double lat) {
        return new double[]{Math.toRadians(lng) * EARTH_RADIUS,
                Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2)) * EARTH_RADIUS};
    }

    /** The shown facilities whose name holds the text, with their distance from the device (or the map's start). */
    private void search() {
        String text = search_et.getText().toString().trim();
        // Blank text, after trimming, does nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Point here = mapview.getLocationDisplay().getMapLocation();
        // The device location is taken as map coordinates. Without one, the map's starting point
        // is projected instead.
        double[] from = here == null ? mercator(LNG, LAT) : new double[]{here.getX(), here.getY()};
        final List<Site> found = new ArrayList<>();
        List<PoiResult> results = new ArrayList<>();
        for (Site site : shown(sites)) {
            // This is a case-sensitive substring match over shown layers only. Sites without a
            // name are skipped.
            if (site.name != null && site.name.contains(text)) {
                // For example, sites 1000 Mercator units apart at latitude 60° give 1000 × 0.5 =
                // 500 m, and the int cast truncates fractions.
                double[] xy = mercator(site.lng, site.lat);
                // Web Mercator stretches lengths by 1 / cos(latitude).
                int metres = (int) (Math.hypot(xy[0] - from[0], xy[1] - from[1]) * Math.cos(Math.toRadians(site.lat)));
                // found and results grow in step, so the dialog's index picks the matching site.
                found.add(site);
                results.add(new PoiResult(site.name, metres));
            }
        }
        if (found.isEmpty()) {
            ToastUtils.showToast("没有找到" + text);
            return;
        }
        final PoiResultDialog dialog = new PoiResultDialog(this, results);
        // A pick closes the list, recentres the map on the site and opens its details.
        dialog.setOnclickListener(index -> {
            dialog.dismiss();
            Site site = found.get(index);
            mapview.setViewpointCenterAsync(new Point(site.lng, site.lat, SpatialReferences.getWgs84()));
            showDetail(site);
        }).show();
    }

    private void showDetail(Site site) {
        // The case is the layer index, and site.data is cast to the type TYPES gave that layer.
        // default covers layer 6 and any other value.
        switch (site.layer) {
            case 0:
                MapDrainageOutleiDetailDialog outlet = new MapDrainageOutleiDetailDialog(this);
                outlet.setData(this, (DrainageOutletInfo) site.data);
                outlet.show();
                break;
            case 1:
                MapStationDetailDialog station = new MapStationDetailDialog(this);
                station.setData(this, (StationInfo) site.data);
                station.show();
                break;
            case 2:
                MapInspectionWellDetailDialog well = new MapInspectionWellDetailDialog(this);
                well.setData(this, (InspectionWellFeature) site.data);
                well.show();
                break;
            case 3:
                MapMonitorStationDetailDialog monitor = new MapMonitorStationDetailDialog(this);
                monitor.setData(this, (Feature) site.data);
                monitor.show();
                break;
            case 4:
                MapOutfallDetailDialog outfall = new MapOutfallDetailDialog(this);
                outfall.setData(this, (OutfallFeature) site.data);
                outfall.show();
                break;
            case 5:
                MapSewerageUserDialog user = new MapSewerageUserDialog(this);
                user.setData(this, (SewerageUserFeature) site.data);
                user.show();
                break;
            default:
                MapSluiceGateDetailDialog gate = new MapSluiceGateDetailDialog(this);
                gate.setData(this, (SluiceGateFeature) site.data);
                gate.show();
                break;
        }
    }
}
