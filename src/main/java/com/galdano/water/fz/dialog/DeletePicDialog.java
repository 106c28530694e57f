/*
 * Confirms deleting a picture and posts its url to the server's /device/pic/delete endpoint.
 * setData supplies the url, and a caller can register a SureDeleteListener to hear of success.
 * Confirm starts the request and dismisses the dialog. The callback then shows a toast and calls
 * sureDelete(true) only when the reply's ret is 1.
 */
package com.galdano.water.fz.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.dialog.LoadingDialog;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除图片确认弹窗
 */
public class DeletePicDialog extends BaseDialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    private Context context;
    private String url;
    private LoadingDialog dialog;

    public DeletePicDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private DeletePicDialog(Context context, int style) {
        super(context, style);
        this.context = context;
    }

    /**
     * Must be called before confirm is pressed, because url stays null until then and is sent as
     * the "url" form value.
     */
    public void setData(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_comfirm_fz;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("您确定要删除图片吗？");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
    }

    @Override
    protected void doNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                // The dialog closes right after removePic returns. The outcome reaches the user
                // only through the toast and the listener in the callback.
                removePic(context, url);
                dismiss();
                break;
            default:
                break;
        }
    }

    private Intent intent = new Intent("Refresh_Data");

    //删除图片
    private void removePic(Context context, String url) {
        LogUtils.info("XJL", url);
        dialog = new LoadingDialog(getContext());
        Map<String, String> param = new HashMap<>();
        // The endpoint is built from the configured server base on every call, so a changed server
        // setting applies to the next delete.
        String http = ConfigManager.getInstance().getFzServer() + "/device/pic/delete";
        param.put("url", url);
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String json) {
                LogUtils.debug("XJL", json);
                try {
                    JSONObject object = new JSONObject(json);
                    int ret = object.getInt("ret");
                    // Only ret 1 counts as success. Any other ret gives no toast and no listener
                    // call, and a reply that is not JSON is only printed.
                    if (ret == 1) {
                        ToastUtils.showToast("删除成功");
                        if (sureDeleteListener != null) {
                            sureDeleteListener.sureDelete(true);//通知删除成功
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String e) {
                // A transport failure shows the callback's message and does not call the listener.
                ToastUtils.showToast(e);
            }
        }, http, param);
    }

    /**
     * Optional listener. While it is null, success is shown only as a toast.
     */
    private SureDeleteListener sureDeleteListener;

    public interface SureDeleteListener {
        void sureDelete(boolean flag);
    }

    public void setSureDeleteListener(SureDeleteListener sureDeleteListener) {
        this.sureDeleteListener = sureDeleteListener;
    }
}
