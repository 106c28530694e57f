/*
 * Fetches the river list once in initNet and shows it as a three-column grid. Tapping a river
 * rebuilds the device list from that river's intercept wells and storage ponds. A parallel types
 * list records each device's TypeID. Tapping a device packs its id, its name, the selected river's
 * ID and its type into a SelectCollectInfo and opens DetailFileUploadActivity with it. The list
 * must be loaded before a river can be tapped, and a river must be tapped before a device can be
 * opened.
 */
package com.galdano.water.fz.fileManager.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.fileManager.adapter.DeviceAdapter;
import com.galdano.water.fz.fileManager.adapter.RiverAdapter;
import com.galdano.water.fz.fileManager.entity.DeviceEntity;
import com.galdano.water.fz.fileManager.entity.FileUploadInfo;
import com.galdano.water.fz.fileManager.entity.SelectCollectInfo;
import com.galdano.water.fz.mvp.base.BaseActivity;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 河湖档案：河道网格；点一条河道列出它的截流井和调蓄池，点一个设施打开它的照片、视频和文件。
 */
public class ShowRiverActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.river_rv)
    RecyclerView river_rv;
    @BindView(R.id.device_rv)
    RecyclerView device_rv;

    private final RiverAdapter riverAdapter = new RiverAdapter();
    private final DeviceAdapter deviceAdapter = new DeviceAdapter();
    /**
     * Holds the last parsed response; it stays null until the request succeeds, and showRiver
     * reads rivers from it.
     */
    private FileUploadInfo info;
    /**
     * The river tapped last; openDevice puts its ID on every device opened afterwards.
     */
    private FileUploadInfo.DataBeanX.DataBean river;
    /**
     * Kept at the same length and order as types, so index pos in one list matches pos in the
     * other.
     */
    private final List<DeviceEntity> devices = new ArrayList<>();
    /** the TypeID of each device: 1 截流井, 2 调蓄池 */
    private final List<String> types = new ArrayList<>();

    @Override
    public int setLayoutResource() {
        return R.layout.activity_show_river;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void setTitle() {
        title.setText("河湖档案");
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        riverAdapter.setOnClickListener((pos, tv) -> showRiver(pos));
        river_rv.setLayoutManager(new GridLayoutManager(this, 3));
        river_rv.setAdapter(riverAdapter);
        deviceAdapter.setOnClickListener(this::openDevice);
        device_rv.setLayoutManager(new LinearLayoutManager(this));
        device_rv.setAdapter(deviceAdapter);
    }

    @Override
    public void initNet() {
        // Plain GET with no token or parameters; on success the adapter receives the whole parsed
        // response.
        String url = ConfigManager.getInstance().getFzServer() + "/device/FM/manager_river/andriod";
        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String result) {
                info = new Gson().fromJson(result, FileUploadInfo.class);
                riverAdapter.setDatas(ShowRiverActivity.this, info);
            }

            @Override
            public void failure(String msg) {
                ToastUtils.showToast(msg);
            }
        }, url);
    }

    private void showRiver(int pos) {
        riverAdapter.setPosition(this, pos);
        river = info.getData().getData().get(pos);
        // Both lists are cleared before refilling so they stay aligned. Wells are added first, so
        // 2 wells and 1 pond give types ["1", "1", "2"].
        devices.clear();
        types.clear();
        addDevices(river.getIntercept_well(), "1");
        addDevices(river.getStorage_list(), "2");
        deviceAdapter.setDatas(this, devices);
    }

    private void addDevices(List<FileUploadInfo.DeviceBean> list, String type) {
        // A null list adds nothing, so a river with only wells or only ponds still shows the other
        // kind.
        if (list == null) {
            return;
        }
        for (FileUploadInfo.DeviceBean bean : list) {
            DeviceEntity device = new DeviceEntity();
            device.setId(String.valueOf(bean.getID()));
            device.setName(bean.getName());
            devices.add(device);
            types.add(type);
        }
    }

    private void openDevice(int pos) {
        SelectCollectInfo collect = new SelectCollectInfo();
        collect.setBelongID(devices.get(pos).getId());
        collect.setName(devices.get(pos).getName());
        collect.setRiverID(String.valueOf(river.getID()));
        // Reads the type at the same index as the device, which works only because addDevices
        // fills both lists together.
        collect.setTypeID(types.get(pos));
        startActivity(new Intent(this, DetailFileUploadActivity.class).putExtra("collect_info", collect));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
