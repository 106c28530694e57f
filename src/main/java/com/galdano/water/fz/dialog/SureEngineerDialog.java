/*
 * Confirms a work card for the logged-in user. setData captures the card's ID, its solution result
 * and the user id. Confirm posts these to the PumpRepair save endpoint only when the result is
 * between 1 and 4. A reply with ret 1 broadcasts a Refresh_Data intent and toasts success, while
 * other replies and parse errors toast failure. The dialog closes on confirm without waiting for
 * the reply.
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
import com.galdano.water.fz.deviceMaintain.entity.WorkCardInfo;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SureEngineerDialog extends BaseDialog {

    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.cancel_user_dialog)
    TextView cancel_user_dialog;
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;

    private Context context;
    private Intent intent;
    /**
     * These defaults stand until setData runs: an empty checker and result 0, which stops confirm
     * from posting.
     */
    private String CheckPerson1 = "";
    private int SolutionResult = 0;
    private String ID;

    private SureEngineerDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public SureEngineerDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    /**
     * The card to sign, and the logged-in user as the one who signs it.
     */
    public void setData(Context context, WorkCardInfo workCardInfo) {
        this.context = context;
        // Concatenation turns the card ID into its decimal text, so an ID of 42 becomes "42".
        ID = workCardInfo.getID() + "";
        SolutionResult = workCardInfo.getSolutionResult();
        // Read when setData runs, so a later change of logged-in user is not picked up until
        // setData is called again.
        CheckPerson1 = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("userid");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The refresh intent is built here and sent only after a successful post, so postData
        // depends on initView having run first.
        intent = new Intent("Refresh_Data");
        confirm_user_dialog.setOnClickListener(this);
        cancel_user_dialog.setOnClickListener(this);
    }

    @Override
    protected void doNet() {

    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_sure_engineer ;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_user_dialog:
                dismiss();
                break;
            case R.id.confirm_user_dialog:
                // Only results 1 through 4 are posted. For example, 3 posts, while 0 (setData
                // never called) or 5 closes the dialog with no request.
                if (SolutionResult > 0 && SolutionResult < 5) {
                    postData(ID, CheckPerson1);

                }
                // Runs as soon as the request starts rather than after the reply, so the reply
                // arrives after the dialog is already gone.
                dismiss();
                break;
        }
    }

    private void postData(String ID, String CheckPerson1) {
        Map<String, String> map = new HashMap<>();
        map.put("ID", ID);
        // Table is always sent as "1", and CheckPerson1 carries the user id read in setData.
        map.put("Table", "1");
        map.put("CheckPerson1", CheckPerson1);

        String url = ConfigManager.getInstance().getFzServer() + "/device/PumpRepair/postsave/";
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A missing or non-numeric ret throws JSONException, which is logged and
                    // shown as a failure toast.
                    int ret = jsonObject.getInt("ret");
                    // Any ret other than 1 gives no broadcast and a failure toast.
                    if (ret == 1) {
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
            public void failure(String message) {
                // Request failures show the callback's message text as is and send no broadcast.
                ToastUtils.showToast(message);
            }
        }, url, map);
    }
}
