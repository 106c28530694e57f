/*
 * Shows every user group in a list and opens dialogs to add, delete, rename or change the
 * permissions of a group. initNet fetches up to 1000 groups from the server. Their list replaces
 * mAllGroup, and a 2222 message makes the handler rebind the adapter. Row clicks come back through
 * the adapter's listener with a position that indexes mAllGroup. That position is only correct
 * because the handler passes that same list to the adapter.
 */
package com.galdano.water.aq.systemsetting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.adapter.UserGroupAdapter;
import com.galdano.water.aq.base.BaseActivity;
import com.galdano.water.systemsetting.entity.GroupEntity;
import com.galdano.water.aq.view.EnableDialog;
import com.galdano.water.dialog.GroupNameDialog;
import com.galdano.water.dialog.PremissionDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserGroupActivity extends BaseActivity {
    private static final String TAG = "UserGroupActivity";

    @BindView(R.id.add_user_group)
    TextView add_user_group;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.user_group_rv)
    RecyclerView user_group_rv;
    @BindView(R.id.query_user_group)
    TextView query_user_group;
    @BindView(R.id.title)
    TextView title;

    private UserGroupAdapter adapter;
    /**
     * Holds the permissions of the group whose permission dialog was opened last; each such click
     * replaces it.
     */
    private List<GroupEntity.DataBeanX.DataBean.PermissionsBean2> mHadPremissionList;
    /**
     * Starts as an empty list; each successful fetch replaces the whole list object rather than
     * adding to it.
     */
    private List<GroupEntity.DataBeanX.DataBean> mAllGroup=new ArrayList<GroupEntity.DataBeanX.DataBean>();
    /**
     * Never changed in this class, so the permission dialog is always told it is editing a group.
     */
    private boolean isGroup=true;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Sent after every fetch, so an empty result clears the list too.
                case 2222://取得所有的用户组，通知UI更新表格的数据
                    // Rebuilds the rows from the current mAllGroup; adapter must already have been
                    // created in initView.
                    adapter.setData(UserGroupActivity.this, mAllGroup);
                    user_group_rv.setAdapter(adapter);
                    break;
            }
        }
    };

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The activity handles clicks on back and add_user_group itself; see onClick.
        back.setOnClickListener(this);
        adapter = new UserGroupAdapter();
        add_user_group.setOnClickListener(this);
        adapter.setSingleClickListener(new UserGroupAdapter.SingleClickListener() {
            @Override
            public void SingleClickListener(View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_group:
                        EnableDialog enableDialog = new EnableDialog(UserGroupActivity.this);
                        enableDialog.show();
                        setDialogSize(enableDialog);
                        GroupEntity.DataBeanX.DataBean dataBean = mAllGroup.get(position);
                        // Passes the fixed first argument "FLAG" with the group's name and id,
                        // unlike the two-argument call on the user screen.
                        enableDialog.setContent("FLAG", dataBean.getName(), dataBean.getId());
                        break;
                    case R.id.jurisdiction_group:
                        PremissionDialog premissionDialog = new PremissionDialog(UserGroupActivity.this);
                        premissionDialog.show();
                        setDialogSize(premissionDialog);
                        GroupEntity.DataBeanX.DataBean dataBean1 = mAllGroup.get(position);
                        // Hands the group's current permissions, its name and its id as a string
                        // to the dialog.
                        mHadPremissionList = dataBean1.getPermissions();
                        premissionDialog.setSelectGroupPremission(mHadPremissionList,dataBean1.getName(),dataBean1.getId()+"",isGroup);
                        break;
                    case R.id.name_group:
                        GroupNameDialog groupNameDialog = new GroupNameDialog(UserGroupActivity.this);
                        groupNameDialog.show();
                        setDialogSize(groupNameDialog);
                        GroupEntity.DataBeanX.DataBean dataBean2 = mAllGroup.get(position);
                        // The dialog is filled with the group's id and name, which the add path in
                        // onClick leaves unset.
                        groupNameDialog.setName(dataBean2.getId()+"",dataBean2.getName());
                        break;
                }
            }
        });
        user_group_rv.setLayoutManager(new LinearLayoutManager(this));//使用线性布局
        user_group_rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));//使用LinearLayoutManager给RecyclerView添加分割线
    }

    @Override
    protected void initNet() {
        // This is the only place in this class that loads groups.
        queryAllGroup();
    }

    @Override
    protected void initTitle() {
        title.setText("用户组管理");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.add_user_group:
                // Same dialog class as renaming, but only the title is set; no id or name is
                // passed.
                GroupNameDialog addDialog = new GroupNameDialog(UserGroupActivity.this);
                addDialog.show();
                setDialogSize(addDialog);
                addDialog.setTitle("新增用户组");
                break;
        }
    }

    @Override
    protected int setLayoutResource() {
        return R.layout.activity_user_group;
    }

    /**
     * 取得所有的用户组
     */
    private void queryAllGroup(){
        // page=1 with limit=1000 requests a single page, so at most 1000 groups are listed.
        String url = ConfigManager.getInstance().getAqServer()+"/auth/group/list/?page=1&limit=1000";
        // The saved token is read from shared preferences on each request and passed to post along
        // with the URL.
        String token= ConfigManager.getInstance().getAqSpUtils().getStringFromSP("token");
        OkHttp.instance().post(new HttpCallbackOnUiThread(){
            @Override
            public void success(String data) {
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    Gson gson = new Gson();
                    // Android's JSONObject.getString turns a nested object into its JSON text,
                    // which Gson then parses. A missing "data" key throws JSONException instead
                    // and leaves mAllGroup as it was.
                    String s =jsonObject.getString("data");
                    GroupEntity.DataBeanX dataEntity=gson.fromJson(s,new TypeToken<GroupEntity.DataBeanX>() {}.getType());
                    // Replaces the list object; the rows keep showing the old list until the
                    // handler's setData runs.
                    mAllGroup= dataEntity.getData();
                        Message message=new Message();
                        message.what=2222;
                        handler.sendMessage(message);
                    // Guards get(0), so an empty list logs an empty name instead of throwing.
                    LogUtils.debug(TAG,"size:"+mAllGroup.size()+"    /name:"+(mAllGroup.size()>0 ? mAllGroup.get(0).getName() : ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Parse failures are only logged; the table keeps its previous rows.
                    LogUtils.debug(TAG,"loadLayerConfig:JSONException");
                }
            }
            @Override
            public void failure(String error) {
                // Network failures are only logged, with no retry and no change to the screen.
                LogUtils.debug(TAG,"loadLayerConfig:"+error);

            }
        }, url, token);
    }
}
