/*
 * Shows a form dialog for a green-maintenance work order and sends it to the server. A caller
 * builds the dialog and calls one of the setData overloads to store the action code and context.
 * The user fills the fields, and the four time fields open a date-time picker that writes back
 * into the tapped view. Confirming gathers the action and every non-empty field into a parameter
 * map and sends it with the stored token. On a parsed reply the dialog toasts the result,
 * broadcasts a refresh intent and closes.
 */
package com.galdano.water.sz.river.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.galdano.water.sz.river.entity.GreenSolutionInfo;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.TimeUtils;
import com.galdano.water.util.ToastUtils;
import com.galdano.water.widget.datepicker2.CustomDatePicker;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EditGreenCardDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.completecontent_tv)
    EditText completecontent_tv;
    @BindView(R.id.completetime_tv)
    TextView completetime_tv;
    @BindView(R.id.createtime_tv)
    TextView createtime_tv;
    @BindView(R.id.description_tv)
    EditText description_tv;
    @BindView(R.id.endtime_tv)
    TextView endtime_tv;
    @BindView(R.id.greename_tv)
    EditText greename_tv;
    @BindView(R.id.greenchargename_tv)
    EditText greenchargename_tv;
    @BindView(R.id.greencycle_tv)
    EditText greencycle_tv;
    @BindView(R.id.greenimg_tv)
    EditText greenimg_tv;
    @BindView(R.id.greentel_tv)
    EditText greentel_tv;
    @BindView(R.id.greenvideo_tv)
    EditText greenvideo_tv;
    @BindView(R.id.isbroken_tv)
    EditText isbroken_tv;
    @BindView(R.id.place_tv)
    EditText place_tv;
    @BindView(R.id.remark_tv)
    EditText remark_tv;
    @BindView(R.id.create_time)
    TextView starttime_tv;
    @BindView(R.id.status_tv)
    EditText status_tv;
    @BindView(R.id.username_tv)
    EditText username_tv;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;

    /**
     * Action code sent as the "action" parameter on confirm; it stays 0 until a setData overload
     * is called.
     */
    private int action;

    /**
     * Used by the date picker and for sending the refresh broadcast. It is null until setData
     * runs, so setData must come before any tap on a time field or on confirm.
     */
    private Context context;
    private GreenSolutionInfo solutionInfo;
    /**
     * Broadcast after every reply whose "ret" parses as a number, whether that number means
     * success or not.
     */
    private Intent intent = new Intent("Refresh_Data");

    /**
     * Stores the action and context and sets the title. title_user_dialog must already be bound,
     * so call this only after the views exist.
     */
    public void setData(int action, Context context){
        this.action=action;
        this.context=context;
        title_user_dialog.setText("绿化工单反馈");
    }

    /**
     * Same as the two-argument form, but it also keeps the given GreenSolutionInfo and sets a
     * different title.
     */
    public void setData(int action, Context context, GreenSolutionInfo solutionInfo){
        this.action=action;
        this.context=context;
        this.solutionInfo= solutionInfo;

        title_user_dialog.setText("修改检测指标");
    }

    /**
     * Private, so outside code goes through the one-argument constructor, which fixes the theme.
     */
    private EditGreenCardDialog(Context context, int theme) {
        super(context, theme);
    }

    public EditGreenCardDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }


    /**
     * Routes back, confirm and the four date fields to onClick. starttime_tv is the view with id
     * create_time, which is a different view from createtime_tv.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        back.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
        completetime_tv.setOnClickListener(this);
        createtime_tv.setOnClickListener(this);
        endtime_tv.setOnClickListener(this);
        starttime_tv.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Dispatches on view id. The four time ids share one branch because each opens the same
        // picker and writes to whichever view was tapped.
        switch (v.getId()) {
            case R.id.back:
                this.dismiss();
                break;
            case R.id.createtime_tv:
            case R.id.endtime_tv:
            case R.id.create_time:
            case R.id.completetime_tv:
                ToastUtils.showToast("DIANJI");
                // The range bounds are given as "yyyy-MM-dd H:m" strings. The picked time replaces
                // the tapped field's text, and that text is later sent with the form.
                final TextView timeView = (TextView) v;
                // The handler captures timeView, so each picker's result goes back to the view
                // that opened it, even when several fields are picked in turn.
                CustomDatePicker customDatePicker = new CustomDatePicker(context, new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) { // 回调接口
                        timeView.setText(time);
                    }
                }, "2000-01-01 0:0", TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
                customDatePicker.showSpecificTime(true); // 显示时和分
                customDatePicker.setIsLoop(false); // 不允许循环滚动
                // 显示时间, 格式为 yyyy-MM-dd HH:mm
                customDatePicker.show(TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
                break;
            case R.id.confirm_user_dialog:
                // Sends the form with the action stored by setData.
                addGreenSolution(action);
                break;
        }
    }

    /**
     * Builds the request from the form. Only fields with text are added, so an empty field is left
     * out rather than sent blank. For example, with action 2 and only place filled, the map holds
     * exactly action=2 and place.
     */
    private void addGreenSolution(int action) {
        // The endpoint is the configured server base followed by this path. The token is read from
        // stored preferences under key "token" and passed with the call.
        String szServer = ConfigManager.getInstance().getSzServer();
        String url = szServer + "/patorl/add_green_order";
        String token = ConfigManager.getInstance().getSzSpUtils().getStringFromSP("token");
        Map<String, String> param = new HashMap<>();
        // action is always present, converted to its decimal string.
        param.put("action", action + "");
        if (!TextUtils.isEmpty(greenchargename_tv.getText())) {
            param.put("greenchargename", greenchargename_tv.getText() + "");
        }
        if (!TextUtils.isEmpty(greencycle_tv.getText())) {
            param.put("greencycle", greencycle_tv.getText() + "");
        }

        if (!TextUtils.isEmpty(starttime_tv.getText())) {
            param.put("starttime", starttime_tv.getText() + "");
        }
        if (!TextUtils.isEmpty(endtime_tv.getText())) {
            param.put("endtime", endtime_tv.getText() + "");
        }
        if (!TextUtils.isEmpty(place_tv.getText())) {
            param.put("place", place_tv.getText() + "");
        }
        if (!TextUtils.isEmpty(description_tv.getText())) {
            param.put("description", description_tv.getText() + "");
        }
        if (!TextUtils.isEmpty(greentel_tv.getText())) {
            param.put("greentel", greentel_tv.getText() + "");
        }
        if (!TextUtils.isEmpty(createtime_tv.getText())) {
            param.put("createtime", createtime_tv.getText() + "");
        }
        if (!TextUtils.isEmpty(username_tv.getText())) {
            param.put("username", username_tv.getText() + "");
        }
        if (!TextUtils.isEmpty(status_tv.getText())) {
            param.put("status", status_tv.getText() + "");
        }
        if (!TextUtils.isEmpty(greename_tv.getText())) {
            param.put("greename", greename_tv.getText() + "");
        }
        if (!TextUtils.isEmpty(isbroken_tv.getText())) {
            param.put("isbroken", isbroken_tv.getText() + "");
        }

        if (!TextUtils.isEmpty(completetime_tv.getText())) {
            param.put("completetime", completetime_tv.getText() + "");
        }
        if (!TextUtils.isEmpty(completecontent_tv.getText())) {
            param.put("completecontent", completecontent_tv.getText() + "");
        }

        if (!TextUtils.isEmpty(greenimg_tv.getText())) {
            param.put("greenimg", greenimg_tv.getText() + "");
        }
        if (!TextUtils.isEmpty(greenvideo_tv.getText())) {
            param.put("greenvideo", greenvideo_tv.getText() + "");
        }
        if (!TextUtils.isEmpty(remark_tv.getText())) {
            param.put("remark", remark_tv.getText() + "");
        }

        // The call is asynchronous, so the dialog stays open until one of the two callbacks below
        // runs.
        OkHttp.instance().get(new HttpCallbackOnUiThread() {

            @Override
            public void success(String response) {
                LogUtils.debug("XJL", "JSON_DIALOG：" + response);
                try {
                    JSONObject result = new JSONObject(response);
                    // getInt throws JSONException if "ret" is missing or not numeric. In that case
                    // the failure toast is shown, no broadcast or dismiss happens, and the dialog stays open.
                    int ret = result.getInt("ret");
                    // ret 1 gives the success toast. Any other number gives the failure toast but
                    // still reaches the broadcast and dismiss.
                    if (ret == 1) {
                        ToastUtils.showToast("操作成功");
                    } else {
                        ToastUtils.showToast("操作失败");
                    }
                    context.sendBroadcast(intent);

                    dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("操作失败");
                }

            }

            @Override
            public void failure(String result) {
                // Shows the error text from the HTTP layer as it is, and the dialog stays open so
                // the user can confirm again.
                ToastUtils.showToast(result);
            }
        }, url, token, param);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_edit_green_card;
    }

}
