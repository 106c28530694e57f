/*
 * Robolectric tests for the user page and the screens it opens: changing a password, opening a
 * focused finished order, opening a collected monitoring point and its indicators, and adding then
 * disabling a user. Screens are reached by tapping and following the activity each tap starts.
 * Outcomes are confirmed against the test server, for example by logging in with the new
 * credentials. The collection test first collects a point from the online monitoring screen, so
 * the collection it opens later holds that point.
 */
package com.galdano.water.sz.mine.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.galdano.water.R;
import com.galdano.water.login.activity.SzLoginUserActivity;
import com.galdano.water.sz.SzMainActivity3;
import com.galdano.water.sz.dialog.EnableDialog;
import com.galdano.water.sz.mine.entity.User;
import com.galdano.water.sz.onlinemonitor.activity.OnlineTargetActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galdano.water.sz.SzScreens.dialog;
import static com.galdano.water.sz.SzScreens.follow;
import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.row;
import static com.galdano.water.sz.SzScreens.rowView;
import static com.galdano.water.sz.SzScreens.server;
import static com.galdano.water.sz.SzScreens.settle;
import static com.galdano.water.sz.SzScreens.tap;
import static com.galdano.water.sz.SzScreens.text;
import static com.galdano.water.sz.SzScreens.toast;
import static com.galdano.water.sz.SzScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user page's jobs: password, focused orders, collected points and their indicators, and the
 * user list.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {

    /**
     * Opens the main activity and switches to the user tab, where the focused-order and collection
     * entries are tapped.
     */
    private static SzMainActivity3 userPage() {
        SzMainActivity3 main = open(SzMainActivity3.class);
        tap(main, R.id.tab_user);
        return main;
    }

    @Test
    public void aPasswordChangesOnlyWithTheRightOldOneThenTheLoginOpens() throws Exception {
        // A User holding only id 2 and username wangwu, built with Gson, is the account whose
        // password changes.
        User wangwu = new Gson().fromJson("{\"id\":2,\"username\":\"wangwu\"}", User.class);
        ChangePasActivity change = open(ChangePasActivity.class, new Intent().putExtra("user", wangwu));
        type(change, R.id.oldPas_et, "000000");
        type(change, R.id.newPas_et, "abc12345");
        type(change, R.id.new_password_sure, "abc12346");
        // The two new passwords differ, so the screen refuses with 两次密码输入不同 before any
        // confirmation dialog.
        tap(change, R.id.submit_tv);
        assertEquals("两次密码输入不同", toast());
        type(change, R.id.new_password_sure, "abc12345");
        tap(change, R.id.submit_tv);
        // With matching new passwords a confirmation dialog appears; confirming sends the wrong
        // old password 000000, which gives 旧密码错误.
        tap(dialog().findViewById(R.id.ok));
        assertEquals("旧密码错误", toast());
        type(change, R.id.oldPas_et, "123456");
        tap(change, R.id.submit_tv);
        tap(dialog().findViewById(R.id.ok));
        // With the right old password the login screen is started next, and the server accepts the
        // new password: ret 1 means the login succeeded.
        assertEquals(SzLoginUserActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, server("/auth/login/?username=wangwu&password=abc12345").get("ret").getAsInt());
    }

    @Test
    public void aFinishedOrderOpensWithItsCompletion() {
        SzMainActivity3 main = userPage();
        tap(main, R.id.focusWork_tv);
        FocusWorkActivity focused = follow(main, FocusWorkActivity.class);
        ListView list = focused.findViewById(R.id.list);
        // Scans the adapter's OrderDesc items by name until 北关泵站液位计校准 is found, so the test does
        // not rely on the list's order.
        int n = 0;
        while (!"北关泵站液位计校准".equals(((com.galdano.water.sz.facilityoperation.entity.OrderDesc) list.getAdapter().getItem(n)).getName())) n++;
        row(list, n);
        FocusFinishedActivity detail = follow(focused, FocusFinishedActivity.class);
        assertEquals("YW202005202", text(detail, R.id.number_tv));
        // The finished order opens with its completion remark 已校准 filled in.
        assertEquals("已校准", text(detail, R.id.complete_remark_et));
    }

    @Test
    public void aCollectedPointOpensOnItsFirstIndicatorAndAnIndicatorOpensItsHistory() {
        OnlineTargetActivity online = open(OnlineTargetActivity.class);
        RecyclerView stations = online.findViewById(R.id.target_rv);
        // A long click on the first station collects it; settle() lets the pending work finish
        // before the toast is read.
        rowView(stations, 0).performLongClick();
        settle();
        assertEquals("已收藏", toast());
        // The first child of indicators_ll is the station's first indicator; tapping it opens that
        // indicator's detail for 城河监测站.
        tap(((android.view.ViewGroup) rowView(stations, 0).findViewById(R.id.indicators_ll)).getChildAt(0));
        TargetDetailActivity2 indicator = follow(online, TargetDetailActivity2.class);
        assertEquals("城河监测站", text(indicator, R.id.point_tv));

        SzMainActivity3 main = userPage();
        tap(main, R.id.collect_tv);
        TargetCollectActivity collected = follow(main, TargetCollectActivity.class);
        // The station collected above is the first row of the collection.
        row(collected.findViewById(R.id.target_rv), 0);
        TargetDetailActivity detail = follow(collected, TargetDetailActivity.class);
        assertEquals("城河", text(detail, R.id.name_tv));
        assertEquals("城河监测站", text(detail, R.id.point_tv));
        // The collected point opens with a nonzero index_id; a missing extra would read as the
        // default 0.
        assertTrue(detail.getIntent().getIntExtra("index_id", 0) != 0);
    }

    @Test
    public void aUserIsAddedToTheListAndDisabledFromIt() throws Exception {
        UserManageActivity users = open(UserManageActivity.class);
        ListView list = users.findViewById(R.id.listview);
        // The count before adding is also the index where the new user's row is expected, the end
        // of the list.
        int before = list.getAdapter().getCount();
        tap(users, R.id.add);
        UserAddActivity add = follow(users, UserAddActivity.class);
        type(add, R.id.username_et_sz16, "zhaoliu");
        type(add, R.id.password_et_sz16, "123456");
        type(add, R.id.phone_et_sz16, "13800000009");
        tap(add, R.id.save_sz16);
        assertEquals("保存成功", toast());
        // settle() lets the list reload so the saved user appears in it.
        settle();
        assertEquals(before + 1, list.getAdapter().getCount());
        // getView builds the row at that position outside the list, which is enough to read its
        // phone label and, below, to tap its delete button.
        assertEquals("联系方式:13800000009", text(list.getAdapter().getView(before, null, list), R.id.phone));

        tap(list.getAdapter().getView(before, null, list).findViewById(R.id.delete));
        // The delete button opens an EnableDialog, and confirming it reports 修改成功.
        assertTrue(dialog() instanceof EnableDialog);
        tap(dialog().findViewById(R.id.confirm_user_dialog));
        assertEquals("修改成功", toast());
        // The disabled user can no longer log in with the password it was created with: ret is 0.
        assertEquals(0, server("/auth/login/?username=zhaoliu&password=123456").get("ret").getAsInt());
    }
}
