package com.galdano.water.fz.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.deviceMaintain.activity.DeviceRepairDetailActivity2;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接单确认对话框
 */
public class ReceptCardDialog extends BaseDialog {
	private Context context;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.cancel_user_dialog)
	TextView cancel_user_dialog;
	@BindView(R.id.confirm_user_dialog)
	TextView confirm_user_dialog;

	private AcceptListener acceptListener;

	public ReceptCardDialog(Context context) {
		this(context, R.style.loadingDialogStyle);
	}

	private ReceptCardDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	private String id;
	private String name;
	private String collect;

	/** The order to accept, with the name and favourite flag that the detail screen shows. */
	public void setData(Context context, String id, String name, String collect) {
		this.context = context;
		this.id = id;
		this.name = name;
		this.collect = collect;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		title.setText("您确定要接单吗？");
		cancel_user_dialog.setOnClickListener(this);
		confirm_user_dialog.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.cancel_user_dialog:
				dismiss();
				break;
			case R.id.confirm_user_dialog:
				// The listener is optional, and cancelling never calls it. Confirming accepts the
				// order; the dialog closes when the server has taken it.
				if (acceptListener!=null){
					acceptListener.acceptListener(true);
				}
				recept(id);
				break;
		}
	}

	/**
	 * 接单网络请求
	 *
	 * @param id
	 */
	private void recept(String id) {
		// The token is read from shared preferences on every call and passed to the request
		// unchanged.
		String token = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token");
		//使用的是OkHttp工具类，不明悉的话需要了解OkHttp框架
		Map<String, String> params = new HashMap<>();
		LogUtils.debug("XJL", "id：" + id);
		// The order id is sent as the ID query parameter of a GET request.
		params.put("ID", id);
		String NewUrl = ConfigManager.getInstance().getFzServer() +"/device/receive/shou";
		OkHttp.instance().get(new HttpCallbackOnUiThread() {
			@Override
			public void success(String response) {
				LogUtils.debug("XJL", "recept：" + response);
				try {
					JSONObject jsonObject = new JSONObject(response);
					int ret = jsonObject.getInt("ret");
					// Only ret == 1 opens the repair detail. Any other value leaves the dialog
					// open with no message, and malformed JSON shows a toast.
					if (ret == 1) {
						Intent intent = new Intent(getContext(), DeviceRepairDetailActivity2.class);//新建意图
						// The detail screen receives the order id, step_what "0", its name and
						// favourite flag as string extras.
						intent.putExtra("new_case", id);
						intent.putExtra("step_what", "0");
						intent.putExtra("name_case", name);
						intent.putExtra("collect_repair", collect);

						context.startActivity(intent);
						dismiss();
					}

				} catch (JSONException e) {
					e.printStackTrace();
					ToastUtils.showToast("接单失败");
				}
			}

			@Override
			public void failure(String ex) {
				// On a network failure a toast is shown and the dialog stays open.
				ToastUtils.showToast(ex);
			}
		}, NewUrl, token, params);
	}

	/**
	 * @Function: 获取数据的方法
	 */
	@Override
	protected void doNet() {


	}

	@Override
	protected int setLayoutResouece() {
		return R.layout.dialog_comfirm_fz;
	}

	public interface AcceptListener {
		void acceptListener(boolean isCommonMenue);
	}

	public void SetAcceptListener(AcceptListener listener) {
		this.acceptListener = listener;
	}
}
