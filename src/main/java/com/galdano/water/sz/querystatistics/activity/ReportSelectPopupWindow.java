/*
 * The constructor inflates the popup, wires the time label and the ok button to onClick, and
 * requests the rivers at once. The river list can therefore still be empty when the popup first
 * shows. Tapping the time label opens TimeDialog seeded with the current range. Ok reports the
 * checked river and the range to the listener, and the popup does not dismiss itself.
 */
package com.galdano.water.sz.querystatistics.activity;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.DataCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.sz.querystatistics.entity.RiverInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Chooses the river and the time range of the complaint statistics. It loads the rivers itself,
 * the first one checked; the range comes from TimeDialog ("" leaves an end open).
 */
public class ReportSelectPopupWindow extends PopupWindow implements View.OnClickListener {
    private final Activity activity;
    private final RiverAdapter adapter;
    private final TextView time_tv;
    /**
     * Both ends start empty and change only through TimeDialog's callback.
     */
    private String start = "", end = "";
    private OkClickListener listener;

    public ReportSelectPopupWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_report_select, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        View view = getContentView();
        time_tv = view.findViewById(R.id.time_tv);
        time_tv.setOnClickListener(this);
        view.findViewById(R.id.ok).setOnClickListener(this);
        adapter = new RiverAdapter(activity);
        RecyclerView river_rv = view.findViewById(R.id.river_rv);
        river_rv.setLayoutManager(new LinearLayoutManager(activity));
        river_rv.setAdapter(adapter);
        // The river list URL is built from the configured server address.
        OkHttp.instance().get(new DataCallback<List<RiverInfo>>(new TypeToken<List<RiverInfo>>() {
        }.getType()) {
            @Override
            public void onData(List<RiverInfo> rivers) {
                // Checking the first river gives ok a selection even if the user picks none. An
                // empty reply leaves nothing checked, and ok then reports nothing.
                if (!rivers.isEmpty()) rivers.get(0).setChecked(true);
                adapter.setDatas(rivers);
            }
        }, ConfigManager.getInstance().getSzServer() + "/patorl/get_all_watername", null, null);
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    public void setListener(OkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The time label is handled first and returns early. Any other click, which can only come
        // from ok, falls through to the river loop.
        if (v.getId() == R.id.time_tv) {
            TimeDialog dialog = new TimeDialog(activity, start, end);
            dialog.setOkClickListener((starttime, endtime) -> {
                start = starttime;
                end = endtime;
                // The label reads "start 至 end". An open end leaves that side blank.
                time_tv.setText(start + " 至 " + end);
            });
            dialog.show();
            return;
        }
        // The listener is called once for each checked river. It is not called when nothing is
        // checked or no listener has been set.
        for (RiverInfo river : adapter.getDatas()) {
            if (river.isChecked() && listener != null) {
                listener.ok(river.getId(), start, end);
            }
        }
    }

    public interface OkClickListener {
        void ok(int waterId, String start, String end);
    }
}
