/*
 * Robolectric tests for the home page's shortcut editor, which moves menus between the chosen list
 * (recyclerView1) and the remaining list (recyclerView2). Each test starts from a reset
 * FunctionMenuManager with the screen already in edit mode. The tests then check the limit of
 * four, saving only after the confirm dialog, and cancel putting both lists back as they started.
 */
package com.galdano.water.sz.home.activity;

import android.support.v7.widget.RecyclerView;

import com.galdano.water.R;
import com.galdano.water.dbflow.FunctionMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static com.galdano.water.sz.SzScreens.dialog;
import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.rowView;
import static com.galdano.water.sz.SzScreens.tap;
import static com.galdano.water.sz.SzScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Choosing the home page's shortcuts: at most four, kept in the FunctionMenu table once confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class EditMenuActivityTest {
    private EditMenuActivity edit;

    @Before
    public void openInEditMode() throws Exception {
        // Sets FunctionMenuManager's static manager field to null by reflection, so the screen
        // opened next does not start from a manager held from an earlier test.
        Field manager = FunctionMenuManager.class.getDeclaredField("manager");
        manager.setAccessible(true);
        manager.set(null, null);
        edit = open(EditMenuActivity.class);
        // The first tap on ok switches the screen into edit mode; a later tap on ok submits.
        tap(edit, R.id.ok);
    }

    private void button(int list, int row) {
        // Taps the add or remove button inside the row at that position of the given list.
        tap(rowView((RecyclerView) edit.findViewById(list), row).findViewById(R.id.button));
    }

    /**
     * Reads back the activity indexes of the menus the manager now shows, which is how the saved
     * choice is checked.
     */
    private static List<Integer> shown() {
        List<Integer> indexes = new ArrayList<>();
        for (FunctionMenu menu : FunctionMenuManager.getInstance().getShowMenu()) {
            indexes.add(menu.getActivityIndex());
        }
        return indexes;
    }

    @Test
    public void aFifthShortcutIsRefusedAndAChangeIsSavedOnConfirm() {
        // Four shortcuts are already chosen, so adding a fifth is refused with 最多添加4个.
        button(R.id.recyclerView2, 0);
        assertEquals("最多添加4个", toast());
        button(R.id.recyclerView1, 0);
        button(R.id.recyclerView2, 0);
        // Removing row 0 of the chosen list frees a slot for the add; ok then asks for
        // confirmation in a dialog, and confirming saves and finishes the screen.
        tap(edit, R.id.ok);
        tap(dialog().findViewById(R.id.ok));
        assertTrue(edit.isFinishing());
        List<Integer> shown = shown();
        assertEquals(4, shown.size());
        // The swap replaced the menu with activity index 1 by the one with index 5, leaving four
        // in all.
        assertTrue(shown.contains(5) && !shown.contains(1));
    }

    @Test
    public void cancelPutsEveryMenuBackSoThereIsNothingToSave() {
        button(R.id.recyclerView1, 0);
        button(R.id.recyclerView2, 0);
        tap(edit, R.id.cancel);
        // Cancel leaves edit mode, so ok is tapped once to re-enter it and once to submit the
        // unchanged selection.
        tap(edit, R.id.ok);
        tap(edit, R.id.ok);
        assertEquals("没有修改,无法提交", toast());
        assertEquals(4, ((RecyclerView) edit.findViewById(R.id.recyclerView1)).getAdapter().getItemCount());
        // The lists hold 4 and 13 menus again, the same 17 in their starting places.
        assertEquals(13, ((RecyclerView) edit.findViewById(R.id.recyclerView2)).getAdapter().getItemCount());
    }
}
