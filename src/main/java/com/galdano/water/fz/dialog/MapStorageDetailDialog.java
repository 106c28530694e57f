/*
 * Shows a list of storage entries in a vertical RecyclerView inside a dialog that uses the same
 * dialog_map_detail layout as the pump dialog. setData supplies the list, activity and context,
 * and it must run before initView, which passes them to MapStorageMsgAdapter. The adapter's
 * show-map callback closes the dialog, and there is no run-control action.
 */
package com.galdano.water.fz.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.adapter.MapStorageMsgAdapter;
import com.galdano.water.fz.mvp.entity.StorageInfo;

import java.util.List;

public class MapStorageDetailDialog extends BaseDialog {
	private Context context;
	private Activity activity;

	@BindView(R.id.msg_rv)
	RecyclerView msg_rv;

	private MapStorageMsgAdapter adapter;
	private List<StorageInfo> dataBean;

	public MapStorageDetailDialog(Context context) {
		this(context, R.style.loadingDialogStyle);
	}

	private MapStorageDetailDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	public void setData(Activity activity, Context context, List<StorageInfo> sensorInfo) {
		// Replaces the context given to the constructor. This is the context the adapter receives
		// in initView.
		this.context = context;
		this.activity = activity;
		dataBean = sensorInfo;

	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		adapter = new MapStorageMsgAdapter();

		adapter.setShowMapOnClickListener(new MapStorageMsgAdapter.OnShowMapClickListener() {//点击监听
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
