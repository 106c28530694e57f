/*
 * Lets the user toggle group memberships for one user in a three-column grid and sends the changes
 * to the group endpoint. setSelectGroup fills two pairs of parallel lists, names and ids, for all
 * groups and for the selected ones; the adapter and the click listener index them by the same
 * position. Deselecting a group sends a delete request at once, but selections are only sent on
 * confirm, as one comma-joined id list. Results reach the handler, which broadcasts Refresh_Data
 * and shows a toast.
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
import com.galdano.water.adapter.GroupAdapter;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.systemsetting.entity.GroupEntity;
import com.galdano.water.systemsetting.entity.UserManagementEneity;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.confirm_user_dialog)
    TextView confirm_user_dialog;
    @BindView(R.id.title_user_dialog)
    TextView title_user_dialog;
    @BindView(R.id.premission_rv)
    RecyclerView premission_rv;

    private static final String TAG = "GroupDialog";
    private static final int SUCCESS = 123;
    private static final int FAIL = -123;
    private Intent intent;

    /**
     * mAllList and mAllIds are parallel: index i in both refers to the same group, and adapter
     * positions index into them.
     */
    private List<String> mAllList = new ArrayList<>(); //总数据
    private List<String> mAllIds = new ArrayList<>(); //总数据的 IDS;

    /**
     * These two lists are also parallel to each other; the adapter receives mSelectLsit to mark
     * which names are selected.
     */
    private List<String> mSelectLsit = new ArrayList<>(); //已选择的数据
    private List<String> mSelectIds = new ArrayList<>(); //已选择的数据 IDS;
    /**
     * Action codes sent as the action field in doNet.
     */
    private String mAddPremission = "1"; //添加
    private String mDeletePremission = "2"; //删除
    GroupAdapter adapter;
    private String userId = "";
    /**
     * Collects the comma-separated ids on confirm; it is created in initView.
     */
    StringBuffer sb = null;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESS: //成功
                    getContext().sendBroadcast(intent);
                    ToastUtils.showToast("修改成功");
                    break;
                case FAIL://失败
                    if (msg.obj == null) {
                        ToastUtils.showToast("修改失败");
                    } else if (msg.obj instanceof String) {
                        String text = (String) msg.obj;
                        ToastUtils.showToast(text);
                    }
                    break;
            }

        }
    };

    /**
     * This constructor is private, so callers always get the loadingDialogStyle theme.
     */
    private GroupDialog(Context context, int theme) {
        super(context, theme);
    }

    public GroupDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }


    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_premission;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        confirm_user_dialog.setOnClickListener(this);
        sb = new StringBuffer();
        intent = new Intent("Refresh_Data");
        // The adapter is created here but is attached to the RecyclerView only in setSelectGroup.
        adapter = new GroupAdapter();
        adapter.setSingleClickListener(new GroupAdapter.SingleClickListener() {
            @Override
            public void SingleClickListener(TextView button, int position) {
                // Membership is checked by id rather than by name. A selected group turns black,
                // leaves both selected lists and is removed on the server at once. An unselected
                // group turns red and joins the lists, to be sent on confirm.
                if (mSelectIds.contains(mAllIds.get(position))) {
                    button.setTextColor(Color.BLACK);
                    mSelectLsit.remove(mAllList.get(position));
                    mSelectIds.remove(mAllIds.get(position));
                    //删除
                    doNet(mDeletePremission, userId, mAllIds.get(position));
                } else {
                    //添加
                    button.setTextColor(Color.RED);
                    mSelectLsit.add(mAllList.get(position));
                    mSelectIds.add(mAllIds.get(position));
                }
            }
        });
    }


    /**
     * Must follow initView, because it uses the adapter and the bound views. For example, groups
     * A(1), B(2) and C(3) with B selected give mAllIds [1,2,3] and mSelectIds [2].
     */
    public void setSelectGroup(List<UserManagementEneity.DataBeanX.DataBean.GroupsBean> selectGroups, List<GroupEntity.DataBeanX.DataBean> allGroups, String title, String userId) {
        title_user_dialog.setText(title + "用户组编辑");
        this.userId = userId;

        for (int i = 0; i < selectGroups.size(); i++) {
            mSelectLsit.add(selectGroups.get(i).getName());
            // Ids are stored as strings so that contains matches them against the strings in
            // mAllIds.
            mSelectIds.add(selectGroups.get(i).getId() + "");
        }

        for (int i = 0; i < allGroups.size(); i++) {
            mAllList.add(allGroups.get(i).getName());
            mAllIds.add(allGroups.get(i).getId() + "");
        }

        adapter.setData(getContext(), mAllList, mSelectLsit);
        premission_rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        premission_rv.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_user_dialog:
                int confirm_color = getContext().getResources().getColor(R.color.lightskyblue);
                confirm_user_dialog.setTextColor(confirm_color);

                // Sends every selected id, including those already selected when the dialog
                // opened. For example, ids 2 and 5 build "2,5,", and the substring drops the
                // trailing comma to give "2,5".
                for (int i = 0; i < mSelectIds.size(); i++) {
                    sb.append(mSelectIds.get(i)).append(",");
                }
                // With nothing selected no request is sent, but the dialog still closes.
                if (sb.length() > 0) {
                    doNet(mAddPremission, userId, sb.substring(0, sb.length() - 1));
                }
                dismiss();
                break;
        }
    }

    private void doNet(String action, String id, String ids) {
        // Unlike the other dialogs here, the token and server are read from the edition settings.
        String token = ConfigManager.getInstance().getEditionSpUtils().getStringFromSP("token");
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("action", action);
        map.put("ids", ids);
        String url = ConfigManager.getInstance().getEditionServer() + "/auth/user/group/";
        OkHttp.instance().post(new HttpCallback() {
            @Override
            public void success(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int ret = jsonObject.getInt("ret");
                    LogUtils.debug(TAG, "ret=" + ret);
                    // A ret other than 1 is only logged, and no toast is shown.
                    if (ret == 1) {
                        handler.sendEmptyMessage(SUCCESS);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(FAIL);
                }

            }

            @Override
            public void fail(String msg) {
                handler.sendEmptyMessage(FAIL);
                LogUtils.debug(TAG, "msg=" + msg);
            }
        }, url, token, map);
    }
}
