/*
 * Shows and submits the first report for one emergency. The emergency id is read from the fragment
 * arguments, and start asks the presenter to load a saved report. When showData receives one, the
 * five text fields are filled and secondeventid is kept. Tapping the report view asks for
 * confirmation. On OK all five field texts go into a FirstReport, which is sent with "1" when no
 * secondeventid is known, or with "2" plus that id when one was loaded. reportSuccess finishes the
 * hosting activity.
 */
package com.galdano.water.sz.emergency.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseFragment;
import com.galdano.water.sz.dialog.ConfirmDialog;
import com.galdano.water.sz.emergency.contract.FirstReportContract;
import com.galdano.water.sz.emergency.entity.FirstReport;
import com.galdano.water.sz.emergency.presenter.FirstReportPresenter;

import java.util.Objects;

public class FirstReportFragment extends BaseFragment<FirstReportPresenter> implements FirstReportContract.View, View.OnClickListener {

    private String emergency_id;
    /**
     * Stays null until showData receives a report with an id. From then on the dialog shows the
     * modify title and report sends mode "2" carrying this id.
     */
    private String secondeventid;

    @BindView(R.id.firsteventcontent)
    EditText firsteventcontent_et;
    @BindView(R.id.secondeventcontent_et)
    EditText secondeventcontent_et;
    @BindView(R.id.disposition)
    EditText disposition_et;
    @BindView(R.id.plans)
    EditText plans_et;
    @BindView(R.id.progress)
    EditText progress_et;
    @BindView(R.id.report)
    TextView report;

    @Override
    protected void initPresenter() {
        mPresenter = new FirstReportPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Without a bundle or key, emergency_id stays null and is passed as such to loadData
            // and to the report.
            emergency_id = bundle.getString("emergency_id");
        }
    }

    @Override
    protected void initView() {
        report.setOnClickListener(this);
    }

    @Override
    protected void start() {
        mPresenter.loadData(emergency_id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.report:
                report();
                break;
            default:
                break;
        }
    }

    private void report() {//保存上报的数据
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setTitle(secondeventid == null ? "确定上报数据吗?" : "确定修改数据吗?");
        confirmDialog.setOnOkClickListener(new ConfirmDialog.OnOkClickListener() {
            @Override
            public void OnOkClick() {
                FirstReport firstReport = new FirstReport();
                firstReport.setFirsteventid(emergency_id);
                // Appending an empty string converts each Editable to a String, so untouched
                // fields are sent as empty strings, not skipped.
                firstReport.setFirsteventcontent(firsteventcontent_et.getText() + "");
                firstReport.setSecondeventcontent(secondeventcontent_et.getText() + "");
                firstReport.setDisposition(disposition_et.getText() + "");
                firstReport.setProgress(progress_et.getText() + "");
                firstReport.setPlans(plans_et.getText() + "");
                // Example: a first visit with nothing loaded sends mode "1" with no secondeventid.
                // After a load that returned an id, the same tap sends "2" with the id attached.
                if (secondeventid == null) {
                    mPresenter.report("1", firstReport);
                } else {
                    firstReport.setSecondeventid(secondeventid);
                    mPresenter.report("2", firstReport);
                }
            }
        }).show();
    }

    @Override
    public void showData(FirstReport firstReport) {
        // A null report leaves the fields and secondeventid as they were.
        if (firstReport != null) {
            firsteventcontent_et.setText(firstReport.getFirsteventcontent());
            secondeventcontent_et.setText(firstReport.getSecondeventcontent());
            disposition_et.setText(firstReport.getDisposition());
            plans_et.setText(firstReport.getPlans());
            progress_et.setText(firstReport.getProgress());
            secondeventid = firstReport.getSecondeventid();
        }
    }

    @Override
    public void reportSuccess() {//保存成功，finish掉页面
        // requireNonNull throws when the fragment has already been detached from its activity.
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public int setLayoutResource() {
        return R.layout.fragment_first_report;
    }
}
