/*
 * Checks that the picker keeps times inside its start–end range: show opens on the end when given
 * a later time, and the static columnValues and select helpers limit each column at the range's
 * ends and keep the day within the chosen month.
 */
package com.galdano.water.widget.datepicker2;

import android.app.Activity;

import com.galdano.water.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CustomDatePickerTest {

    private static Calendar at(String time) throws Exception {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time));
        return calendar;
    }

    @Test
    public void aTimeAfterTheRangeOpensAtItsEnd() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        final String[] picked = new String[1];
        CustomDatePicker picker = new CustomDatePicker(activity, time -> picked[0] = time, "2010-01-01 0:0", "2022-01-01 00:00");
        picker.show("2026-12-17 09:30");
        picker.findViewById(R.id.tv_confirm_cdp).performClick();
        assertEquals("2022-01-01 00:00", picked[0]);
    }

    @Test
    public void columnsStopAtTheRangesEndsAndMonthsKeepTheirLength() throws Exception {
        Calendar start = at("2023-03-15 08:20");
        Calendar end = at("2024-03-15 17:45");
        // In 2024 the range ends in March, so the month column holds only 01 to 03.
        assertEquals(Arrays.asList("01", "02", "03"), CustomDatePicker.columnValues(Calendar.MONTH, at("2024-02-01 00:00"), start, end));
        assertEquals("15", last(CustomDatePicker.columnValues(Calendar.DAY_OF_MONTH, end, start, end)));
        // In 2023 the range starts in March, so months begin at 03.
        assertEquals("03", CustomDatePicker.columnValues(Calendar.MONTH, at("2023-05-01 00:00"), start, end).get(0));
        // Moving 31 January to month 2 clamps the day to 29, February's length in leap 2024.
        Calendar february = CustomDatePicker.select(at("2024-01-31 10:00"), Calendar.MONTH, 2, start, end);
        assertEquals(29, february.get(Calendar.DAY_OF_MONTH));
        // Hour 23 on the end day passes 17:45, so the result is pulled back to the end.
        assertEquals(end.getTime(), CustomDatePicker.select(at("2024-03-15 10:00"), Calendar.HOUR_OF_DAY, 23, start, end).getTime());
    }

    private static String last(List<String> values) {
        return values.get(values.size() - 1);
    }
}
