/*
 * Edits a work card's pump and motor record in a form supplied by EditDialog and saves it to the
 * server's /device/PumpRepair/postsave/ endpoint. initView fills the form from the WorkCardInfo
 * and keeps its ID and a "Refresh_Data" intent. save reads each field back into form parameters
 * and posts them. On ret 1, it broadcasts that intent and closes the dialog. save relies on
 * initView having run first, since ID and the intent are set there.
 */
package com.galdano.water.fz.dialog;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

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

/**
 * 用于工单查询结果的详情和编辑windows
 */

public class DeviceEditDialog extends EditDialog<WorkCardInfo> {

    /**
     * ID holds the card's id as a string once initView has run. JobCard is never reassigned in
     * this class, so "JobCard" is always posted as an empty string.
     */
    private String ID = "";
    /**
     * Stays null until initView creates it, and is broadcast only after a successful save.
     */
    private Intent intent;
    private String JobCard = "";

    /**
     * mode and info are passed to EditDialog unchanged; what mode selects is decided there.
     */
    public DeviceEditDialog(@NonNull Context context, int themeResId, int mode, WorkCardInfo info) {
        super(context, themeResId, mode, info);
    }

    @Override
    public void save() {
        // Each key matches the form id it reads; for example, the field R.id.Power is sent as
        // "Power".
        Map<String, String> param = new HashMap<>();
        param.put("JobCard", JobCard);
        param.put("ID", ID);
        param.put("MakeDate", getText(R.id.MakeDate));
        param.put("MotorDate", getText(R.id.MotorDate));
        param.put("StartDate", getText(R.id.StartDate));
        param.put("ErrorDate", getText(R.id.ErrorDate));
        param.put("DeviceName", getText(R.id.DeviceName));
        param.put("PumpID", getText(R.id.PumpID));
        param.put("SerialNumber", getText(R.id.SerialNumber));
        param.put("ProducingArea", getText(R.id.ProducingArea));
        // SameNum is the only optional key. When its field is empty, it is left out of the request
        // instead of being sent as an empty string.
        if (!TextUtils.isEmpty(getText(R.id.SameNum))) {
            param.put("SameNum", getText(R.id.SameNum));
        }
        param.put("UseSystem", getText(R.id.UseSystem));
        param.put("MediaTemperature", getText(R.id.MediaTemperature));
        param.put("InStress", getText(R.id.InStress));
        param.put("OutStress", getText(R.id.OutStress));
        param.put("Motor", getText(R.id.Motor));
        param.put("MotorID", getText(R.id.MotorID));
        param.put("Power", getText(R.id.Power));
        param.put("MotorVA", getText(R.id.MotorVA));
        param.put("MotorAddress", getText(R.id.MotorAddress));
        param.put("Bearing", getText(R.id.Bearing));
        param.put("MotorRev", getText(R.id.MotorRev));
        param.put("Voltage", getText(R.id.Voltage));
        param.put("RunCurrent", getText(R.id.RunCurrent));
        param.put("Temperature", getText(R.id.Temperature));
        param.put("Frequency", getText(R.id.Frequency));
        // The base address is read from ConfigManager at each save, so the current server setting
        // is always used.
        String url = ConfigManager.getInstance().getFzServer() + "/device/PumpRepair/postsave/";
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String json) {
                LogUtils.debug("XJL", "JSON:" + json);
                try {
                    JSONObject object = new JSONObject(json);
                    int ret = object.getInt("ret");
                    // With any other ret, or a body that is not JSON, a failure toast is shown and
                    // no broadcast is sent.
                    if (ret == 1) {
                        ToastUtils.showToast("修改成功");
                        // The broadcast goes out through the dialog's own context before dismiss
                        // is called. The intent carries only its action.
                        DeviceEditDialog.this.getContext().sendBroadcast(intent);
                        DeviceEditDialog.this.dismiss();
                    } else {
                        ToastUtils.showToast("修改失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("修改失败");
                }
            }

            @Override
            public void failure(String e) {
                // A transport failure shows the error text and leaves the dialog open, because
                // only the success path calls dismiss.
                ToastUtils.showToast(e);
            }
        }, url, param);
    }

    /**
     * Fills the form with the card's device values; the four dates open a date picker.
     */
    @Override
    public void initView(WorkCardInfo data) {
        // Concatenating with an empty string turns the id into the text posted later as "ID"; an
        // id of 42 becomes "42".
        ID = data.getID() + "";
        intent = new Intent("Refresh_Data");
        // Each field set here is read back in save under the same id. A field added to the form
        // therefore needs a line here and a matching param.put there.
        setDatePicker(R.id.MakeDate, data.getMakeDate());
        setDatePicker(R.id.MotorDate, data.getMotorDate());
        setDatePicker(R.id.StartDate, data.getStartDate());
        setDatePicker(R.id.ErrorDate, data.getErrorDate());
        setText(R.id.DeviceName, data.getDeviceName());
        setText(R.id.PumpID, data.getPumpID());
        setText(R.id.SerialNumber, data.getSerialNumber());
        setText(R.id.ProducingArea, data.getProducingArea());
        setText(R.id.SameNum, data.getSameNum());
        setText(R.id.UseSystem, data.getUseSystem());
        setText(R.id.MediaTemperature, data.getMediaTemperature());
        setText(R.id.InStress, data.getInStress());
        setText(R.id.OutStress, data.getOutStress());
        setText(R.id.Motor, data.getMotor());
        setText(R.id.MotorID, data.getMotorID());
        setText(R.id.Power, data.getPower());
        setText(R.id.MotorVA, data.getMotorVA());
        setText(R.id.MotorAddress, data.getMotorAddress());
        setText(R.id.Bearing, data.getBearing());
        setText(R.id.MotorRev, data.getMotorRev());
        setText(R.id.Voltage, data.getVoltage());
        setText(R.id.RunCurrent, data.getRunCurrent());
        setText(R.id.Temperature, data.getTemperature());
        setText(R.id.Frequency, data.getFrequency());
    }
}
