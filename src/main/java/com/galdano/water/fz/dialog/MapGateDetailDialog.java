/*
 * Shows a vertical list of gates from a GateInfo list. A row's run-control action opens
 * GateControlActivity for that gate, and its show-on-map action just closes the dialog. setData
 * must run before initView, because initView passes context, dataBean and activity to the adapter.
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
import com.galdano.water.fz.adapter.MapGateMsgAdapter;
import com.galdano.water.fz.mvp.entity.GateInfo;
import com.galdano.water.fz.runControl.activity.GateControlActivity;

import java.util.List;

public class MapGateDetailDialog extends BaseDialog {
    private Context context;
    private Activity activity;

    private MapGateMsgAdapter adapter;
    @BindView(R.id.msg_rv)
    RecyclerView msg_rv;
    private List<GateInfo> dataBean;

    public MapGateDetailDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private MapGateDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Only stores the values, and nothing is redrawn. The adapter receives them in initView, and
     * the run-control handler reads dataBean by position.
     */
    public void setData(Activity activity, Context context, List<GateInfo> dataBean) {
        this.context = context;
        this.activity = activity;
        this.dataBean = dataBean;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        adapter = new MapGateMsgAdapter();
        adapter.setDatas(context, dataBean, activity);
        adapter.setRuncontrolOnClickListener(new MapGateMsgAdapter.OnRuncontrolClickListener() {
            @Override
            public void onRuncontrolClickListener(int position) {
                // The intent is built from getContext() but started from the stored context, which
                // setData may have replaced.
                Intent intent = new Intent(getContext(), GateControlActivity.class);
                // position indexes dataBean, which must be the list the adapter shows.
                // Concatenating with "" sends both extras as strings, so an ID of 12 arrives as
                // "12".
                intent.putExtra("ID", "" + dataBean.get(position).getID());
                intent.putExtra("name", "" + dataBean.get(position).getName());
                context.startActivity(intent);
                dismiss();
            }
        });
        adapter.setShowMapOnClickListener(new MapGateMsgAdapter.OnShowMapClickListener() {
            @Override
            public void onShowMapClickListener() {
                dismiss();
            }
        });
        // A LinearLayoutManager gives a single vertical column of rows.
        msg_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        msg_rv.setAdapter(adapter);
    }

    @Override
    protected void doNet() {

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_map_detail;
    }

    @Override
    public void onClick(View v) {
    }
}
