/*
 * Shows a grid of named permissions for one user or user group, lets the operator toggle them, and
 * sends the changes to the server. One of the two setters supplies the title, the target id and
 * the permissions already granted (with their ids for groups). initView builds the two
 * index-parallel arrays and the adapter. Deselecting a cell sends a delete request at once, while
 * new selections collect in mSelectIds until the confirm button posts them as one comma-joined id
 * string and closes the dialog. doNet routes every outcome through the handler, which shows a
 * toast and, on success, sends the refresh broadcast.
 */
package com.galdano.water.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.adapter.PremissionAdapter;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.systemsetting.entity.GroupEntity;
import com.galdano.water.systemsetting.entity.UserManagementEneity;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 权限管理
 */
public class PremissionDialog extends BaseDialog implements View.OnClickListener {
    private static final String TAG = "PremissionDialog";
    /**
     * Message codes that doNet posts to the handler. SUCCESS means a ret of 1; FAIL means any
     * other ret, a JSON error or a transport failure.
     */
    private static final int SUCCESS = 123;
    private static final int FAIL = -123;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.premission_rv)
    RecyclerView premission_rv;//权限列表
    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;//确定
    /**
     * Permission names shown in the grid. A cell's position indexes both this array and
     * mAllIdList, so the two must keep the same length and order (54 entries each).
     */
    private String[] mAllPermissionsArr = null;
    private String[] mAllIdList = null;//和权限名对应
    /**
     * Names currently marked. This same list instance is handed to the adapter, and remove by name
     * drops only the first match.
     */
    private List<String> mSelectLsit = new ArrayList<>();//获取选中的权限
    /**
     * Ids that confirm sends. The user setter leaves this empty, so for a user it holds only ids
     * picked in this session. The group setter preloads the granted ids, so for a group confirm
     * sends those as well.
     */
    private List<String> mSelectIds = new ArrayList<>();//获取选中权限的ids
    /**
     * Values of the action parameter sent by doNet: 1 adds, 0 removes a user permission, 2 removes
     * a group permission.
     */
    private String mAddPremission = "1";
    private String mDeletePremission = "0";
    private String mDeleteGroupPremission = "2";

    /**
     * Id of the user or group being edited, sent as the id parameter; one of the two setters fills
     * it.
     */
    private String userId = "";
    PremissionAdapter adapter;
    /**
     * Buffer that onClick joins ids into; initView creates it and it is only ever appended to.
     */
    private StringBuffer sb = null;
    /**
     * Selects the group endpoint and delete code 2. Only setSelectGroupPremission sets it, so the
     * user path keeps false.
     */
    private boolean isGroup = false;
    /**
     * Broadcast sent on success. It is created in initView, where the listeners that lead to doNet
     * are also attached.
     */
    private Intent intent;

        @SuppressLint("HandlerLeak")
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case SUCCESS:
                        PremissionDialog.this.getContext().sendBroadcast(intent);
                        ToastUtils.showToast("修改成功");
                        break;
                    case FAIL:
                        Object data = msg.obj;
                        if (data == null) {
                            ToastUtils.showToast("修改失败");
                        } else if(data instanceof String) {
                            ToastUtils.showToast((String) data);
                        }

                        break;
                    default:
                        break;
                }

            }
        };
    /**
     * Private, so callers use the one-argument constructor, which fixes the theme.
     */
    private PremissionDialog(Context context, int theme) {
        super(context, theme);
    }

    public PremissionDialog(Context context) {
        this(context, R.style.loadingDialogStyle);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        intent = new Intent("Refresh_Data");
        mAllPermissionsArr = new String[]{
                "用户管理", "首页", "面积测量", "图层功能", "全屏", "放大", "缩小", "切换底图", "监控设备统计", "统计", "基础设备统计", "属性查询", "查询", "点击选择", "拉框选择",
                "编辑", "高级分析功能", "缓冲区分析", "连通性分析", "纵剖面分析", "横剖面分析", "上下游分析", "流向分析", "设备列表", "监控设备", "最新数据", "历史记录", "设备查询", "设备添加", "预警监测",
                "防汛排涝", "应急保障", "应急处置", "排水户管理","排水户管理", "排水许可管理", "违章管理", "污染源管理", "工单管理", "管网巡检", "工单保存", "专项管理", "统计报表","三维",
                "水动力模型","系统设置", "用户组管理", "基础数据管理", "原数据", "图层配置", "图层字段配置", "POI查询", "距离测量", "标签"
        };
        // Ids that match mAllPermissionsArr by index and are not in numeric order. For example,
        // position 33 (the first 排水户管理) maps to 43 and position 34 maps to 42.
        mAllIdList = new String[]{"55", "7", "10", "11", "13", "14", "15", "16", "19", "17", "18", "21", "20",
                "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", "37", "32", "36", "35", "34",
                "33", "39", "38", "40", "41", "43", "42", "44", "45", "46", "48", "47", "49", "50",
                "51", "52", "53", "54", "56", "58", "57", "59", "60", "8", "9", "12"};
        sb = new StringBuffer();
        confirm_user_dialog.setOnClickListener(PremissionDialog.this);
        adapter = new PremissionAdapter();
        // The adapter receives the names and the live selection list. Taps come back through
        // SingleClickListener with the cell's TextView and its position.
        adapter.setData(getContext(), mAllPermissionsArr, mSelectLsit);
        adapter.setSingleClickListener(new PremissionAdapter.SingleClickListener() {
            @Override
            public void SingleClickListener(TextView data, int postion) {
                LogUtils.debug(TAG,"postion="+postion+"   /userId:"+userId+"  /mAllIdList[postion]"+mAllIdList[postion]);
                // Deselecting a permission takes effect on the server at once. Selecting one only
                // marks it red until confirm sends it. Two cells share the name 排水户管理: a tap on
                // one while only the other is picked selects it.
                List<String> names = Arrays.asList(mAllPermissionsArr);
                // The other cell of that name; the cell itself when its name is unique.
                int twin = names.indexOf(names.get(postion)) + names.lastIndexOf(names.get(postion)) - postion;
                boolean twinPicked = twin != postion && mSelectIds.contains(mAllIdList[twin]) && !mSelectIds.contains(mAllIdList[postion]);
                // Example: tapping position 34 while only id 43 is in mSelectIds gives twin 33 and
                // twinPicked true. The name match is then ignored, and 42 is added instead of
                // deleted.
                if (mSelectLsit.contains(mAllPermissionsArr[postion]) && !twinPicked) {
                    mSelectLsit.remove(mAllPermissionsArr[postion]);
                    mSelectIds.remove(mAllIdList[postion]);
                    data.setTextColor(Color.BLACK);
                    // The delete carries this single id right away. If it fails, only a toast
                    // appears; the cell stays black and the id stays out of both lists.
                    if (!isGroup) {
                        //去掉权限的点击编辑
                        doNet(mDeletePremission, userId, mAllIdList[postion], isGroup);
                    } else {
                        doNet(mDeleteGroupPremission, userId, mAllIdList[postion], isGroup);
                    }
                } else {
                    // Nothing is sent here; the id waits for confirm. Tapping the cell again
                    // before confirm removes it and sends a delete for it.
                    mSelectLsit.add(mAllPermissionsArr[postion]);
                    mSelectIds.add(mAllIdList[postion]);
                    data.setTextColor(Color.RED);
                }
            }
        });
        // Three columns, so the 54 cells fill 18 rows.
        premission_rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        premission_rv.setAdapter(adapter);
    }

    /**
     * Loads a user's granted permissions by name only, with no ids. It writes to
     * title_user_dialog, so the views must be bound first. Names are trimmed so they compare equal
     * to the grid labels.
     */
    public void setSelectPremission(List<UserManagementEneity.DataBeanX.DataBean.PermissionsBean> selectData, String username, String userId) {
        title_user_dialog.setText(username + "权限管理");
        this.userId = userId;
        LogUtils.debug(TAG,"userId:"+userId);
        for (int i = 0; i < selectData.size(); i++) {
            mSelectLsit.add(selectData.get(i).getName().trim());
        }

    }

    /**
     * @param isGroup 是否是用户组
     */
    public void setSelectGroupPremission(List<GroupEntity.DataBeanX.DataBean.PermissionsBean2> selectData, String username, String userId, boolean isGroup) {
        // Works like the user setter, but also records each permission id as text (getId()+"").
        // Confirm then sends the whole set, and taps can tell the two 排水户管理 cells apart.
        title_user_dialog.setText(username + "权限管理");
        this.isGroup = isGroup;
        this.userId = userId;
        LogUtils.debug(TAG,"userId:"+userId);
        for (int i = 0; i < selectData.size(); i++) {
            mSelectLsit.add(selectData.get(i).getName().trim());
            mSelectIds.add(selectData.get(i).getId()+"");
        }
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_premission;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_user_dialog:
                int color = getContext().getResources().getColor(R.color.lightskyblue);
                confirm_user_dialog.setTextColor(color);
                // Each id is followed by a comma, and the last comma is cut off: ids 43 and 7 give
                // "43,7,", which is sent as "43,7". With no ids the length stays 0 and no request
                // is sent, but the dialog still closes.
                for (int i = 0; i < mSelectIds.size(); i++) {
                    sb.append(mSelectIds.get(i)).append(",");
                }
                if (sb.length() > 1) {
                    String ids = sb.substring(0, sb.length() - 1);

                    doNet(mAddPremission, userId, ids, isGroup);//android 端用1表示有这个权限
                }
                // Dismiss does not wait for the request; the result arrives later as a toast
                // through the handler.
                PremissionDialog.this.dismiss();
                break;
        }
    }

    /**
     * 提交权限修改，isGroup 为 true 时提交到用户组权限接口
     *
     * @param action 0 删除用户权限, 1 添加权限, 2 删除用户组权限
     * @param id     用户或用户组 id
     * @param ids    权限 id，多个用逗号分隔
     */
    private void doNet(String action, String id, String ids, boolean isGroup) {
        // The stored login token is passed to OkHttp together with the form parameters.
        String mLoginAccount = ConfigManager.getInstance().getEditionSpUtils().getStringFromSP("token");

        Map<String, String> params = new HashMap<>();
        params.put("action", action);
        params.put("id", id);
        params.put("ids", ids);
        String url;
        // Users and groups use separate endpoints under the same server base.
        if (!isGroup) {
            url = ConfigManager.getInstance().getEditionServer() + "/auth/user/permission/";
        } else {
            url = ConfigManager.getInstance().getEditionServer() + "/auth/group/permission/";
        }

        OkHttp.instance().post(new HttpCallback() {
            @Override
            public void success(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // getInt throws when "ret" is missing or not numeric. That case is printed
                    // and reported as a failure.
                    int ret = jsonObject.getInt("ret");
                    LogUtils.debug(TAG, "ret=" + ret);
                    // Only ret == 1 counts as success. Any other value is logged and reported as
                    // a failure.
                    if (ret == 1) {
                        handler.sendEmptyMessage(SUCCESS);
                    } else {
                        handler.sendEmptyMessage(FAIL);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(FAIL);
                }
            }

            @Override
            public void fail(String msg) {
                // Transport failures share the FAIL toast; the failure text is only logged.
                handler.sendEmptyMessage(FAIL);
                LogUtils.debug(TAG, "msg=" + msg);
            }
        }, url, mLoginAccount, params);
    }
}
