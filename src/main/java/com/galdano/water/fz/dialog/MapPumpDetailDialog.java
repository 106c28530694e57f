/*
 * Shows a list of pump entries in a vertical RecyclerView inside a dialog that uses the
 * dialog_map_detail layout. setData supplies the list, activity and context, and it must run
 * before initView, which hands all three to MapPumpMsgAdapter. The adapter's run-control callback
 * opens PumpControlActivity for the tapped entry and closes the dialog. Its show-map callback only
 * closes the dialog.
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
import com.galdano.water.fz.adapter.MapPumpMsgAdapter;
import com.galdano.water.fz.mvp.entity.PumpDeviceInfo;
import com.galdano.water.fz.runControl.activity.PumpControlActivity;

import java.util.List;

public class MapPumpDetailDialog extends BaseDialog {
	/**
	 * Set by the constructor and replaced by setData. It is the context that starts
	 * PumpControlActivity and that the adapter receives.
	 */
	private Context context;
	private Activity activity;

	@BindView(R.id.msg_rv)
	RecyclerView msg_rv;

	private MapPumpMsgAdapter adapter;
	private List<PumpDeviceInfo> dataBean;

	public MapPumpDetailDialog(Context context) {
		this(context, R.style.loadingDialogStyle);
	}

	private MapPumpDetailDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	public void setData(Activity activity, Context context, List<PumpDeviceInfo> sensorInfo) {
		this.context = context;
		this.activity = activity;
		dataBean = sensorInfo;

	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		adapter = new MapPumpMsgAdapter();
		adapter.setRuncontrolOnClickListener(new MapPumpMsgAdapter.OnRuncontrolClickListener() {//点击监听


			@Override
			public void onRuncontrolClickListener(int id) {
				// The adapter's index selects the entry. The "" + prefix turns its ID and name
				// into strings, so an ID of 7 is sent as "7".
				Intent intent = new Intent(getContext(), PumpControlActivity.class);
				intent.putExtra("ID", "" + dataBean.get(id).getID());
				intent.putExtra("name", "" + dataBean.get(id).getName());

				context.startActivity(intent);
				dismiss();
			}


		});

		adapter.setShowMapOnClickListener(new MapPumpMsgAdapter.OnShowMapClickListener() {//点击监听
			@Override
			public void onShowMapClickListener() {
				dismiss();
			}

		});
		adapter.setDatas(context, dataBean, activity);

		msg_rv.setLayoutManager(new LinearLayoutManager(getContext()));
		msg_rv.setAdapter(adapter);
	}

	/**
	 * @Function: 获取数据的方法
	 */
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
