/*
 * Lists gates in a RecyclerView, fetches them through a MapPresenter, and opens
 * GateControlActivity for a tapped row. initPresenter creates and attaches the presenter, then at
 * once asks for all gates with three empty filters. Results come back through successGetAllGate,
 * which stores the list, feeds the adapter and toggles an empty-state ViewStub. A spinner popup
 * puts one of three labels from datas into select_tv, and the search icon turns that label plus
 * the search text into new id, name and address filters. Those filters stay in fields, so a
 * pull-to-refresh repeats the last search.
 */
package com.galdano.water.fz.runControl.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.mvp.base.BaseFragment;
import com.galdano.water.fz.mvp.contract.MapContract;
import com.galdano.water.fz.mvp.entity.DeviceInfo;
import com.galdano.water.fz.mvp.entity.GateInfo;
import com.galdano.water.fz.mvp.entity.PoiResult;
import com.galdano.water.fz.mvp.entity.PumpDeviceInfo;
import com.galdano.water.fz.mvp.entity.SearchDeviceMapInfo;
import com.galdano.water.fz.mvp.entity.StorageInfo;
import com.galdano.water.fz.mvp.presenter.MapPresenter;
import com.galdano.water.fz.runControl.activity.GateControlActivity;
import com.galdano.water.fz.runControl.adapter.GateAdapter;
import com.galdano.water.fz.view.SpinnerPopWindow;

import java.util.ArrayList;
import java.util.List;

public class GateFragment extends BaseFragment<MapPresenter> implements MapContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.select_tv)
    TextView select_tv;
    @BindView(R.id.content_serach_et)
    EditText content_serach_et;
    @BindView(R.id.to_search_iv)
    ImageView to_search_iv;
    @BindView(R.id.run_control_rv)
    RecyclerView run_control_rv;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.view_stub)
    ViewStub view_stub;
    private SpinnerPopWindow popWindow;
    private List<String> datas;
    private GateAdapter adapter;
    /**
     * Same list the adapter shows, so a row's click position indexes straight into it.
     */
    private List<GateInfo> infos;
    /**
     * Current query filters. initPresenter and every search branch set id to "", and onRefresh
     * resends all three unchanged.
     */
    private String id, name, address;

    @Override
    protected void initPresenter() {
        id = "";
        name = "";
        address = "";
        mPresenter = new MapPresenter();
        mPresenter.attachView(this);
        mPresenter.getAllGate(id, name, address);

    }

    @Override
    protected void initNet() {

    }

    @Override
    protected void initView() {
        select_tv.setOnClickListener(this);
        to_search_iv.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        adapter = new GateAdapter();
        adapter.setOnClickListener(new GateAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                Intent intent = new Intent(getContext(), GateControlActivity.class);
                // Concatenating with "" turns both values into strings, so a null ID or name
                // reaches the activity as the text "null".
                intent.putExtra("ID", "" + infos.get(position).getID());
                intent.putExtra("name", "" + infos.get(position).getName());
                startActivity(intent);
            }
        });
        run_control_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // popWindow is built on the datas list that initData fills. The click handler below reads
        // the chosen label back from that same list by position.
        popWindow = new SpinnerPopWindow<>(getContext(), datas);
        popWindow.setOnItemClickListener(new SpinnerPopWindow.OnItemClickListener() {
            @Override
            public void ItemClickListener(int position) {
                // Choosing an entry only changes the label; no query is sent until the search icon
                // is pressed.
                select_tv.setText(datas.get(position));
                popWindow.dismiss();
            }
        });
    }

    @Override
    protected void initData() {
        // The popup shows these labels in this order. They must match the case strings in onClick
        // exactly, or a search sends nothing.
        datas = new ArrayList<>();
        datas.add("名称");
        datas.add("地址");
        datas.add("全部");
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_pump_fz;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_tv:
                popWindow.showAsDropDown(select_tv);
                break;
            case R.id.to_search_iv:
                // With no label chosen (select_tv empty), a tap on the search icon is ignored.
                // Example: label "地址" with search text "X" gives getAllGate("", "", "X"), and
                // label "名称" gives getAllGate("", "X", ""). "全部" clears all three filters and
                // ignores the text. Any other label falls to default and sends nothing.
                if (!TextUtils.isEmpty(select_tv.getText())) {
                    String text = select_tv.getText().toString();
                    switch (text) {
                        case "名称":
                            id = "";
                            name = content_serach_et.getText().toString();
                            address = "";
                            mPresenter.getAllGate(id, name, address);
                            break;
                        case "地址":
                            id = "";
                            name = "";
                            address = content_serach_et.getText().toString();
                            mPresenter.getAllGate(id, name, address);
                            break;
                        case "全部":
                            id = "";
                            name = "";
                            address = "";
                            mPresenter.getAllGate(id, name, address);
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void success(List<PoiResult> datas) {

    }


    @Override
    public void successGetAllStorage(List<StorageInfo> infos) {

    }

    @Override
    public void successGetAllIntercept(List<DeviceInfo> infos) {

    }

    @Override
    public void successGetDevice(SearchDeviceMapInfo device) {

    }

    @Override
    public void successGetAllPump(List<PumpDeviceInfo> infos) {

    }

    @Override
    public void successGetAllGate(List<GateInfo> infos) {
        this.infos = infos;
        adapter.setDatas(getContext(), infos);
        // The adapter is attached on each response rather than in initView, so the list has no
        // adapter until the first reply arrives.
        run_control_rv.setAdapter(adapter);
        // A null or empty list shows the ViewStub, which inflates its layout the first time it is
        // made visible. A non-empty list hides it again.
        if (infos == null || infos.size() == 0) {
            view_stub.setVisibility(View.VISIBLE);
        } else {
            view_stub.setVisibility(View.GONE);
        }
        // Ends the pull-to-refresh spinner that onRefresh started. The check leaves the spinner
        // alone when the load came from a search or from initPresenter.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // Resends the stored filters, so a refresh after a name search repeats that name search
        // instead of loading the full list.
        mPresenter.getAllGate(id, name, address);
    }
}
