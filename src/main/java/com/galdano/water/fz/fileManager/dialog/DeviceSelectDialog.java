/*
 * Lets the user pick a river, a device type, a device and a work flow step, then passes the
 * choices to a SetData callback as one ResultChooseInfo. initView wires the buttons and adapters
 * and starts QueryMsg. QueryMsg's reply is parsed with Gson into info and reaches the river grid
 * through the handler. Each choice resets the ones below it: a river clears the type, device and
 * flow, and a type clears the device and flow. Confirm is accepted only once a flow is set, and a
 * flow needs a device.
 */
package com.galdano.water.fz.fileManager.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.dialog.BaseDialog;
import com.galdano.water.fz.fileManager.adapter.DeviceAdapter;
import com.galdano.water.fz.fileManager.adapter.RiverAdapter;
import com.galdano.water.fz.fileManager.entity.DeviceEntity;
import com.galdano.water.fz.fileManager.entity.FileUploadInfo;
import com.galdano.water.fz.fileManager.entity.ResultChooseInfo;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class DeviceSelectDialog extends BaseDialog {


    @BindView(R.id.flow_ll)
    LinearLayout flow_ll;
    @BindView(R.id.install_tv)
    TextView install_tv;
    @BindView(R.id.fix_tv)
    TextView fix_tv;
    @BindView(R.id.finish_tv)
    TextView finish_tv;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.conform)
    TextView conform;
    @BindView(R.id.device_ll)
    LinearLayout device_ll;

    @BindView(R.id.type_ll)
    LinearLayout type_ll;

    @BindView(R.id.river_rv)
    RecyclerView river_rv;

    @BindView(R.id.device_rv)
    RecyclerView device_rv;


    @BindView(R.id.intercept_tv)
    TextView intercept_tv;
    @BindView(R.id.pump_tv)
    TextView pump_tv;
    @BindView(R.id.gate_tv)
    TextView gate_tv;
    @BindView(R.id.storage_tv)
    TextView storage_tv;

    private RiverAdapter riverAdapter;
    private DeviceAdapter deviceAdapter;

    /**
     * These are the selected and unselected backgrounds that setColor applies.
     */
    private Drawable blueBg;
    private Drawable glayBg;

    /**
     * Holds the devices shown in device_rv; device clicks index into it, so it must match what the
     * adapter displays.
     */
    private List<DeviceEntity> deviceList;

    private Context context;

    /**
     * Stays -1 until a type button is tapped after a river has been chosen.
     */
    private int TYPE = -1;//1截流井 2调蓄池 3泵站 4泵闸

    /**
     * Set only by the three flow buttons and reset to -1 by clearDevice; confirm refuses while it
     * is -1.
     */
    private int flow = -1;//1安装 2维护 3竣工

    /**
     * An empty value means no device is chosen, and the flow buttons check for it.
     */
    private String deviceId = "";
    private String riverId = "";
    private String RiverName = "";
    private String TypeName = "";
    private String BelongName = "";
    private String flowName = "";

    /**
     * Holds QueryMsg's parsed reply and stays null until it arrives; the river grid is filled only
     * after it is set, so river clicks can read it.
     */
    private FileUploadInfo info;

    /**
     * Message code posted to the handler once info has been parsed.
     */
    private final int InitRiver = 1111;
    /**
     * Holds the river item tapped in the grid; it stays null until then, and the type buttons use
     * it as their guard.
     */
    private FileUploadInfo.DataBeanX.DataBean dataSelectBean;

    public DeviceSelectDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private SetData setData;

    private DeviceSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        blueBg = context.getResources().getDrawable(R.drawable.shape_rect_line);
        glayBg = context.getResources().getDrawable(R.drawable.shape_rect_solid);

        intercept_tv.setOnClickListener(this);
        pump_tv.setOnClickListener(this);
        gate_tv.setOnClickListener(this);
        storage_tv.setOnClickListener(this);
        install_tv.setOnClickListener(this);
        fix_tv.setOnClickListener(this);
        finish_tv.setOnClickListener(this);
        cancel.setOnClickListener(this);
        conform.setOnClickListener(this);

        riverAdapter = new RiverAdapter();
        riverAdapter.setOnClickListener(new RiverAdapter.OnClickListener() {
            @Override
            public void clickListener(int pos, TextView tv) {

                type_ll.setVisibility(View.VISIBLE);
                riverAdapter.setPosition(getContext(), pos);

                // Example: tapping the third river turns that item's numeric ID into text for
                // riverId and keeps the item in dataSelectBean.
                riverId = info.getData().getData().get(pos).getID() + "";

                RiverName = info.getData().getData().get(pos).getName();

                // The type buttons check for a non-null dataSelectBean to know that a river was
                // chosen. Picking another river clears the earlier type, device and flow values.
                dataSelectBean = info.getData().getData().get(pos);
                clearDevice();
                TYPE = -1;
                TypeName = "";
                setColor(null, intercept_tv, pump_tv, gate_tv);
                setColor(null, storage_tv, null, null);
                device_ll.setVisibility(View.GONE);

            }
        });

        // Rivers are laid out three per row; devices below use the same grid.
        river_rv.setLayoutManager(new GridLayoutManager(getContext(), 3));

        deviceAdapter = new DeviceAdapter();
        deviceAdapter.setOnClickListener(new DeviceAdapter.OnClickListener() {
            @Override
            public void clickListener(int pos) {
                // The flow row appears only after a device is chosen.
                flow_ll.setVisibility(View.VISIBLE);
                deviceAdapter.setPosition(getContext(), pos);

                // deviceList here is whichever list the last type button built.
                deviceId = deviceList.get(pos).getId() + "";

                BelongName = deviceList.get(pos).getName() + "";

            }
        });
        device_rv.setLayoutManager(new GridLayoutManager(getContext(), 3));

        QueryMsg();


    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.conform) {
            // Picking a river or a type clears flow, and flow can only be set after a device is
            // chosen, so a set flow means a river, a type and a device were all picked.
            if (flow == -1) {
                ToastUtils.showToast("请选择流程");
                return;
            }

            // Example: river ID 7, storage tank device 15 and the maintenance flow give riverId
            // "7", TYPE 2, deviceId "15", flow 2 and the matching names.
            ResultChooseInfo resultChooseInfo = new ResultChooseInfo();
            resultChooseInfo.setRiverId(riverId);//河道的id
            resultChooseInfo.setDeviceId(deviceId);//设备的id
            resultChooseInfo.setFlow(flow);//流程的id
            resultChooseInfo.setTYPE(TYPE);//类型id
            resultChooseInfo.setRiverName(RiverName);//河道名称
            resultChooseInfo.setTypeName(TypeName);//设备类型名称
            resultChooseInfo.setBelongName(BelongName);//所属设备名称
            resultChooseInfo.setFlowName(flowName);//流程名称

            // Without a registered callback the choices are dropped and the dialog just closes.
            if (setData != null) {
                setData.setData(resultChooseInfo);
            }
            dismiss();


        } else if (id == R.id.gate_tv) {

            if (dataSelectBean == null) {
                ToastUtils.showToast("请选择河道");
            } else {
                // The first argument is highlighted and the rest are greyed, so this marks gate as
                // the chosen type.
                setColor(gate_tv, pump_tv, storage_tv, intercept_tv);
                TYPE = 4;
                TypeName = "泵闸";
                clearDevice();
                deviceList = new ArrayList<>();
                // Gate devices come from the top-level list in info, not from the selected river,
                // so every river shows the same gates.
                if (info.getData().getDataGate() != null && info.getData().getDataGate().size() > 0) {
                    device_ll.setVisibility(View.VISIBLE);
                    for (int i = 0; i < info.getData().getDataGate().size(); i++) {
                        DeviceEntity deviceEntity = new DeviceEntity();
                        deviceEntity.setId(info.getData().getDataGate().get(i).getID() + "");
                        deviceEntity.setName(info.getData().getDataGate().get(i).getName());
                        deviceList.add(deviceEntity);
                    }
                } else {
                    // The empty list is still handed to the adapter below, in place of the earlier
                    // list.
                    ToastUtils.showToast("暂无设备");
                }
            }

            // Runs on both branches; when no river is chosen, deviceList keeps its earlier value.
            deviceAdapter.setDatas(getContext(), deviceList);
            device_rv.setAdapter(deviceAdapter);

        } else if (id == R.id.intercept_tv) {

            if (dataSelectBean == null) {
                ToastUtils.showToast("请选择河道");
            } else {
                setColor(intercept_tv, storage_tv, pump_tv, gate_tv);
                TYPE = 1;
                TypeName = "截流井";
                clearDevice();
                deviceList = new ArrayList<>();
                // Intercept wells are taken from the selected river item.
                if (dataSelectBean.getIntercept_well() != null && dataSelectBean.getIntercept_well().size() > 0) {
                    device_ll.setVisibility(View.VISIBLE);
                    for (int i = 0; i < dataSelectBean.getIntercept_well().size(); i++) {
                        DeviceEntity deviceEntity = new DeviceEntity();
                        deviceEntity.setId(dataSelectBean.getIntercept_well().get(i).getID() + "");
                        deviceEntity.setName(dataSelectBean.getIntercept_well().get(i).getName());
                        deviceList.add(deviceEntity);
                    }
                } else {
                    ToastUtils.showToast("暂无设备");
                }
            }
            deviceAdapter.setDatas(getContext(), deviceList);
            device_rv.setAdapter(deviceAdapter);

        } else if (id == R.id.pump_tv) {

            if (dataSelectBean == null) {
                ToastUtils.showToast("请选择河道");
            } else {
                setColor(pump_tv, storage_tv, intercept_tv, gate_tv);
                TYPE = 3;
                TypeName = "泵站";
                clearDevice();
                deviceList = new ArrayList<>();
                // Pump stations, like gates, come from the top-level data in info.
                if (info.getData().getDataPumpStation() != null && info.getData().getDataPumpStation().size() > 0) {
                    device_ll.setVisibility(View.VISIBLE);
                    for (int i = 0; i < info.getData().getDataPumpStation().size(); i++) {
                        DeviceEntity deviceEntity = new DeviceEntity();
                        deviceEntity.setId(info.getData().getDataPumpStation().get(i).getID() + "");
                        deviceEntity.setName(info.getData().getDataPumpStation().get(i).getName());
                        deviceList.add(deviceEntity);
                    }
                } else {
                    ToastUtils.showToast("暂无设备");
                }
            }
            deviceAdapter.setDatas(getContext(), deviceList);
            device_rv.setAdapter(deviceAdapter);

        } else if (id == R.id.storage_tv) {

            if (dataSelectBean == null) {
                ToastUtils.showToast("请选择河道");
            } else {
                setColor(storage_tv, intercept_tv, pump_tv, gate_tv);
                TYPE = 2;
                TypeName = "调蓄池";
                clearDevice();
                deviceList = new ArrayList<>();
                // Storage tanks, like intercept wells, come from the selected river.
                if (dataSelectBean.getStorage_list() != null && dataSelectBean.getStorage_list().size() > 0) {
                    device_ll.setVisibility(View.VISIBLE);
                    for (int i = 0; i < dataSelectBean.getStorage_list().size(); i++) {
                        DeviceEntity deviceEntity = new DeviceEntity();
                        deviceEntity.setId(dataSelectBean.getStorage_list().get(i).getID() + "");
                        deviceEntity.setName(dataSelectBean.getStorage_list().get(i).getName());
                        deviceList.add(deviceEntity);
                    }
                } else {
                    ToastUtils.showToast("暂无设备");
                }
            }
            deviceAdapter.setDatas(getContext(), deviceList);
            device_rv.setAdapter(deviceAdapter);

        } else if (id == R.id.install_tv) {

            // deviceId is empty until a device is tapped, and clearDevice empties it again, so no
            // flow can be set without a device.
            if (TextUtils.isEmpty("" + deviceId)) {
                ToastUtils.showToast("请选择设备");
                return;
            }

            flow = 1;
            setColor(install_tv, fix_tv, finish_tv, null);
            flowName = "安装";

        } else if (id == R.id.fix_tv) {

            if (TextUtils.isEmpty("" + deviceId)) {
                ToastUtils.showToast("请选择设备");
                return;
            }
            setColor(fix_tv, install_tv, finish_tv, null);
            flow = 2;
            flowName = "维护";

        } else if (id == R.id.finish_tv) {

            if (TextUtils.isEmpty("" + deviceId)) {
                ToastUtils.showToast("请选择设备");
                return;
            }
            setColor(finish_tv, fix_tv, install_tv, null);
            flow = 3;
            flowName = "竣工";

        }

    }


    /**
     * Fetches the river list with its devices; on success the handler fills the river grid, and a
     * failure only shows a toast.
     */
    private void QueryMsg() {
        String server = ConfigManager.getInstance().getFzServer() + "/device/FM/manager_river/andriod";
        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String data) {
                Gson gson = new Gson();
                info = gson.fromJson(data, new TypeToken<FileUploadInfo>() {
                }.getType());
                // A null parse result leaves the river grid empty.
                if (info != null) {
                    handler.sendEmptyMessage(InitRiver);
                }
            }

            @Override
            public void failure(String meg) {
                ToastUtils.showToast(meg);
            }
        }, server);
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case InitRiver:
                    riverAdapter.setDatas(getContext(), info);
                    river_rv.setAdapter(riverAdapter);
                    break;
            }
        }
    };

    /**
     * Nothing is loaded here; the river request starts from initView.
     */
    @Override
    protected void doNet() {

    }

    /**
     * Clears the chosen device and flow and hides the flow row.
     */
    private void clearDevice() {
        deviceId = "";
        BelongName = "";
        flow = -1;
        flowName = "";
        // All three flow buttons are greyed, since none is selected now.
        setColor(null, install_tv, fix_tv, finish_tv);
        flow_ll.setVisibility(View.GONE);
    }

    /**
     * Registers the receiver of the confirmed choices; it is read only on confirm, so it must be
     * set before then.
     */
    public void set(SetData data) {
        setData = data;
    }


    /**
     * Highlights tv1 and greys tv2 to tv4; any null argument is skipped, which lets callers grey
     * only some buttons or highlight none.
     */
    private void setColor(TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
        if (tv1 != null) {
            tv1.setBackground(blueBg);
            tv1.setTextColor(context.getResources().getColor(R.color.color55));
        }

        if (tv2 != null) {
            tv2.setBackground(glayBg);
            tv2.setTextColor(context.getResources().getColor(R.color.color56));
        }
        if (tv3 != null) {
            tv3.setBackground(glayBg);
            tv3.setTextColor(context.getResources().getColor(R.color.color56));
        }
        if (tv4 != null) {
            tv4.setBackground(glayBg);
            tv4.setTextColor(context.getResources().getColor(R.color.color56));
        }
    }


    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_device_select;
    }


    public interface SetData {

        void setData(ResultChooseInfo info);

    }


}
