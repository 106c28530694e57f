/*
 * Exercises the online monitoring screens. It covers history curves for a station and time range,
 * each station's latest readings, and the pending, handled and all-exception lists. rows() counts
 * a RecyclerView's adapter items. The private popup and the curve data are read straight from the
 * activity. The last test links the three exception screens purely through their row counts.
 */
package com.galdano.water.sz.onlinemonitor.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdano.water.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.galdano.water.sz.SzScreens.rowView;
import static com.galdano.water.sz.SzScreens.settle;
import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.tap;
import static com.galdano.water.sz.SzScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OnlineMonitorTest {

    private static int rows(View screen, int list) {
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void historyCurvesShowTheFirstStationThenTheChosenStationAndRange() {
        HistoryTargetActivity2 history = open(HistoryTargetActivity2.class, new Intent());
        assertEquals("城河监测站", text(history.getWindow().getDecorView(), R.id.point_tv));
        assertEquals(4, rows(history.getWindow().getDecorView(), R.id.target_rv));
        // sparseArray key 1 holds one curve; for the first station over the default range it has 3
        // points.
        assertEquals(3, history.sparseArray.get(1).getData().size());

        // The station and range popup is a private field, so it is read by reflection.
        HistroySelectPopupWindow2 popup = ReflectionHelpers.getField(history, "popupWindow");
        View choice = popup.getContentView();
        rowView((RecyclerView) choice.findViewById(R.id.station_rv), 1).findViewById(R.id.station_rb).performClick();
        ((TextView) choice.findViewById(R.id.start_tv)).setText("2026-12-15 00:00:00");
        choice.findViewById(R.id.ok).performClick();
        // Lets the reload that ok starts finish before the screen is read.
        settle();
        assertEquals("东湖监测站", text(history.getWindow().getDecorView(), R.id.point_tv));
        assertEquals(7.3f, history.sparseArray.get(1).getData().get(1).getData(), 0);
        // From 2026-12-15 00:00:00 on, the second station has 2 readings, and the one at index 1
        // is 7.3.
        assertEquals(2, history.sparseArray.get(1).getData().size());

        HistoryTargetActivity menuScreen = open(HistoryTargetActivity.class, new Intent());
        RecyclerView curves = menuScreen.findViewById(R.id.target_rv);
        // The menu version of the screen lists the same 4 curves through HistoryTargetAdapter.
        assertTrue(curves.getAdapter() instanceof HistoryTargetAdapter);
        assertEquals(4, curves.getAdapter().getItemCount());
    }

    @Test
    public void stationsShowTheirLatestIndicatorValues() {
        OnlineTargetActivity online = open(OnlineTargetActivity.class, new Intent());
        RecyclerView stations = online.findViewById(R.id.target_rv);
        assertTrue(stations.getAdapter().getItemCount() >= 2);
        View first = rowView(stations, 0);
        assertEquals("2026-12-16 08:00:00", text(first, R.id.time_tv));
        // The first station's row holds 5 indicator views, and the time shows its latest reading.
        assertEquals(5, ((LinearLayout) first.findViewById(R.id.indicators_ll)).getChildCount());
    }

    @Test
    public void aHandledExceptionLeavesThePendingListForTheHandledOne() {
        PendingExceptionActivity pending = open(PendingExceptionActivity.class, new Intent());
        View screen = pending.getWindow().getDecorView();
        int before = rows(screen, R.id.exception_rv);
        assertTrue(before > 0);
        // The first pending exception's name is kept so that it can be found again in the handled
        // list.
        String handled = text(rowView((RecyclerView) screen.findViewById(R.id.exception_rv), 0), R.id.name_tv);
        rowView((RecyclerView) screen.findViewById(R.id.exception_rv), 0).performClick();
        tap(pending, R.id.ok);
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        // Handling removes exactly that one row from the pending list.
        assertEquals(before - 1, rows(screen, R.id.exception_rv));

        HandledExceptionActivity done = open(HandledExceptionActivity.class, new Intent());
        View doneScreen = done.getWindow().getDecorView();
        // The exception just handled is first in the handled list, with a status starting 已处理.
        View last = rowView((RecyclerView) doneScreen.findViewById(R.id.exception_rv), 0);
        assertEquals(handled, text(last, R.id.name_tv));
        assertTrue(text(last, R.id.status_tv).startsWith("已处理 "));

        AbnormalDataActivity all = open(AbnormalDataActivity.class, new Intent());
        // The all-exception list holds every pending and handled one. Before counted the handled
        // item as pending, and it is now also in the handled count, so 1 is taken off. For
        // example, 5 pending before and 3 handled now gives 7.
        assertEquals(before + rows(doneScreen, R.id.exception_rv) - 1, rows(all.getWindow().getDecorView(), R.id.exception_rv));
    }
}
