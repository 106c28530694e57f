/*
 * Tests the user screen: adding, editing and disabling a user, then granting groups and
 * permissions through grid dialogs whose cells turn red when selected. The static rows(), row()
 * and cell() helpers lay out a RecyclerView and search its children by text. UserGroupActivityTest
 * reuses them. Each test starts from a fresh login and screen set up in open().
 */
package com.galdano.water.systemsetting.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdano.water.Galdano;
import com.galdano.water.R;
import com.galdano.water.login.presenter.LoginPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UserManagementActivityTest {
    private UserManagementActivity screen;

    /**
     * Runs before every test, so each starts with a logged-in, settled screen.
     */
    @Before
    public void open() {
        Galdano.login();
        screen = Robolectric.setupActivity(UserManagementActivity.class);
        Galdano.settle();
    }

    /** The rows of the list, laid out. */
    static List<View> rows(View listView) {
        RecyclerView list = (RecyclerView) listView;
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        List<View> rows = new ArrayList<>();
        // getChildCount() counts the attached child views, not the adapter's item count.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The row whose nameId view shows name. */
    public static View row(View list, int nameId, String name) {
        // The first row whose label matches wins; null means no laid-out row shows the name.
        for (View row : rows(list)) {
            if (((TextView) row.findViewById(nameId)).getText().toString().equals(name)) {
                return row;
            }
        }
        return null;
    }

    private View user(String name) {
        return row(screen.findViewById(R.id.user_management_rv), R.id.username, name);
    }

    @Test
    public void anAddedUserCanBeEditedAndDisabled() {
        // The unique name keeps this user apart from users left over by earlier runs.
        String name = "u" + System.nanoTime();
        screen.findViewById(R.id.add_user).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.username_ett)).setText(name);
        ((EditText) add.findViewById(R.id.pwd_ett)).setText("pw");
        ((EditText) add.findViewById(R.id.comform_pwd_ett)).setText("pw");
        add.findViewById(R.id.confirm_user_dialog).performClick();
        Galdano.settle();

        user(name).findViewById(R.id.edit_user).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        // The edit dialog opens with an empty password field.
        assertEquals("", ((EditText) edit.findViewById(R.id.pwd_et)).getText().toString());
        ((EditText) edit.findViewById(R.id.phone_et)).setText("13911112222");
        edit.findViewById(R.id.confirm_user_dialog).performClick();
        Galdano.settle();

        // Disabling asks for confirmation in a second dialog.
        user(name).findViewById(R.id.enable_user).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_user_dialog).performClick();
        Galdano.settle();
        assertEquals("已禁用", ((TextView) user(name).findViewById(R.id.enable_user)).getText().toString());

        // A one-element array lets the anonymous callback hand back the failure text.
        final String[] refused = new String[1];
        LoginPresenter login = new LoginPresenter();
        login.setCallback(new LoginPresenter.Callback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(String desc) {
                refused[0] = desc;
            }
        });
        // Logs in directly through the presenter with the disabled user's credentials, bypassing
        // any screen.
        login.dlogin(name, "pw");
        Galdano.settle();
        // A disabled user gets the same refusal text as a wrong password.
        assertEquals("用户名或密码错误", refused[0]);
    }

    /** Ticks the named cell of the group or permission grid and confirms. */
    private void tick(int action, String cell) {
        // Every call works on the same seeded user, so ticks accumulate across calls.
        user("zhangsan").findViewById(action).performClick();
        Dialog grid = ShadowDialog.getLatestDialog();
        cell(grid, cell).performClick();
        grid.findViewById(R.id.confirm_user_dialog).performClick();
        Galdano.settle();
    }

    /**
     * Each cell of the grid is a TextView row of its RecyclerView; returns null when no cell has
     * the text.
     */
    public static TextView cell(Dialog grid, String text) {
        for (View cell : rows(grid.findViewById(R.id.premission_rv))) {
            if (((TextView) cell).getText().toString().equals(text)) {
                return (TextView) cell;
            }
        }
        return null;
    }

    @Test
    public void groupsAndPermissionsGivenToAUserShowAsSelected() {
        tick(R.id.group_user, "管理员组");
        tick(R.id.jurisdiction_user, "统计");

        user("zhangsan").findViewById(R.id.group_user).performClick();
        assertEquals(Color.RED, cell(ShadowDialog.getLatestDialog(), "管理员组").getCurrentTextColor());
        // A group that was not ticked here is red as well, so ticking adds to the user's groups
        // rather than replacing them.
        assertEquals(Color.RED, cell(ShadowDialog.getLatestDialog(), "巡检组").getCurrentTextColor());
        user("zhangsan").findViewById(R.id.jurisdiction_user).performClick();
        Dialog permissions = ShadowDialog.getLatestDialog();
        assertEquals(Color.RED, cell(permissions, "统计").getCurrentTextColor());
        // Black marks an unselected permission.
        assertEquals(Color.BLACK, cell(permissions, "缩小").getCurrentTextColor());
    }

    @Test
    public void theSecondOfTwoPermissionsWithOneNameIsSelectedNotDropped() {
        user("zhangsan").findViewById(R.id.jurisdiction_user).performClick();
        List<TextView> twins = new ArrayList<>();
        // Collects every cell with the duplicated name, since cell() would only ever return the
        // first.
        for (View cell : rows(ShadowDialog.getLatestDialog().findViewById(R.id.premission_rv))) {
            if (((TextView) cell).getText().toString().equals("排水户管理")) {
                twins.add((TextView) cell);
            }
        }
        twins.get(0).performClick();
        // Clicking the second twin after the first must select it as well.
        twins.get(1).performClick();
        // The second twin must show red after both clicks.
        assertEquals(Color.RED, twins.get(1).getCurrentTextColor());
    }
}
