/*
 * Shows a form dialog for a materials point record. On confirm, it posts seven of its fields to
 * /accident/add_materialpoint on the configured server. MaterialsDialog_ViewBinding binds the
 * views, and initView routes back, cancel and confirm clicks to onClick. When the reply has ret
 * equal to 1, it broadcasts the Refresh_Data intent through the context given to setData. That
 * context must therefore be set before the user confirms.
 */
package com.galdano.water.dialog;

import android.content.Context;
import android.content.Intent;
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

public class MaterialsDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Broadcast only after a successful add, as a signal to any receiver registered for the
     * Refresh_Data action.
     */
    private Intent intent = new Intent("Refresh_Data");
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;

    @BindView(R.id.pointname_et)
    EditText pointname_et;
    @BindView(R.id.linkman_et)
    EditText linkman_et;
    @BindView(R.id.tel_et)
    EditText tel_et;
    @BindView(R.id.groupid_et)
    EditText groupid_et;
    @BindView(R.id.groupname_et)
    EditText groupname_et;
    @BindView(R.id.address_et)
    EditText address_et;
    @BindView(R.id.memo_et)
    EditText memo_et;
    @BindView(R.id.userid_et)
    EditText userid_et;

    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;

    private Context context;

    /**
     * Private so that every instance gets the loadingDialogStyle theme from the public
     * constructor.
     */
    private MaterialsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The context stored here is used only for sendBroadcast in the success path, and it may
     * differ from the one the dialog was built with.
     */
    public void setData(Context context) {
        this.context = context;
    }

    public MaterialsDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_add_materials;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title_user_dialog.setText("添加应急物资");
        back.setOnClickListener(this);
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                dismiss();
                break;
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            // The request is posted and the dialog closed at once; the outcome arrives later
            // through the callback.
            case R.id.confirm_user_dialog:
                addPurchase();
                dismiss();
                break;
        }
    }

    /**
     * Sends each field's current text via String.valueOf, so an empty field goes as an empty
     * string; unlike the maintenance form, no action parameter is sent.
     */
    private void addPurchase() {
        String API = "/accident/add_materialpoint";
        String url = ConfigManager.getInstance().getDServer() + API; //配置服务器
        Map<String, String> paras = new HashMap<>();
        paras.put("pointname", String.valueOf(pointname_et.getText()));
        paras.put("linkman", String.valueOf(linkman_et.getText()));
        paras.put("tel", String.valueOf(tel_et.getText()));
        paras.put("groupid", String.valueOf(groupid_et.getText()));
        paras.put("groupname", String.valueOf(groupname_et.getText()));
        paras.put("address", String.valueOf(address_et.getText()));
        paras.put("memo", String.valueOf(memo_et.getText()));

        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String response) {
                // Logs the raw reply before parsing, so a malformed JSON body can still be
                // inspected.
                LogUtils.debug("XJL","JSON_DIALOG："+response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only ret == 1 counts as success. A missing or non-numeric ret throws and
                    // ends in the catch block, which shows no toast.
                    int ret = jsonObject.getInt("ret");
                    if (ret == 1) {
                        ToastUtils.showToast("添加成功");
                        context.sendBroadcast(intent);
                    } else {
                        ToastUtils.showToast("添加失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String info) {
                ToastUtils.showToast(info);
            }
        }, url, paras);
    }

}
