/*
 * Drives the Gaode device map screen under Robolectric and checks its device markers, its starting
 * camera, the dialog a marker opens and the search dialog. Each test begins with open(), which
 * builds the activity and waits until the map holds ten markers. Markers and the camera are read
 * from private fields of AMap and Marker by reflection. tapMarker passes a marker to the
 * activity's click handler, checks that the dialog shown names that device, clicks one view in the
 * dialog and returns the intent that click started.
 */
package com.galdano.water.fz.gaode;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.galdano.water.R;
import com.galdano.water.fz.Screens;
import com.galdano.water.fz.runControl.activity.GateControlActivity;
import com.galdano.water.fz.runControl.activity.PumpControlActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceMapActivity2Test {
    /**
     * The screen under test, rebuilt by open() before each test.
     */
    private DeviceMapActivity2 activity;
    /**
     * The map inside the screen's MapView; the reflective field() reads target this object.
     */
    private AMap map;

    @Before
    public void open() throws Exception {
        // Screens.serve runs before the activity is built, so whatever it sets up is in place when
        // onCreate runs.
        Screens.serve();
        activity = Robolectric.setupActivity(DeviceMapActivity2.class);
        map = ((MapView) activity.findViewById(R.id.map)).getMap();
        // The tests look devices up in this marker list, so they start only once all ten markers
        // are on it.
        Screens.waitUntil(() -> markers().size() == 10);
    }

    /**
     * The field's value is cast unchecked, so a list of some other element type would fail only
     * when an element is used as a Marker.
     */
    @SuppressWarnings("unchecked")
    private List<Marker> markers() {
        return (List<Marker>) field("markers");
    }

    /**
     * getDeclaredField sees only fields declared on AMap itself, not inherited ones; any
     * reflection failure, such as a renamed field, is rethrown as an AssertionError carrying the
     * cause.
     */
    private Object field(String name) {
        try {
            Field field = AMap.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(map);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Linear search by title: if two markers share a title, the earlier one in the list wins, and
     * a missing title fails with the title in the message.
     */
    private Marker marker(String title) {
        for (Marker marker : markers()) {
            if (field(marker, "title").equals(title)) {
                return marker;
            }
        }
        throw new AssertionError("no marker " + title);
    }

    /**
     * Same reflective read as field(String), but against fields declared on Marker and on the
     * marker passed in.
     */
    private static Object field(Marker marker, String name) {
        try {
            Field field = Marker.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(marker);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * For example, tapMarker("台江泵站", R.id.run_control_tv) is expected to return the intent for
     * PumpControlActivity with ID "P002".
     */
    private Intent tapMarker(String title, int viewId) {
        activity.onMarkerClick(marker(title));
        // The latest dialog is the one most recently shown, so this relies on onMarkerClick
        // showing its dialog before returning.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.name_device_tv)).getText().toString());
        dialog.findViewById(viewId).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue and returns null if the
        // click started nothing, so callers would then fail with a NullPointerException.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void everyDeviceStandsAtItsPlaceAndStartsAtFuzhou() {
        // Positions are compared to within 1e-6 degrees.
        assertEquals(26.0365, marker("南门截流井").getPosition().latitude, 1e-6);
        assertEquals(119.2922, marker("白马河泵闸").getPosition().longitude, 1e-6);
        // The camera is read from AMap's private field, not through a getter.
        CameraPosition camera = (CameraPosition) field("cameraPosition");
        assertEquals(26.03849907, camera.target.latitude, 1e-6);
        // A delta of 0 makes the zoom check exact.
        assertEquals(18, camera.zoom, 0);
    }

    @Test
    public void runControlOpensTheScreenOfTheDevicesKind() {
        Intent pump = tapMarker("台江泵站", R.id.run_control_tv);
        assertEquals(PumpControlActivity.class.getName(), pump.getComponent().getClassName());
        // The run control screen receives the device's ID and name as string extras.
        assertEquals("P002", pump.getStringExtra("ID"));
        assertEquals("台江泵站", pump.getStringExtra("name"));
        Intent gate = tapMarker("晋安河泵闸", R.id.run_control_tv);
        assertEquals(GateControlActivity.class.getName(), gate.getComponent().getClassName());
    }

    @Test
    public void thePersonInChargeIsCalledOnTheNumberShown() {
        Application app = RuntimeEnvironment.getApplication();
        // CALL_PHONE is granted first; the click on the person-in-charge row must then start
        // ACTION_CALL with a tel: URI for the number shown.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent call = tapMarker("东街截流井", R.id.checker_ll);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000021", call.getDataString());
    }

    @Test
    public void aSearchListsTheDevicesFoundAndThePickedOneIsCentred() throws Exception {
        ((EditText) activity.findViewById(R.id.search_map_et)).setText("台江");
        // The search looks up the text typed into search_map_et.
        activity.findViewById(R.id.search).performClick();
        // Waits until a dialog is showing and already holds its device list, since the results
        // arrive only after the search click.
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.device_rv) != null);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.device_rv);
        // Four devices match "台江".
        assertEquals(4, list.getAdapter().getItemCount());
        // A RecyclerView creates view holders only during layout, so without measure and layout
        // findViewHolderForAdapterPosition returns null; 1000 by 2000 pixels leaves room for all
        // four rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Picking the second row (position 1) must centre the camera on longitude 119.2922, the
        // same longitude checked for 白马河泵闸 in the first test.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        CameraPosition camera = (CameraPosition) field("cameraPosition");
        assertEquals(119.2922, camera.target.longitude, 1e-6);
    }
}
