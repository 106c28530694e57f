/*
 * Robolectric test of a recent work order's two stages on its detail screen: the first submit
 * takes the order, and reopening it turns the same button into a completion form that needs a
 * remark and accepts photos. Results are checked through toasts and by reading the order back from
 * the test server.
 */
package com.galdano.water.sz.home.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galdano.water.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galdano.water.sz.SzScreens.camera;
import static com.galdano.water.sz.SzScreens.open;
import static com.galdano.water.sz.SzScreens.server;
import static com.galdano.water.sz.SzScreens.tap;
import static com.galdano.water.sz.SzScreens.text;
import static com.galdano.water.sz.SzScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A recent work order opened from the home page: taken (接单), then completed with a remark and a photo.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentlyOrderDetailActivityTest {

    private static RecentlyOrderDetailActivity order(int id) {
        // Opens the detail screen for the order whose id goes in the id extra.
        return open(RecentlyOrderDetailActivity.class, new Intent().putExtra("id", id));
    }

    @Test
    public void anOrderIsTakenThenCompletedWithItsRemarkAndPhotos() throws Exception {
        RecentlyOrderDetailActivity detail = order(1);
        assertEquals("YW202006011", text(detail, R.id.number_tv));
        assertEquals("泵体异响", text(detail, R.id.description_tv));
        assertEquals("接单", text(detail, R.id.submit_tv));
        // Taking the order finishes the screen, so the order is opened again for the completion
        // stage.
        tap(detail, R.id.submit_tv);
        assertEquals("接单成功", toast());
        assertTrue(detail.isFinishing());

        detail = order(1);
        // The server now holds the taken order, so the same button reads 提交.
        assertEquals("提交", text(detail, R.id.submit_tv));
        tap(detail, R.id.submit_tv);
        // Submitting without a remark is refused with 请填写现场问题.
        assertEquals("请填写现场问题", toast());
        RecyclerView photos = detail.findViewById(R.id.complete_pics_rv);
        // Row 0 of the photo list is the cell that starts the camera; camera(detail) then delivers
        // a picture to the screen.
        tap(com.galdano.water.sz.SzScreens.rowView(photos, 0).findViewById(R.id.photo));
        camera(detail);
        // One photo taken brings the list to 2 rows.
        assertEquals(2, photos.getAdapter().getItemCount());
        ((EditText) detail.findViewById(R.id.complete_remark_et)).setText("已更换轴承");
        tap(detail, R.id.submit_tv);
        assertEquals("处理完成", toast());

        JsonObject done = server("/order/get_order_by_id?id=1").getAsJsonObject("data").getAsJsonObject("order_description");
        // Progress 5 is stored after completion; complete_pics is a string holding a JSON array,
        // and its text must end with a .jpg name closing the array.
        assertEquals(5, done.get("progress").getAsInt());
        assertEquals("已更换轴承", done.get("complete_remark").getAsString());
        assertTrue(done.get("complete_pics").getAsString().endsWith(".jpg\"]"));
    }
}
