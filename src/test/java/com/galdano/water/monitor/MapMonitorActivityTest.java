/*
 * After login, the monitor screen must list its stations and raise an AlarmDialog for a station
 * that reports an alarm.
 */
package com.galdano.water.monitor;

import android.widget.ListView;
import android.widget.TextView;

import com.galdano.water.Galdano;
import com.galdano.water.R;
import com.galdano.water.dialog.AlarmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MapMonitorActivityTest {

    @Test
    public void stationsAreListedAndOneInAlarmRaisesTheAlarm() {
        Galdano.login();
        MapMonitorActivity monitor = Robolectric.setupActivity(MapMonitorActivity.class);
        Galdano.settle();
        // A row has the form "station | value  time", as built for this rain station.
        assertTrue(Galdano.rows((ListView) monitor.findViewById(R.id.list)).contains("人民路雨量站 | 12.5mm  2024-06-01 08:00"));
        // The alarm is taken to be the latest dialog; the cast fails if some other dialog opened
        // after it.
        AlarmDialog alarm = (AlarmDialog) ShadowDialog.getLatestDialog();
        assertEquals("干将路液位站报警: 3.8m", ((TextView) alarm.findViewById(R.id.title_user_dialog)).getText().toString());
    }
}
