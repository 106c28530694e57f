/*
 * Shows pump station and water plant alarms in one list. start clears the list and sends two
 * requests, and each callback adds its alarms, then refreshes the adapter and the empty-state
 * image. Pump alarms are inserted at the front and plant alarms at the end, so pumps come first
 * whatever order the replies arrive in. Tapping a row opens AlarmDialog with that alarm's text.
 */
package com.galdano.water.sz.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.base.mvp.BaseFragment;
import com.galdano.water.base.mvp.BaseView;
import com.galdano.water.base.mvp.SzRequestPresenter;
import com.galdano.water.sz.dialog.AlarmDialog;
import com.galdano.water.sz.factorypumpsluice.entity.PumpAlarmInfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 报警: the alarms of the pump stations, then of the water plants; a tap shows one in AlarmDialog.
 */
public class AlarmFragment extends BaseFragment<SzRequestPresenter<BaseView>> {
    /**
     * One Gson type is shared by both requests, because both endpoints are read as lists of
     * PumpAlarmInfo.
     */
    private static final Type ALARMS = new TypeToken<List<PumpAlarmInfo>>() {
    }.getType();

    @BindView(R.id.alarm_rv_sz16)
    RecyclerView alarm_rv;
    @BindView(R.id.blank_img)
    ImageView blank_img;

    /**
     * The adapter wraps this same list, so the callbacks change it in place and then call
     * notifyDataSetChanged.
     */
    private final List<PumpAlarmInfo> alarms = new ArrayList<>();
    private BaseRecyclerViewAdapter<PumpAlarmInfo> adapter;

    @Override
    public int setLayoutResource() {
        return R.layout.fragment_alarm_sz16;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SzRequestPresenter<>();
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        adapter = new BaseRecyclerViewAdapter<PumpAlarmInfo>(getContext(), alarms, R.layout.item_pump_alarm) {
            @Override
            public void bindView(ViewHolder holder, PumpAlarmInfo alarm) {
                holder.setTextView(R.id.name, alarm.getName());
                holder.setTextView(R.id.cause, alarm.getCause());
                holder.setTextView(R.id.time, alarm.getTime());
            }
        };
        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes alarms directly, which works because the adapter shows that
                // list in the same order.
                PumpAlarmInfo alarm = alarms.get(position);
                AlarmDialog dialog = new AlarmDialog(getContext());
                // show comes before setData because a Dialog's onCreate runs on its first show;
                // keep this order.
                dialog.show();
                dialog.setData(alarm.getName() + " " + alarm.getCause() + " " + alarm.getTime());
            }

            @Override
            public void onItemLongClick(int position) {
            }
        });
        alarm_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        alarm_rv.setAdapter(adapter);
    }

    @Override
    protected void start() {
        alarms.clear();
        mPresenter.get("/factory/get_pump_alarm", null, ALARMS, (List<PumpAlarmInfo> pumps) -> {
            // Example: if the plants reply first with [w1, w2] and the pumps reply later with
            // [p1], inserting at 0 gives [p1, w1, w2].
            alarms.addAll(0, pumps);
            show();
        });
        mPresenter.get("/factory/get_water_alarm", null, ALARMS, (List<PumpAlarmInfo> plants) -> {
            alarms.addAll(plants);
            show();
        });
    }

    private void show() {
        // The blank image shows while the list is empty, including after one reply has arrived and
        // added nothing.
        blank_img.setVisibility(alarms.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }
}
