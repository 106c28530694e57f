/*
 * Shows one monitoring target passed in by the list screen and lets the user edit or delete it.
 * initData reads the target from the monitor_target_data extra, and initView then fills the
 * labels, so initData has to run before initView. Editing uses a dialog that calls back here to
 * refresh the labels. Deleting asks for confirmation, then calls the presenter, whose
 * deleteSuccess closes the screen. Each of these sets result 1, which the list screen takes as the
 * signal to reload.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.dialog.ConfirmDialog;
import com.galdano.water.sz.monitorpoint.contract.MonitorTargetDetailContract;
import com.galdano.water.sz.monitorpoint.entity.MonitorTargetInfo;
import com.galdano.water.sz.monitorpoint.presenter.MonitorTargetDetailPresenter;

public class MonitorTargetDetailActivity extends BaseActivity<MonitorTargetDetailPresenter>
    implements MonitorTargetDetailContract.View, View.OnClickListener {

  @BindView(R.id.back) ImageView back;
  @BindView(R.id.delete) TextView delete;
  @BindView(R.id.monitorArmName_tv) TextView monitorArmName_tv;
  @BindView(R.id.monitorArmCode_tv) TextView monitorArmCode_tv;
  @BindView(R.id.monitorArmUnit_tv) TextView monitorArmUnit_tv;
  @BindView(R.id.toplimit_tv) TextView toplimit_tv;
  @BindView(R.id.downlimit_tv) TextView downlimit_tv;
  @BindView(R.id.edit) TextView edit;
  /**
   * Null when the extra is missing; in that case the labels keep their layout text and no result
   * is set on opening.
   */
  private MonitorTargetInfo monitorTargetInfo;

  @Override protected void initPresenter() {
    mPresenter = new MonitorTargetDetailPresenter();
    mPresenter.attachView(this);
  }

  @Override protected void start() {

  }

  @Override public int setLayoutResource() {
    return R.layout.activity_monitor_target_detail;
  }

  @Override public void initData() {
    monitorTargetInfo = getIntent().getParcelableExtra("monitor_target_data");
  }

  @Override public void initView() {
    back.setOnClickListener(this);
    delete.setOnClickListener(this);
    edit.setOnClickListener(this);

    // Because result 1 is set here, even a plain back press after viewing makes the list screen
    // reload.
    if (monitorTargetInfo != null) {
      monitorArmName_tv.setText(String.format("监测指标名称:%s", monitorTargetInfo.getMonitorArmName()));
      monitorArmCode_tv.setText(String.format("监测指标代码:%s", monitorTargetInfo.getMonitorArmCode()));
      monitorArmUnit_tv.setText(String.format("计量单位:%s", monitorTargetInfo.getMonitorArmUnit()));
      toplimit_tv.setText(String.format("上限值:%s", monitorTargetInfo.getToplimit()));
      downlimit_tv.setText(String.format("下限值:%s", monitorTargetInfo.getDownlimit()));
      setResult(1);
    }
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.edit:
        showEditDialog();
        break;
      case R.id.delete:
        delete();
        break;
      default:
        break;
    }
  }

  private void showEditDialog() {
    EditMonitorTargetDialog dialog = new EditMonitorTargetDialog(getContext());
    dialog.setInfo(monitorTargetInfo);
    dialog.show();
    // Only a non-null value passed to ok refreshes the labels and sets result 1, so the list
    // screen reloads on return.
    dialog.setCallback(new EditMonitorTargetDialog.Callback() {
      @Override public void ok(MonitorTargetInfo monitorTargetInfo) {
        if (monitorTargetInfo != null) {
          monitorArmName_tv.setText(
              String.format("监测指标名称:%s", MonitorTargetDetailActivity.this.monitorTargetInfo.getMonitorArmName()));
          monitorArmCode_tv.setText(
              String.format("监测指标代码:%s", MonitorTargetDetailActivity.this.monitorTargetInfo.getMonitorArmCode()));
          monitorArmUnit_tv.setText(
              String.format("计量单位:%s", MonitorTargetDetailActivity.this.monitorTargetInfo.getMonitorArmUnit()));
          toplimit_tv.setText(String.format("上限值:%s", MonitorTargetDetailActivity.this.monitorTargetInfo.getToplimit()));
          downlimit_tv.setText(
              String.format("下限值:%s", MonitorTargetDetailActivity.this.monitorTargetInfo.getDownlimit()));
          setResult(1);
        }
      }
    });
  }

  private void delete() {
    // Nothing is sent until the user confirms; the presenter then gets the target's monitorArmId
    // and reports back through deleteSuccess.
    new ConfirmDialog(getContext()).setTitle("确定删除吗?").setOnOkClickListener(new ConfirmDialog.OnOkClickListener() {
      @Override public void OnOkClick() {
        mPresenter.delete(monitorTargetInfo.getMonitorArmId());
      }
    }).show();
  }

  @Override public void showData(MonitorTargetInfo info) {

  }

  /**
   * Setting result 1 before finishing tells the list screen to reload, so the deleted target
   * disappears from it.
   */
  @Override public void deleteSuccess() {
    setResult(1);
    finish();
  }
}
