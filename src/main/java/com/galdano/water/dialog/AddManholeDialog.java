/*
 * Dialog that adds a manhole cover or edits an existing one, depending on the mode set through
 * setType: 1 adds, 2 edits, and the default 0 sends nothing. On confirm, addManhole reads the four
 * trimmed fields, adds the entity id in edit mode, and posts them with the stored token. A reply
 * with ret == 1 is passed to the handler, which broadcasts "Refresh_Data" and shows a toast, and
 * then the dialog closes. In the same click an edited entity is patched from the fields and handed
 * to the subclass through updateEditContent without waiting for the reply.
 */
package com.galdano.water.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.manhole.entity.ManholeEntity;
import com.galdano.water.okhttp.HttpCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AddManholeDialog extends BaseDialog implements View.OnClickListener {
    private static final String TAG = "AddManholeDialog";
    /**
     * The what codes the HTTP callback uses to tell the handler how the request ended.
     */
    private static final int SUCCESS = 123;
    private static final int FAIL = -123;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.phone_dam)
    EditText phone_dam;
    @BindView(R.id.lng_dam)
    EditText lng_dam;
    @BindView(R.id.lat_dam)
    EditText lat_dam;
    @BindView(R.id.adress_dam)
    EditText adress_dam;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;

    /**
     * Set only by the two-argument setType; while it is null, onClick skips the local update.
     */
    private ManholeEntity manholeEntity;
    /**
     * Created in initView, so it exists before any SUCCESS message reaches the handler.
     */
    private Intent intent;


    public AddManholeDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private AddManholeDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_add_manhole;
    }

    /**
     * Stays 0 until setType is called; addManhole only sends a request for type 1, or for type 2
     * with a non-empty id.
     */
    private int type = 0;
    /**
     * The entity id as text in edit mode; it is sent as the "id" parameter.
     */
    private String id = "";

    /**
     * Writes to the bound title view, so call it only after binding; a type other than 1 leaves
     * the title unchanged.
     */
    public void setType(int type) {
        this.type = type;
        if (this.type == 1) {
            title_user_dialog.setText("添加井盖");
        }
    }

    /**
     * Prefills the fields by string concatenation, so a longitude of 120.5 appears as "120.5"; the
     * id captured here is what edit mode later sends.
     */
    public void setType(int type, ManholeEntity manholeEntity) {
        this.type = type;
        this.manholeEntity = manholeEntity;
        if (this.type == 2) {
            title_user_dialog.setText("修改" + manholeEntity.getAddress() + "井盖");
            id = manholeEntity.getId() + "";
            phone_dam.setText(manholeEntity.getPhoneid() + "");
            lng_dam.setText(manholeEntity.getLng() + "");
            lat_dam.setText(manholeEntity.getLat() + "");
            adress_dam.setText(manholeEntity.getAddress() + "");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        intent = new Intent("Refresh_Data");
        // This add title replaces any edit title set earlier, so the edit title from setType(2)
        // survives only if setType runs after initView.
        title_user_dialog.setText("添加井盖");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);

    }

    /**
     * Returns the trimmed text, or "" for an empty field; for example "  12.5 " gives "12.5". The
     * view found for resId must be an EditText, or the cast throws.
     */
    protected String getEditTextContent(int resId) {
        EditText editText = (EditText) findViewById(resId);
        CharSequence charSequence = editText.getText();
        if (!TextUtils.isEmpty(charSequence)) {
            return charSequence.toString().trim();
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                // Confirm does not dismiss here; the dialog closes only in the success callback,
                // so a failed or rejected request leaves it open.
                addManhole(type);
                // In add mode there is no entity to update
                if (manholeEntity != null) {
                    // Only non-empty fields overwrite the entity, so clearing a field keeps its
                    // old value; lng and lat text that does not parse as a double is skipped too.
                    if (!TextUtils.isEmpty(phone_dam.getText() + "")) {
                        manholeEntity.setPhoneid(phone_dam.getText() + "");
                    }
                    if (!TextUtils.isEmpty(adress_dam.getText() + "")) {
                        manholeEntity.setAddress(adress_dam.getText() + "");
                    }
                    if (!TextUtils.isEmpty(lng_dam.getText() + "")) {
                        try {
                            manholeEntity.setLng(Double.parseDouble(lng_dam.getText() + ""));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!TextUtils.isEmpty(lat_dam.getText() + "")) {
                        try {
                            manholeEntity.setLat(Double.parseDouble(lat_dam.getText() + ""));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    updateEditContent(manholeEntity);
                }
                break;
        }
    }

    /**
     * Gets the patched entity in edit mode on every confirm, whatever the server replies.
     */
    public abstract void updateEditContent(ManholeEntity entity);

    private void addManhole(int type) {
        // The value stored under "token" is passed to post along with the parameters.
        String token = ConfigManager.getInstance().getDSpUtils()
                .getStringFromSP("token");
        String PHONEID = getEditTextContent(R.id.phone_dam);
        String LNG = getEditTextContent(R.id.lng_dam);
        String LAT = getEditTextContent(R.id.lat_dam);
        String ADDRESS = getEditTextContent(R.id.adress_dam);
        Map<String, String> paramsMap = new HashMap<>();
        if (type == 2) {
            paramsMap.put("id", id);
        }
        paramsMap.put("phoneid", PHONEID);
        paramsMap.put("lng", LNG);
        paramsMap.put("lat", LAT);
        paramsMap.put("address", ADDRESS);
        String baseUrl = ConfigManager.getInstance().getDServer() + "/wellcover/add?";
        // && binds tighter than ||, so this reads as type == 1 || (type == 2 && id non-empty).
        // Type 2 with an empty id, and type 0, both get the toast and send nothing.
        if (type == 1 || type == 2 && !TextUtils.isEmpty(id)) {
            OkHttp.instance().post(new HttpCallback() {
                @Override
                public void success(String data) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        int ret = jsonObject.getInt("ret");
                        LogUtils.debug(TAG, "ret=" + ret);
                        // Any other ret value is ignored: no message is sent, no toast appears and
                        // the dialog stays open.
                        if (ret == 1) {
                            handler.sendEmptyMessage(SUCCESS);
                            dismiss();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void fail(String msg) {
                    // The message is sent without an obj, so handleMessage shows the "修改失败" toast,
                    // even in add mode.
                    handler.sendEmptyMessage(FAIL);
                }
            }, baseUrl, token, paramsMap);
        } else {
            ToastUtils.showToast("ID不可为空");
        }

    }

    /**
     * A Handler built with no arguments is bound to the Looper of the thread that constructs the
     * dialog, so handleMessage runs there whatever thread delivers the HTTP callback.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS:
                    getContext().sendBroadcast(intent);
                    // type is read when the message is handled, so the toast reflects the mode at
                    // that moment.
                    ToastUtils.showToast(type == 1 ? "添加成功" : "修改成功");
                    break;
                case FAIL:
                    Object object = msg.obj;
                    if (object == null) {
                        ToastUtils.showToast("修改失败");
                    } else if (object instanceof String) {
                        String obj = (String) msg.obj;
                        ToastUtils.showToast(obj);
                    }
                    break;
            }
        }
    };
}
