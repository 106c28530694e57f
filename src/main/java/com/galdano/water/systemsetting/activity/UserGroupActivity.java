/*
 * Loads every group in one POST to /auth/group/list/ and keeps the reply list in mAllGroup, which
 * is also what the adapter shows. A row click is routed by the id of the clicked child view:
 * delete goes to EnableDialog, permissions to PremissionDialog, and the name to GroupNameDialog.
 * The add button reuses GroupNameDialog with only a title. queryAllGroup is static so that
 * UserManagementActivity can fetch the same list.
 */
package com.galdano.water.systemsetting.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.adapter.UserGroupAdapter;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.dialog.EnableDialog;
import com.galdano.water.dialog.GroupNameDialog;
import com.galdano.water.dialog.PremissionDialog;
import com.galdano.water.fz.mvp.base.BaseSimapleActivity;
import com.galdano.water.okhttp.DataCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.systemsetting.entity.GroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户组管理: lists the groups; a row's name renames it, its actions change its permissions or
 * delete it, and "新增用户组" adds one.
 */
public class UserGroupActivity extends BaseSimapleActivity implements View.OnClickListener {
    private final UserGroupAdapter adapter = new UserGroupAdapter();
    /**
     * Starts empty and is replaced by each reply's list; row positions index it, so it must stay
     * the same list the adapter was given.
     */
    private List<GroupEntity.DataBeanX.DataBean> mAllGroup = new ArrayList<>();

    @Override
    protected int setLayoutResource() {
        return R.layout.activity_user_group;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initTitle() {
        ((TextView) findViewById(R.id.title)).setText("用户组管理");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.add_user_group).setOnClickListener(this);
        adapter.setSingleClickListener(new UserGroupAdapter.SingleClickListener() {
            @Override
            public void SingleClickListener(View view, int position) {
                // position indexes mAllGroup directly, which matches the rows because initNet
                // passes this same list to the adapter.
                GroupEntity.DataBeanX.DataBean group = mAllGroup.get(position);
                switch (view.getId()) {
                    case R.id.delete_group:
                        EnableDialog enableDialog = new EnableDialog(UserGroupActivity.this);
                        enableDialog.show();
                        setDialogSize(enableDialog);
                        // Three-argument overload with a leading "FLAG", unlike the user screen's
                        // two-argument setContent(name, id).
                        enableDialog.setContent("FLAG", group.getName(), group.getId());
                        break;
                    case R.id.jurisdiction_group:
                        PremissionDialog premissionDialog = new PremissionDialog(UserGroupActivity.this);
                        premissionDialog.show();
                        setDialogSize(premissionDialog);
                        // The int id becomes a String by appending "", e.g. 12 gives "12"; the
                        // trailing true is passed only from this group screen.
                        premissionDialog.setSelectGroupPremission(group.getPermissions(), group.getName(), group.getId() + "", true);
                        break;
                    case R.id.name_group:
                        GroupNameDialog groupNameDialog = new GroupNameDialog(UserGroupActivity.this);
                        groupNameDialog.show();
                        setDialogSize(groupNameDialog);
                        // Hands over the existing id and name, unlike the add path, which sets
                        // only a title.
                        groupNameDialog.setName(group.getId() + "", group.getName());
                        break;
                }
            }
        });
        adapter.attachTo((RecyclerView) findViewById(R.id.user_group_rv));
    }

    @Override
    protected void initNet() {
        queryAllGroup(new DataCallback<GroupEntity.DataBeanX>() {
            @Override
            public void onData(GroupEntity.DataBeanX data) {
                // The reply list is stored before the adapter receives it, so a click arriving
                // after this sees positions that match mAllGroup.
                mAllGroup = data.getData();
                adapter.setData(UserGroupActivity.this, mAllGroup);
            }
        });
    }

    /** 取得所有的用户组 */
    static void queryAllGroup(DataCallback<GroupEntity.DataBeanX> callback) {
        // One request for page 1 with limit 1000, so no more than 1000 groups can be listed; the
        // token comes from UserManagementActivity.token().
        OkHttp.instance().post(callback, ConfigManager.getInstance().getDServer() + "/auth/group/list/?page=1&limit=1000", UserManagementActivity.token());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_user_group:
                GroupNameDialog addDialog = new GroupNameDialog(this);
                addDialog.show();
                setDialogSize(addDialog);
                // No id or name is passed here, which is how this call differs from the rename
                // path.
                addDialog.setTitle("新增用户组");
                break;
        }
    }
}
