/*
 * Shows a yes/no prompt and, on confirm, posts a delete request for a picture, video or file. It
 * picks the endpoint from the type and flow codes given to setData. setData must be called before
 * the confirm button is tapped, and initView must have run so the token field is filled. The ids
 * go to the server under the single form key id, and the dialog closes as soon as the request
 * starts. When the server answers with ret equal to 1, a success toast is shown and the registered
 * DeleteListener receives 1.
 */
package com.galdano.water.fz.fileManager.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.dialog.BaseDialog;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteDialog extends BaseDialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;


    /**
     * Sent unchanged as the value of the form field id; the dialog does not split or check it.
     */
    private String ids;
    /**
     * Read from shared preferences in initView and used by deleteVideo and deleteWord; deletePic
     * reads its own copy at call time instead.
     */
    private String token;

    /**
     * Selects the endpoint family: 1 picks the Facility endpoints, 2 the status endpoints, and any
     * other value, including 3, the Completion endpoints.
     */
    private int flow;

    private Context context;

    /**
     * 1 picture, 2 video, 3 file; any other value makes confirm close the dialog without sending
     * anything.
     */
    private int type;

    public DeleteDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private DeleteDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Only stores what the next confirm will delete, so the values can be replaced while the
     * dialog is open.
     */
    public void setData(String ids, int flow, int type) {
        this.ids = ids;
        this.flow = flow;
        this.type = type;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("确定刪除吗？");
        token = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token");

        cancel_user_dialog.setOnClickListener(this);
        confirm_user_dialog.setOnClickListener(this);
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
                // Example: setData("12", 2, 2) and then confirm calls deleteVideo("12", 2), which
                // posts id 12 to the Video status endpoint.
                switch (type){
                    case 1:
                        deletePic(ids, flow);
                        break;
                    case 2:
                        deleteVideo(ids, flow);
                        break;
                    case 3:
                        deleteWord(ids, flow);
                        break;
                }
                // The dialog closes right after the request starts; the response callback still
                // runs later and calls dismiss again.
                dismiss();
                break;
        }
    }


    private void deletePic(String ids, int flow) {
        LogUtils.debug("XJL", "ids：" + ids);

        // Reads the token at call time rather than using the field filled in initView.
        String token = ConfigManager.getInstance().getFzSpUtils()
                .getStringFromSP("token");
        String url;
        if (flow == 1) {//安装
            url = ConfigManager.getInstance().getFzServer() + "/device/FacilityPic/status/del/";
        } else if (flow == 2){
            url = ConfigManager.getInstance().getFzServer() + "/device/Pic/status/del/";
        } else {
            url = ConfigManager.getInstance().getFzServer() + "/device/Completion/Picture/del/";
        }

        // The map holds only the id entry; no other parameters are posted.
        Map<String, String> map = new HashMap<>();
        map.put("id", ids);

        // The arguments are the callback, the chosen URL, the token and the form map.
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getInt throws JSONException when ret is missing or not a number; the catch
                    // below swallows it, so the listener is not called but the dialog is still
                    // dismissed.
                    int ret = jsonObject.getInt("ret");
                    // Any ret other than 1 is silent: there is no toast and no listener call.
                    if (ret == 1) {
                        ToastUtils.showToast("删除成功");
                        if (deleteListener != null) {
                            // The listener is read when the reply arrives, so one registered after
                            // confirm but before the reply is still called.
                            deleteListener.deleteListener(1);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dismiss();
            }

            @Override
            public void failure(String e) {
                // On failure only the message is shown; the listener is not told.
                ToastUtils.showToast(e);
            }
        }, url, token, map);
    }

    /**
     * Follows the same steps as deletePic against the video endpoints, but it uses the token
     * field, so it depends on initView having run.
     */
    private void deleteVideo(String ids, int flow) {
        LogUtils.debug("XJL", "ids：" + ids + "    flow" + flow);

        String url;
        if (flow == 1) {//安装
            url = ConfigManager.getInstance().getFzServer() + "/device/FacilityVideo/status/del/";
        } else if (flow == 2){
            url = ConfigManager.getInstance().getFzServer() + "/device/Video/status/del/";
        } else {
            url = ConfigManager.getInstance().getFzServer() + "/device/Completion/Video/del/";
        }

        Map<String, String> map = new HashMap<>();
        map.put("id", ids);

        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String response) {
                LogUtils.debug("XJL", "getAllData：" + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int ret = jsonObject.getInt("ret");
                    if (ret == 1) {
                        // Here the listener is called before the toast, the reverse of the order
                        // in deletePic.
                        if (deleteListener != null) {
                            deleteListener.deleteListener(1);
                        }
                        ToastUtils.showToast("删除成功");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dismiss();
            }

            @Override
            public void failure(String e) {
                ToastUtils.showToast(e);
            }
        }, url, token, map);
    }

    /**
     * Follows the same steps as deleteVideo for documents; the third branch also logs before it
     * picks the Completion endpoint.
     */
    private void deleteWord(String ids, int flow) {
        LogUtils.debug("XJL", "ids：" + ids + "  删除");

        String url;
        if (flow == 1) {//安装
            url = ConfigManager.getInstance().getFzServer() + "/device/FacilityFile/status/del/";
        } else if (flow == 2){
            url = ConfigManager.getInstance().getFzServer() + "/device/File/status/del/";
        } else {
            LogUtils.debug("XJL", "ids：" + ids + "  jungong");
            url = ConfigManager.getInstance().getFzServer() + "/device/Completion/File/del/";
        }

        Map<String, String> map = new HashMap<>();
        map.put("id", ids);

        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String response) {
                LogUtils.debug("XJL", "getAllData：" + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int ret = jsonObject.getInt("ret");
                    if (ret == 1) {
                        if (deleteListener != null) {
                            deleteListener.deleteListener(1);
                        }
                        ToastUtils.showToast("删除成功");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dismiss();
            }

            @Override
            public void failure(String e) {
                ToastUtils.showToast(e);
            }
        }, url, token, map);
    }


    /**
     * Nothing is loaded when the dialog opens; the only request is the one started from confirm.
     */
    @Override
    protected void doNet() {

    }

    /**
     * Optional; when it is null, a successful delete only shows the toast.
     */
    private DeleteListener deleteListener;

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }


    /**
     * Callback for a finished delete; the shown code passes only 1, and only after the server
     * returns ret 1.
     */
    public interface DeleteListener {
        void deleteListener(int result);
    }

}
