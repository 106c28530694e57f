/*
 * Displays one patrol work order full-screen and lets an administrator dispatch it. Callers pass
 * the order and its river list through setData before showing. initView then fills the text rows
 * from the order, and lists its facilities in a RecyclerView via AdminPatrolDeviceAdapter.
 * Pressing send on an order whose status is 1 or lower opens a DeletePlanDialog prompt and closes
 * this dialog. Confirming that prompt triggers sendPatrol, which issues a GET request and reports
 * the result by toast.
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
import com.galdano.water.fz.function.adapter.AdminPatrolDeviceAdapter;
import com.galdano.water.fz.function.entity.AdminPatrolInfo;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.StatusBarUtil;
import com.galdano.water.util.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailsAdminPatrolDialog extends BaseDialog {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.send_tv)
    TextView send_tv;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.name_plan_tv)
    TextView name_plan_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.rate_tv)
    TextView rate_tv;
    @BindView(R.id.mils_tv)
    TextView mils_tv;
    @BindView(R.id.group_tv)
    TextView group_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;

    @BindView(R.id.device_rv)
    RecyclerView device_rv;
    @BindView(R.id.l1)
    LinearLayout l1;
    @BindView(R.id.time_check_tv)
    TextView time_check_tv;
    @BindView(R.id.suggest_check_tv)
    TextView suggest_check_tv;
    /**
     * Handed to the facility adapter alongside the order's facility list.
     */
    private List<AdminPatrolInfo.DataBeanX.RiverBean> riverBean;
    private Activity activity;
    private Context context;
    private AdminPatrolDeviceAdapter adapter;
    /**
     * Required. initView and onClick dereference it without a null check.
     */
    private AdminPatrolInfo.DataBeanX.DataBean dataBean;
    /**
     * Created at the end of initView and shown around the dispatch request in sendPatrol.
     */
    private LoadingDialog dialog;

    public DetailsAdminPatrolDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private DetailsAdminPatrolDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public void setData(Activity activity, AdminPatrolInfo.DataBeanX.DataBean dataBean, List<AdminPatrolInfo.DataBeanX.RiverBean> riverBean) {
        this.activity = activity;
        this.dataBean = dataBean;
        this.riverBean = riverBean;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Uses the activity from setData, so setData must precede showing the dialog.
        StatusBarUtil.setTransparentForImageView(activity, null);
        back.setOnClickListener(this);
        send_tv.setOnClickListener(this);
        StringBuffer namebuffer = new StringBuffer();
        StringBuffer nameNumberBuffer = new StringBuffer();
        name_plan_tv.setText("工单名称: " + dataBean.getWork_name());
        time_tv.setText("创建时间: " + dataBean.getCreate_time());


        StringBuffer stringBuffer = new StringBuffer();

        // Each approval result is followed by one space, so results A and B give "A B ". A null
        // list or an empty result leaves the row as laid out.
        if (dataBean.getApproval() != null) {
            for (int i = 0; i < dataBean.getApproval().size(); i++) {
                stringBuffer.append(dataBean.getApproval().get(i).getApproval_result() + " ");
            }

            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                suggest_check_tv.setText("审批意见: " + stringBuffer.toString());
            }
        }
        int status = dataBean.getStatus();
        // Codes 1 to 5 map to not dispatched, dispatched, accepted, submitted and approved. Any
        // other code leaves the row unchanged.
        switch (status) {
            case 1:
                status_tv.setText("工单状态: " + "未派发");
                break;
            case 2:
                status_tv.setText("工单状态: " + "已派发");
                break;
            case 3:
                status_tv.setText("工单状态: " + "已接单");
                break;
            case 4:
                status_tv.setText("工单状态: " + "已提交");
                break;
            case 5:
                status_tv.setText("工单状态: " + "已审批");
                break;
            default:
                break;
        }
        if (dataBean.getNum() != null) {
            // Completion rate and mileage rows are filled only when their values are non-null. A
            // mileage printing as 12.5 shows "里程: 12.5Km".
            rate_tv.setText("完成率: " + dataBean.getNum());
        }
        if (dataBean.getMileage() != null) {
            mils_tv.setText("里程: " + dataBean.getMileage() + "Km");
        }
        // Each patrol user adds its group name and its name, each followed by two spaces, in list
        // order. The group row and the name row therefore line up entry by entry, and repeated
        // groups appear repeatedly.
        for (int i = 0; i < dataBean.getPatrolUser().size(); i++) {
            namebuffer.append(dataBean.getPatrolUser().get(i).getGroup_name() + "  ");
            nameNumberBuffer.append(dataBean.getPatrolUser().get(i).getName() + "  ");
        }
        group_tv.setText("人员分组: " + namebuffer.toString());
        name_tv.setText("人员名字: " + nameNumberBuffer.toString());
        adapter = new AdminPatrolDeviceAdapter();
        // getContext() is used for the adapter and layout manager, while activity is used only for
        // the status bar.
        adapter.setDatas(getContext(), dataBean.getPatrolFacility(), riverBean);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        device_rv.setLayoutManager(linearLayoutManager);
        device_rv.setAdapter(adapter);


        dialog = new LoadingDialog(getContext());
    }

    @Override
    protected void doNet() {


    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_details_admin_patrol_fz;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                dismiss();
                break;
            case R.id.send_tv:
                // Any status above 1 means the order has already left the not-dispatched state.
                // For example, status 2 only shows the no-repeat toast.
                if (dataBean.getStatus() > 1) {
                    ToastUtils.showToast("工单不可重复派发");
                } else {
                    final DeletePlanDialog deletePlanDialog = new DeletePlanDialog(getContext());
                    deletePlanDialog.setData("确定派发巡检工单吗？");
                    deletePlanDialog.show();
                    // Registering after show still works, because the prompt reads its listener
                    // only when confirm is pressed.
                    deletePlanDialog.setSureDeleteListener(new DeletePlanDialog.SureDeleteListener() {
                        @Override
                        public void sureDelete(boolean isClear) {
                            if (isClear) {
                                // The numeric id becomes the path segment through string
                                // concatenation.
                                sendPatrol(dataBean.getId() + "");
                            }
                        }
                    });
                    // This dialog closes while the prompt stays open. A later confirm still runs
                    // sendPatrol on this instance and its loading dialog.
                    dismiss();
                }
                break;
            default:
                break;
        }


    }

    /**
     * Requests the server base plus "/device/patrol/work/<id>/": id 42 gives
     * ".../device/patrol/work/42/". The token is read fresh from preferences. Only ret == 1 counts
     * as success. Another ret, or an unparseable reply, shows the dispatch-failed toast, and a
     * transport failure shows its message. Every path dismisses the loading dialog shown at the
     * start.
     */
    private void sendPatrol(String id) {
        dialog.show();
        String urlSecond = ConfigManager.getInstance().getFzServer() + "/device/patrol/work/" + id + "/";
        String stringFromSP = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token");

        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int ret = object.getInt("ret");
                    if (ret == 1) {
                        dialog.dismiss();
                        ToastUtils.showToast("派单成功");
                    } else {
                        dialog.dismiss();
                        ToastUtils.showToast("派单失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    ToastUtils.showToast("派单失败");
                }
            }

            @Override
            public void failure(String failureMsg) {
                dialog.dismiss();
                ToastUtils.showToast(failureMsg);
            }
        }, urlSecond, stringFromSP);
    }

}
