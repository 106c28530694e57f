/*
 * Shows a list of storage records in a RecyclerView, loaded through MapPresenter.getAllStorage and
 * filtered by a mode picked from a drop-down (all, by name, by address). The presenter reports
 * back through successGetAllStorage, which fills the adapter, switches the empty-state stub on or
 * off and ends a running pull-to-refresh. The id, name and address fields hold the filter of the
 * last request, so a pull-to-refresh resends the same query. Only the storage result is handled;
 * the other MapContract callbacks do nothing.
 */
package com.galdano.water.fz.runControl.fragment;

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
import com.galdano.water.fz.runControl.adapter.StorageAdapter;
import com.galdano.water.fz.view.SpinnerPopWindow;
import com.galdano.water.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StorageFragment extends BaseWithDataFragment<MapPresenter> implements MapContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.select_tv)
    TextView select_tv;
    @BindView(R.id.content_serach_et)
    EditText content_serach_et;
    @BindView(R.id.to_search_iv)
    ImageView to_search_iv;
    private SpinnerPopWindow popWindow;
    /**
     * The three filter labels shown in the popup; onClick compares select_tv's text against these
     * exact strings.
     */
    private List<String> datas;

    private StorageAdapter adapter;
    private String id; //蓄水池id 查询全部 id为""
    private String name; //蓄水池名称
    private String address; //蓄水池地址

    @BindView(R.id.run_control_rv)
    RecyclerView run_control_rv;
    @BindView(R.id.view_stub)
    ViewStub view_stub;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @Override
    protected void initPresenter() {
        // All filters start empty, so the first request made below asks for every record.
        id = "";
        name = "";
        address = "";
        mPresenter = new MapPresenter();
        mPresenter.attachView(this);
        // The first load is sent as soon as the view is attached, before any search input exists.
        mPresenter.getAllStorage("", id, name, address);

    }

    @Override
    protected void initView() {
        select_tv.setOnClickListener(this);
        to_search_iv.setOnClickListener(this);
        refresh.setOnRefreshListener(this);
        adapter = new StorageAdapter();
        adapter.setOnClickListener(new StorageAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {

            }
        });
        // No adapter is attached here; successGetAllStorage attaches it once the first result
        // arrives.
        run_control_rv.setLayoutManager(new LinearLayoutManager(getContext()));

        // The popup and its click handler both read datas, which only initData fills.
        popWindow = new SpinnerPopWindow(getContext(), datas);
        popWindow.setOnItemClickListener(new SpinnerPopWindow.OnItemClickListener() {
            @Override
            public void ItemClickListener(int position) {
                // The chosen label becomes select_tv's text, which later decides which filter
                // field receives the typed search text.
                select_tv.setText(datas.get(position));
                popWindow.dismiss();
            }
        });
    }

    @Override
    protected void initData() {
        datas = new ArrayList<>();
        datas.add("全部");
        datas.add("名称");
        datas.add("地址");
    }

    @Override
    protected void initNet(String s) {
        // A null or empty s does nothing. Otherwise s is shown in a toast and sent as the first
        // argument with all other filters empty; the stored filter fields are left unchanged, so a
        // later refresh repeats the previous filter, not s.
        if(!TextUtils.isEmpty(s)) {
            ToastUtils.showToast("调蓄池:   " + s);
            mPresenter.getAllStorage(s, "", "", "");
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_pump_fz;
    }

    @Override
    public void success(List<PoiResult> list) {

    }

    @Override
    public void successGetAllStorage(List<StorageInfo> list) {
        // The list is given to the adapter before the adapter is set on the RecyclerView, so each
        // result rebinds the view with fresh data.
        adapter.setDatas(getContext(), list);
        run_control_rv.setAdapter(adapter);
        // A null or empty list shows view_stub as the empty state; any other list hides it.
        if(list == null || list.size() == 0)
            view_stub.setVisibility(View.VISIBLE);
        else
            view_stub.setVisibility(View.GONE);
        // Only a load that was started by a swipe stops the spinner; loads from initPresenter,
        // initNet or a search leave it untouched.
        if(refresh.isRefreshing())
            refresh.setRefreshing(false);
    }

    @Override
    public void successGetAllGate(List<GateInfo> list) {

    }

    @Override
    public void successGetAllIntercept(List<DeviceInfo> list) {

    }

    @Override
    public void successGetAllPump(List<PumpDeviceInfo> list) {

    }

    @Override
    public void successGetDevice(SearchDeviceMapInfo searchDeviceMapInfo) {

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_tv:
                popWindow.showAsDropDown(select_tv);
                break;
            case R.id.to_search_iv:
                // If the label is empty nothing is sent; text that matches none of the three
                // labels also falls through without a request.
                if(!TextUtils.isEmpty(select_tv.getText())){
                    switch (select_tv.getText().toString()){
                        // Each branch rewrites all three filter fields before sending, so no value
                        // from an earlier search survives.
                        case "全部":
                            this.id = "";
                            this.name = "";
                            this.address = "";
                            mPresenter.getAllStorage("", this.id, this.name, this.address);
                            break;
                        case "名称":
                            this.id = "";
                            // For example, choosing the name label and typing "A" sends ("", "",
                            // "A", "") and stores name = "A" for later refreshes.
                            this.name = content_serach_et.getText().toString();
                            this.address = "";
                            mPresenter.getAllStorage("", this.id, this.name, this.address);
                            break;
                        case "地址":
                            this.id = "";
                            this.name = "";
                            this.address = content_serach_et.getText().toString();
                            mPresenter.getAllStorage("", this.id, this.name, this.address);
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resends the filter stored by the last search, or all-empty filters if no search was
        // made.
        mPresenter.getAllStorage("", this.id, this.name, this.address);
    }
}
