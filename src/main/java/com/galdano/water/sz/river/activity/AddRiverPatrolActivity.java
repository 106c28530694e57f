/*
 * Builds a new river patrol work order from a form made of text fields, four radio groups, two
 * date labels and a multi-select content dialog. Each clickable control is wired in initView and
 * sent to its handler by onClick. Submitting first asks for confirmation, then copies every
 * control into a RiverPatrolOrder and hands it to the presenter's add method. The date labels
 * carry a "日期:" prefix that is stripped before sending, and an empty interval field stops the
 * submit. When the presenter calls back addCompleted, the screen closes.
 */
package com.galdano.water.sz.river.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.dialog.ConfirmDialog;
import com.galdano.water.sz.river.contract.AddRiverPatrolContract;
import com.galdano.water.sz.river.entity.RiverPatrolOrder;
import com.galdano.water.sz.river.presenter.AddRiverPatrolPresenter;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.StringUtil;
import com.galdano.water.util.TimeUtils;
import com.galdano.water.util.ToastUtils;
import com.galdano.water.widget.datepicker2.CustomDatePicker;

import java.util.List;

/**
 * 描述：新建河道巡查工单
 */

public class AddRiverPatrolActivity extends BaseActivity<AddRiverPatrolPresenter> implements View.OnClickListener, AddRiverPatrolContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.patrol_order_name)
    EditText patrolOrderName;
    @BindView(R.id.patrol_order_type)
    RadioGroup patrolOrderType;
    @BindView(R.id.patrol_order_subtype)
    RadioGroup patrolOrderSubtype;
    @BindView(R.id.status)
    RadioGroup status;
    @BindView(R.id.Road)
    RadioGroup Road;
    @BindView(R.id.create_time)
    TextView create_time;
    @BindView(R.id.endtime)
    TextView endtime;
    @BindView(R.id.PatrolMan)
    EditText PatrolMan;
    @BindView(R.id.PatrolTel)
    EditText PatrolTel;
    @BindView(R.id.patrol_order_interval)
    EditText patrolOrderInterval;
    @BindView(R.id.patrol_order_contentids)
    TextView patrolOrderContentids;

    /**
     * Creates the presenter and attaches this activity as its view, so the presenter can later
     * call addCompleted on it.
     */
    @Override
    protected void initPresenter() {
        mPresenter = new AddRiverPatrolPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Only the buttons and the two date labels get click listeners. The radio groups and edit
     * texts are read once, when the order is submitted.
     */
    @Override
    public void initView() {
        back.setOnClickListener(this);
        ok.setOnClickListener(this);
        patrolOrderContentids.setOnClickListener(this);
        create_time.setOnClickListener(this);
        endtime.setOnClickListener(this);
    }

    @Override
    protected void start() {

    }


    @Override
    public int setLayoutResource() {
        return R.layout.activity_add_river_patrol;
    }


    /**
     * Routes each click by view id. Ids that are not listed fall through to default and do
     * nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回按钮
                finish();
                break;
            case R.id.ok://提交按钮
                createOrder();
                break;
            case R.id.patrol_order_contentids://选择巡查内容
                selectOrderContent();
                break;
            case R.id.create_time:
                chooseCreatetime();
                break;
            case R.id.endtime:
                chooseEndtime();
                break;
            default:
                break;
        }
    }

    /**
     * 选择工单内容
     */
    private void selectOrderContent() {
        // The listener is set before show so that a confirm in the dialog always reaches it.
        SelectOrderContentDialog dialog = new SelectOrderContentDialog(getContext());
        dialog.setListener(new SelectOrderContentDialog.OnOkClickListener() {
            @Override
            public void okClick(List<Integer> selected) {
                // An empty selection keeps whatever the label already shows and only shows a
                // toast. A non-empty selection replaces the label with the ids joined by ','.
                if (!selected.isEmpty()) {
                    LogUtils.debug("EditOutfallAnswerDialog", "selected.size()" + selected.size());
                    String s = StringUtil.listToString(selected, ',');
                    patrolOrderContentids.setText(s);
                } else {
                    ToastUtils.showToast("请选择工单内容");
                }
            }
        });
        dialog.show();
    }

    /**
     * 选择日期
     */
    private void chooseCreatetime() {

        // The date range runs from 2010-01-01 00:00 to the current time, and the picker opens on
        // today's date in yyyy-MM-dd format.
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // substring(0, 10) keeps only the date part, e.g. "2020-05-01 00:00" becomes
                // "2020-05-01". The shown text carries the "日期:" prefix, which createOrder takes
                // off again.
                create_time.setText(String.format("日期:%s", time.substring(0, 10)));
            }
        }, "2010-01-01 00:00", TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        customDatePicker.show(TimeUtils.getCurrentTime("yyyy-MM-dd"));
    }

    /**
     * 选择完成日期
     */
    private void chooseEndtime() {

        // Uses the same range, the same hidden hour and minute columns and the same non-looping
        // setup as the start-date picker.
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Same date trimming and "日期:" prefix as the start date; this text, less the
                // prefix, is later sent as the end time.
                endtime.setText(String.format("日期:%s", time.substring(0, 10)));
            }
        }, "2010-01-01 00:00", TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        customDatePicker.show(TimeUtils.getCurrentTime("yyyy-MM-dd"));
    }

    /**
     * Nothing is read from the form until the user confirms. All the work happens in the
     * ConfirmDialog callback.
     */
    private void createOrder() {
        new ConfirmDialog(getContext()).setTitle("确定创建工单吗").setOnOkClickListener(new ConfirmDialog.OnOkClickListener() {
            @Override
            public void OnOkClick() {
                RiverPatrolOrder riverPatrolOrder = new RiverPatrolOrder();

                //工单状态
                switch (status.getCheckedRadioButtonId()) {
                    case R.id.status1:
                        riverPatrolOrder.setStatus("未开始");
                        break;
                    case R.id.status2:

                        riverPatrolOrder.setStatus("进行中");
                        break;
                    case R.id.status3:

                        riverPatrolOrder.setStatus("已完成");
                        break;
                }
                //工单类型
                switch (patrolOrderType.getCheckedRadioButtonId()) {
                    case R.id.type1:
                        riverPatrolOrder.setPatrol_order_type("计划性");
                        break;
                    case R.id.type2:
                        riverPatrolOrder.setPatrol_order_type("应急性");
                        break;
                }
                //子类型
                switch (patrolOrderSubtype.getCheckedRadioButtonId()) {
                    case R.id.subtype1:
                        riverPatrolOrder.setPatrol_order_subtype("类型一");
                        break;
                    case R.id.subtype2:
                        riverPatrolOrder.setPatrol_order_subtype("类型二");
                        break;
                    case R.id.subtype3:
                        riverPatrolOrder.setPatrol_order_subtype("类型三");
                        break;
                }

                //道路
                switch (Road.getCheckedRadioButtonId()) {
                    case R.id.road1:
                        riverPatrolOrder.setRoad("道路一");
                        break;
                    case R.id.road2:
                        riverPatrolOrder.setRoad("道路二");
                        break;
                    case R.id.road3:
                        riverPatrolOrder.setRoad("道路三");
                        break;
                }

                // Concatenating with "" turns the CharSequence into a String. Removing the "日期:"
                // prefix turns, for example, "日期:2020-05-01" back into "2020-05-01". Whatever the
                // label currently shows is sent, whether or not a date was picked.
                riverPatrolOrder.setCreate_time(("" + create_time.getText()).replace("日期:", ""));
                riverPatrolOrder.setEndtime(("" + endtime.getText()).replace("日期:", ""));
                riverPatrolOrder.setPatrol_order_contentids("" + patrolOrderContentids.getText());

                riverPatrolOrder.setPatrolMan("" + PatrolMan.getText());
                riverPatrolOrder.setPatrolTel("" + PatrolTel.getText());
                riverPatrolOrder.setPatrol_order_name("" + patrolOrderName.getText());
                //时间间隔

                String time = "" + patrolOrderInterval.getText();
                // An empty interval turns the hint red and returns before add, so the order is not
                // sent.
                if (time.isEmpty()) {
                    patrolOrderInterval.setHintTextColor(Color.RED);
                    return;
                }
                // Integer.parseInt throws NumberFormatException for non-numeric text or text
                // outside the int range, for example "99999999999".
                riverPatrolOrder.setPatrol_order_interval(Integer.parseInt(time));
                // The result of the request comes back through addCompleted, not as a return
                // value.
                mPresenter.add(riverPatrolOrder);

            }
        }).show();
    }

    /**
     * Called by the presenter once the order has been added, and closes the form.
     */
    @Override
    public void addCompleted() {
        finish();
    }
}
