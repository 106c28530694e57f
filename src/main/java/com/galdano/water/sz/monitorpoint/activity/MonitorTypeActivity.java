/*
 * Lists monitoring point types with search, add and multi-select, and opens a detail screen on
 * tap. The adapter wraps the presenter's list. Each row's checkbox writes its state both to the
 * item's choose flag and to the presenter's selected list, so that list follows the boxes that
 * change. Reloads go through mPresenter.loadData with one keyword, triggered by start, search, a
 * successful add, or a result of 1 from the detail screen; the presenter answers through
 * loadDataCompleted.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.monitorpoint.contract.MonitorTypeContract;
import com.galdano.water.sz.monitorpoint.entity.MonitorTypeInfo;
import com.galdano.water.sz.monitorpoint.presenter.MonitorTypePresenter;
import com.galdano.water.util.LogUtils;

import java.util.List;

public class MonitorTypeActivity extends BaseActivity<MonitorTypePresenter>
    implements MonitorTypeContract.View, View.OnClickListener {
  public static final String TAG = "MonitorTypeActivity";

  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.back) ImageView back;
  @BindView(R.id.condition) TextView condition;
  @BindView(R.id.delete) ImageView delete;
  @BindView(R.id.search_et) EditText search_et;
  @BindView(R.id.search) ImageView search;
  @BindView(R.id.add) TextView add;
  @BindView(R.id.blank_img) ImageView blank_img;
  /**
   * Created in initAdapter over the presenter's list, and must exist before initRecyclerView
   * attaches it.
   */
  private BaseRecyclerViewAdapter<MonitorTypeInfo> adapter;

  @Override protected void initPresenter() {
    mPresenter = new MonitorTypePresenter();
    mPresenter.attachView(this);
  }

  @Override public void initData() {

  }

  @Override public void initView() {
    back.setOnClickListener(this);
    add.setOnClickListener(this);
    search.setOnClickListener(this);
    delete.setOnClickListener(this);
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
    // The adapter is built first because initRecyclerView attaches the current value of the
    // adapter field.
    initAdapter();
    initRecyclerView();
  }

  private void initRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
  }

  @Override public int setLayoutResource() {
    return R.layout.activity_monitor_type;
  }

  private void initAdapter() {
    adapter = new BaseRecyclerViewAdapter<MonitorTypeInfo>(getContext(), mPresenter.getDatas(),
        R.layout.item_monitor_type) {
      @Override public void bindView(ViewHolder holder, final MonitorTypeInfo itemData) {

        if (mPresenter.isShow()) {
          holder.setVisibility(R.id.choose, View.VISIBLE);
        } else {
          holder.setVisibility(R.id.choose, View.GONE);
        }

        // The view is cast to CheckBox, so the item layout's choose view must be a CheckBox.
        CheckBox checkbox = (CheckBox) holder.getItemView(R.id.choose);
        // The listener is replaced before the setChecked call below. On a recycled row the old
        // listener still points at the previous item, so setting the box first would write this
        // item's state into that previous item.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            LogUtils.debug(TAG, String.valueOf(isChecked));

            itemData.setChoose(isChecked);
            List<MonitorTypeInfo> selectedDatas = mPresenter.getSelectedDatas();
            if (itemData.isChoose()) {
              // The contains check stops an item from being added twice when a rebind's setChecked
              // fires the listener for an item already in the list.
              if (!selectedDatas.contains(itemData)) {

                LogUtils.debug(TAG, "contains" + isChecked);

                mPresenter.getSelectedDatas().add(itemData);
              }
            } else {
              // remove uses MonitorTypeInfo's equals and leaves the list unchanged if the item is
              // not in it.
              mPresenter.getSelectedDatas().remove(itemData);
            }
          }
        });

        holder.setTextView(R.id.monitorTypeName_tv, itemData.getMonitorTypeName());
        holder.setTextView(R.id.monitorTypeCode_tv, "监测点类型代码:" + itemData.getMonitorTypeCode());
        holder.setTextView(R.id.monitorArmValues_tv, "监测指标名称:" + itemData.getMonitorArmValues());

        // Restores the box from the item's stored flag so checks survive scrolling; if this
        // changes the box, the listener above runs and updates the selected list.
        checkbox.setChecked(itemData.isChoose());
      }
    };

    adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
      @Override public void onItemClick(int position) {
        Intent intent = new Intent(MonitorTypeActivity.this, MonitorTypeDetailActivity.class);
        // The monitor_type_data key and request code 1 pair with onActivityResult below.
        intent.putExtra("monitor_type_data", mPresenter.getDatas().get(position));
        startActivityForResult(intent, 1);
      }

      @Override public void onItemLongClick(int position) {

      }
    });
  }

  /**
   * Loads with an empty keyword, so any text still in the search box is ignored.
   */
  @Override protected void start() {
    mPresenter.loadData("");
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.add:
        AddMonitorTypeDialog dialog = new AddMonitorTypeDialog(this);
        dialog.setListener(new AddMonitorTypeDialog.OnAddSuccessListener() {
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
        search_et.setText("");
        break;
      default:
        break;
    }
  }

  /**
   * Only a non-empty result is passed to the adapter; an empty one leaves the adapter's old rows
   * in place behind the hidden list.
   */
  @Override public void loadDataCompleted() {
    List<MonitorTypeInfo> datas = mPresenter.getDatas();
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

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Reloads with an empty keyword only for request code 1 with result 1; any other combination
    // leaves the list unchanged.
    if (requestCode == 1 && resultCode == 1) {
      start();
    }
  }

  /**
   * The Editable is turned into a String; for example, a box holding river loads with (river), and
   * an empty box loads the same way start does.
   */
  @Override public void search() {
    String keyword = search_et.getText() + "";
    mPresenter.loadData(keyword);
  }
}
