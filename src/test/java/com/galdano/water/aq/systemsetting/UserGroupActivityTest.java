/*
 * Manages user groups on the anqing server. One test adds a uniquely named group, renames it,
 * grants it a permission and deletes it. The other deletes every seeded group, checks that the
 * list is empty and adds the groups back. group finds a group's row in the RecyclerView by its
 * name cell and returns null when no row has that name. name fills the latest dialog's name field,
 * confirms and settles. A granted permission shows in red in the permission grid.
 */
package com.galdano.water.aq.systemsetting;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.galdano.water.Galdano;
import com.galdano.water.R;
import com.galdano.water.aq.Anqing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.galdano.water.systemsetting.activity.UserManagementActivityTest.cell;
import static com.galdano.water.systemsetting.activity.UserManagementActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class UserGroupActivityTest {
    /**
     * Each test sets this before calling group, since group reads its rows from it.
     */
    private UserGroupActivity screen;

    private View group(String name) {
        return row(screen.findViewById(R.id.user_group_rv), R.id.name_group, name);
    }

    private void name(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_group)).setText(name);
        dialog.findViewById(R.id.confirm_user_dialog).performClick();
        Galdano.settle();
    }

    @Test
    public void aGroupIsAddedRenamedGivenAPermissionAndDeleted() {
        Anqing.login();
        screen = Robolectric.setupActivity(UserGroupActivity.class);
        Galdano.settle();
        String name = "aqg" + System.nanoTime();
        screen.findViewById(R.id.add_user_group).performClick();
        name(name);
        // Clicking the name cell opens the rename dialog, which name then fills and confirms.
        group(name).findViewById(R.id.name_group).performClick();
        name(name + "x");

        group(name + "x").findViewById(R.id.jurisdiction_group).performClick();
        Dialog grid = ShadowDialog.getLatestDialog();
        cell(grid, "管网巡检").performClick();
        grid.findViewById(R.id.confirm_user_dialog).performClick();
        Galdano.settle();
        // The grid is reopened after the save, so the red colour reflects the stored grant and not
        // just the earlier click.
        group(name + "x").findViewById(R.id.jurisdiction_group).performClick();
        assertEquals(Color.RED, cell(ShadowDialog.getLatestDialog(), "管网巡检").getCurrentTextColor());

        // Deleting asks for confirmation. After settling, the row is gone, so group returns null.
        group(name + "x").findViewById(R.id.delete_group).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_user_dialog).performClick();
        Galdano.settle();
        assertNull(group(name + "x"));
    }

    @Test
    public void deletingTheLastGroupEmptiesTheList() {
        Anqing.login();
        screen = Robolectric.setupActivity(UserGroupActivity.class);
        Galdano.settle();
        // Only these two groups are seeded, so deleting both must leave no rows.
        String[] seeded = {"管理员组", "养护组"};
        for (String name : seeded) {
            group(name).findViewById(R.id.delete_group).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_user_dialog).performClick();
            Galdano.settle();
        }
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.user_group_rv)).getAdapter().getItemCount());
        for (String name : seeded) { // the seed's groups come back (ids 1 and 2) for the other tests
            screen.findViewById(R.id.add_user_group).performClick();
            name(name);
        }
    }
}
