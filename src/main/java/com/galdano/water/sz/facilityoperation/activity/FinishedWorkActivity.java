/*
 * Lists the finished work orders, those fetched with status "done", and shows the tapped order's
 * photos in a four-column grid below the list. Tapping a photo asks the photo adapter to show it.
 * The list, its loading and the row tap that calls open come from WorkOrderActivity.
 */
package com.galdano.water.sz.facilityoperation.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.sz.facilityoperation.entity.OrderDesc;

import java.util.ArrayList;
import java.util.List;

/**
 * 已办工单: a row shows the order's photos below the list; a photo opens full screen.
 */
public class FinishedWorkActivity extends WorkOrderActivity {
    private ShowPhotoAdapter photoAdapter;

    @Override
    String status() {
        return "done";
    }

    @Override
    String title() {
        return "已办工单";
    }

    @Override
    public void initView() {
        super.initView();
        // Built after super.initView because open, reached from a row tap, needs it.
        photoAdapter = new ShowPhotoAdapter(this);
        photoAdapter.setOnClickListener(position -> photoAdapter.showPhoto(position));
        RecyclerView pictures = findViewById(R.id.picture_rv);
        pictures.setLayoutManager(new GridLayoutManager(this, 4));
        pictures.setAdapter(photoAdapter);
    }

    @Override
    void open(OrderDesc order) {
        List<String> urls = new ArrayList<>();
        // An order without pics gets an empty list, which still goes to the adapter below.
        if (order.getPics() != null) {
            for (String name : order.getPics()) {
                // Each name becomes a URL on the SZ server, e.g. "a.jpg" gives the server address
                // followed by "/tools/showpic?filename=a.jpg", with the name appended as it is.
                urls.add(ConfigManager.getInstance().getSzServer() + "/tools/showpic?filename=" + name);
            }
        }
        photoAdapter.setDatas(this, urls);
    }
}
