/*
 * Lists all user accounts and opens dialogs to add, edit, enable, regroup or set the permissions
 * of a user. initData loads every group into mAllGroup, and initNet loads every user into mDatas.
 * Only the user reply drives the table, through a 1111 message that the handler turns into an
 * adapter rebind. Row clicks index mDatas by position. The group dialog also needs mAllGroup, so
 * it opens only after a group fetch has succeeded.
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
import com.galdano.water.adapter.UserManagementAdapter;
import com.galdano.water.aq.base.BaseActivity;
import com.galdano.water.systemsetting.entity.GroupEntity;
import com.galdano.water.systemsetting.entity.UserDialogEntity;
import com.galdano.water.systemsetting.entity.UserManagementEneity;
import com.galdano.water.aq.view.AddUserDialog;
import com.galdano.water.aq.view.EditUserDialog;
import com.galdano.water.aq.view.EnableDialog;
import com.galdano.water.dialog.GroupDialog;
import com.galdano.water.dialog.PremissionDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class UserManagementActivity extends BaseActivity {
    private static final String TAG = "UserManagementActivity";

    @BindView(R.id.add_user)
    TextView add_user;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.type_add)
    TextView type_add;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.user_management_rv)
    RecyclerView user_management_rv;

    private UserManagementAdapter adapter;
    /**
     * Null until the first user fetch succeeds; after that, each reply's list replaces it as a
     * whole.
     */
    private List<UserManagementEneity.DataBeanX.DataBean> mDatas = null;
    /**
     * Set to the permissions of the user whose permission dialog was opened last.
     */
    private List<UserManagementEneity.DataBeanX.DataBean.PermissionsBean> mHadPremissionList = null;
    /**
     * Set to the groups of the user whose group dialog was opened last.
     */
    private List<UserManagementEneity.DataBeanX.DataBean.GroupsBean> mHadGroup = null;
    /**
     * Null means the group list has not arrived yet; the group_user click checks for this.
     */
    private List<GroupEntity.DataBeanX.DataBean> mAllGroup = null;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1111://取得所有的用户，通知UI更新表格的数据
                    // mDatas is also the list the click listener indexes, so handing it over here
                    // keeps row positions and list entries aligned.
                    adapter.setData(UserManagementActivity.this, mDatas);
                    user_management_rv.setAdapter(adapter);
                    break;
            }
        }
    };

    @Override
    protected void initData() {
        // Groups are fetched up front so that the full list is ready when a row's group button is
        // tapped.
        queryAllGroup();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        back.setOnClickListener(this);
        type_add.setText("用户名");
        add_user.setOnClickListener(this);

        // Must exist before the first 1111 message, because the handler calls setData on it.
        adapter = new UserManagementAdapter();

        adapter.setSingleClickListener(new UserManagementAdapter.SingleClickListener() {
            @Override
            public void SingleClickListener(View view, int position) {
                switch (view.getId()) {
                    case R.id.edit_user:
                        UserManagementEneity.DataBeanX.DataBean dataBean = mDatas.get(position);
                        UserDialogEntity userDialogEntity = new UserDialogEntity();
                        userDialogEntity.setUsername(dataBean.getUsername());
                        // The dialog's password field always starts empty.
                        userDialogEntity.setPassword("");
                        // A null email or phone is shown as an empty field.
                        userDialogEntity.setEmail(Objects.toString(dataBean.getEmail(), ""));
                        userDialogEntity.setPhone(Objects.toString(dataBean.getPhone(), ""));
                        // The contact name is read through the user's company object.
                        userDialogEntity.setContact_name(Objects.toString(dataBean.getCompany().getContact_name(), ""));
                        // The numeric id becomes a string by appending it to "".
                        userDialogEntity.setId(dataBean.getId() + "");
                        EditUserDialog editUserDialog = new EditUserDialog(UserManagementActivity.this);
                        editUserDialog.show();
                        setDialogSize(editUserDialog);
                        editUserDialog.setText(userDialogEntity);
                        break;
                    case R.id.enable_user:
                        EnableDialog enableDialog = new EnableDialog(UserManagementActivity.this);
                        enableDialog.show();
                        setDialogSize(enableDialog);
                        UserManagementEneity.DataBeanX.DataBean dataBean1 = mDatas.get(position);
                        // Users get the two-argument setContent, with username and id.
                        enableDialog.setContent(dataBean1.getUsername(),dataBean1.getId());
                        break;
                    case R.id.group_user:
                        // If no group fetch has succeeded yet, this starts a new one and opens
                        // nothing. The user has to tap again after the fetch completes.
                        if (mAllGroup == null) {
                            queryAllGroup();
                            break;
                        }
                        GroupDialog groupDialog = new GroupDialog(UserManagementActivity.this);
                        groupDialog.show();
                        setDialogSize(groupDialog);
                        UserManagementEneity.DataBeanX.DataBean dataBean2 = mDatas.get(position);
                        mHadGroup = new ArrayList<>();
                        mHadGroup.clear();
                        mHadGroup = dataBean2.getGroups();
                        // Gives the dialog the user's current groups and the full group list, plus
                        // the username and the id as a string.
                        groupDialog.setSelectGroup(mHadGroup, mAllGroup, dataBean2.getUsername(), dataBean2.getId()+"");
                        LogUtils.debug(TAG, "mHadGroup:" + mHadGroup.size()+"   mAllGroup:"+mAllGroup.size()+"  getUsername:"+dataBean2.getUsername());
                        break;
                    case R.id.jurisdiction_user:
                        PremissionDialog premissionDialog = new PremissionDialog(UserManagementActivity.this);
                        premissionDialog.show();
                        setDialogSize(premissionDialog);
                        UserManagementEneity.DataBeanX.DataBean dataBean3 = mDatas.get(position);
                        mHadPremissionList = new ArrayList<>();
                        mHadPremissionList.clear();
                        mHadPremissionList = dataBean3.getPermissions();
                        // Uses setSelectPremission, the user variant; the group screen calls
                        // setSelectGroupPremission.
                        premissionDialog.setSelectPremission(mHadPremissionList,dataBean3.getUsername(),dataBean3.getId()+"");
                        break;

                }

            }
        });
        user_management_rv.setLayoutManager(new LinearLayoutManager(this));//使用线性布局
        user_management_rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));//使用LinearLayoutManager给RecyclerView添加分割线

    }

    @Override
    protected void initNet() {
        // Starts the user fetch whose reply fills the table.
        queryMessage();
    }

    @Override
    protected void initTitle() {
        title.setText("用户管理");
    }

    /**
     * 取得所有的用户组
     */
    private void queryAllGroup(){
        // Same request as on the group screen: one page of up to 1000 groups, sent with the saved
        // token.
        String url = ConfigManager.getInstance().getAqServer()+"/auth/group/list/?page=1&limit=1000";
        String token= ConfigManager.getInstance().getAqSpUtils().getStringFromSP("token");
        OkHttp.instance().post(new HttpCallbackOnUiThread(){
            @Override
            public void success(String data) {
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    Gson gson = new Gson();
                    // getString returns a nested "data" object as JSON text for Gson to parse. A
                    // missing key jumps to the catch and leaves mAllGroup null or unchanged.
                    String s =jsonObject.getString("data");
                    GroupEntity.DataBeanX dataEntity=gson.fromJson(s,new TypeToken<GroupEntity.DataBeanX>() {}.getType());
                    mAllGroup = new ArrayList<>();
                    mAllGroup.clear();
                    // This is the only assignment that makes mAllGroup non-null. No message is
                    // sent, because the table does not show groups.
                    mAllGroup= dataEntity.getData();
                    LogUtils.debug(TAG,"size:"+mAllGroup.size()+"    /name:"+(mAllGroup.size()>0 ? mAllGroup.get(0).getName() : ""));
                } catch (JSONException e) {
                    // Failures are only logged, so group_user clicks keep starting new fetches
                    // until one succeeds.
                    e.printStackTrace();
                    LogUtils.debug(TAG,"loadLayerConfig:JSONException");
                }
            }
            @Override
            public void failure(String error) {
                LogUtils.debug(TAG,"loadLayerConfig:"+error);

            }
        }, url, token);
    }

    /**
     * 查询所有的用户信息
     */
    private void queryMessage(){

        // One page with limit 1000, so at most 1000 users are listed.
        String url = ConfigManager.getInstance().getAqServer()+"/auth/user/list/?page=1&limit=1000";
        String token= ConfigManager.getInstance().getAqSpUtils().getStringFromSP("token");

        OkHttp.instance().post(new HttpCallbackOnUiThread(){
            @Override
            public void success(String data) {
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    // A reply without "ret" throws here, before any parsing, so mDatas keeps its
                    // earlier value.
                    int ret =jsonObject.getInt("ret");
                    Gson gson = new Gson();
                    String s =jsonObject.getString("data");
                    UserManagementEneity.DataBeanX dataEntity=gson.fromJson(s,new TypeToken<UserManagementEneity.DataBeanX>() {}.getType());
                    mDatas = new ArrayList<>();
                    mDatas.clear();
                    mDatas = dataEntity.getData();
                    // Only a ret of 1 sends the 1111 refresh; any other value leaves the rows on
                    // screen unchanged.
                    if (ret == 1) {
                        Message message=new Message();
                        message.what=1111;
                        handler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.debug(TAG,"loadLayerConfig:JSONException");
                }
            }
            @Override
            public void failure(String error) {
                // Network failures are only logged; the table keeps whatever it was showing.
                LogUtils.debug(TAG,"loadLayerConfig:"+error);

            }
        }, url, token);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.add_user:
                // The add dialog opens empty; no row data is passed to it.
                AddUserDialog dialog = new AddUserDialog(UserManagementActivity.this);
                dialog.show();
                setDialogSize(dialog);
                break;
        }
    }

    @Override
    protected int setLayoutResource() {
        return R.layout.activity_user_managerment;
    }
}
