/*
 * Checks that after login the map opens centred on the company's longitude at scale 1:120000.
 */
package com.galdano.water.map;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.galdano.water.Galdano;
import com.galdano.water.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    @Test
    public void theMapOpensOnTheCompanysPosition() {
        Galdano.login();
        MapView map = Robolectric.setupActivity(MapActivity.class).findViewById(R.id.MapView);
        // The centre pixel of the view is turned into map coordinates.
        Point center = map.screenToLocation(new android.graphics.Point(map.getWidth() / 2, map.getHeight() / 2));
        // Web Mercator x is longitude × 20037508.342789244 / 180, which for 120.585 is about
        // 13,423,461 m; the check allows 1 m either way.
        assertEquals(120.585 * 20037508.342789244 / 180, center.getX(), 1);
        assertEquals(120000, map.getMapScale(), 1e-9);
    }
}
