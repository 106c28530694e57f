/*
 * Shows a second task screen that links to device maintenance, run scheduling, file upload and
 * patrol. initView attaches the fragment as click listener on seven bound views, and onClick
 * starts the activity chosen by the tapped view's id. Icons and their text labels are separate
 * views mapped to the same activity, so tapping either one opens the same screen.
 */
package com.galdano.water.fz.mvp.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.deviceMaintain.activity.DeviceRepairActivity;
import com.galdano.water.fz.fileManager.activity.FileUploadActivity;
import com.galdano.water.fz.function.activity.InspectionActivity;
import com.galdano.water.fz.mvp.base.BaseFragment;
import com.galdano.water.fz.runControl.activity.RunControlMainPageActivity;

/**
 * 任务页面
 */

public class TaskFragment2 extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.run_control_tv)
    TextView run_control_tv;
    @BindView(R.id.device_maintain)
    TextView device_maintain;
    @BindView(R.id.device_maintain_iv)
    ImageView device_maintain_iv;

    /**
     * Each image view pairs with a text view for the same entry; both must be registered in
     * initView and given a case in onClick to behave alike.
     */
    @BindView(R.id.run_control_iv)
    ImageView run_control_iv;
    @BindView(R.id.upload_File_iv)
    ImageView upload_File_iv;
    @BindView(R.id.upload_File_tv)
    TextView upload_File_tv;
    /**
     * Unlike the other entries, patrol has only a text view and no icon.
     */
    @BindView(R.id.patrol_tv)//巡护界面
            TextView patrol_tv;

    @Override
    protected void initPresenter() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.task_fragment2;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        device_maintain.setOnClickListener(this);
        run_control_tv.setOnClickListener(this);
        upload_File_tv.setOnClickListener(this);
        device_maintain_iv.setOnClickListener(this);
        run_control_iv.setOnClickListener(this);
        upload_File_iv.setOnClickListener(this);
        patrol_tv.setOnClickListener(this);
    }


    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {
        // Ids without a case are ignored, since the switch has no default branch.
        switch (view.getId()) {
            case R.id.device_maintain:
                //设备维护界面
                startActivity(new Intent(getActivity(), DeviceRepairActivity.class));
                break;
            case R.id.device_maintain_iv:
                //设备维护界面
                startActivity(new Intent(getActivity(), DeviceRepairActivity.class));
                break;
            case R.id.run_control_tv:
                //运行调度界面
                startActivity(new Intent(getActivity(), RunControlMainPageActivity.class));
                break;
            case R.id.run_control_iv:
                //运行调度界面
                startActivity(new Intent(getActivity(), RunControlMainPageActivity.class));
                break;
            case R.id.upload_File_iv:
                //文件上传界面
                startActivity(new Intent(getActivity(), FileUploadActivity.class));
                break;
            case R.id.upload_File_tv:
                //文件上传界面
                startActivity(new Intent(getActivity(), FileUploadActivity.class));
                break;
            case R.id.patrol_tv:
                //巡查界面
                startActivity(new Intent(getActivity(),InspectionActivity.class));
                break;
        }


    }
}
