/*
 * Takes the group management screen through one full pass: after an admin login it waits for the
 * existing group 巡查组, adds a group with a unique name, renames it through a row click, deletes it
 * through a long click, and checks that 巡查组 survives. names() rereads the adapter on every call,
 * so each await polls until the server round trip shows in the list. name() types into the latest
 * dialog and confirms, serving both the add and the rename dialogs.
 */
package com.galdano.water.fz.mvp.activity;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.fz.deviceMaintain.RepairFixture;
import com.galdano.water.systemsetting.entity.GroupEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static com.galdano.water.fz.deviceMaintain.RepairFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GroupManageActivityTest {
    private ListView list;

    /**
     * Each adapter item is cast to the group entity's DataBean; an item of any other type throws
     * ClassCastException.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((GroupEntity.DataBeanX.DataBean) list.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    /**
     * Acts on whichever dialog was shown last, so it must follow the click that opens the add or
     * rename dialog.
     */
    private void name(String name) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.name_group)).setText(name);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_user_dialog).performClick();
    }

    @Test
    public void groupsAreListedAddedRenamedAndDeleted() throws Exception {
        RepairFixture.login("admin");
        GroupManageActivity activity = Robolectric.setupActivity(GroupManageActivity.class);
        list = activity.findViewById(R.id.listview);
        await(() -> names().contains("巡查组"));
        // getView(0, null, list) inflates a fresh row for position 0; its groupid text must equal
        // the entity's numeric id turned into a string, so id 7 gives "7".
        TextView id = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.groupid);
        assertEquals(((GroupEntity.DataBeanX.DataBean) list.getAdapter().getItem(0)).getId() + "", id.getText().toString());

        // The random UUID suffix keeps the name unique, so the contains checks cannot match a
        // group left over from an earlier run.
        String added = "抢修组" + UUID.randomUUID();
        activity.findViewById(R.id.add_group_fz12).performClick();
        name(added);
        await(() -> names().contains(added));

        // The row is looked up again after the refresh, because the new group's position in the
        // list is not fixed.
        int row = names().indexOf(added);
        list.performItemClick(null, row, row);
        assertEquals(added, ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.name_group)).getText().toString());
        name(added + "二");
        // Both conditions are awaited, so the rename must replace the old name rather than add a
        // second group.
        await(() -> names().contains(added + "二") && !names().contains(added));

        int renamed = names().indexOf(added + "二");
        // The long-click listener is called directly, with the row's position passed as both
        // position and id.
        list.getOnItemLongClickListener().onItemLongClick(list, null, renamed, renamed);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_user_dialog).performClick();
        await(() -> !names().contains(added + "二"));
        // Deleting must remove only the renamed group.
        assertTrue(names().contains("巡查组"));
    }
}
