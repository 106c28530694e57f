package com.galdano.water.adapter;

import com.galdano.water.R;
import com.galdano.water.systemsetting.entity.UserManagementEneity;

/**
 * Rows of the user screen: the user name and the edit, disable, groups and permissions actions.
 */
public class UserManagementAdapter extends ClickRowAdapter<UserManagementEneity.DataBeanX.DataBean> {

    public UserManagementAdapter() {
        super(R.layout.item_user_management, R.id.edit_user, R.id.enable_user, R.id.group_user, R.id.jurisdiction_user);
    }

    @Override
    public void bindView(ViewHolder holder, UserManagementEneity.DataBeanX.DataBean item) {
        holder.setTextView(R.id.username, item.getUsername());
        holder.setTextView(R.id.enable_user, item.isDisabled() ? "已禁用" : "禁用");
    }
}
