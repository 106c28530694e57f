/*
 * Shows the review state of a device repair work card and lets the user submit it for review.
 * initData reads the work card id from the intent extra "new_case", initPresenter loads the
 * record, and onSuccess stores Status and Table12 and chooses what to show: the submit button, the
 * waiting image or the opinion panel. Submitting posts the id with Table12 set to "1". When the
 * server answers with ret 1, the record is loaded again, so onSuccess redraws the panels. Status
 * and Table12 keep the values of the last load and are 0 before the first one.
 */
package com.galdano.water.fz.deviceMaintain.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.deviceMaintain.contract.DetailDeviceRepairContract;
import com.galdano.water.fz.deviceMaintain.entity.WorkCardInfo;
import com.galdano.water.fz.deviceMaintain.presenter.DetailDeviceRepairPresenter;
import com.galdano.water.fz.mvp.base.BaseFragment;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目中的确认页面
 */

public class CheckFragment extends BaseFragment<DetailDeviceRepairPresenter> implements DetailDeviceRepairContract.View, View.OnClickListener {
    @BindView(R.id.report_tv)
    TextView report_tv;
    private String ID;
    /**
     * Status from the last loaded record; onClick allows submission only when it is 3 or 4.
     */
    private int Status;
    /**
     * Review flag from the last load: onSuccess treats 0 as not submitted and any other value as
     * submitted.
     */
    private int Table12;
    @BindView(R.id.ApprpvalOpinion_tv)
    TextView ApprpvalOpinion_tv;
    @BindView(R.id.check_ll)
    LinearLayout check_ll;
    @BindView(R.id.checking)
    ImageView checking;

    @Override
    protected void initNet() {

    }

    @Override
    protected void initPresenter() {
        mPresenter = new DetailDeviceRepairPresenter();
        mPresenter.attachView(this);
        mPresenter.getDeviceRepair(ID);
    }

    @Override
    protected void initView() {
        report_tv.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        ID = getActivity().getIntent().getStringExtra("new_case");
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_check;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.report_tv:
                // The Status check and the Table12 check run independently. Both use values from
                // the last load, so the request sent just above does not change the Table12 test.
                if (Status != 3 && Status != 4) {
                    ToastUtils.showToast("请在修理情况中，选择解决结果");
                } else {
                    reoportCheck();
                }
                if (Table12 == 1) {
                    ToastUtils.showToast("已提交审核");
                    report_tv.setVisibility(View.GONE);
                }
                break;
        }

    }

    private void reoportCheck() {
        Map<String, String> params = new HashMap<>();
        // The token is read from shared preferences and passed to OkHttp together with the two
        // form parameters.
        String token = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token");
        params.put("ID", ID);
        params.put("Table12", "1");
        String url = ConfigManager.getInstance().getFzServer() + "/device/PumpRepair2/postsave/";
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    int ret = object.getInt("ret");
                    // Only ret 1 counts as success; any other value does nothing, and a reply that
                    // is not JSON or lacks "ret" ends in the catch block and is only printed.
                    if (ret == 1) {
                        ToastUtils.showToast("提交成功");
                        // Reloading calls onSuccess again with the server's new Table12, which
                        // updates the panels.
                        mPresenter.getDeviceRepair(ID);
                        report_tv.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String msg) {
                ToastUtils.showToast(msg);
            }
        }, url, token, params);
    }

    @Override
    public void onSuccess(WorkCardInfo workCardInfo) {
        Status = workCardInfo.getStatus();
        Table12 = workCardInfo.getTable12();
        LogUtils.debug("XJL", "Table12:" + Table12);
        // With Table12 0 the opinion panel is hidden and the submit button keeps its visibility.
        // Otherwise the button is hidden and the opinion decides between the waiting image and the
        // panel. Because "" + null is "null", a null opinion is not empty and appears as the text
        // "null".
        if (Table12 == 0) {
            check_ll.setVisibility(View.GONE);
        } else {
            report_tv.setVisibility(View.GONE);
            if (TextUtils.isEmpty("" + workCardInfo.getApprpvalOpinion())) {
                checking.setVisibility(View.VISIBLE);
            } else {
                checking.setVisibility(View.GONE);
                check_ll.setVisibility(View.VISIBLE);
                ApprpvalOpinion_tv.setText("" + workCardInfo.getApprpvalOpinion());
            }
        }
    }
}
