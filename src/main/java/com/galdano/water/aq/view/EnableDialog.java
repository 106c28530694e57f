/*
 * Asks the user to confirm one of two server actions and sends it: disabling a user or deleting a
 * group. The setContent overload that is called picks the action. The two-argument form writes the
 * disable prompt, while the three-argument form also stores urlFlag and writes the delete prompt.
 * stopUser then chooses the URL by whether urlFlag is empty. Either overload needs the views bound
 * first, and a reply reaches the user only through the Handler's toasts and broadcast.
 */
package com.galdano.water.aq.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.aq.base.BaseDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EnableDialog extends BaseDialog {


    private static final String TAG = "EnableDialog";
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.content_delete)
    TextView content_delete;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    private Intent intent;
    private int id;
    /**
     * Null until the three-argument setContent sets it. The two-argument form never resets it, so
     * once it is set on an instance, every later confirm on that instance uses the group delete
     * URL.
     */
    private String urlFlag;
    private final static int SUCCESS = 123;
    private final static int FAIL = -123;
    /**
     * Bound to the looper of the constructing thread; SUCCESS and FAIL arrive from the HTTP
     * callback in stopUser.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case SUCCESS:
                    getContext().sendBroadcast(intent);
                    ToastUtils.showToast("修改成功");
                    break;
                case FAIL:
                    // Every FAIL here is sent with sendEmptyMessage and a null obj, so this branch
                    // shows the default failure toast.
                    if(msg.obj == null){
                        ToastUtils.showToast("修改失败");
                    }else if(msg.obj instanceof String){
                        ToastUtils.showToast((String) msg.obj);
                    }
                    break;
            }
        }
    };

    public EnableDialog(Context context) {
        super(context);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_enable;
    }

    @Override
    protected void initView(Bundle mSavedInstanceState) {

        intent = new Intent("Refresh_Data");
        title_user_dialog.setText("提示");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    /**
     * Leaves urlFlag as it was, so the disable URL is used only while urlFlag is still empty.
     */
    public void setContent(String content, int id){
        this.id = id;
        content_delete.setText("将禁用" + content + "," + "是否继续?");
    }

    public void setContent(String urlFlag, String content, int id){
        this.urlFlag = urlFlag;
        this.id = id;
        content_delete.setText("此操作将永久删除" + content + "," +  "是否继续?");
    }

    @Override
    protected void doNet() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_user_dialog:
                dismiss();

                break;
            case R.id.confirm_user_dialog:
                LogUtils.debug(TAG, "id:" + id);
                // The dialog is dismissed right after the request is sent, before the reply
                // arrives; the outcome is shown only by the handler's toast.
                stopUser(urlFlag,id);
                dismiss();
                break;
        }
    }

    /**
     * Disables a user, or deletes a group when urlFlag is set.
     */
    private void stopUser(String urlFlag,int id) {

        String httpUrl = "";

        // TextUtils.isEmpty is true for both null and "". Example: setContent("a", 5) followed by
        // confirm gives ".../auth/user/disable?id=5", while setContent("g", "a", 5) gives
        // ".../auth/group/delete?id=5".
        if(TextUtils.isEmpty(urlFlag)){
            httpUrl = ConfigManager.getInstance().getAqServer() + "/auth/user/disable?id=" + id;
        }else{
            httpUrl = ConfigManager.getInstance().getAqServer() + "/auth/group/delete?id=" + id;
        }

        String token = ConfigManager.getInstance().getAqSpUtils().getStringFromSP("token");
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    // Only ret == 1 broadcasts and dismisses. Other ret values, and malformed
                    // JSON (which ends in the catch), show the failure toast.
                    if(jsonObject.getInt("ret") == 1){

                        handler.sendEmptyMessage(SUCCESS);
                        dismiss();
                    }else{
                        handler.sendEmptyMessage(FAIL);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(FAIL);
                }
            }

            @Override
            public void failure(String msg) {
                handler.sendEmptyMessage(FAIL);
                LogUtils.debug(TAG, "loadLayerConfig:" + msg);
            }
        },httpUrl,token);
    }




}
