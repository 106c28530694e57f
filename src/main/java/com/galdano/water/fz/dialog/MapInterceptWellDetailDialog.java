/*
 * Shows a vertical list of intercept wells from a DeviceInfo list. A row's run-control action
 * opens InterceptWellControlActivity with that well's ID and name, and the show-on-map action only
 * closes the dialog. setData must come before initView, because initView hands context, dataBean
 * and activity to the adapter.
 */
package com.galdano.water.fz.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.adapter.MapInterceptMsgAdapter;
import com.galdano.water.fz.mvp.entity.DeviceInfo;
import com.galdano.water.fz.runControl.activity.InterceptWellControlActivity;

import java.util.List;

public class MapInterceptWellDetailDialog extends BaseDialog {
    private Context context;
    private Activity activity;

    private MapInterceptMsgAdapter adapter;
    @BindView(R.id.msg_rv)
    RecyclerView msg_rv;
    private List<DeviceInfo> dataBean;

    public MapInterceptWellDetailDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private MapInterceptWellDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Overrides the constructor's context. Nothing is redrawn here, since the adapter only
     * receives these values in initView.
     */
    public void setData(Activity activity, Context context, List<DeviceInfo> dataBean) {
        this.context = context;
        this.activity = activity;
        this.dataBean = dataBean;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        adapter = new MapInterceptMsgAdapter();
        // Both click listeners are registered before setDatas, so they are in place before the
        // adapter is attached to the list.
        adapter.setShowMapOnClickListener(new MapInterceptMsgAdapter.OnShowMapClickListener() {
            @Override
            public void onShowMapClickListener() {
                dismiss();
            }
        });
        adapter.setRuncontrolOnClickListener(new MapInterceptMsgAdapter.OnRuncontrolClickListener() {
            @Override
            public void onRuncontrolClickListener(int position) {
                // The intent uses getContext(), while the start goes through the stored context,
                // which setData may have replaced.
                Intent intent = new Intent(getContext(), InterceptWellControlActivity.class);
                // position must index the same dataBean list the adapter shows. The "" prefix
                // makes both extras strings, so an ID of 7 arrives as "7".
                intent.putExtra("ID", "" + dataBean.get(position).getID());
                intent.putExtra("name", "" + dataBean.get(position).getName());
                context.startActivity(intent);
                dismiss();
            }
        });
        adapter.setDatas(context, dataBean, activity);
        // With a LinearLayoutManager the wells appear in one vertical column.
        msg_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        msg_rv.setAdapter(adapter);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_map_detail;
    }

    @Override
    protected void doNet() {

    }

    @Override
    public void onClick(View v) {
    }
}
