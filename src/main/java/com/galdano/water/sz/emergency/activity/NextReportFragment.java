/*
 * Shows and submits a follow-up report for one emergency. initData reads the emergency id from the
 * arguments, and start passes it to the presenter to load a saved report. showData copies a
 * returned report into the five text fields and keeps thirdeventid. The report button opens a
 * confirm dialog. On OK a NextReport is built from the fields and sent with "1" when thirdeventid
 * is still null, or with "2" and the id when one was loaded. After reportSuccess the host activity
 * is finished.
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
import com.galdano.water.sz.emergency.contract.NextReportContract;
import com.galdano.water.sz.emergency.entity.NextReport;
import com.galdano.water.sz.emergency.presenter.NextReportPresenter;

import java.util.Objects;

public class NextReportFragment extends BaseFragment<NextReportPresenter> implements NextReportContract.View, View.OnClickListener {

    private String emergency_id;
    /**
     * Null until showData sees a report with an id. It decides both the dialog title and whether
     * report sends "1" or "2".
     */
    private String thirdeventid;

    @BindView(R.id.firsteventcontent)
    EditText firsteventcontent;
    @BindView(R.id.thirdeventcontent)
    EditText thirdeventcontent;
    @BindView(R.id.plans)
    EditText plans;
    @BindView(R.id.progress)
    EditText progress;
    @BindView(R.id.disposition)
    EditText disposition;
    @BindView(R.id.report)
    TextView report;

    @Override
    protected void initPresenter() {
        mPresenter = new NextReportPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // With no bundle or key, emergency_id remains null and is what start and report pass
            // along.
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
    public int setLayoutResource() {
        return R.layout.fragment_next_report;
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

    private void report() {
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setTitle(thirdeventid == null ? "确定上报数据吗?" : "确定修改数据吗?");
        confirmDialog.setOnOkClickListener(new ConfirmDialog.OnOkClickListener() {
            @Override
            public void OnOkClick() {
                NextReport nextReport = new NextReport();
                nextReport.setFirsteventid(emergency_id);
                // Appending an empty string turns the Editable into a String, so an empty field is
                // sent as an empty string.
                nextReport.setFirsteventcontent(firsteventcontent.getText() + "");
                nextReport.setThirdeventcontent(thirdeventcontent.getText() + "");
                nextReport.setPlans(plans.getText() + "");
                nextReport.setProgress(progress.getText() + "");
                nextReport.setDisposition(disposition.getText() + "");
                // Example: if loadData returned a report carrying thirdeventid, this test fails
                // and the request goes out as "2" with that id set.
                if (thirdeventid == null) {
                    mPresenter.report("1", nextReport);
                } else {
                    nextReport.setThirdeventid(thirdeventid);
                    mPresenter.report("2", nextReport);
                }
            }
        }).show();
    }

    @Override
    public void showData(NextReport nextReport) {
        // A null report changes nothing; thirdeventid keeps its earlier value.
        if (nextReport != null) {
            firsteventcontent.setText(nextReport.getFirsteventcontent());
            thirdeventcontent.setText(nextReport.getThirdeventcontent());
            plans.setText(nextReport.getPlans());
            disposition.setText(nextReport.getDisposition());
            progress.setText(nextReport.getProgress());
            thirdeventid = nextReport.getThirdeventid();
        }
    }

    @Override
    public void reportSuccess() {
        // requireNonNull throws if the fragment is not attached to an activity at this point.
        Objects.requireNonNull(getActivity()).finish();
    }
}
