/*
 * Shows one planned patrol's details and, on submit, turns the plan into a patrol work order on
 * the server. The caller passes the plan and its river list through setData. initView then reads
 * that plan to fill the text rows, attach the facility list and create the loading indicator, so
 * setData has to come first. Tapping submit builds user and facility entries from the same plan,
 * posts them with the stored token and closes the dialog. The reply is handled later in the HTTP
 * callbacks, which close the loading indicator and show a toast with the outcome.
 */
package com.galdano.water.fz.function.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.dialog.LoadingDialog;
import com.galdano.water.fz.dialog.BaseDialog;
import com.galdano.water.fz.function.adapter.PlanDeviceAdapter;
import com.galdano.water.fz.function.entity.PlanPatrolEntity;
import com.galdano.water.fz.function.entity.UploadPatrolInfo;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.StatusBarUtil;
import com.galdano.water.util.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：计划任务详情弹窗
 */
public class DetailsPlanDialog extends BaseDialog {

    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.mark_tv)
    TextView mark_tv;
    @BindView(R.id.group_tv)
    TextView group_tv;
    @BindView(R.id.name_plan_tv)
    TextView name_plan_tv;
    @BindView(R.id.device_rv)
    RecyclerView device_rv;
    @BindView(R.id.l1)
    LinearLayout l1;
    @BindView(R.id.back)
    ImageView back;
    private Context context;
    private Activity activity;
    private PlanDeviceAdapter adapter;
    /**
     * The plan to show and submit. initView and CreatPatrol both dereference it with no null
     * check, so it must be set before either runs.
     */
    private PlanPatrolEntity.DataBeanX.DataBean dataBean;
    /**
     * River list passed unchanged to the facility adapter; nothing else here reads it.
     */
    private List<PlanPatrolEntity.DataBeanX.RiverBean> riverBean;
    /**
     * Loading indicator. initView creates it, CreatPatrol shows it, and the success and failure
     * callbacks close it.
     */
    private LoadingDialog dialog;


    public DetailsPlanDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private DetailsPlanDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Only stores the references. The texts are filled once in initView, so a call made after
     * initView does not change what is shown.
     */
    public void setData(Activity activity, PlanPatrolEntity.DataBeanX.DataBean dataBean, List<PlanPatrolEntity.DataBeanX.RiverBean> riverBean) {
        this.activity = activity;
        this.dataBean = dataBean;
        this.riverBean = riverBean;

    }

    @Override
    protected void doNet() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Uses the activity from setData, which is one more reason setData must run first.
        StatusBarUtil.setTransparentForImageView(activity, null);

        back.setOnClickListener(this);
        submit_tv.setOnClickListener(this);
        StringBuffer groupNames = new StringBuffer();
        StringBuffer names = new StringBuffer();
        name_plan_tv.setText("工单名称: " + dataBean.getPlan_name());
        time_tv.setText("创建时间: " + dataBean.getCreate_time());
        // TextUtils.isEmpty is true for both null and "", so a missing remark leaves the row with
        // the layout's own text.
        if (!TextUtils.isEmpty(dataBean.getRemark())) {
            mark_tv.setText("备注: " + dataBean.getRemark());
        }
        // Each user adds its group and its name, each followed by two spaces. Two users A and B
        // give "A  B  ", keeping the trailing gap. An empty user list leaves only the labels.
        for (int i = 0; i < dataBean.getPlanPatrolUser().size(); i++) {
            groupNames.append(dataBean.getPlanPatrolUser().get(i).getGroup_name() + "  ");
            names.append(dataBean.getPlanPatrolUser().get(i).getName() + "  ");
        }
        group_tv.setText("人员分组: " + groupNames.toString());
        name_tv.setText("人员名字: " + names.toString());

        adapter = new PlanDeviceAdapter();
        // The adapter gets the plan's facilities and the rivers from setData in one call, before
        // it is attached to the list.
        adapter.setDatas(getContext(), dataBean.getPlanPatrolFacility(), riverBean);
        device_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        device_rv.setAdapter(adapter);

        dialog = new LoadingDialog(getContext());
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_details_plan_fz;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                dismiss();
                break;
            case R.id.submit_tv:
                // The request is started and the dialog is closed right after it. The callbacks
                // still close the loading indicator and show the toast when the reply arrives.
                CreatPatrol();
                dismiss();
                break;

        }
    }

    //生成巡检任务
    private void CreatPatrol() {
        dialog.show();
        // Builds one entry for each assigned user, carrying only its user and group ids.
        List<UploadPatrolInfo.UsersBean> users = new ArrayList<>();
        for (int i = 0; i < dataBean.getPlanPatrolUser().size(); i++) {
            UploadPatrolInfo.UsersBean user = new UploadPatrolInfo.UsersBean();
            user.setUser_id(dataBean.getPlanPatrolUser().get(i).getUser_id());
            user.setGroup_id(dataBean.getPlanPatrolUser().get(i).getGroup_id());
            users.add(user);
        }
        List<UploadPatrolInfo.InfoBean> infos = new ArrayList<>();
        // Each facility becomes an entry with id fixed to 0. Its order, type, river and facility
        // ids are copied across, in the plan's list order.
        for (int i = 0; i < dataBean.getPlanPatrolFacility().size(); i++) {
            UploadPatrolInfo.InfoBean info = new UploadPatrolInfo.InfoBean();
            info.setId(0);
            info.setOrder(dataBean.getPlanPatrolFacility().get(i).getPatrol_order());
            info.setType_id(dataBean.getPlanPatrolFacility().get(i).getType_id());
            info.setRiver_id(dataBean.getPlanPatrolFacility().get(i).getRiver_id());
            info.setFacility_id(dataBean.getPlanPatrolFacility().get(i).getFacility_id());
            infos.add(info);
        }

        // The endpoint is the configured server address plus a fixed path. The token is read from
        // shared preferences under the key "token" and passed with the post.
        String url = ConfigManager.getInstance().getFzServer() + "/device/patrol/work/add/";
        String token = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token");
        Gson gson = new Gson();
        // Both lists are turned into JSON strings so they fit the string-only parameter map.
        String json = gson.toJson(users);
        String json2 = gson.toJson(infos);

        Map<String, String> params = new HashMap<>();
        // Concatenation turns the numeric id into a string.
        params.put("id", dataBean.getId() + "");
        // Appends seconds to the stored creation time. A value ending in 10:30 is sent ending in
        // 10:30:00.
        params.put("create_time", dataBean.getCreate_time() + ":00");
        params.put("work_name", dataBean.getPlan_name());
        params.put("users", json);
        params.put("info", json2);
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String msg) {
                // Every reply closes the loading dialog. Only ret == 1 shows success; any other
                // ret or a parse error shows a failure message.
                dialog.dismiss();
                try {
                    JSONObject object = new JSONObject(msg);
                    if (object.getInt("ret") == 1) {
                        ToastUtils.showToast("生成巡检工单成功");
                    } else {
                        ToastUtils.showToast("生成巡检工单失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("生成巡检工单失败");
                }
            }

            @Override
            public void failure(String msg) {
                // Closes the indicator and shows the failure text exactly as the HTTP layer
                // supplies it.
                dialog.dismiss();
                ToastUtils.showToast(msg);
            }
        }, url, token, params);

    }
}
