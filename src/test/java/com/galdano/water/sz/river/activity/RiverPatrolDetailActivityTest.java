/*
 * Opens river patrol order 1 and checks its name. It then opens the route map from the Intent the
 * path button started and counts the graphics drawn. Finally it files a problem report with a
 * category, a memo and a camera photo.
 */
package com.galdano.water.sz.river.activity;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.galdano.water.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galdano.water.sz.SzScreens.camera;
import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.tap;
import static com.galdano.water.sz.SzScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RiverPatrolDetailActivityTest {

    @Test
    public void anOrderShowsItsRouteAndTakesAProblemReport() throws Exception {
        // Order 1 is passed in the orderid extra.
        RiverPatrolDetailActivity detail = open(RiverPatrolDetailActivity.class, new Intent().putExtra("orderid", "1"));
        assertEquals("金鸡河例行巡查", ((TextView) detail.findViewById(R.id.patrol_order_name)).getText().toString());

        tap(detail.findViewById(R.id.path));
        RiverPatrolMapActivity map = open(RiverPatrolMapActivity.class, shadowOf(detail).getNextStartedActivity());
        // 启用 content 1: a marker on each of its 3 points and the line through them; content 2 is 停用
        assertEquals(4, ((MapView) map.findViewById(R.id.mapview)).getGraphicsOverlays().get(0).getGraphics().size());
        // The content that is not in use adds no graphics, and this toast reports it instead.
        assertEquals("未启用", toast());

        tap(detail.findViewById(R.id.report));
        RiverPatrolReportActivity report = open(RiverPatrolReportActivity.class, shadowOf(detail).getNextStartedActivity());
        ((RadioButton) report.findViewById(R.id.QuestionCatalog2)).setChecked(true);
        ((TextView) report.findViewById(R.id.QuestionMemo)).setText("岸边违建");
        tap(report.findViewById(R.id.add_pic));
        camera(report);
        tap(report.findViewById(R.id.report));
        assertEquals("上报成功", toast());
    }
}
