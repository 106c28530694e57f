package com.galdano.water.adapter;

import com.galdano.water.R;
import com.galdano.water.systemsetting.entity.GroupEntity;

/**
 * Rows of the group screen: the name (tap to rename), permissions and delete.
 */
public class UserGroupAdapter extends ClickRowAdapter<GroupEntity.DataBeanX.DataBean> {

    public UserGroupAdapter() {
        super(R.layout.item_user_group, R.id.name_group, R.id.jurisdiction_group, R.id.delete_group);
    }

    @Override
    public void bindView(ViewHolder holder, GroupEntity.DataBeanX.DataBean item) {
        holder.setTextView(R.id.name_group, item.getName());
    }
}
