/*
 * Lets the user pick one string from a PickerView and returns it through a callback. setData loads
 * the list into the picker, and the picker's select listener keeps name current. The confirm
 * button passes name to the ListenerDataChange given to setListenerDataChange and then closes the
 * dialog. Cancel closes it without a callback.
 */
package com.galdano.water.fz.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;
import com.galdano.water.widget.datepicker.PickerView;

import java.util.List;

public class NameDialog extends BaseDialog {
	private Context context;
	@BindView(R.id.picker)
	PickerView picker;
	@BindView(R.id.tv_cancel_cdp)
	TextView tv_cancel_cdp;
	@BindView(R.id.tv_confirm_cdp)
	TextView tv_confirm_cdp;
	/**
	 * Starts as the first item set by setData and follows the picker's reported selection.
	 */
	private String name = "";

	private ListenerDataChange listenerDataChange;
	private List<String> datas;

	/**
	 * 接口传递筛选条件
	 */
	public interface ListenerDataChange {
		void listenerDataChange(String nameStr);
	}

	private NameDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	public NameDialog(Context context) {
		this(context, R.style.date_picker_dialog);
	}

	public void setData(Context context, List<String> strings) {
		this.context = context;
		this.datas = strings;
		// A null or empty list leaves name as "". Confirming without scrolling therefore yields
		// the first item, or "" when there is none.
		name = (datas == null || datas.isEmpty()) ? "" : datas.get(0);
		// The picker must already be bound when this runs, because the list goes straight into it.
		picker.setDataList(datas);
	}


	@Override
	protected void initView(Bundle savedInstanceState) {
		tv_cancel_cdp.setOnClickListener(this);
		tv_confirm_cdp.setOnClickListener(this);
		picker.setOnSelectListener(new PickerView.OnSelectListener() {
			@Override
			public void OnSelect(View view, String text) {
				name = text;
				ToastUtils.showToast("" + text);
			}
		});
	}

	/**
	 * @Function: 获取数据的方法
	 */
	@Override
	protected void doNet() {

	}

	@Override
	protected int setLayoutResouece() {
		return R.layout.dialog_name;

	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_cancel_cdp:
				dismiss();
				break;
			case R.id.tv_confirm_cdp:
				LogUtils.debug("XJL", "index:" + name);
				// The listener must be set before confirm is tapped, because it is called here
				// without a check.
				listenerDataChange.listenerDataChange(name);
				dismiss();

				break;
		}
	}

	/**
	 * @Function: 设置变更接口回调方法
	 */
	public void setListenerDataChange(ListenerDataChange listenerDataChange) {
		this.listenerDataChange = listenerDataChange;
	}

}
