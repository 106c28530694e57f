/*
 * Shows one status of out-of-limit readings in a list and lets a confirmed tap mark a pending one
 * handled. The presenter owns the list, and the adapter binds that same list. start asks the
 * presenter to load the status, and the presenter refills the list and calls showData. A handle
 * call ends in handleSuccess, which runs start again. status and title are protected hooks, so a
 * subclass can show another status under another title.
 */
package com.galdano.water.sz.onlinemonitor.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.dialog.ConfirmDialog;
import com.galdano.water.sz.onlinemonitor.contract.ExceptionContract;
import com.galdano.water.sz.onlinemonitor.entity.ExceptionInfo;
import com.galdano.water.sz.onlinemonitor.presenter.ExceptionPresenter;
import com.galdano.water.util.ToastUtils;

/**
 * 待处理异常: readings outside their targets' limits that nobody has handled; a tap, once
 * confirmed, marks one handled and the list reloads. The handled and the abnormal-data screens show
 * the other statuses.
 */
public class PendingExceptionActivity extends BaseActivity<ExceptionPresenter> implements ExceptionContract.View {
    private BaseRecyclerViewAdapter<ExceptionInfo> adapter;
    private View blank_data;

    /** The status the list shows: "0" pending, "1" handled, "" all. */
    protected String status() {
        return "0";
    }

    protected String title() {
        return "待处理异常";
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_exception;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ExceptionPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText(title());
        findViewById(R.id.back).setOnClickListener(v -> finish());
        blank_data = findViewById(R.id.blank_data);
        // The adapter is built over the presenter's own list rather than a copy. A refill in place
        // followed by notifyDataSetChanged is therefore what updates the rows, and nothing else
        // has to hand the adapter new data.
        adapter = new BaseRecyclerViewAdapter<ExceptionInfo>(this, mPresenter.getDatas(), R.layout.item_exception) {
            @Override
            public void bindView(ViewHolder holder, ExceptionInfo info) {
                holder.setTextView(R.id.name_tv, info.getMonitorName() + " · " + info.getIndicatorName());
                holder.setTextView(R.id.value_tv, String.format("数值:%s (下限:%s 上限:%s)",
                        info.getIndicatorValue(), info.getLowerLimit(), info.getUpperLimit()));
                holder.setTextView(R.id.time_tv, info.getTime());
                // Only status 1 counts as handled and shows the handle time. Any other value, 0
                // included, is shown as pending.
                holder.setTextView(R.id.status_tv, info.getStatus() == 1 ? "已处理 " + info.getHandleTime() : "待处理");
            }
        };
        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the same list the adapter binds, so it names the row that
                // was tapped.
                final ExceptionInfo info = mPresenter.getDatas().get(position);
                // Only pending rows open the confirm dialog. A tap on a handled row does nothing.
                if (info.getStatus() == 0) {
                    new ConfirmDialog(getContext()).setTitle("确定处理该异常吗?")
                            .setOnOkClickListener(() -> mPresenter.handle(info.getId())).show();
                }
            }

            @Override
            public void onItemLongClick(int position) {
            }
        });
        RecyclerView exception_rv = findViewById(R.id.exception_rv);
        exception_rv.setLayoutManager(new LinearLayoutManager(this));
        exception_rv.setAdapter(adapter);
    }

    @Override
    protected void start() {
        // This is also the reload path after a successful handle, always with this screen's
        // status.
        mPresenter.loadData(status());
    }

    @Override
    public void showData() {
        // The blank view is shown exactly when the loaded list is empty, and hidden otherwise.
        blank_data.setVisibility(mPresenter.getDatas().isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handleSuccess() {
        ToastUtils.showToast("处理成功");
        // The same status is loaded again, so the list shows the server's state after the change.
        start();
    }
}
