/*
 * Collects either a unit's approval opinion (flag 1) or a user's satisfaction rating (flag 2) for
 * one work card and posts it to the pump-repair save endpoint. setData must run before show(),
 * because initView reads the flag to pick the string array, the visible buttons and the labels. On
 * OK, onClick turns the checked radio button into a digit string. postResult then builds a form
 * whose keys depend on the flag and posts it. A response with ret == 1 sends a broadcast with
 * action "Refresh_Data" and a success toast.
 */
package com.galdano.water.fz.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.deviceMaintain.entity.WorkCardInfo;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApprovalOpinionDialog extends BaseDialog {

    private ImageView close;
    private TextView first_tv;
    private RadioButton first_rb, second_rb, third_rb, fourth_rb, fifth_rb;
    private RadioGroup satify_rg;
    private TextView second_tv;
    private EditText ideal_et;
    private Button ok;
    /**
     * Stays 0 if setData is never called; initView then treats it like flag 2, and postResult
     * sends neither result key.
     */
    private int flag = 0;
    private WorkCardInfo info = null;

    /**
     * Only set here, so postResult always sends it as an empty JobCard value.
     */
    private String JobCard = "";
    private String ID = "";
    private Intent intent = null;
    private Context context;


    public ApprovalOpinionDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private ApprovalOpinionDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }


    /**
     * flag 1 asks the unit's approval (the third and fourth buttons: agree, disagree); flag 2 the
     * user's satisfaction (five buttons). Called before show().
     */
    public void setData(int flag, WorkCardInfo info) {
        this.flag = flag;
        this.info = info;
        // Converts the work card's ID to a string with + ""; a null info throws
        // NullPointerException here.
        ID = info.getID() + "";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Built once per creation and reused by the success callback in postResult.
        intent = new Intent("Refresh_Data");
        close = (ImageView) super.findViewById(R.id.close);
        first_tv = (TextView) super.findViewById(R.id.first_tv);
        first_rb = (RadioButton) super.findViewById(R.id.first_rb);
        second_rb = (RadioButton) super.findViewById(R.id.second_rb);
        third_rb = (RadioButton) super.findViewById(R.id.third_rb);
        fourth_rb = (RadioButton) super.findViewById(R.id.fourth_rb);
        fifth_rb = (RadioButton) super.findViewById(R.id.fifth_rb);
        satify_rg = (RadioGroup) super.findViewById(R.id.satify_rg);
        second_tv = (TextView) super.findViewById(R.id.second_tv);
        ideal_et = (EditText) super.findViewById(R.id.ideal_et);
        ok = (Button) super.findViewById(R.id.ok);

        // Only the buttons that the flag's mapping reads are shown, labelled with its choices.
        RadioButton[] buttons = {first_rb, second_rb, third_rb, fourth_rb, fifth_rb};
        String[] choices = context.getResources().getStringArray(flag == 1 ? R.array.repair_apprpval : R.array.repair_satisfaction);
        // Offset of the first button used; for example, with flag 1 and a two-entry approval
        // array, i = 2 and 3 are shown with choices[0] and [1], while i = 0, 1 and 4 are hidden;
        // with flag 2 and five entries, all five are shown.
        int first = flag == 1 ? 2 : 0;
        for (int i = 0; i < buttons.length; i++) {
            // Buttons beyond the array's length are hidden, and array entries beyond the last
            // button are ignored.
            boolean used = i >= first && i - first < choices.length;
            buttons[i].setVisibility(used ? View.VISIBLE : View.GONE);
            buttons[i].setText(used ? choices[i - first] : "");
        }
        first_tv.setText(flag == 1 ? "单位审批意见" : "用户满意度");
        second_tv.setText(flag == 1 ? "审批意见" : "其他说明");
        close.setOnClickListener(this);
        // The edit text gets this listener, but onClick has no case for its id, so its clicks do
        // nothing.
        ideal_et.setOnClickListener(this);
        ok.setOnClickListener(this);
    }

    @Override
    protected void doNet() {

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_approval_opinion;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.ok:
                // The dialog closes before the request is sent, so any toast from the callback
                // appears after it is gone.
                dismiss();
                // If no matching button is checked, the result stays "" and is still posted.
                String result = "";
                switch (flag) {
                    case 1://单位审批意见
                        // Only the third and fourth buttons matter for flag 1, matching the
                        // buttons initView shows for that flag.
                        if (third_rb.isChecked())
                            result = "1";
                        if (fourth_rb.isChecked())
                            result = "2";
                        break;
                    case 2://用户满意度
                        // The rating is the checked button's position plus one, e.g. the third
                        // button sends "3".
                        if (first_rb.isChecked()) {
                            result = "1";
                        } else if (second_rb.isChecked()) {
                            result = "2";
                        } else if (third_rb.isChecked()) {
                            result = "3";
                        } else if (fourth_rb.isChecked()) {
                            result = "4";
                        } else if (fifth_rb.isChecked()) {
                            result = "5";
                        }
                        break;
                }
                // Sends the note untrimmed, and an empty note is sent as "".
                postResult(flag,JobCard,ID,result,ideal_et.getText() + "");
                break;
        }
    }

    /**
     * The JobCard and ID keys are always sent; a flag other than 1 or 2 adds no result or note
     * key.
     */
    private void postResult(int flag,String jobCard,String ID,String result,String et) {
        Map<String, String> map = new HashMap<>();
        map.put("JobCard", jobCard);
        map.put("ID", ID);
        if (flag == 1) {//单位审批意见
            map.put("Apprpval", result);
            map.put("ApprpvalOpinion", et);
        } else if (flag == 2) {//用户满意度
            map.put("UserSatisfaction", result);
            map.put("OtherDescription", et);
        }
        String url = ConfigManager.getInstance().getFzServer() + "/device/PumpRepair/postsave/";
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String responseBody) {
                LogUtils.debug("XJL", "JSON:" + responseBody);
                try {
                    JSONObject object = new JSONObject(responseBody);
                    // Only ret == 1 triggers the refresh broadcast and the success toast. A missing
                    // "ret" or a body that isn't JSON throws a JSONException, which is printed.
                    // Both show the failure toast.
                    if (object.getInt("ret") == 1) {
                        getContext().sendBroadcast(intent);
                        dismiss();
                        ToastUtils.showToast("修改成功");
                    } else {
                        ToastUtils.showToast("修改失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("修改失败");
                }
            }

            @Override
            public void failure(String errorMsg) {
                // Transport failures show the callback's message as-is and trigger no broadcast.
                ToastUtils.showToast(errorMsg);
            }
        }, url, map);
    }

}
