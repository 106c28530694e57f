/*
 * Asks the user to confirm deleting a manhole cover and, on confirmation, posts the delete request
 * to the server address from ConfigManager. setContent must run after the views are bound and
 * before confirm is pressed, because it fills the prompt and stores the id and the activity that a
 * successful reply finishes. The HTTP callback reports the outcome to a Handler as SUCCESS or
 * FAIL. SUCCESS broadcasts "Refresh_Data", shows a toast, opens ManholeCoverActivity and finishes
 * the stored activity.
 */
package com.galdano.water.aq.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.aq.base.BaseDialog;
import com.galdano.water.aq.manhole.ManholeCoverActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteManholeDialog extends BaseDialog {


    private static final String TAG = "EnableDialog";
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.content_delete)
    TextView content_delete;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    /**
     * Built in initView with the "Refresh_Data" action and broadcast by the SUCCESS branch.
     */
    private Intent intent;
    private int id;
    /**
     * Stored by setContent; the SUCCESS branch calls finish on it, so it must be set before a
     * delete can succeed.
     */
    private Activity activity;
    /**
     * Message.what codes sent by stopUser's callback and matched in handleMessage.
     */
    private final static int SUCCESS = 123;
    private final static int FAIL = -123;

    /**
     * The default Handler constructor binds to the looper of the thread that builds the dialog, so
     * handleMessage runs there whichever thread sends the message.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case SUCCESS:
                    // This uses the intent field; the local intent declared below shadows the
                    // field only from its own line on.
                    getContext().sendBroadcast(intent);
                    ToastUtils.showToast("修改成功");

                    Intent intent = new Intent(getContext(), ManholeCoverActivity.class);
                    getContext().startActivity(intent);
                    activity.finish();

                    break;
                case FAIL:
                    // Every FAIL in this class is sent with sendEmptyMessage, which leaves obj
                    // null, so those messages take this branch; the String branch shows the text
                    // of a message that carries one.
                    if(msg.obj == null){
                        ToastUtils.showToast("修改失败");
                    }else if(msg.obj instanceof String){
                        ToastUtils.showToast((String) msg.obj);
                    }

                    break;
            }
        }
    };

    public DeleteManholeDialog(Context context) {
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

    public void setContent(String content, int id,Activity activity){
        this.id = id;
        this.activity = activity;
        content_delete.setText("将删除" + content + "," + "是否继续?");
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
                // The request runs asynchronously, so the dialog is dismissed here without waiting
                // for the reply; the result appears only through the handler.
                stopUser(id);
                dismiss();
                break;
        }
    }

    private void stopUser(int id) {

        // Example: id 42 gives "<server>/wellcover/delete?id=42". The token read from shared
        // preferences is passed to post along with it.
        String httpUrl = ConfigManager.getInstance().getAqServer() + "/wellcover/delete?id=" + id;
        String token = ConfigManager.getInstance().getAqSpUtils().getStringFromSP("token");
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    // Only ret == 1 sends SUCCESS. Another ret value, or a body that is not valid
                    // JSON, sends no message and shows no toast.
                    if(jsonObject.getInt("ret") == 1){

                        handler.sendEmptyMessage(SUCCESS);
                        dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
