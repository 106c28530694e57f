/*
 * Shows a yes/no prompt and, on confirm, asks the server to delete one picture or one video
 * identified by its URL. Callers construct it, call setData with the URL and media type,
 * optionally register a SureDeleteListener, then show it. initView reads the login token from
 * shared preferences and wires both buttons to onClick. Confirm picks removePic or removeVideo by
 * type and closes the dialog at once. The HTTP callback reports the outcome later by toast and, on
 * success only, to the listener.
 */
package com.galdano.water.fz.function.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.dialog.LoadingDialog;
import com.galdano.water.fz.dialog.BaseDialog;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeletePatrolDialog extends BaseDialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    private LoadingDialog dialog;
    private String token;
    private Context context;
    private String url;
    /**
     * Selects the delete endpoint used on confirm: 1 posts to the picture path and 2 to the video
     * path. Any other value sends no request, but the dialog still closes.
     */
    private int type;//1.图片 2.视频
    /**
     * Optional. It is notified with true only after the server answers with ret == 1, and is never
     * notified on failure or cancel.
     */
    private SureDeleteListener sureDeleteListener;

    public DeletePatrolDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private DeletePatrolDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Must be called before the confirm button is pressed. The url is sent unchanged as the "url"
     * form value, and type selects the endpoint as described on the type field.
     */
    public void setData(Context context, String url,int type) {
        this.context = context;
        this.url = url;
        this.type = type;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("您确定删除吗？");
        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
        // The token is read once here and reused by both request methods, so a request carries the
        // token stored when the view was set up.
        token = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token");
    }

    @Override
    protected void doNet() {

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_comfirm_fz;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                switch (type){
                    case 1:
                        removePic(context, url);
                        break;
                    case 2:
                        removeVideo(context, url);
                        break;
                }

                // Dismissal happens right after the request is queued, not after the reply. The
                // callback, with its toast and listener call, still runs after the dialog is gone.
                dismiss();

                break;
        }


    }

    /**
     * Builds the endpoint as the server base plus a fixed path: a base of B gives
     * "B/file/pic/delete/". It posts {url: url} with the token. A JSON reply with ret == 1 shows a
     * success toast and notifies the listener. Any other ret gives no feedback. A body that is not
     * JSON, or has no ret, is caught and only printed. A transport failure toasts the failure
     * message.
     */
    private void removePic(Context context, String url) {
        LogUtils.info("XJL", url);
        dialog = new LoadingDialog(getContext());
        String secondUrl = "/file/pic/delete/";
        Map<String, String> map = new HashMap<>();
        String primaryUrl = ConfigManager.getInstance().getFzServer();
        String spliceUrl = primaryUrl + secondUrl;
        map.put("url", url);

        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String result) {
                LogUtils.debug("XJL", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int ret = jsonObject.getInt("ret");
                    if (ret == 1) {
                        ToastUtils.showToast("删除成功");
                        if(sureDeleteListener != null){
                            sureDeleteListener.sureDelete(true);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failure(String failureMsg) {
                ToastUtils.showToast(failureMsg);

            }
        }, spliceUrl, token, map);

    }

    /**
     * Same flow as removePic, but posts to "/file/video/delete/" under the server base.
     */
    private void removeVideo(Context context, String url) {
        dialog = new LoadingDialog(getContext());
        String secondUrl = "/file/video/delete/";
        Map<String, String> map = new HashMap<>();
        String primaryUrl = ConfigManager.getInstance().getFzServer();
        String spliceUrl = primaryUrl + secondUrl;
        map.put("url", url);

        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String result) {
                LogUtils.debug("XJL", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int ret = jsonObject.getInt("ret");
                    if (ret == 1) {
                        ToastUtils.showToast("删除成功");
                        if(sureDeleteListener != null){
                            sureDeleteListener.sureDelete(true);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failure(String failureMsg) {
                ToastUtils.showToast(failureMsg);

            }
        }, spliceUrl, token, map);

    }

    /**
     * Both callers in this class pass true, and only after a confirmed server-side delete.
     */
    public interface SureDeleteListener {
        void sureDelete(boolean isClear);
    }

    public void setSureDeleteListener(SureDeleteListener sureDeleteListener) {
        this.sureDeleteListener = sureDeleteListener;
    }
}
