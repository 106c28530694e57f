/*
 * Logs in with the default edition, opens the pump screen and checks readings on three station
 * tabs. The default tab is checked on open, and the other two after their tab views are clicked,
 * each read only after settling. The text helper reads a TextView by id as a plain string.
 */
package com.galdano.water.aq.pump;

import android.widget.TextView;

import com.galdano.water.Galdano;
import com.galdano.water.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PumpActivityTest {

    private static String text(PumpActivity pump, int id) {
        return ((TextView) pump.findViewById(id)).getText().toString();
    }

    @Test
    public void eachStationTabShowsItsReadingsFromTheEditionsServer() {
        Galdano.login();
        // A controller is kept instead of using setupActivity, so the screen can be paused,
        // stopped and destroyed at the end.
        ActivityController<PumpActivity> controller = Robolectric.buildActivity(PumpActivity.class).setup();
        PumpActivity pump = controller.get();
        Galdano.settle();
        assertEquals("运行信号:异常", text(pump, R.id.run_signal_1_saobagou));
        assertEquals("出口液位:2.5", text(pump, R.id.liquid_level_out));

        pump.findViewById(R.id.wu_gong_li).performClick();
        Galdano.settle();
        assertEquals("起停状态:开启", text(pump, R.id.start_stop_status_1_wugongli_2));
        assertEquals("前池液位:2.8", text(pump, R.id.liquid_level_before_pool_wugongli));
        assertEquals("扫把沟3运行信号:异常", text(pump, R.id.run_signal_3_saobagou_wugongli));

        pump.findViewById(R.id.tian_jing_hu).performClick();
        Galdano.settle();
        assertEquals("PH值:7.2", text(pump, R.id.ph_pool));
        // Runs the screen through to destroy, so its lifecycle ends inside this test.
        controller.pause().stop().destroy();
    }
}
