/*
 * Shows the details of one emergency event. initData reads the event id from the fragment
 * arguments and a full EmergencyInfo from the hosting activity's intent. start asks the presenter
 * to load by that id, and the presenter answers through showData, which fills eight text views.
 * The edit button opens an edit dialog on the intent's EmergencyInfo; when the dialog reports
 * back, seven of the views are refreshed from that object and result code 1 is set on the
 * activity.
 */
package com.galdano.water.sz.emergency.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseFragment;
import com.galdano.water.sz.emergency.contract.EmergencyDetailContract;
import com.galdano.water.sz.emergency.entity.EmergencyInfo;
import com.galdano.water.sz.emergency.presenter.EmergencyDetailPresenter;

import java.util.Objects;

public class EmergencyDetailFragment extends BaseFragment<EmergencyDetailPresenter> implements EmergencyDetailContract.View, View.OnClickListener {


    @BindView(R.id.firsteventcontent_tv)
    TextView firsteventcontent_tv;
    @BindView(R.id.firsteventsource_tv)
    TextView firsteventsource_tv;
    @BindView(R.id.firsteventspot_tv)
    TextView firsteventspot_tv;
    @BindView(R.id.firsteventtime_tv)
    TextView firsteventtime_tv;
    @BindView(R.id.firsteventtype_tv)
    TextView firsteventtype_tv;
    @BindView(R.id.pollutant_tv)
    TextView pollutant_tv;
    @BindView(R.id.firsteventdesc_tv)
    TextView firsteventdesc_tv;
    @BindView(R.id.createtime_tv)
    TextView createtime_tv;
    @BindView(R.id.edit)
    TextView edit;
    /**
     * Null when the fragment has no arguments; it is passed to loadData as is.
     */
    private String emergency_id;
    /**
     * Taken from the activity's intent extra, not from the presenter's result, so edits start from
     * the intent's data rather than from what showData displayed.
     */
    private EmergencyInfo emergencyInfo;
    @Override
    protected void initPresenter() {
        mPresenter = new EmergencyDetailPresenter();
        mPresenter.attachView(this);

    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            emergency_id = bundle.getString("emergency_id");
        }

        // getActivity() is used without a check, so this needs the fragment to be attached.
        Intent intent = getActivity().getIntent();
        emergencyInfo = intent.getParcelableExtra("emergency_data");
    }

    @Override
    protected void initView() {
        edit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit:
                showEditDialog();
                break;
            default:
                break;
        }
    }

    public void showEditDialog() {
        EditEmergencyDetailDialog editEmergencyDetail = new EditEmergencyDetailDialog(Objects.requireNonNull(getActivity()));
        editEmergencyDetail.setInfo(emergencyInfo);
        editEmergencyDetail.show();
        editEmergencyDetail.setCallback(new EditEmergencyDetailDialog.Callback() {
            @Override
            public void ok(EmergencyInfo info) {
                // The views are refilled from emergencyInfo, the object handed to the dialog,
                // while info only gates the update; createtime is left as shown.
                if (info != null) {
                    // String.format with %s writes a null field as the text 'null'.
                    firsteventcontent_tv.setText(String.format("%s", emergencyInfo.getFirsteventcontent()));
                    firsteventsource_tv.setText(String.format("%s", emergencyInfo.getFirsteventsource()));
                    firsteventspot_tv.setText(String.format("%s", emergencyInfo.getFirsteventspot()));
                    firsteventtime_tv.setText(String.format("%s", emergencyInfo.getFirsteventtime()));
                    firsteventtype_tv.setText(String.format("%s", emergencyInfo.getFirsteventtype()));
                    pollutant_tv.setText(String.format("%s", emergencyInfo.getPollutant()));
                    firsteventdesc_tv.setText(String.format("%s", emergencyInfo.getFirsteventdesc()));
                    // Result code 1 is what the activity returns to whoever started it for a
                    // result once it finishes.
                    Objects.requireNonNull(getActivity()).setResult(1);
                }
            }
        });
    }

    @Override
    protected void start() {

        // Uses the id read in initData; the loaded event comes back through showData.
        mPresenter.loadData(emergency_id);
    }

    @Override
    public void showData(final EmergencyInfo data) {
        // A null result leaves every view as it was.
        if (data != null) {
            firsteventcontent_tv.setText(String.format("%s", data.getFirsteventcontent()));
            firsteventsource_tv.setText(String.format("%s", data.getFirsteventsource()));
            firsteventspot_tv.setText(String.format("%s", data.getFirsteventspot()));
            firsteventtime_tv.setText(String.format("%s", data.getFirsteventtime()));
            firsteventtype_tv.setText(String.format("%s", data.getFirsteventtype()));
            pollutant_tv.setText(String.format("%s", data.getPollutant()));
            firsteventdesc_tv.setText(String.format("%s", data.getFirsteventdesc()));
            createtime_tv.setText(String.format("%s", data.getCreatetime()));
        }
    }

    @Override
    public int setLayoutResource() {
        return R.layout.fragment_emergency_detail;
    }
}
