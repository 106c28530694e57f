/*
 * Edit dialog for a work card's breakdown record. initView fills the date pickers, text fields and
 * radio choices from the WorkCardInfo through the base class's id-keyed helpers. save reads those
 * views back into a form and posts it to the same pump-repair save endpoint as the approval
 * dialog. A response with ret == 1 broadcasts "Refresh_Data", closes the dialog and shows a
 * success toast.
 */
package com.galdano.water.fz.dialog;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.deviceMaintain.entity.WorkCardInfo;
import com.galdano.water.fz.view.EditDialog;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BrokenLiveDialog extends EditDialog<WorkCardInfo> {

    private String JobCard = "";
    private String ID = "";
    private Intent intent = null;

    public BrokenLiveDialog(@NonNull Context context, int themeResId, int layoutResId, WorkCardInfo info) {
        super(context, themeResId, layoutResId, info);
    }

    @Override
    public void initView(WorkCardInfo info) {
        ID = info.getID() + "";
        // Same broadcast action as the approval dialog, sent after a successful save.
        intent = new Intent("Refresh_Data");
        setDatePicker(R.id.EndTime, info.getEndTime());
        setDatePicker(R.id.CreateTime, info.getCreateTime());
        setText(R.id.Details, info.getDetails());
        setText(R.id.Why, info.getWhy());
        setText(R.id.Suggestion, info.getSuggestion());
        // Codes 1 to 3 check the matching button; any other value leaves all three unchecked.
        switch (info.getReason123()) {
            case 1:
                setCheck(R.id.reason123_1, true);
                break;
            case 2:
                setCheck(R.id.reason123_2, true);
                break;
            case 3:
                setCheck(R.id.reason123_3, true);
                break;
        }
        // Codes 1 to 5 map to Solution_1..Solution_5; other values check nothing.
        switch (info.getSolution()) {
            case 1:
                setCheck(R.id.Solution_1, true);
                break;
            case 2:
                setCheck(R.id.Solution_2, true);
                break;
            case 3:
                setCheck(R.id.Solution_3, true);
                break;
            case 4:
                setCheck(R.id.Solution_4, true);
                break;
            case 5:
                setCheck(R.id.Solution_5, true);
                break;
        }
        setText(R.id.Other, info.getOther());
        // Codes 1 to 4 map to SolutionResult_1..4; other values check nothing.
        switch (info.getSolutionResult()) {
            case 1:
                setCheck(R.id.SolutionResult_1, true);
                break;
            case 2:
                setCheck(R.id.SolutionResult_2, true);
                break;
            case 3:
                setCheck(R.id.SolutionResult_3, true);
                break;
            case 4:
                setCheck(R.id.SolutionResult_4, true);
                break;
        }
        setText(R.id.OtherReasons, info.getOtherReasons());
    }

    @Override
    public void save() {
        postBrokenLiveData();
    }

    private void postBrokenLiveData() {
        Map<String, String> map = new HashMap<>();
        // JobCard is never set in this class, so it is posted as "".
        map.put("JobCard", JobCard);
        map.put("ID", ID);
        map.put("EndTime", getText(R.id.EndTime));
        map.put("CreateTime", getText(R.id.CreateTime));
        map.put("Details", getText(R.id.Details));
        map.put("Why", getText(R.id.Why));
        map.put("Suggestion", getText(R.id.Suggestion));
        // Separate ifs, not else-if: when several buttons are checked, the last put wins; for
        // example, reason123_1 and reason123_3 send "3". With none checked, the key is left out.
        if (getCheck(R.id.reason123_1))
            map.put("Reason123", "1");
        if (getCheck(R.id.reason123_2))
            map.put("Reason123", "2");
        if (getCheck(R.id.reason123_3))
            map.put("Reason123", "3");
        if (getCheck(R.id.Solution_1))
            map.put("Solution", "1");
        if (getCheck(R.id.Solution_2))
            map.put("Solution", "2");
        if (getCheck(R.id.Solution_3))
            map.put("Solution", "3");
        if (getCheck(R.id.Solution_4))
            map.put("Solution", "4");
        // The free-text Other field is sent only with solution 5, and OtherReasons only with
        // result 4; otherwise their text is dropped.
        if (getCheck(R.id.Solution_5)) {
            map.put("Solution", "5");
            map.put("Other", getText(R.id.Other));
        }
        if (getCheck(R.id.SolutionResult_1))
            map.put("SolutionResult", "1");
        if (getCheck(R.id.SolutionResult_2))
            map.put("SolutionResult", "2");
        if (getCheck(R.id.SolutionResult_3))
            map.put("SolutionResult", "3");
        if (getCheck(R.id.SolutionResult_4)) {
            map.put("SolutionResult", "4");
            map.put("OtherReasons", getText(R.id.OtherReasons));
        }
        // Same endpoint as ApprovalOpinionDialog; the keys present decide which fields are saved.
        String url = ConfigManager.getInstance().getFzServer() + "/device/PumpRepair/postsave/";
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String responseBody) {
                LogUtils.debug("XJL", "JSON:" + responseBody);
                try {
                    JSONObject object = new JSONObject(responseBody);
                    // Only ret == 1 refreshes, closes and toasts success. Other values, or a
                    // malformed body, show a failure toast.
                    if (object.getInt("ret") == 1) {
                        // The refresh broadcast goes out only on ret == 1, before the dialog
                        // closes.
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
                // Network failures keep the dialog open and show the error text.
                ToastUtils.showToast(errorMsg);
            }
        }, url, map);
    }
}
