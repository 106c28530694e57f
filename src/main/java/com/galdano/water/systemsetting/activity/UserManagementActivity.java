/*
 * Lists users from /auth/user/list/ and keeps the reply in mDatas, the same list the adapter
 * shows, so a row position indexes it directly. initData separately fetches every group through
 * UserGroupActivity.queryAllGroup into mAllGroup, which is used only by GroupDialog. A row click
 * is routed by the clicked child view's id to EditUserDialog, EnableDialog, GroupDialog or
 * PremissionDialog. token() reads the saved login token and is shared with UserGroupActivity.
 */
package com.galdano.water.systemsetting.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.adapter.UserManagementAdapter;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.dialog.EditUserDialog;
import com.galdano.water.dialog.EnableDialog;
import com.galdano.water.dialog.GroupDialog;
import com.galdano.water.dialog.PremissionDialog;
import com.galdano.water.fz.mvp.base.BaseSimapleActivity;
import com.galdano.water.okhttp.DataCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.systemsetting.entity.GroupEntity;
import com.galdano.water.systemsetting.entity.UserDialogEntity;
import com.galdano.water.systemsetting.entity.UserManagementEneity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 用户管理: lists the users; a row's actions edit the user, disable it, or change its groups or
 * permissions, and "新增用户" adds one. The groups are loaded once for the group dialog.
 */
public class UserManagementActivity extends BaseSimapleActivity implements View.OnClickListener {
    private final UserManagementAdapter adapter = new UserManagementAdapter();
    private List<UserManagementEneity.DataBeanX.DataBean> mDatas = new ArrayList<>();
    /**
     * Empty until the group reply arrives, so a GroupDialog opened before then receives no groups
     * to offer.
     */
    private List<GroupEntity.DataBeanX.DataBean> mAllGroup = new ArrayList<>();

    @Override
    protected int setLayoutResource() {
        return R.layout.activity_user_managerment;
    }

    @Override
    protected void initData() {
        // The group list is only stored here and is never shown in this screen's own list.
        UserGroupActivity.queryAllGroup(new DataCallback<GroupEntity.DataBeanX>() {
            @Override
            public void onData(GroupEntity.DataBeanX data) {
                mAllGroup = data.getData();
            }
        });
    }

    @Override
    protected void initTitle() {
        ((TextView) findViewById(R.id.title)).setText("用户管理");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.add_user).setOnClickListener(this);
        ((TextView) findViewById(R.id.type_add)).setText("用户名");
        adapter.setSingleClickListener(new UserManagementAdapter.SingleClickListener() {
            @Override
            public void SingleClickListener(View view, int position) {
                // position indexes mDatas, which matches the rows because initNet gives the
                // adapter this same list.
                UserManagementEneity.DataBeanX.DataBean user = mDatas.get(position);
                switch (view.getId()) {
                    case R.id.edit_user:
                        UserDialogEntity entity = new UserDialogEntity();
                        entity.setUsername(user.getUsername());
                        // Set to an empty string because the list reply carries no password field
                        // to copy.
                        entity.setPassword("");
                        // Objects.toString turns a null email, phone or contact name into "", so
                        // the dialog gets no null for these three fields.
                        entity.setEmail(Objects.toString(user.getEmail(), ""));
                        entity.setPhone(Objects.toString(user.getPhone(), ""));
                        // Reads the contact name through getCompany() without a null check, so
                        // this path requires the user to have a company object.
                        entity.setContact_name(Objects.toString(user.getCompany().getContact_name(), ""));
                        // The int id becomes a String by appending "", e.g. 7 gives "7".
                        entity.setId(user.getId() + "");
                        EditUserDialog editUserDialog = new EditUserDialog(UserManagementActivity.this);
                        editUserDialog.show();
                        setDialogSize(editUserDialog);
                        editUserDialog.setText(entity);
                        break;
                    case R.id.enable_user:
                        EnableDialog enableDialog = new EnableDialog(UserManagementActivity.this);
                        enableDialog.show();
                        setDialogSize(enableDialog);
                        // Two-argument form taking the username and the int id, unlike the group
                        // screen's call with a leading "FLAG".
                        enableDialog.setContent(user.getUsername(), user.getId());
                        break;
                    case R.id.group_user:
                        GroupDialog groupDialog = new GroupDialog(UserManagementActivity.this);
                        groupDialog.show();
                        setDialogSize(groupDialog);
                        // Passes both the user's own groups and all groups loaded in initData,
                        // along with the name and the id as a string.
                        groupDialog.setSelectGroup(user.getGroups(), mAllGroup, user.getUsername(), user.getId() + "");
                        break;
                    case R.id.jurisdiction_user:
                        PremissionDialog premissionDialog = new PremissionDialog(UserManagementActivity.this);
                        premissionDialog.show();
                        setDialogSize(premissionDialog);
                        // Uses setSelectPremission with the user's permission list; the group
                        // screen calls setSelectGroupPremission instead.
                        premissionDialog.setSelectPremission(user.getPermissions(), user.getUsername(), user.getId() + "");
                        break;
                }
            }
        });
        adapter.attachTo((RecyclerView) findViewById(R.id.user_management_rv));
    }

    @Override
    protected void initNet() {
        OkHttp.instance().post(new DataCallback<UserManagementEneity.DataBeanX>() {
            @Override
            public void onData(UserManagementEneity.DataBeanX data) {
                // Stored before reaching the adapter, so row positions line up with mDatas.
                mDatas = data.getData();
                adapter.setData(UserManagementActivity.this, mDatas);
            }
        }, ConfigManager.getInstance().getDServer() + "/auth/user/list/?page=1&limit=1000", token());
    }

    static String token() {
        // Reads the "token" string from the app's shared preferences; both list screens send it
        // with their requests.
        return ConfigManager.getInstance().getDSpUtils().getStringFromSP("token");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_user:
                // Opens with no prefilled data, unlike the edit path, which fills a
                // UserDialogEntity first.
                AddUserDialog dialog = new AddUserDialog(this);
                dialog.show();
                setDialogSize(dialog);
                break;
        }
    }
}
