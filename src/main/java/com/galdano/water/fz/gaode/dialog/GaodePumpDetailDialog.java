/*
 * Shows one PumpDeviceInfo in a popup built from item_map_detail: the device name, address and the
 * responsible person's name and phone, next to fixed status, level and current texts. setData must
 * run before initView, because initView reads datas and onClick later uses datas, adapter and
 * activity. Tapping the contact row dials the phone or asks for the call permission. Run control
 * opens PumpControlActivity with the device ID and name, the video button swaps the detail area
 * for a list of camera rows, and show_map closes the popup.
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
import com.galdano.water.fz.mvp.entity.PumpDeviceInfo;
import com.galdano.water.fz.runControl.activity.PumpControlActivity;
import com.galdano.water.fz.runControl.adapter.VideoControlAdapter;
import com.galdano.water.fz.runControl.entity.VideoControlInfo;
import com.galdano.water.util.PermissionUtils;
import com.galdano.water.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail popup for one pump device. It uses the same layout and click handling as the storage
 * detail dialog, except that run control opens the pump station's control screen.
 */
public class GaodePumpDetailDialog extends BaseDialog {
    /**
     * Set by the constructor and replaced by setData; phone calls and activity starts go through
     * this context.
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
     * Device being shown; null until setData runs, so initView would throw before then.
     */
    private PumpDeviceInfo datas;
    /**
     * Filled by setData and handed to the adapter only when the video button is tapped.
     */
    private List<VideoControlInfo> VideoControlInfos;
    private VideoControlAdapter adapter;
    /**
     * Used only as the target of the call-permission request.
     */
    private Activity activity;

    public GaodePumpDetailDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private GaodePumpDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Each call rebuilds the camera list and the adapter, so a later call drops the earlier ones.
     */
    public void setData(Activity activity, Context context, PumpDeviceInfo datas) {
        this.context = context;
        this.datas = datas;
        this.activity = activity;
        VideoControlInfos = new ArrayList<>();
        // Builds ten entries with i from 0 to 9, each with the same address and the name suffix i;
        // for example, i = 3 gives suffix 3.
        for (int i = 0; i < 10; i++) {
            VideoControlInfo info = new VideoControlInfo();
            info.setAddress("福州市");
            info.setName("摄像头" + i);
            VideoControlInfos.add(info);
        }

        adapter = new VideoControlAdapter();
        // Every row tap shows the same toast, whatever the position.
        adapter.setOnClickListener(new VideoControlAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                ToastUtils.showToast("暂无视频");
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The RecyclerView gets its layout manager here because onClick attaches the adapter
        // later.
        video_rv.setLayoutManager(new LinearLayoutManager(context));
        video_control_tv.setOnClickListener(this);
        show_map.setOnClickListener(this);
        run_control_tv.setOnClickListener(this);
        checker_ll.setOnClickListener(this);

        // Appending "" turns a null getter result into the text "null" instead of throwing.
        name_device_tv.setText(datas.getName() + "");
        // These three texts are literals and do not read datas.
        status_tv.setText("状态: 运行");
        level_tv.setText("液位: 1.23");
        ele_tv.setText("电流: 1.23mA");
        address_tv.setText(datas.getAddress() + "");
        name_checker_tv.setText(datas.getChargeName() + "");
        phone_checker_tv.setText(datas.getChargePhone() + "");

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.item_map_detail;
    }

    @Override
    protected void doNet() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.checker_ll:
                // With CALL_PHONE granted, a null or empty charge phone leaves the switch with no
                // call; otherwise ACTION_CALL dials the tel: URI at once.
                if (PermissionUtils.checkPermission(context, Manifest.permission.CALL_PHONE)) {
                    if (TextUtils.isEmpty(datas.getChargePhone())) {
                        break;
                    }
                    context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + datas.getChargePhone())));
                } else {
                    // Without the permission, nothing is dialed on this tap.
                    PermissionUtils.requestPhonePermission(activity);
                }
                break;
            case R.id.run_control_tv:
                // ID and name are sent as string extras, so a null ID arrives as "null"; the popup
                // is dismissed after the start.
                Intent intent = new Intent(this.getContext(), PumpControlActivity.class);
                intent.putExtra("ID", datas.getID() + "");
                intent.putExtra("name", datas.getName() + "");
                context.startActivity(intent);
                dismiss();
                break;
            case R.id.video_control_tv:
                // Hides rl and shows bottom_ll and video_rv. The adapter is refilled and
                // reattached on every tap, and this class never makes rl visible again.
                rl.setVisibility(View.GONE);
                bottom_ll.setVisibility(View.VISIBLE);
                video_rv.setVisibility(View.VISIBLE);
                adapter.setDatas(context, VideoControlInfos);
                video_rv.setAdapter(adapter);
                break;
            case R.id.show_map:
                // Only closes the popup; nothing else on the map is changed here.
                dismiss();
                break;
            default:
                break;
        }
    }
}
