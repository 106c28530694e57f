/*
 * Shows and submits the final report for one emergency. The emergency id comes from the fragment
 * arguments, and start asks the presenter to load any saved report. When the presenter answers
 * through showData, the two text fields are filled and fourtheventid is remembered. Tapping the
 * report view opens a confirm dialog. On OK the field text is packed into a FinalReport and sent
 * with "1" when no fourtheventid is known, or with "2" and that id otherwise. reportSuccess then
 * closes the host activity.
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
import com.galdano.water.sz.emergency.contract.FinalReportContract;
import com.galdano.water.sz.emergency.entity.FinalReport;
import com.galdano.water.sz.emergency.presenter.FinalReportPresenter;

import java.util.Objects;

public class FinalReportFragment extends BaseFragment<FinalReportPresenter> implements FinalReportContract.View, View.OnClickListener {

    /**
     * Set only by showData. It stays null until a loaded report carries an id, and it selects both
     * the dialog title and the "1"/"2" mode in report.
     */
    private String fourtheventid;
    private String emergency_id;

    @BindView(R.id.firsteventcontent)
    EditText firsteventcontent_et;
    @BindView(R.id.fourtheventcontent_et)
    EditText fourtheventcontent_et;
    @BindView(R.id.report)
    TextView report;

    @Override
    protected void initPresenter() {
        mPresenter = new FinalReportPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // A missing bundle or key leaves emergency_id null, and that null is what start and
            // report pass on.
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
        confirmDialog.setTitle(fourtheventid == null ? "确定上报数据吗?" : "确定修改数据吗?");
        confirmDialog.setOnOkClickListener(new ConfirmDialog.OnOkClickListener() {
            @Override
            public void OnOkClick() {
                FinalReport finalReport = new FinalReport();
                finalReport.setFirsteventid(emergency_id);
                // Concatenating with an empty string turns the Editable into a String, so an empty
                // field is sent as an empty string.
                finalReport.setFirsteventcontent(firsteventcontent_et.getText() + "");
                finalReport.setFourtheventcontent(fourtheventcontent_et.getText() + "");
                // Example: after showData has loaded a report whose fourtheventid is set, this
                // branch is skipped and the id is copied into the request sent as "2".
                if (fourtheventid == null) {
                    mPresenter.report("1", finalReport);
                } else {
                    finalReport.setFourtheventid(fourtheventid);
                    mPresenter.report("2", finalReport);
                }
            }
        }).show();
    }

    @Override
    public void showData(FinalReport finalReport) {
        // A null result changes nothing, so fourtheventid keeps its previous value and the next
        // submit keeps its mode.
        if (finalReport != null) {
            firsteventcontent_et.setText(finalReport.getFirsteventcontent());
            fourtheventcontent_et.setText(finalReport.getFourtheventcontent());
            fourtheventid = finalReport.getFourtheventid();
        }
    }

    @Override
    public void reportSuccess() {
        // requireNonNull throws if the fragment is no longer attached to an activity; otherwise
        // the whole host screen is closed.
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public int setLayoutResource() {
        return R.layout.fragment_final_report;
    }
}
