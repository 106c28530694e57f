/*
 * Checks the two base activity classes and two list adapters. MvpScreen and FzScreen record each
 * overridden step in the shared calls list, so the tests can compare the order in which setup runs
 * the steps and see what a Refresh_Data broadcast runs again. The adapter test fills a refresh
 * adapter with two items, then appends one with no further page so a footer row follows. It lays
 * the list out in a RecyclerView and checks which clicks reach the listener, then does the same
 * for the plain adapter with a click and a long click.
 */
package com.galdano.water.base;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.base.mvp.BasePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BasesTest {
    /**
     * Static so the nested activities, which Robolectric creates, can reach it. Every test shares
     * it, so each lifecycle test clears it first.
     */
    static final List<String> calls = new ArrayList<>();

    public static class MvpScreen extends BaseActivity<BasePresenter<Object>> {
        /**
         * Borrows an existing layout, since only the order of calls is checked.
         */
        @Override public int setLayoutResource() { calls.add("layout"); return R.layout.login_setting; }
        @Override protected void setStatusBar() { calls.add("statusBar"); }
        @Override protected void initPresenter() { calls.add("presenter"); }
        @Override public void initData() { calls.add("data"); }
        @Override public void initView() { calls.add("view"); }
        @Override protected void start() { calls.add("start"); }
    }

    public static class FzScreen extends com.galdano.water.fz.mvp.base.BaseActivity<com.galdano.water.fz.mvp.base.BasePresenter<FzScreen>> {
        @Override public int setLayoutResource() { calls.add("layout"); return R.layout.login_setting; }
        @Override public void initData() { calls.add("data"); }
        @Override protected void initPresenter() { calls.add("presenter"); }
        @Override public void setTitle() { calls.add("title"); }
        @Override public void initView() { calls.add("view"); }
        @Override public void initNet() { calls.add("net"); }
    }

    private void refreshBroadcast(ActivityController<?> controller) {
        controller.get().sendBroadcast(new Intent("Refresh_Data"));
        // The broadcast is delivered on the main looper, which must be idled before the calls are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mvpScreenRunsItsStepsInOrderAndStartsAgainOnRefresh() {
        calls.clear();
        ActivityController<MvpScreen> controller = Robolectric.buildActivity(MvpScreen.class).setup();
        assertEquals(Arrays.asList("layout", "statusBar", "presenter", "data", "view", "start"), calls);
        refreshBroadcast(controller);
        assertEquals("start", calls.get(calls.size() - 1));
        // Exactly one step is added: the refresh runs only start again, not the whole setup.
        assertEquals(7, calls.size());
        controller.destroy();
        // After destroy, the broadcast no longer reaches the screen, so no call is added.
        refreshBroadcast(controller);
        assertEquals(7, calls.size());
    }

    @Test
    public void fzScreenLoadsAfterItsViewAndAgainOnRefresh() {
        calls.clear();
        ActivityController<FzScreen> controller = Robolectric.buildActivity(FzScreen.class).setup();
        // Unlike the mvp base, data comes before presenter here, and the loading step net runs
        // last.
        assertEquals(Arrays.asList("layout", "data", "presenter", "title", "view", "net"), calls);
        refreshBroadcast(controller);
        // The refresh repeats only net.
        assertEquals(Arrays.asList("layout", "data", "presenter", "title", "view", "net", "net"), calls);
    }

    @Test
    public void adaptersReportItemClicksAndTheRefreshOneEndsWithAFooter() {
        MvpScreen screen = Robolectric.buildActivity(MvpScreen.class).setup().get();
        final List<Integer> clicked = new ArrayList<>();
        BRefreshRVAdapter<String> adapter = new BRefreshRVAdapter<String>(screen, R.layout.item_refresh_footer, true) {
            @Override
            public void bindView(ViewHolder holder, String item, int position) {
                holder.setTextView(R.id.tips, item);
            }
        };
        adapter.setOnItemClickListener(clicked::add);
        adapter.setDatas(new ArrayList<>(Arrays.asList("a", "b")));
        // false means there is no further page. That adds a footer row after a, b and c, giving
        // the four items checked below.
        adapter.updateList(Arrays.asList("c"), false);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        screen.setContentView(list);
        // Measuring and laying out by hand binds the view holders, so they can be found by adapter
        // position.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        assertEquals(4, adapter.getItemCount());
        assertEquals("没有更多数据了", ((TextView) list.findViewHolderForAdapterPosition(3).itemView).getText().toString());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Clicking the footer reports nothing, so only the click on item 2 reaches the listener.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(Arrays.asList(2), clicked);

        BaseRecyclerViewAdapter<String> plain = new BaseRecyclerViewAdapter<String>(screen, Arrays.asList("a", "b"), R.layout.item_refresh_footer) {
            @Override
            public void bindView(ViewHolder holder, String item) {
                holder.setTextView(R.id.tips, item);
            }
        };
        plain.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                clicked.add(position);
            }

            @Override
            public void onItemLongClick(int position) {
                clicked.add(-position);
            }
        });
        list.setAdapter(plain);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // clicked still holds 2 from the refresh adapter. The plain adapter reports this click as
        // 1 and the long click, stored negated, as -1.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        assertEquals(Arrays.asList(2, 1, -1), clicked);
    }
}
