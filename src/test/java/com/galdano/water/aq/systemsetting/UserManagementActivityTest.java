/*
 * Exercises the anqing user management screen. One test adds a new user, first checking that an
 * empty login name is refused. It then edits the phone number, disables the user and checks that
 * the disabled account cannot log in. The other test ticks a group and a permission for the seeded
 * user lisi and checks that both show red when their grids reopen, while an unticked permission
 * stays black. user finds a row by its username cell.
 */
package com.galdano.water.aq.systemsetting;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdano.water.Galdano;
import com.galdano.water.R;
import com.galdano.water.aq.Anqing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.galdano.water.systemsetting.activity.UserManagementActivityTest.cell;
import static com.galdano.water.systemsetting.activity.UserManagementActivityTest.row;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UserManagementActivityTest {
    private UserManagementActivity screen;

    /**
     * JUnit runs this before each test, so every test starts from a fresh login and a newly loaded
     * list.
     */
    @Before
    public void open() {
        Anqing.login();
        screen = Robolectric.setupActivity(UserManagementActivity.class);
        Galdano.settle();
    }

    private View user(String name) {
        return row(screen.findViewById(R.id.user_management_rv), R.id.username, name);
    }

    @Test
    public void anAddedUserCanBeEditedAndDisabled() {
        // The nanoTime suffix keeps the added login name new on every run.
        String name = "aq" + System.nanoTime();
        screen.findViewById(R.id.add_user).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        // Confirming with every field empty must be refused with a toast while the dialog stays
        // usable, so the same dialog is filled in and confirmed again below.
        add.findViewById(R.id.confirm_user_dialog).performClick();
        Galdano.settle();
        assertEquals("登录名不可为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.username_ett)).setText(name);
        ((EditText) add.findViewById(R.id.pwd_ett)).setText("pw");
        ((EditText) add.findViewById(R.id.comform_pwd_ett)).setText("pw");
        add.findViewById(R.id.confirm_user_dialog).performClick();
        Galdano.settle();

        user(name).findViewById(R.id.edit_user).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.phone_et)).setText("13955556666");
        edit.findViewById(R.id.confirm_user_dialog).performClick();
        Galdano.settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        user(name).findViewById(R.id.enable_user).performClick();
        // The enable control asks for confirmation, and after confirming the row shows the
        // disabled state.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_user_dialog).performClick();
        Galdano.settle();
        assertEquals("已禁用", ((TextView) user(name).findViewById(R.id.enable_user)).getText().toString());
        // Logging in as the disabled user through the anqing login screen must fail with the wrong
        // name or password toast.
        Anqing.login(name, "pw");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }

    /** Ticks the named cell of lisi's group or permission grid and confirms. */
    private void tick(int action, String cell) {
        // Opens lisi's grid for the given action. Each tick is saved by its own confirm, so the
        // group and the permission reach the server separately.
        user("lisi").findViewById(action).performClick();
        Dialog grid = ShadowDialog.getLatestDialog();
        cell(grid, cell).performClick();
        grid.findViewById(R.id.confirm_user_dialog).performClick();
        Galdano.settle();
    }

    @Test
    public void groupsAndPermissionsGivenToAUserShowAsSelected() {
        tick(R.id.group_user, "管理员组");
        tick(R.id.jurisdiction_user, "工单管理");

        user("lisi").findViewById(R.id.group_user).performClick();
        assertEquals(Color.RED, cell(ShadowDialog.getLatestDialog(), "管理员组").getCurrentTextColor());
        user("lisi").findViewById(R.id.jurisdiction_user).performClick();
        Dialog permissions = ShadowDialog.getLatestDialog();
        assertEquals(Color.RED, cell(permissions, "工单管理").getCurrentTextColor());
        // An unticked permission in the same grid stays black, so red marks only the granted one.
        assertEquals(Color.BLACK, cell(permissions, "缩小").getCurrentTextColor());
    }
}
