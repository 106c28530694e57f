/*
 * Detail card for one gate. The caller first passes the GateInfo, the host Activity and a Context
 * to setData, which also builds a ten-item camera list and its adapter. initView then writes that
 * data into the bound text views and routes four click targets to onClick. onClick can swap the
 * card body for the camera list or open GateControlActivity with the gate's ID and name. It can
 * also close the card, or dial the charge phone number once CALL_PHONE is granted.
 */
package com.galdano.water.fz.gaode.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.dialog.BaseDialog;
import com.galdano.water.fz.mvp.entity.GateInfo;
import com.galdano.water.fz.runControl.activity.GateControlActivity;
import com.galdano.water.fz.runControl.adapter.VideoControlAdapter;
import com.galdano.water.fz.runControl.entity.VideoControlInfo;
import com.galdano.water.util.PermissionUtils;
import com.galdano.water.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GaodeGateDetailDialog extends BaseDialog {
    /**
     * This context builds the list's layout manager and starts activities, and setData overwrites
     * the value stored by the constructor.
     */
    private Context context;
    @BindView(R.id.name_device_tv)
    TextView name_device_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.level_tv)
    TextView level_tv;
    @BindView(R.id.ele_tv)
    TextView ele_tv;
    @BindView(R.id.value_ll)
    LinearLayout value_ll;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.name_checker_tv)
    TextView name_checker_tv;
    @BindView(R.id.phone_checker_tv)
    TextView phone_checker_tv;
    @BindView(R.id.checker_ll)
    LinearLayout checker_ll;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.video_control_tv)
    TextView video_control_tv;
    @BindView(R.id.run_control_tv)
    TextView run_control_tv;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.video_rv)
    RecyclerView video_rv;
    @BindView(R.id.show_map)
    TextView show_map;
    @BindView(R.id.bottom_ll)
    LinearLayout bottom_ll;
    /**
     * Kept so that the phone-permission request can be made from an Activity.
     */
    private Activity activity;
    private VideoControlAdapter adapter;


    public GaodeGateDetailDialog(Context context) {
        // The two-argument constructor is private, so every instance is built with the
        // loadingDialogStyle theme.
        this(context, R.style.loadingDialogStyle);
    }

    private GaodeGateDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    //设置数据
    private GateInfo datas;
    private List<VideoControlInfo> VideoControlInfos;

    /**
     * Must run before initView and onClick, which read datas, VideoControlInfos and adapter;
     * without it those fields are null. Each call rebuilds the list from scratch, with the camera
     * names ending in 0 to 9.
     */
    public void setData(Activity activity, Context context, GateInfo gateInfo) {
        this.context = context;
        this.datas = gateInfo;
        this.activity = activity;
        VideoControlInfos = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            VideoControlInfo gateInfo1 = new VideoControlInfo();
            gateInfo1.setAddress("福州市");
            gateInfo1.setName("摄像头" + i);
            VideoControlInfos.add(gateInfo1);
        }
        adapter = new VideoControlAdapter();

        // Tapping any row, at any position, only shows a toast saying no video is available.
        adapter.setOnClickListener(new VideoControlAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                ToastUtils.showToast("暂无视频");
            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout manager is set here, but the adapter is attached only when the video control
        // button is tapped.
        video_rv.setLayoutManager(new LinearLayoutManager(context));
        video_control_tv.setOnClickListener(this);
        show_map.setOnClickListener(this);
        run_control_tv.setOnClickListener(this);
        checker_ll.setOnClickListener(this);
        // Adding "" turns each value into a String, so a null name, address or phone shows as the
        // text null instead of throwing.
        name_device_tv.setText(datas.getName() + "");
        // Status, level and current are fixed text and are not read from the GateInfo.
        status_tv.setText("状态: 运行");
        level_tv.setText("液位: 1.23");
        ele_tv.setText("电流: 1.23mA");
        address_tv.setText(datas.getAddress() + "");
        name_checker_tv.setText(datas.getChargeName() + "");
        phone_checker_tv.setText(datas.getChargePhone() + "");
    }

    @Override
    protected void doNet() {

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.item_map_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.video_control_tv:
                // The relative layout is hidden while the bottom bar and the list are shown, and
                // each tap hands the adapter its data again and reattaches it.
                rl.setVisibility(View.GONE);
                bottom_ll.setVisibility(View.VISIBLE);
                video_rv.setVisibility(View.VISIBLE);
                adapter.setDatas(context, VideoControlInfos);
                video_rv.setAdapter(adapter);
                break;
            case R.id.run_control_tv: {
                Intent intent = new Intent(getContext(), GateControlActivity.class);
                // The ID and name extras are sent as Strings under the keys ID and name, and the
                // receiving activity reads them by those keys.
                intent.putExtra("ID", datas.getID() + "");
                intent.putExtra("name", datas.getName() + "");
                context.startActivity(intent);
                // The card closes once the control screen has been started.
                dismiss();
            }
            break;
            case R.id.show_map:
                dismiss();
                break;
            case R.id.checker_ll:
                if (PermissionUtils.checkPermission(context, Manifest.permission.CALL_PHONE)) {
                    //授权的话直接调用
                    //拨号：激活系统的拨号组件
                    String num = datas.getChargePhone();
                    // This break leaves the whole switch, so an empty or null number starts no
                    // call.
                    if (TextUtils.isEmpty(num)) {
                        break;
                    }
                    // ACTION_CALL dials straight away without a dialer screen, which is why the
                    // CALL_PHONE check above must pass first.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + num)); //直接拨打该号码
                    context.startActivity(intent);
                } else {
                    //没有的话申请
                    PermissionUtils.requestPhonePermission(activity);
                }
                break;
        }
    }
}
