/*
 * Edits a materials point's name, contact person, phone, address and memo in a dialog and saves
 * them to the server. setInfo supplies the point and setCallback a listener, and initView fills
 * five boxes from the point. On OK with a non-empty name, onClick puts the new values into the
 * point just long enough for editInfo to build its request, restores the old values and closes the
 * dialog. editInfo holds its own copies of the new values. When the server reports success it
 * writes them into the point and passes the point to the listener; other outcomes show a failure
 * toast.
 */
package com.galdano.water.sz.emergency.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.sz.emergency.entity.EmergencyMaterials;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EditEmergencyMaterialsDialog extends BaseDialog implements View.OnClickListener {


    public static final String TAG = "EditEmergencyMaterialsDialog";
    @BindView(R.id.pointName_et)
    EditText pointName_et;
    @BindView(R.id.linkMan_et)
    EditText linkMan_et;
    @BindView(R.id.tel_et)
    EditText tel_et;
    @BindView(R.id.address_et)
    EditText address_et;
    @BindView(R.id.memo_et)
    EditText memo_et;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.ok)
    Button ok;
    /**
     * The point is shared with the caller, not copied, and it changes only in editInfo's success
     * handler once the server accepts the edit.
     */
    private EmergencyMaterials info;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The listener is invoked on success without a null check, so it must be set before a save can
     * succeed.
     */
    private Callback callback;

    public EmergencyMaterials getInfo() {
        return info;
    }

    public void setInfo(EmergencyMaterials info) {
        this.info = info;
    }

    public EditEmergencyMaterialsDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * This dereferences info, so setInfo must be called first.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        pointName_et.setText(info.getPointname());
        linkMan_et.setText(info.getLinkman());
        tel_et.setText(info.getTel());
        address_et.setText(info.getAddress());
        memo_et.setText(info.getMemo());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.ok:
                String pointName = "" + pointName_et.getText().toString();
                String linkMan = "" + linkMan_et.getText().toString();
                String tel = "" + tel_et.getText().toString();
                String address = "" + address_et.getText().toString();
                String memo = "" + memo_et.getText().toString();
                // Only the point name is required; the other four fields may be sent empty.
                if (TextUtils.isEmpty(pointName)) {
                    ToastUtils.showToast("请输入物资点名称");
                } else {
                    // The request is built from the new values; the caller's object keeps the old
                    // ones until the server accepts the update.
                    String oldPointName = this.info.getPointname();
                    String oldLinkMan = this.info.getLinkman();
                    String oldTel = this.info.getTel();
                    String oldAddress = this.info.getAddress();
                    String oldMemo = this.info.getMemo();
                    this.info.setPointname(pointName);
                    this.info.setLinkman(linkMan);
                    this.info.setTel(tel);
                    this.info.setAddress(address);
                    this.info.setMemo(memo);
                    // editInfo must run between the two groups of setters, because it reads the
                    // new values from the object; after the restore below it would send the old
                    // ones.
                    editInfo(info);
                    this.info.setPointname(oldPointName);
                    this.info.setLinkman(oldLinkMan);
                    this.info.setTel(oldTel);
                    this.info.setAddress(oldAddress);
                    this.info.setMemo(oldMemo);
                    // Closes only after a request has been sent, not after the empty-name toast.
                    dismiss();
                }
                break;
        }
    }

    /**
     * Posts the point id, the five edited fields and a fixed action value as form parameters.
     */
    private void editInfo(final EmergencyMaterials materials) {
        final String httpAddress = ConfigManager.getInstance().getSzServer() + "/accident/update_materialpoint";
        // These copies survive the restore that onClick performs right after this call, so the
        // success handler can apply exactly the values that were sent.
        final String newPointName = materials.getPointname();
        final String newLinkMan = materials.getLinkman();
        final String newTel = materials.getTel();
        final String newAddress = materials.getAddress();
        final String newMemo = materials.getMemo();
        Map<String, String> param = new HashMap<>();
        param.put("pointid", materials.getPointid());
        param.put("pointname", materials.getPointname());
        param.put("linkman", materials.getLinkman());
        param.put("tel", materials.getTel());
        param.put("address", materials.getAddress());
        param.put("memo", materials.getMemo());
        param.put("action", "2");
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Success is ret == 1 only. A missing ret or a non-JSON reply is caught and
                    // logged; it and other codes show a failure toast.
                    int act_result = jsonObject.getInt("ret");
                    if (act_result == 1) {
                        // The sent values are written into the point before the listener is
                        // notified, so the listener sees the saved state.
                        materials.setPointname(newPointName);
                        materials.setLinkman(newLinkMan);
                        materials.setTel(newTel);
                        materials.setAddress(newAddress);
                        materials.setMemo(newMemo);
                        callback.ok(materials);
                    } else {
                        ToastUtils.showToast("修改失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("修改失败");
                }
            }

            // Network failures give no callback and show a failure toast.
            @Override
            public void failure(String errorMsg) {
                ToastUtils.showToast("修改失败");
            }
        }, httpAddress, param);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.edit_emergency_materials;
    }

    public interface Callback {
        void ok(EmergencyMaterials materials);
    }
}
