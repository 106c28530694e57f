/*
 * Shows the problems found in one patrol record. initData reads a PatrolProblemInfo from the
 * intent extra "data", and initView fills the header texts from it, then appends one ViewControl2
 * row to parent_ll for each device or meter entry whose situation value equals 2. Device entries
 * are collected first and meter entries after them, so row index i maps to deviceInfos.get(i)
 * below deviceInfos.size() and to surInfos.get(i - deviceInfos.size()) above it. initView
 * dereferences info without a null check, so initData must have run first.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.mobilepatrol.entity.PatrolProblemInfo;
import com.galdano.water.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ProblemDetailActivity extends BaseActivity implements View.OnClickListener {
    private static String TAG = ProblemDetailActivity.class.getSimpleName();

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.planname_tv)
    TextView planname_tv;
    @BindView(R.id.pointname_tv)
    TextView pointname_tv;
    @BindView(R.id.facilityname_tv)
    TextView facilityname_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;

    @BindView(R.id.parent_ll)
    LinearLayout parent_ll;
    private List<PatrolProblemInfo.DeviceInfo> deviceInfos = new ArrayList<>();      //设备巡查问题列表
    private List<PatrolProblemInfo.SurInfo> surInfos = new ArrayList<>();            //表计巡查问题列表
    private PatrolProblemInfo info;

    /**
     * Holds each row control created by addView, keyed by its combined row index.
     */
    private SparseArray<ViewControl2> layoutArray = new SparseArray<>();

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void start() {

    }

    @Override
    public void initData() {
        // If the extra is absent, info is null and the first getter call in initView throws.
        info = getIntent().getParcelableExtra("data");
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        planname_tv.setText(String.format("巡检计划名称:%s", info.getPlan_name()));
        pointname_tv.setText(String.format("巡检点名称:%s", info.getPatrol_point_name()));
        facilityname_tv.setText(String.format("设施名称:%s", info.getFacility_name()));
        time_tv.setText(info.getPatorl_time());

        List<PatrolProblemInfo.DeviceInfo> deviceInfoList = info.getDev_situation();
        List<PatrolProblemInfo.SurInfo> surInfoList = info.getSur_situation();

        // Walks both raw lists as one range and keeps only entries with situation 2. For example,
        // with 3 devices and 2 meters, i = 0..2 reads devices and i = 3..4 reads meters 0..1.
        for (int i = 0; i < deviceInfoList.size() + surInfoList.size(); i++) {
            if (i < deviceInfoList.size()) {
                if (deviceInfoList.get(i).getDevice_situation() == 2) {
                    deviceInfos.add(deviceInfoList.get(i));
                }
            } else {
                if (surInfoList.get(i - deviceInfoList.size()).getSur_situation() == 2) {
                    surInfos.add(surInfoList.get(i - deviceInfoList.size()));
                }
            }
        }
        // Loops over the filtered counts, not the raw ones, so the indices passed to addView
        // follow the same devices-then-meters split.
        for (int i = 0; i < deviceInfos.size() + surInfos.size(); i++) {
            addView(i);
        }
    }

    /**
     * Builds the name, code, remark and pictures for row index from whichever filtered list the
     * index falls in, using the same offset rule as initView.
     */
    private void addView(int index) {
        ViewControl2.ViewInfo viewInfo = new ViewControl2.ViewInfo();
        if (index < deviceInfos.size()) {
            viewInfo.setName(deviceInfos.get(index).getDevice_name());
            viewInfo.setCode(deviceInfos.get(index).getDevice_code());
            viewInfo.setRemark(deviceInfos.get(index).getDev_remark());
            viewInfo.setPics(deviceInfos.get(index).getDev_pics());
        } else {
            viewInfo.setName(surInfos.get(index - deviceInfos.size()).getSur_name());
            viewInfo.setCode(surInfos.get(index - deviceInfos.size()).getSur_code());
            viewInfo.setRemark(surInfos.get(index - deviceInfos.size()).getSur_remark());
            viewInfo.setPics(surInfos.get(index - deviceInfos.size()).getSur_pics());
        }
        // Passes the shared filtered lists as well as the row's own index into the row control.
        ViewControl2 viewControl = new ViewControl2(getContext(), viewInfo, index, deviceInfos, surInfos);
        layoutArray.append(index, viewControl);
        parent_ll.addView(viewControl.getLayout());
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_problem_detail2;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
