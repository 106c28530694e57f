/*
 * Lists pump devices fetched through MapPresenter and lets the user filter, refresh and open one.
 * initPresenter requests the unfiltered list, and successGetAllPump fills the RecyclerView adapter
 * and toggles the empty-state stub. The search icon and pull-to-refresh both reissue getAllPump
 * with the id, name and address fields, which hold the last filter. The filter kind comes from a
 * drop-down whose labels are set in initData, and tapping a row opens PumpControlActivity for the
 * pump at that list index.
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
import com.galdano.water.fz.runControl.activity.PumpControlActivity;
import com.galdano.water.fz.runControl.adapter.PumpAdapter;
import com.galdano.water.fz.view.SpinnerPopWindow;

import java.util.ArrayList;
import java.util.List;

//泵
public class PumpFragment extends BaseFragment<MapPresenter> implements MapContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Shows the chosen filter label; onClick reads this text, not a separate field, to decide
     * which search to run.
     */
    @BindView(R.id.select_tv)
    TextView select_tv;

    @BindView(R.id.content_serach_et)
    EditText content_serach_et;

    @BindView(R.id.to_search_iv)
    ImageView to_search_iv;

    @BindView(R.id.run_control_rv)
    RecyclerView run_control_rv;

    @BindView(R.id.view_stub)
    ViewStub view_stub;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Filter labels for the drop-down; the position reported by the pop window is used as an index
     * into this list.
     */
    private List<String> datas;
    private SpinnerPopWindow popWindow;
    /**
     * Last list delivered by the presenter; row clicks index into it, so it has to match what the
     * adapter shows.
     */
    private List<PumpDeviceInfo> infos;
    private PumpAdapter adapter;
    /**
     * Current query, where an empty string means no filter on that criterion; kept so onRefresh
     * repeats the last search instead of resetting it.
     */
    private String id,name,address;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_pump_fz;
    }

    @Override
    protected void initPresenter() {
        id = "";
        name = "";
        address = "";
        mPresenter = new MapPresenter();
        mPresenter.attachView(this);
        // All three criteria start empty, so the first request asks for every pump.
        mPresenter.getAllPump(id,name,address);
    }

    @Override
    protected void initView() {
        select_tv.setOnClickListener(this);
        to_search_iv.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        adapter = new PumpAdapter();
        run_control_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnClickListener(new setOnClickListener());

        // The pop window is handed datas as it is at this point, so it depends on initData having
        // already created and filled the list.
        popWindow = new SpinnerPopWindow(getContext(), datas);
        popWindow.setOnItemClickListener(new setItemClickListener());
    }

    @Override
    protected void initNet() {

    }

    @Override
    protected void initData() {
        // Order matters: positions 0, 1 and 2 from the pop window give these labels, and onClick
        // matches these exact strings to pick name, address or all.
        datas = new ArrayList<>();
        datas.add("名称");
        datas.add("地址");
        datas.add("全部");
    }

    @Override
    public void successGetAllPump(List<PumpDeviceInfo> infos) {
        this.infos = infos;
        // The adapter is set again on every response, so the list always shows the newest result.
        adapter.setDatas(getContext(), infos);
        run_control_rv.setAdapter(adapter);
        // A null or empty result reveals the view stub as the empty-state view; any non-empty
        // result hides it again.
        if (infos == null || infos.size() == 0) {
            view_stub.setVisibility(View.VISIBLE);
        } else {
            view_stub.setVisibility(View.GONE);
        }

        // Clears the swipe spinner if one is showing, whichever request this response answers.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_tv:
                popWindow.showAsDropDown(select_tv);
                break;
            case R.id.to_search_iv:
                // Nothing is sent while no label is shown, and text matching none of the three
                // labels also sends nothing.
                if (!TextUtils.isEmpty(select_tv.getText())) {
                    switch (select_tv.getText().toString()) {
                        // Name search: the typed text goes into name and the other criteria are
                        // cleared, e.g. typing "A1" sends ("", "A1", "").
                        case "名称":
                            id = "";
                            name = content_serach_et.getText().toString();
                            address = "";
                            mPresenter.getAllPump(id,name,address);
                            break;
                        case "地址":
                            id = "";
                            name = "";
                            address = content_serach_et.getText().toString();
                            mPresenter.getAllPump(id,name,address);
                            break;
                        // This label ignores the typed text and clears every criterion, reloading
                        // the full list.
                        case "全部":
                            id = "";
                            name = "";
                            address = "";
                            mPresenter.getAllPump(id,name,address);
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void successGetAllGate(List<GateInfo> list) {

    }

    @Override
    public void successGetAllStorage(List<StorageInfo> list) {

    }

    @Override
    public void successGetAllIntercept(List<DeviceInfo> list) {

    }

    @Override
    public void successGetDevice(SearchDeviceMapInfo info) {

    }

    @Override
    public void success(List<PoiResult> datas) {

    }

    @Override
    public void onRefresh() {
        // Replays the stored criteria, so a refresh after a name search keeps that filter.
        mPresenter.getAllPump(id,name,address);
    }


    /**
     * Opens the control screen for a tapped row. The int is used as a position in infos, not as a
     * device ID; the device's ID and name are passed as strings under the keys "ID" and "name",
     * and the string concatenation turns a null value into the text "null".
     */
    private class setOnClickListener implements PumpAdapter.OnClickListener {
        @Override
        public void onClickListener(int id) {
            Intent intent = new Intent(getContext(), PumpControlActivity.class);
            intent.putExtra("ID", "" + infos.get(id).getID());
            intent.putExtra("name", "" + infos.get(id).getName());
            startActivity(intent);
        }
    }

    private class setItemClickListener implements SpinnerPopWindow.OnItemClickListener {
        @Override
        public void ItemClickListener(int position) {
            // Shows the picked label so onClick can read it back when the search icon is tapped.
            select_tv.setText(datas.get(position));
            popWindow.dismiss();
        }
    }
}
