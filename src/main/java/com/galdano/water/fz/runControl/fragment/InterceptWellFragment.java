/*
 * Lists intercept wells in a RecyclerView and lets the user filter them by name or address, or
 * clear the filter. Every query goes through MapPresenter.getAllIntercept, and results come back
 * through successGetAllIntercept, the only MapContract callback here with a body. The id, name and
 * address fields keep the last filter so a swipe refresh repeats it. Tapping a row opens
 * InterceptWellControlActivity for that well, taking its ID and name from the list last received.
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
import com.galdano.water.fz.mvp.base.BaseWithDataFragment;
import com.galdano.water.fz.mvp.contract.MapContract;
import com.galdano.water.fz.mvp.entity.DeviceInfo;
import com.galdano.water.fz.mvp.entity.GateInfo;
import com.galdano.water.fz.mvp.entity.PoiResult;
import com.galdano.water.fz.mvp.entity.PumpDeviceInfo;
import com.galdano.water.fz.mvp.entity.SearchDeviceMapInfo;
import com.galdano.water.fz.mvp.entity.StorageInfo;
import com.galdano.water.fz.mvp.presenter.MapPresenter;
import com.galdano.water.fz.runControl.activity.InterceptWellControlActivity;
import com.galdano.water.fz.runControl.adapter.InterceptWellAdapter;
import com.galdano.water.fz.view.SpinnerPopWindow;
import com.galdano.water.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 截流井
 */
public class InterceptWellFragment extends BaseWithDataFragment<MapPresenter>
        implements MapContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.select_tv)
    TextView select_tv;
    @BindView(R.id.content_serach_et)
    EditText content_serach_et;
    @BindView(R.id.to_search_iv)
    ImageView to_search_iv;

    private InterceptWellAdapter adapter;
    @BindView(R.id.run_control_rv)
    RecyclerView run_control_rv;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.view_stub)
    ViewStub view_stub;

    /**
     * Labels for the filter drop-down; the chosen label is written to select_tv and read back by
     * onClick to pick the search field.
     */
    private List<String> datas;

    private SpinnerPopWindow popWindow;

    /**
     * Last list returned by the presenter; row clicks index into it, so it must be the same list
     * the adapter was given.
     */
    private List<DeviceInfo> infos;

    /**
     * Current filter: id is left empty on every path here, and a search sets at most one of name
     * and address; onRefresh reuses all three.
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
        // Initial load with every filter empty; the list appears once successGetAllIntercept runs.
        mPresenter.getAllIntercept("",id,name,address);
    }

    @Override
    protected void initView() {
        select_tv.setOnClickListener(this);
        to_search_iv.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        adapter = new InterceptWellAdapter();
        adapter.setOnClickListener(new InterceptWellAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                Intent intent = new Intent(getContext(), InterceptWellControlActivity.class);
                // The "" + prefix turns each value into a string, so a null name arrives as the
                // text "null".
                intent.putExtra("ID", "" + infos.get(position).getID());
                intent.putExtra("name", "" + infos.get(position).getName());
                startActivity(intent);
            }
        });
        run_control_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Relies on initData having already filled datas, since both the popup and its item
        // handler read that list.
        popWindow = new SpinnerPopWindow(getContext(), datas);
        popWindow.setOnItemClickListener(new SpinnerPopWindow.OnItemClickListener() {
            @Override
            public void ItemClickListener(int position) {
                select_tv.setText(datas.get(position));
                popWindow.dismiss();
            }
        });
    }

    @Override
    protected void initData() {
        datas = new ArrayList<>();
        datas.add("名称");
        datas.add("地址");
        datas.add("全部");
    }

    @Override
    protected void initNet(String sbn) {
        // Only a non-empty value triggers a query; it goes in the first argument with all filters
        // empty, and the stored filter fields are left as they were, so a later refresh sends the
        // first argument empty again.
        if (!TextUtils.isEmpty(sbn)) {
            ToastUtils.showToast("截流井:   "+sbn);
            mPresenter.getAllIntercept(sbn,"","","");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_tv:
                popWindow.showAsDropDown(select_tv);
                break;

            case R.id.to_search_iv:
                // Nothing is searched until a label has been picked; text other than the three
                // labels also matches no case below.
                if (TextUtils.isEmpty(select_tv.getText())) {
                    return;
                }
                // The label text selects the field: "名称" searches by name, "地址" by address, and
                // "全部" clears both and lists everything.
                switch (select_tv.getText().toString()) {
                    case "名称":
                                id = "";
                                name = content_serach_et.getText().toString();
                                address = "";
                                mPresenter.getAllIntercept("",id,name,address);
                        break;

                    case "地址":
                                id = "";
                                name = "";
                                address = content_serach_et.getText().toString();
                                mPresenter.getAllIntercept("", id, name, address);
                        break;


                    case "全部":
                            id = "";
                            name = "";
                            address = "";
                            mPresenter.getAllIntercept("",id,name,address);
                        break;
                }
                break;
        }
    }

    @Override
    public void success(List<PoiResult> result) {

    }

    @Override
    public void successGetAllPump(List<PumpDeviceInfo> data) {

    }

    @Override
    public void successGetAllStorage(List<StorageInfo> data) {

    }

    @Override
    public void successGetAllGate(List<GateInfo> data) {

    }

    @Override
    public void successGetAllIntercept(List<DeviceInfo> data) {
        // Saved for the row click handler before the adapter receives the same list.
        infos = data;
        adapter.setDatas(getContext(), data);
        // The adapter is set again on each result, so the RecyclerView rebinds all rows.
        run_control_rv.setAdapter(adapter);
        // A null or empty result shows the empty-state stub, which inflates the first time it
        // becomes visible; otherwise it is hidden.
        if(data == null || data.size() == 0){
            view_stub.setVisibility(View.VISIBLE);
        }else {
            view_stub.setVisibility(View.GONE);
        }
        // Stops the swipe spinner whether the load came from a pull or from a search.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void successGetDevice(SearchDeviceMapInfo data) {

    }

    @Override
    public void onRefresh() {
        // Repeats the filter held in the fields rather than reading the search box again.
        mPresenter.getAllIntercept("",id,name,address);
    }
}
