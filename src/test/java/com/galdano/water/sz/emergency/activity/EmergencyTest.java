/*
 * Exercises the emergency screens through search and tap helpers. It checks event reports that are
 * refused without a name and then listed, event edits reread from a reopened screen, and staged
 * follow-up reports on one event. It also checks experts and organisation members that are added,
 * edited and regrouped, and knowledge and material points edited in dialogs. Most checks reopen a
 * screen with the same intent or rerun a search, so each one proves the data was stored rather
 * than only shown. Child screens are built by hand from the intent the list started, via open(...,
 * getNextStartedActivity()).
 */
package com.galdano.water.sz.emergency.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.galdano.water.R;
import com.galdano.water.sz.emergency.entity.EmergencyMaterials;
import com.galdano.water.sz.emergency.entity.KnowledgeInfo;
import com.google.gson.Gson;

import localbackend.LocalBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.galdano.water.sz.SzScreens.rowView;
import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.tap;
import static com.galdano.water.sz.SzScreens.text;
import static com.galdano.water.sz.SzScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EmergencyTest {

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /**
     * Opens the screen with an empty intent, types the keyword and taps search, returning the
     * activity so its filtered list can be read.
     */
    private static <T extends Activity> T search(Class<T> type, String keyword) {
        T activity = open(type, new Intent());
        type(activity, R.id.search_et, keyword);
        tap(activity, R.id.search);
        return activity;
    }

    @Test
    public void aReportedEventIsListedAndFoundBySearch() {
        EmergencyReportActivity report = open(EmergencyReportActivity.class, new Intent());
        // Submitting with nothing typed must show the missing-name toast and keep the screen open.
        tap(report, R.id.ok);
        assertEquals("请输入事故名称", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
        type(report, R.id.firsteventcontent_et, "东湖蓝藻暴发");
        type(report, R.id.firsteventspot_et, "东湖北岸");
        tap(report, R.id.ok);
        assertTrue(report.isFinishing());
        // After a valid submit the screen finishes with result code 1.
        assertEquals(1, shadowOf(report).getResultCode());

        EmergencyEventActivity events = search(EmergencyEventActivity.class, "蓝藻");
        assertEquals(1, list(events).getAdapter().getItemCount());
        assertEquals("事故地点:东湖北岸", text(rowView(list(events), 0), R.id.firsteventspot_tv));
    }

    @Test
    public void aTappedEventOpensItsDetailWhereItIsEdited() {
        EmergencyEventActivity events = search(EmergencyEventActivity.class, "油污");
        rowView(list(events), 0).performClick();
        // The disposal screen is built from the intent the row tap started, so it receives that
        // row's extras.
        EmergencyDisposalActivity disposal = open(EmergencyDisposalActivity.class, shadowOf(events).getNextStartedActivity());
        assertEquals("城河油污泄漏", text(disposal.getWindow().getDecorView(), R.id.firsteventcontent_tv));
        tap(disposal, R.id.edit);
        type(disposal, R.id.firsteventdesc_et, "油膜扩散至500平方米");
        tap(disposal, R.id.ok);
        assertEquals(1, shadowOf(disposal).getResultCode());

        // Reopening with the same intent reloads the event, so the new description shows the edit
        // was saved.
        EmergencyDisposalActivity again = open(EmergencyDisposalActivity.class, disposal.getIntent());
        assertEquals("油膜扩散至500平方米", text(again.getWindow().getDecorView(), R.id.firsteventdesc_tv));
    }

    @Test
    public void aFollowUpReportIsAddedThenLoadedAndChanged() {
        // emergency_id "2" is reused for all four screens, so each stage starts from what the
        // previous stage stored.
        Intent intent = new Intent().putExtra("emergency_id", "2");
        EmergencyDisposalActivity first = open(EmergencyDisposalActivity.class, intent);
        tap(first, R.id.first_report);
        type(first, R.id.secondeventcontent_et, "已断电抢修");
        tap(first, R.id.report);
        // The first save asks "确定上报数据吗?". After a follow-up report exists, the same button asks
        // "确定修改数据吗?", which shows the screen has loaded the stored report.
        assertEquals("确定上报数据吗?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.title));
        tap(first, R.id.ok);
        assertTrue(first.isFinishing());

        EmergencyDisposalActivity second = open(EmergencyDisposalActivity.class, intent);
        tap(second, R.id.first_report);
        assertEquals("已断电抢修", text(second.getWindow().getDecorView(), R.id.secondeventcontent_et));
        type(second, R.id.progress, "已恢复供电");
        tap(second, R.id.report);
        assertEquals("确定修改数据吗?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.title));
        tap(second, R.id.ok);
        assertTrue(second.isFinishing());

        // The final report is saved separately. Reopening afterwards must still show the
        // follow-up's progress "已恢复供电", so the final stage does not overwrite it.
        EmergencyDisposalActivity third = open(EmergencyDisposalActivity.class, intent);
        tap(third, R.id.final_report);
        type(third, R.id.fourtheventcontent_et, "事件处置完毕");
        tap(third, R.id.report);
        tap(third, R.id.ok);
        assertTrue(third.isFinishing());
        EmergencyDisposalActivity fourth = open(EmergencyDisposalActivity.class, intent);
        tap(fourth, R.id.first_report);
        assertEquals("已恢复供电", text(fourth.getWindow().getDecorView(), R.id.progress));
    }

    @Test
    public void anAddedExpertIsListedAndEditedInItsDetail() {
        EmergencyExpertActivity experts = open(EmergencyExpertActivity.class, new Intent());
        tap(experts, R.id.add);
        type(experts, R.id.username_et, "liuyang");
        type(experts, R.id.realname_et, "刘洋");
        tap(experts, R.id.ok);
        experts = search(EmergencyExpertActivity.class, "刘洋");
        assertEquals(1, list(experts).getAdapter().getItemCount());
        // The row shows the group path after the "所属用户组:" prefix, ending in the group the new
        // expert falls under.
        assertEquals("所属用户组:suzhou122-->应急决策指挥组-->专家组", text(rowView(list(experts), 0), R.id.forth_tv));

        rowView(list(experts), 0).performClick();
        EmergencyExpertDetailActivity detail = open(EmergencyExpertDetailActivity.class, shadowOf(experts).getNextStartedActivity());
        tap(detail, R.id.edit);
        type(detail, R.id.tel_et, "13900000000");
        tap(detail, R.id.ok);
        assertEquals(1, shadowOf(detail).getResultCode());
        assertTrue(text(detail.getWindow().getDecorView(), R.id.info_tv).contains("联系方式:13900000000"));
        // A fresh search must show the new phone number in the list row, not only in the detail's
        // info text.
        assertEquals("联系方式:13900000000", text(rowView(list(search(EmergencyExpertActivity.class, "刘洋")), 0), R.id.thrid_tv));
    }

    /** The group picked in the selector is the one saved (the dialog used to send the previous group's id). */
    @Test
    public void anOrganisationMemberMovesToThePickedGroup() {
        OrganizationActivity members = search(OrganizationActivity.class, "王强");
        rowView(list(members), 0).performClick();
        OrganizationDetailActivity detail = open(OrganizationDetailActivity.class, shadowOf(members).getNextStartedActivity());
        tap(detail, R.id.edit);
        tap(detail, R.id.group_et);
        Dialog selector = ShadowDialog.getLatestDialog();
        ListView groups = selector.findViewById(R.id.listview);
        // The selector ListView has no child views until they are populated, so getChildAt(3), the
        // fourth group, would otherwise be null.
        shadowOf(groups).populateItems();
        groups.getChildAt(3).performClick();
        tap(detail, R.id.ok);
        assertEquals(1, shadowOf(detail).getResultCode());
        // The saved path must end with the picked group.
        assertEquals("所属用户组:suzhou122-->应急决策指挥组-->村委会2", text(rowView(list(search(OrganizationActivity.class, "王强")), 0), R.id.forth_tv));

        members = open(OrganizationActivity.class, new Intent());
        int all = list(members).getAdapter().getItemCount();
        tap(members, R.id.add);
        type(members, R.id.username_et, "zhoumin");
        tap(members, R.id.ok);
        // Adding a member with only a username and no group must leave the row count unchanged.
        assertEquals("no group picked, nothing added", all, list(members).getAdapter().getItemCount());
    }

    @Test
    public void knowledgeAndMaterialPointsAreUpdatedOnlyWhenTheyExist() {
        LocalBackend.pointEditions();
        Activity activity = Robolectric.setupActivity(Activity.class);
        Gson gson = new Gson();
        final KnowledgeInfo[] saved = new KnowledgeInfo[1];
        // The order matters. Id "99" runs first and is expected not to exist, so the callback
        // never fires and saved[0] stays null. Id "1" then exists, and the callback receives the
        // typed description. In the opposite order, the result from "1" would carry over into the
        // check for "99".
        for (String id : new String[]{"99", "1"}) {
            EditEmergencyKnowledgeDialog dialog = new EditEmergencyKnowledgeDialog(activity);
            dialog.setInfo(gson.fromJson("{\"id\":\"" + id + "\",\"title\":\"油污处置\"}", KnowledgeInfo.class));
            // One-element arrays let the lambdas store the callback result for the assertions.
            dialog.setCallback(info -> saved[0] = info);
            dialog.show();
            type(activity, R.id.description_et, "围油栏封堵");
            tap(activity, R.id.ok);
            assertEquals(id.equals("1") ? "围油栏封堵" : null, saved[0] == null ? null : saved[0].getDescription());
        }
        final EmergencyMaterials[] point = new EmergencyMaterials[1];
        EditEmergencyMaterialsDialog dialog = new EditEmergencyMaterialsDialog(activity);
        // Material point "1" is renamed, and the callback must receive the new point name.
        dialog.setInfo(gson.fromJson("{\"pointid\":\"1\",\"pointname\":\"城河物资仓库\"}", EmergencyMaterials.class));
        dialog.setCallback(info -> point[0] = info);
        dialog.show();
        type(activity, R.id.pointName_et, "城河应急仓库");
        tap(activity, R.id.ok);
        assertEquals("城河应急仓库", point[0].getPointname());
    }
}
