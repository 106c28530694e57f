/*
 * Shows one monitor point's readings over time, one row each. The point's id comes from the host
 * activity's "monitorinfoId" extra. The adapter is built on the presenter's history list itself,
 * so refilling that list and then calling showData is enough to redraw the rows. The presenter has
 * to exist before initView, because the adapter reads mPresenter.getHistory() there. The id has to
 * be read before start, because start sends it to loadHistory.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.base.mvp.BaseFragment;
import com.galdano.water.sz.monitorpoint.contract.MonitorDetailContract;
import com.galdano.water.sz.monitorpoint.entity.MonitorPoint;
import com.galdano.water.sz.monitorpoint.presenter.MonitorDetailPresenter;

/**
 * The history tab of a monitor point (the activity's "monitorinfoId"): its readings over time, one
 * row each; the trend button draws them in MonitorHistoryTableDialog.
 */
public class MonitorHistoryFragment extends BaseFragment<MonitorDetailPresenter> implements MonitorDetailContract.View, View.OnClickListener {
    /**
     * Filled by MonitorHistoryFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.history_rv)
    RecyclerView history_rv;
    @BindView(R.id.blank_img)
    ImageView blank_img;
    @BindView(R.id.trend_tv)
    TextView trend_tv;
    /**
     * The monitor point id from the intent; it is null if the activity was started without the
     * extra.
     */
    private String id;
    private BaseRecyclerViewAdapter<MonitorPoint> adapter;

    @Override
    public int setLayoutResource() {
        return R.layout.fragment_monitor_history;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MonitorDetailPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {
        // This only reads the id; loading waits for start.
        id = getActivity().getIntent().getStringExtra("monitorinfoId");
    }

    @Override
    protected void initView() {
        trend_tv.setOnClickListener(this);
        // Each row prints the time and then ten readings, with eleven placeholders in all. A
        // reading that is 0f prints as "0.0".
        adapter = new BaseRecyclerViewAdapter<MonitorPoint>(getContext(), mPresenter.getHistory(), R.layout.item_monitor_history) {
            @Override
            public void bindView(ViewHolder holder, MonitorPoint point) {
                holder.setTextView(R.id.history_tv, String.format("%s\nPH:%s 温度:%s℃ 溶解氧:%smg/L ORP:%s 浊度:%sNTU\n"
                                + "电导率:%sus/cm COD:%smg/L 氨氮:%smg/L 总磷:%smg/L 总氮:%smg/L",
                        point.getTime(), point.getPH(), point.getTemperature(), point.getDO(), point.getORP(), point.getTUR(),
                        point.getConductivity(), point.getCOD(), point.getNH4(), point.getTP(), point.getTN()));
            }
        };
        history_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        history_rv.setAdapter(adapter);
    }

    @Override
    protected void start() {
        mPresenter.loadHistory(id);
    }

    @Override
    public void showData() {
        // The blank image shows only when the loaded history is empty; on every other load it is
        // hidden again.
        blank_img.setVisibility(mPresenter.getHistory().isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The dialog gets the same list the rows show, after it is shown, so it draws exactly what
        // is loaded at that moment.
        MonitorHistoryTableDialog dialog = new MonitorHistoryTableDialog(getActivity());
        dialog.show();
        dialog.setData(getActivity(), mPresenter.getHistory());
    }
}
