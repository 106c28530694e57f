/*
 * Binds the text fields of a fixed status layout for three pumps, the grid and the liquid level
 * through ButterKnife. None of the lifecycle hooks creates a presenter or writes a field, so each
 * view keeps the text the layout gives it.
 */
package com.galdano.water.fz.runControl.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.mvp.base.BaseFragment;

/**
 * 控制监控: the state of pumps 1 to 3, of the grid (4) and the liquid level (5). The gateway's tags for
 * these are not known here, so each shows its label and "--".
 */
public class GateControlFragment extends BaseFragment {
    /**
     * Pump 1 has eight fields: local or remote, running, fault type, total run time, start count,
     * continuous run time, frequency feedback and current. Pumps 2 and 3 repeat the same set with
     * the suffixes _2 and _3, and each id must exist in fragment_gate_control, because ButterKnife
     * throws when a required view is missing.
     */
    @BindView(R.id.local_remote_1)
    TextView local_remote_1;
    @BindView(R.id.run_1)
    TextView run_1;
    @BindView(R.id.Fault_type_1)
    TextView Fault_type_1;
    @BindView(R.id.Cumulative_running_time_1)
    TextView Cumulative_running_time_1;
    @BindView(R.id.Cumulative_number_of_starts_1)
    TextView Cumulative_number_of_starts_1;
    @BindView(R.id.Continuous_running_time_1)
    TextView Continuous_running_time_1;
    @BindView(R.id.Frequency_feedback_1)
    TextView Frequency_feedback_1;
    @BindView(R.id.electric_1)
    TextView electric_1;
    @BindView(R.id.local_remote_2)
    TextView local_remote_2;
    @BindView(R.id.run_2)
    TextView run_2;
    @BindView(R.id.Fault_type_2)
    TextView Fault_type_2;
    @BindView(R.id.Cumulative_running_time_2)
    TextView Cumulative_running_time_2;
    @BindView(R.id.Cumulative_number_of_starts_2)
    TextView Cumulative_number_of_starts_2;
    @BindView(R.id.Continuous_running_time_2)
    TextView Continuous_running_time_2;
    @BindView(R.id.Frequency_feedback_2)
    TextView Frequency_feedback_2;
    @BindView(R.id.electric_2)
    TextView electric_2;
    @BindView(R.id.local_remote_3)
    TextView local_remote_3;
    @BindView(R.id.run_3)
    TextView run_3;
    @BindView(R.id.Fault_type_3)
    TextView Fault_type_3;
    @BindView(R.id.Cumulative_running_time_3)
    TextView Cumulative_running_time_3;
    @BindView(R.id.Cumulative_number_of_starts_3)
    TextView Cumulative_number_of_starts_3;
    @BindView(R.id.Continuous_running_time_3)
    TextView Continuous_running_time_3;
    @BindView(R.id.Frequency_feedback_3)
    TextView Frequency_feedback_3;
    @BindView(R.id.electric_3)
    TextView electric_3;
    /**
     * The grid (4) has a shorter set of five fields, with electricity and a plain fault field in
     * place of the fault type, start count and frequency fields.
     */
    @BindView(R.id.local_remote_4)
    TextView local_remote_4;
    @BindView(R.id.run_4)
    TextView run_4;
    @BindView(R.id.electricity_4)
    TextView electricity_4;
    @BindView(R.id.Cumulative_running_time_4)
    TextView Cumulative_running_time_4;
    @BindView(R.id.fault_4)
    TextView fault_4;
    /**
     * The liquid level (5) has this single field.
     */
    @BindView(R.id.liquid_level_5)
    TextView liquid_level_5;

    @Override
    public int getContentViewId() {
        // This layout must contain every id bound above for the binding to succeed.
        return R.layout.fragment_gate_control;
    }

    /**
     * This hook, initPresenter and initView are all empty, so nothing is fetched and no field
     * changes after the layout is inflated.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
    }
}
