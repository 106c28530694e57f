/*
 * Lists monitoring targets from the presenter's data, with a search box, an add dialog, and taps
 * that open a detail screen. initPresenter creates and attaches the presenter, and the adapter
 * wraps the presenter's list, so initAdapter needs mPresenter to exist first. start, search, a
 * successful add, and a result of 1 from the detail screen all call mPresenter.loadData. The
 * presenter answers through loadDataCompleted, which shows either the list or a blank image.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.dialog.DeleteMonitorParamsDialog;
import com.galdano.water.sz.monitorpoint.contract.MonitorTargetContract;
import com.galdano.water.sz.monitorpoint.entity.MonitorTargetInfo;
import com.galdano.water.sz.monitorpoint.presenter.MonitorTargetPresenter;

import java.util.List;

public class MonitorTargetActivity extends BaseActivity<MonitorTargetPresenter> implements
    MonitorTargetContract.View, View.OnClickListener {
  public static final String TAG = "MonitorTargetActivity";
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.back) ImageView back;
  @BindView(R.id.condition) TextView condition;
  @BindView(R.id.delete) ImageView delete;
  @BindView(R.id.search_et) EditText search_et;
  @BindView(R.id.search) ImageView search;
  @BindView(R.id.add) TextView add;
  @BindView(R.id.blank_img) ImageView blank_img;
  /**
   * Built in initAdapter over the presenter's list; loadDataCompleted gives it the latest list
   * before redrawing.
   */
  private BaseRecyclerViewAdapter<MonitorTargetInfo> adapter;

  @Override protected void initPresenter() {
    mPresenter = new MonitorTargetPresenter();
    mPresenter.attachView(this);
  }

  @Override public void initData() {

  }

  @Override public void initView() {
    back.setOnClickListener(this);
    add.setOnClickListener(this);
    search.setOnClickListener(this);
    delete.setOnClickListener(this);
    // The clear icon is visible only while the box holds text, so emptying the box, including
    // through the clear icon itself, hides it again.
    search_et.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
          delete.setVisibility(View.GONE);
        } else {
          delete.setVisibility(View.VISIBLE);
        }
      }

      @Override public void afterTextChanged(Editable s) {

      }
    });
    // The adapter must be built before the RecyclerView is set up, because initRecyclerView
    // attaches whatever the adapter field holds at that moment; reversing the two calls would
    // attach null.
    initAdapter();
    initRecyclerView();
  }

  private void initRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
  }

  @Override public int setLayoutResource() {
    return R.layout.activity_monitor_target;
  }

  private void initAdapter() {
    adapter = new BaseRecyclerViewAdapter<MonitorTargetInfo>(getContext(), mPresenter.getDatas(),
        R.layout.item_monitor_target) {
      @Override public void bindView(ViewHolder holder, MonitorTargetInfo itemData) {

        // The choose box follows the presenter's isShow flag on every bind, so a change to that
        // flag reaches a row only when the row is bound again.
        if (mPresenter.isShow()) {
          holder.setVisibility(R.id.choose, View.VISIBLE);
        } else {
          holder.setVisibility(R.id.choose, View.GONE);
        }

        holder.setTextView(R.id.monitorArmName_tv, itemData.getMonitorArmName());
        // Each detail line is a fixed label followed by the value; string concatenation prints a
        // null value as the text null.
        holder.setTextView(R.id.monitorArmCode_tv, "监测指标代码:" + itemData.getMonitorArmCode());
        holder.setTextView(R.id.monitorArmUnit_tv, "计量单位:" + itemData.getMonitorArmUnit());
        holder.setTextView(R.id.toplimit_tv, "上限值:" + itemData.getToplimit());
        holder.setTextView(R.id.downlimit_tv, "下限值:" + itemData.getDownlimit());
      }
    };

    adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
      @Override public void onItemClick(int position) {
        Intent intent = new Intent(MonitorTargetActivity.this, MonitorTargetDetailActivity.class);
        // The tapped item goes to the detail screen under the monitor_target_data key, which that
        // screen reads; onActivityResult checks for request code 1.
        intent.putExtra("monitor_target_data", mPresenter.getDatas().get(position));
        startActivityForResult(intent, 1);
      }

      @Override public void onItemLongClick(int position) {
        // a long press deletes the target; the list reloads on the dialog's Refresh_Data
        DeleteMonitorParamsDialog dialog = new DeleteMonitorParamsDialog(MonitorTargetActivity.this);
        dialog.setData(MonitorTargetActivity.this, mPresenter.getDatas().get(position).getMonitorArmId());
        dialog.show();
      }
    });
  }

  /**
   * Reloads with empty filters only when the detail screen returns result 1, which it sets after
   * showing, editing or deleting a target; any other request code or result leaves the list alone.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 1 && resultCode == 1) {
      start();
    }
  }

  /**
   * Loads with both filters empty, so a keyword still in the search box is ignored on reload.
   */
  @Override protected void start() {
    mPresenter.loadData("", "");
  }

  @Override public void loadDataCompleted() {
    List<MonitorTargetInfo> datas = mPresenter.getDatas();
    // An empty result hides the list and shows the blank image instead of updating the adapter;
    // a later result shows the list again.
    if (datas.size() > 0) {
      blank_img.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
      adapter.setDatas(datas);
      adapter.notifyDataSetChanged();
    } else {
      blank_img.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
    }
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.add:
        // A new dialog is created on each click; after a successful add, the list reloads through
        // start with empty filters.
        AddMonitorTargetDialog dialog = new AddMonitorTargetDialog(this);
        dialog.setListener(new AddMonitorTargetDialog.OnAddSuccessListener() {
          @Override public void addSuccess() {
            start();
          }
        });
        dialog.show();
        break;
      case R.id.search:
        search();
        break;
      case R.id.delete:
        // Clearing the text hides this icon through the text watcher, but it does not reload the
        // list.
        search_et.setText("");
        break;
      default:
        break;
    }
  }

  /**
   * Passes the box's text as the first filter and an empty second one; for example, typing pH
   * loads with (pH, ""), and an empty box loads the same way start does.
   */
  @Override public void search() {
    String keyword = search_et.getText() + "";
    mPresenter.loadData(keyword, "");
  }
}
