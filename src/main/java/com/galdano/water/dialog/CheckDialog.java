/*
 * Form dialog for a device to be accepted. On confirm, addCheck posts eight text fields plus the
 * action string given to setData to the server's add_check endpoint, and the dialog closes at
 * once. The reply's "ret" value picks a success or failure toast, and a transport failure shows
 * the message it carries. Back and cancel close the dialog without sending anything.
 */
package com.galdano.water.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;

    @BindView(R.id.deviceID_et)
    EditText deviceID_et;
    @BindView(R.id.deviceName_et)
    EditText deviceName_et;
    @BindView(R.id.accepter_et)
    EditText accepter_et;
    @BindView(R.id.accepterTel_et)
    EditText accepterTel_et;
    @BindView(R.id.installMan_et)
    EditText installMan_et;
    @BindView(R.id.installTel_et)
    EditText installTel_et;
    @BindView(R.id.groupid_et)
    EditText groupid_et;
    @BindView(R.id.userid_et)
    EditText userid_et;

    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;

    /**
     * Null until setData is called; it is sent unchanged as the "action" parameter.
     */
    private String action;

    public void setData(String action) {
        this.action = action;
    }

    public CheckDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private CheckDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title_user_dialog.setText("添加验收设备");
        back.setOnClickListener(this);
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_add_check;
    }

    /**
     * Clicks from views other than the three wired in initView fall through with no effect.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                dismiss();
                break;
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                // The fields are read inside addCheck before dismiss runs, and the toast from the
                // reply appears after the dialog has closed.
                addCheck(action);
                dismiss();
                break;
        }
    }

    private void addCheck(String action) {
        String baseBurl = ConfigManager.getInstance().getDServer() + "/device/add_check";
        Map<String, String> map = new HashMap<>();
        map.put("action", action);
        // Prefixing "" turns each Editable into a String, so an empty field is sent as an empty
        // string.
        map.put("deviceID", "" + deviceID_et.getText());
        map.put("deviceName", "" + deviceName_et.getText());
        map.put("accepter", "" + accepter_et.getText());
        map.put("accepterTel", "" + accepterTel_et.getText());
        map.put("installMan", "" + installMan_et.getText());
        map.put("installTel", "" + installTel_et.getText());
        map.put("groupid", "" + groupid_et.getText());
        map.put("userid", "" + userid_et.getText());
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String data) {
                LogUtils.debug("XJL", "JSON_DIALOG：" + data);
                // Only ret == 1 counts as success; a non-JSON reply or a missing "ret" is
                // printed and shown as a failure toast.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int ret = jsonObject.getInt("ret");
                    if (ret == 1) {
                        ToastUtils.showToast("添加成功");
                    } else {
                        ToastUtils.showToast("添加失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("添加失败");
                }
            }

            @Override
            public void failure(String msg) {
                // The failure message is shown as it arrives, with no fixed text added.
                ToastUtils.showToast(msg);
            }
        }, baseBurl, map);
    }
}
