/*
 * A menu fragment whose eighteen text views each open one activity when tapped. initView registers
 * the fragment itself as the single click listener for all of them, and onClick switches on the
 * clicked view's id to start the matching activity with a plain Intent that carries no extras.
 * initView dereferences every bound view, so it must run after the binding has filled those fields
 * in. The other lifecycle hooks are empty, so the screen loads no data and creates no presenter.
 */
package com.galdano.water.sz;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseFragment;
import com.galdano.water.sz.facilityoperation.activity.DeviceMapActivity;
import com.galdano.water.sz.facilityoperation.activity.DeviceQueryActivity;
import com.galdano.water.sz.facilityoperation.activity.FinishedWorkActivity;
import com.galdano.water.sz.facilityoperation.activity.IssueReportActivity;
import com.galdano.water.sz.facilityoperation.activity.TodoWorkActivity;
import com.galdano.water.sz.mobilepatrol.activity.FinishPatrolActivity;
import com.galdano.water.sz.mobilepatrol.activity.PatrolProblemActivity;
import com.galdano.water.sz.mobilepatrol.activity.RiverAdminPatrolActivity;
import com.galdano.water.sz.mobilepatrol.activity.StayPatrolActivity;
import com.galdano.water.sz.onlinemonitor.activity.AbnormalDataActivity;
import com.galdano.water.sz.onlinemonitor.activity.HandledExceptionActivity;
import com.galdano.water.sz.onlinemonitor.activity.HistoryTargetActivity2;
import com.galdano.water.sz.onlinemonitor.activity.OnlineTargetActivity;
import com.galdano.water.sz.onlinemonitor.activity.PendingExceptionActivity;
import com.galdano.water.sz.querystatistics.activity.DeviceStatisticsActivity;
import com.galdano.water.sz.querystatistics.activity.PatrolStatisticsActivity;
import com.galdano.water.sz.querystatistics.activity.PerformanceStatisticsActivity;
import com.galdano.water.sz.querystatistics.activity.ReportStatisticsActivity;

public class FunctionFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Field names match their R.id names; the binding class looks each one up as a required view,
     * so every id must exist in fragment_function or binding throws.
     */
    @BindView(R.id.todo_list)
    TextView todo_list;
    @BindView(R.id.work_order)
    TextView work_order;
    @BindView(R.id.facility_map)
    TextView facility_map;
    @BindView(R.id.issue_report)
    TextView issue_report;
    @BindView(R.id.equipment_inquiry)
    TextView equipment_inquiry;
    @BindView(R.id.unhandled_exception)
    TextView unhandled_exception;
    @BindView(R.id.abnormal_data)
    TextView abnormal_data;
    @BindView(R.id.handled_exception)
    TextView handled_exception;
    @BindView(R.id.online_target)
    TextView online_target;
    @BindView(R.id.history_target)
    TextView history_target;
    @BindView(R.id.stay_patrol)
    TextView stay_patrol;
    @BindView(R.id.inspected)
    TextView inspected;
    @BindView(R.id.inspection_problem)
    TextView inspection_problem;
    @BindView(R.id.patrol_river)
    TextView patrol_river;
    @BindView(R.id.equipment_count)
    TextView equipment_count;
    @BindView(R.id.inspection_count)
    TextView inspection_count;
    @BindView(R.id.performance_count)
    TextView performance_count;
    @BindView(R.id.complaint_report)
    TextView complaint_report;


    /**
     * All tiles share this one listener. Adding a tile needs a BindView field, a registration here
     * and a case in onClick, or taps on it are ignored.
     */
    @Override
    protected void initView() {
        todo_list.setOnClickListener(this);
        work_order.setOnClickListener(this);
        facility_map.setOnClickListener(this);
        equipment_inquiry.setOnClickListener(this);
        issue_report.setOnClickListener(this);
        unhandled_exception.setOnClickListener(this);
        abnormal_data.setOnClickListener(this);
        handled_exception.setOnClickListener(this);
        online_target.setOnClickListener(this);
        history_target.setOnClickListener(this);
        stay_patrol.setOnClickListener(this);
        inspected.setOnClickListener(this);
        inspection_problem.setOnClickListener(this);
        equipment_count.setOnClickListener(this);
        inspection_count.setOnClickListener(this);
        performance_count.setOnClickListener(this);
        patrol_river.setOnClickListener(this);
        complaint_report.setOnClickListener(this);
    }

    /**
     * Left empty: the tiles only navigate, so nothing needs loading.
     */
    @Override
    protected void initData() {

    }

    /**
     * No presenter is created for this screen.
     */
    @Override
    protected void initPresenter() {

    }

    /**
     * The layout returned here must contain every id bound above.
     */
    @Override
    public int setLayoutResource() {
        return R.layout.fragment_function;
    }

    @Override
    protected void start() {

    }

    /**
     * Taps are routed by view id; an id with no case falls out of the switch and does nothing.
     * Labels do not always match the activity opened: for example, work_order opens
     * FinishedWorkActivity and complaint_report opens ReportStatisticsActivity. Each Intent is
     * built from getContext() with no extras, so every target activity must start without
     * arguments.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.todo_list:
                startActivity(new Intent(getContext(), TodoWorkActivity.class));
                break;
            case R.id.work_order:
                startActivity(new Intent(getContext(), FinishedWorkActivity.class));
                break;
            case R.id.facility_map:
                startActivity(new Intent(getContext(), DeviceMapActivity.class));
                break;
            case R.id.issue_report:
                startActivity(new Intent(getContext(), IssueReportActivity.class));
                break;
            case R.id.equipment_inquiry:
                startActivity(new Intent(getContext(), DeviceQueryActivity.class));
                break;
            case R.id.unhandled_exception:
                startActivity(new Intent(getContext(), PendingExceptionActivity.class));
                break;
            case R.id.abnormal_data:
                startActivity(new Intent(getContext(), AbnormalDataActivity.class));
                break;
            case R.id.handled_exception:
                startActivity(new Intent(getContext(), HandledExceptionActivity.class));
                break;
            case R.id.online_target:
                startActivity(new Intent(getContext(), OnlineTargetActivity.class));
                break;
            // history_target opens HistoryTargetActivity2.
            case R.id.history_target:
                startActivity(new Intent(getContext(), HistoryTargetActivity2.class));
                break;
            case R.id.stay_patrol:
                startActivity(new Intent(getContext(), StayPatrolActivity.class));
                break;
            case R.id.inspected:
                startActivity(new Intent(getContext(), FinishPatrolActivity.class));
                break;
            case R.id.inspection_problem:
                startActivity(new Intent(getContext(), PatrolProblemActivity.class));
                break;
            case R.id.equipment_count:
                startActivity(new Intent(getContext(), DeviceStatisticsActivity.class));
                break;
            case R.id.inspection_count:
                startActivity(new Intent(getContext(), PatrolStatisticsActivity.class));
                break;
            case R.id.performance_count:
                startActivity(new Intent(getContext(), PerformanceStatisticsActivity.class));
                break;
            // This case comes after the count tiles even though initView registers patrol_river in
            // a different place; the order of cases does not matter because each id matches only
            // one case.
            case R.id.patrol_river:
                startActivity(new Intent(getContext(), RiverAdminPatrolActivity.class));
                break;
            case R.id.complaint_report:
                startActivity(new Intent(getContext(), ReportStatisticsActivity.class));
                break;
        }
    }
}
