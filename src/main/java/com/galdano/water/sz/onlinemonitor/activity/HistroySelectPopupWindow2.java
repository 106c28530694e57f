/*
 * A drop-down that loads stations from the online target endpoint and lists them in a
 * StationAdapter, with the first station checked. Two text fields open a date picker that fills in
 * start and end times. initComplete reports the first station as soon as the stations arrive, but
 * only if a listener is already set at that moment. ok reports every checked station with the two
 * times as they read.
 */
package com.galdano.water.sz.onlinemonitor.activity;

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
import com.galdano.water.sz.onlinemonitor.entity.OnlineInfo;
import com.galdano.water.sz.querystatistics.activity.StationAdapter;
import com.galdano.water.sz.querystatistics.entity.StationInfo;
import com.galdano.water.util.TimeUtils;
import com.galdano.water.widget.datepicker2.CustomDatePicker;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses a station and a time range for the history curves. It loads the stations itself and
 * reports the first one with an open range through initComplete; ok reports the checked station
 * and the chosen range ("" leaves an end open).
 */
public class HistroySelectPopupWindow2 extends PopupWindow implements View.OnClickListener {
    private final Activity activity;
    private final StationAdapter adapter;
    private final TextView start_tv, end_tv;
    private OkClickListener listener;

    public HistroySelectPopupWindow2(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_history_select, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        View view = getContentView();
        start_tv = view.findViewById(R.id.start_tv);
        end_tv = view.findViewById(R.id.end_tv);
        start_tv.setOnClickListener(this);
        end_tv.setOnClickListener(this);
        view.findViewById(R.id.ok).setOnClickListener(this);
        adapter = new StationAdapter(activity);
        RecyclerView station_rv = view.findViewById(R.id.station_rv);
        station_rv.setLayoutManager(new LinearLayoutManager(activity));
        station_rv.setAdapter(adapter);
        // The request starts here in the constructor, so setListener should follow straight after
        // construction to catch initComplete.
        loadStations();
    }

    private void loadStations() {
        OkHttp.instance().get(new DataCallback<List<OnlineInfo>>(new TypeToken<List<OnlineInfo>>() {
        }.getType()) {
            @Override
            public void onData(List<OnlineInfo> stations) {
                List<StationInfo> infos = new ArrayList<>();
                for (OnlineInfo station : stations) {
                    infos.add(new StationInfo(station.getMonitorId(), station.getStationName()));
                }
                // The first station is checked by default, so ok has a station to report without
                // the user choosing one.
                if (!infos.isEmpty()) infos.get(0).setChecked(true);
                adapter.setDatas(infos);
                if (!infos.isEmpty() && listener != null) {
                    // The range is left open at both ends by passing empty times.
                    listener.initComplete(stations.get(0).getStationName(), stations.get(0).getMonitorId(), "", "");
                }
            }
        }, ConfigManager.getInstance().getSzServer() + "/online/get_online_target", null, null);
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    public void setListener(OkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Besides ok, only start_tv and end_tv have listeners, so v is one of those two fields.
        if (v.getId() != R.id.ok) {
            final TextView field = (TextView) v;
            // The picker hands back times to the minute, and ":00" adds the seconds. The choice is
            // limited from the picker's fixed earliest time up to the current minute.
            CustomDatePicker picker = new CustomDatePicker(activity, time -> field.setText(time + ":00"),
                    "2010-01-01 00:00", TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
            picker.showSpecificTime(true);
            picker.setIsLoop(false);
            picker.show(TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
            return;
        }
        // ok is called once for each checked station, and not at all if none is checked or no
        // listener is set.
        for (StationInfo station : adapter.getDatas()) {
            if (station.isChecked() && listener != null) {
                listener.ok(station.getName(), station.getId(), start_tv.getText().toString(), end_tv.getText().toString());
            }
        }
    }

    public interface OkClickListener {
        void ok(String pname, int id, String start, String end);

        void initComplete(String pname, int id, String start, String end);
    }
}
