/*
 * Shows a form for a new accident case and, on confirm, posts the entered text to the server's
 * accident add endpoint. The view fields are filled in by the matching binder class, and initView
 * wires the back, cancel and confirm controls to onClick. Back and cancel only dismiss, while
 * confirm calls addPurchase and then dismisses. The reply's "ret" value picks a success or failure
 * toast. On success a "Refresh_Data" broadcast goes out through the context given to setData, so
 * setData must be called before a successful reply arrives.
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

public class AccidentCaseDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;

    @BindView(R.id.caseId_et)
    EditText caseId_et;
    @BindView(R.id.casename_et)
    EditText casename_et;
    @BindView(R.id.caselevel_et)
    EditText caselevel_et;
    @BindView(R.id.casetime_et)
    EditText casetime_et;
    @BindView(R.id.source_et)
    EditText source_et;
    @BindView(R.id.area_et)
    EditText area_et;

    @BindView(R.id.major_et)
    EditText major_et;
    @BindView(R.id.numbers_et)
    EditText numbers_et;
    @BindView(R.id.transfer_et)
    EditText transfer_et;
    @BindView(R.id.loss_et)
    EditText loss_et;
    @BindView(R.id.spot_et)
    EditText spot_et;
    @BindView(R.id.cause_et)
    EditText cause_et;
    @BindView(R.id.createtime_et)
    EditText createtime_et;
    @BindView(R.id.description_et)
    EditText description_et;

    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;

    /**
     * Used only to send the success broadcast; it stays null until setData runs.
     */
    private Context context;
    /**
     * One intent is reused for every successful add; receivers registered for the "Refresh_Data"
     * action are the ones that get it.
     */
    private Intent intent = new Intent("Refresh_Data");

    public void setData(Context context) {
        this.context = context;
    }

    public AccidentCaseDialog(Context context) {
        // Every public construction goes through the loading dialog style.
        this(context, R.style.loadingDialogStyle);
    }

    private AccidentCaseDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title_user_dialog.setText("添加事故案例");
        back.setOnClickListener(this);
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_add_accident_case;
    }

    /**
     * Clicks from any view other than the three wired in initView fall through the switch with no
     * effect.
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
                // The request is started before dismiss, and the field texts are read inside
                // addPurchase first, so the reply callback still runs and shows its toast after
                // the dialog has closed.
                addPurchase();
                dismiss();
                break;
        }
    }

    private void addPurchase() {
        String baseBurl = ConfigManager.getInstance().getDServer() + "/accident/add_cases";
        Map<String, String> map = new HashMap<>();
        // Prefixing "" turns each Editable into a String, so an empty field goes out as an empty
        // string; the request carries these twelve keys.
        map.put("casename", "" + casename_et.getText());
        map.put("caselevel", "" + caselevel_et.getText());
        map.put("casetime", "" + casetime_et.getText());
        map.put("source", "" + source_et.getText());
        map.put("area", "" + area_et.getText());
        map.put("major", "" + major_et.getText());
        map.put("numbers", "" + numbers_et.getText());
        map.put("transfer", "" + transfer_et.getText());
        map.put("loss", "" + loss_et.getText());
        map.put("spot", "" + spot_et.getText());
        map.put("cause", "" + cause_et.getText());
        map.put("description", "" + description_et.getText());
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String data) {
                LogUtils.debug("XJL", "Accident：" + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // getInt throws JSONException when "ret" is missing or not numeric, and that
                    // case is only printed, so the user sees no toast.
                    int ret = jsonObject.getInt("ret");
                    if (ret == 1) {
                        ToastUtils.showToast("添加成功");
                        // Fails if setData was never called, because context is then null.
                        context.sendBroadcast(intent);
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
        }, baseBurl, map);
    }
}
