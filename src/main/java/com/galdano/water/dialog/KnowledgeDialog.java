/*
 * Form dialog for adding an emergency-knowledge entry. Confirm posts the title, description,
 * typeid and userid boxes to the device server's add_knowledge path, then closes the dialog at
 * once. When the JSON reply has ret equal to 1, it broadcasts "Refresh_Data" through the Context
 * from setData and shows a success toast. Any other ret shows a failure toast. A reply that cannot
 * be parsed is only printed, with no toast.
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

/**
 * description 添加应急知识
 */
public class KnowledgeDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.title_et)
    EditText title_et;
    @BindView(R.id.description_et)
    EditText description_et;
    @BindView(R.id.typeid_et)
    EditText typeid_et;
    @BindView(R.id.userid_et)
    EditText userid_et;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    /**
     * Built once per dialog and re-sent on each successful add.
     */
    private Intent intent = new Intent("Refresh_Data");


    private KnowledgeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public KnowledgeDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_add_knowledge;
    }

    /**
     * Stays null until setData runs, and the success path broadcasts through it. Call setData
     * before confirm can be pressed.
     */
    private Context context;

    public void setData(Context context) {
        this.context = context;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        title_user_dialog.setText("添加应急知识库");
        back.setOnClickListener(this);
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back and cancel both just close the dialog, with no request.
            case R.id.back:
                dismiss();
                break;
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                addPurchase();
                // Closes without waiting for the reply, so the result toasts appear after the
                // dialog is gone.
                dismiss();
                break;
        }
    }

    /**
     * All four values are sent as raw strings: empty boxes become "", and typeid and userid are
     * not checked to be numbers.
     */
    private void addPurchase() {
        String url = ConfigManager.getInstance().getDServer() + "/accident/add_knowledge";
        Map<String, String> params = new HashMap<>();
        params.put("title", "" + title_et.getText());
        params.put("description", "" + description_et.getText());
        params.put("typeid", "" + typeid_et.getText());
        params.put("userid", "" + userid_et.getText());
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String s) {
                LogUtils.debug("XJL", "Accident：" + s);
                try {
                    JSONObject result = new JSONObject(s);
                    if (result.getInt("ret") == 1) {
                        context.sendBroadcast(intent);
                        ToastUtils.showToast("添加成功");
                    } else {
                        ToastUtils.showToast("添加失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String msg) {
                ToastUtils.showToast(msg);
            }
        }, url, params);
    }
}
