/*
 * Tests the paged list of patrol tasks still to do, which ends in one footer row. It checks
 * filtering by a name search and by status tab, and that accepting a task moves it to the
 * in-progress tab. The helpers lay the RecyclerView out so its view holders exist: names() reads
 * the name of every bound task row, and dragToEnd() scrolls with synthetic touch events so that
 * further pages load. The expected total is read from the test server rather than fixed.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.galdano.water.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import static com.galdano.water.sz.SzScreens.dialog;
import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.row;
import static com.galdano.water.sz.SzScreens.server;
import static com.galdano.water.sz.SzScreens.settle;
import static com.galdano.water.sz.SzScreens.tap;
import static com.galdano.water.sz.SzScreens.toast;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StayPatrolActivityTest {

    /**
     * The list is laid out 100000 pixels tall so every adapter position has a view holder. The
     * loop stops one short of the item count because the last item is the footer, which has no
     * task name.
     */
    private static Set<String> names(RecyclerView list) {
        Set<String> names = new HashSet<>();
        list.measure(0, 0);
        list.layout(0, 0, 480, 100000);
        for (int i = 0; i < list.getAdapter().getItemCount() - 1; i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name_tv)).getText().toString());
        }
        return names;
    }

    /** A drag up the list to its end, as a finger does. */
    private static void dragToEnd(RecyclerView list) throws Exception {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // All events share one down time. MOVE events go every 50 pixels from y 650 to -2950, and
        // UP comes at -3000, giving one long upward drag.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 700, 0));
        for (int y = 650; y > -3000; y -= 50) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 200, -3000, 0));
        // Lets the page loads started by the drag finish before the caller reads the list.
        settle();
    }

    @Test
    public void tasksToDoComePageByPageAndByName() throws Exception {
        StayPatrolActivity screen = open(StayPatrolActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.list_rv);
        // The first open shows 11 rows, the footer among them, as the all + 1 check below counts
        // it.
        assertEquals(11, list.getAdapter().getItemCount());
        dragToEnd(list);
        // limit=100 is used only to read the count of status 1 tasks; after the drag, every one of
        // them must be on screen under a distinct name.
        int all = server("/patorl/get_task_list?page=1&limit=100&name=&status=1").getAsJsonObject("data").get("count").getAsInt();
        assertEquals(all, names(list).size());
        assertEquals(all + 1, list.getAdapter().getItemCount());

        ((TextView) screen.findViewById(R.id.search_et)).setText("巡检1");
        tap(screen.findViewById(R.id.search));
        // 7 tasks match the search text, plus the footer.
        assertEquals(7 + 1, list.getAdapter().getItemCount());
        tap(screen.findViewById(R.id.tab_ongoing));
        // After switching to the in-progress tab, only the footer row is left.
        assertEquals(0, list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void acceptingATaskMovesItToTheTasksInProgress() throws Exception {
        StayPatrolActivity screen = open(StayPatrolActivity.class, new Intent());
        ((TextView) screen.findViewById(R.id.search_et)).setText("星湖街");
        tap(screen.findViewById(R.id.search));
        // The single task matching the search is tapped, and its confirm dialog is accepted.
        row(screen.findViewById(R.id.list_rv), 0);
        tap(dialog().findViewById(R.id.ok));
        assertEquals("接单成功", toast());
        // Only the footer remains on the to-do list; the in-progress tab then shows the accepted
        // task and its footer.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.list_rv)).getAdapter().getItemCount());
        tap(screen.findViewById(R.id.tab_ongoing));
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.list_rv)).getAdapter().getItemCount());
    }
}
