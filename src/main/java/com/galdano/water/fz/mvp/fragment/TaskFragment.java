/*
 * Shows a task screen whose labelled entries each lead somewhere: the fragment registers itself as
 * the click listener for all thirteen bound text views, and onClick switches on the tapped view's
 * id to start the matching activity or open a dialog. The current user id is read from shared
 * preferences in initData and kept in uid. Three entries (plan patrol, patrol staff management and
 * creating maintenance records) open only when uid equals the literal "6033". For any other uid
 * they show a toast saying the feature is for the test group for now.
 */
package com.galdano.water.fz.mvp.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.MainFunction.GateMainActivity;
import com.galdano.water.fz.MainFunction.InterceptMainActivity;
import com.galdano.water.fz.MainFunction.PumpMainActivity;
import com.galdano.water.fz.deviceMaintain.activity.DeviceRepairActivity;
import com.galdano.water.fz.deviceMaintain.dialog.AddMaintainDialog;
import com.galdano.water.fz.fileManager.activity.ShowPhotoAcitivity;
import com.galdano.water.fz.fileManager.activity.ShowRiverActivity;
import com.galdano.water.fz.fileManager.activity.ShowVideoAcitivity;
import com.galdano.water.fz.fileManager.activity.ShowWordAcitivity;
import com.galdano.water.fz.function.activity.AdminPatrolActivity;
import com.galdano.water.fz.function.activity.InspectionActivity;
import com.galdano.water.fz.function.activity.PlanPatrolActivity;
import com.galdano.water.fz.gaode.DeviceMapActivity2;
import com.galdano.water.fz.mvp.base.BaseFragment;
import com.galdano.water.util.ToastUtils;

public class TaskFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Each field is filled by view binding from the layout returned by getContentViewId, so every
     * id here must exist in that layout; initView dereferences all of them and would fail on any
     * that stayed null.
     */
    @BindView(R.id.workcard_tv)
    TextView workcard_tv;
    @BindView(R.id.patrolcard_tv)
    TextView patrolcard_tv;
    @BindView(R.id.pump_tv)
    TextView pump_tv;
    @BindView(R.id.gate_tv)
    TextView gate_tv;
    @BindView(R.id.intercept_tv)
    TextView intercept_tv;
    @BindView(R.id.river_tv)
    TextView river_tv;
    @BindView(R.id.pic_tv)
    TextView pic_tv;
    @BindView(R.id.video_tv)
    TextView video_tv;
    @BindView(R.id.word_tv)
    TextView word_tv;
    @BindView(R.id.map_gaode_tv)
    TextView map_gaode_tv;
    @BindView(R.id.plan_patrolcard_tv)//计划巡查
    TextView plan_patrolcard_tv;
    @BindView(R.id.patrol_admin_tv)//巡护人员管理
            TextView patrol_admin_tv;
    @BindView(R.id.create_maintian_tv)//生成维修信息
            TextView create_maintian_tv;

    /**
     * Starts as an empty string, so a tap handled before initData has stored a value fails every
     * id check in onClick and shows the toast.
     */
    private String uid = "";

    @Override
    protected void initPresenter() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_task_fragment_fz;
    }

    @Override
    protected void initData() {
// Reads the stored "userid" entry as text; onClick compares it as a string, so the id is never
// parsed into a number.
uid = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("userid");

    }

    @Override
    protected void initView() {
        // One listener serves every entry; a new entry needs both a registration here and a case
        // in onClick, or taps on it do nothing.
        workcard_tv.setOnClickListener(this);
        patrolcard_tv.setOnClickListener(this);
        pump_tv.setOnClickListener(this);
        gate_tv.setOnClickListener(this);
        intercept_tv.setOnClickListener(this);
        river_tv.setOnClickListener(this);
        pic_tv.setOnClickListener(this);
        video_tv.setOnClickListener(this);
        word_tv.setOnClickListener(this);
        map_gaode_tv.setOnClickListener(this);
        plan_patrolcard_tv.setOnClickListener(this);
        patrol_admin_tv.setOnClickListener(this);
        create_maintian_tv.setOnClickListener(this);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {
        // Only ids with a case react; any other view passes through the switch untouched, since
        // there is no default branch.
        switch (view.getId()) {
            case R.id.workcard_tv:
                //设备维护界面
                startActivity(new Intent(getContext(), DeviceRepairActivity.class));
                break;
            case R.id.patrolcard_tv:
                //巡查界面
                startActivity(new Intent(getContext(), InspectionActivity.class));
                break;
            case R.id.pump_tv:
                //泵站界面
                startActivity(new Intent(getContext(), PumpMainActivity.class));
                break;
            case R.id.gate_tv:
                //闸门界面
                startActivity(new Intent(getContext(), GateMainActivity.class));
                break;
            case R.id.intercept_tv:
                //截污界面
                startActivity(new Intent(getContext(), InterceptMainActivity.class));
                break;
            case R.id.river_tv:
                //河湖档案界面
                startActivity(new Intent(getContext(), ShowRiverActivity.class));
                break;
            case R.id.pic_tv:
                //查看相册界面
                startActivity(new Intent(getContext(), ShowPhotoAcitivity.class));
                break;
            case R.id.video_tv:
                //视频界面
                startActivity(new Intent(getContext(), ShowVideoAcitivity.class));
                break;
            case R.id.word_tv:
                //文件界面
                startActivity(new Intent(getContext(), ShowWordAcitivity.class));
                break;
            case R.id.plan_patrolcard_tv:
                // Exact, case-sensitive string match: "6033" opens the screen, while values such
                // as "06033" or "" show the toast instead.
                if (uid.equals("6033")) {
                startActivity(new Intent(getContext(), PlanPatrolActivity.class));
                } else {
                    ToastUtils.showToast("此功能暂仅供测试组使用，如有需求请和开发组联系");
                }
                break;
            case R.id.map_gaode_tv:
                //地图跳转
                startActivity(new Intent(getContext(), DeviceMapActivity2.class));
                break;
            case R.id.patrol_admin_tv:
                if (uid.equals("6033")) {
                    startActivity(new Intent(getContext(), AdminPatrolActivity.class));
                } else {
                    ToastUtils.showToast("此功能暂仅供测试组使用，如有需求请和开发组联系");
                }
                break;
            case R.id.create_maintian_tv:
                if (uid.equals("6033")) {
                    // The dialog is shown first and only then passed to setAllDialogSize, so the
                    // size change is applied to a dialog that is already on screen.
                    AddMaintainDialog dialog = new AddMaintainDialog(getContext());
                    dialog.show();
                    setAllDialogSize(dialog);
                } else {
                    ToastUtils.showToast("此功能暂仅供测试组使用，如有需求请和开发组联系");
                }
                break;
        }
    }

}
