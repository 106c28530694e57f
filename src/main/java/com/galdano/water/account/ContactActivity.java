/*
 * Lists the users of the current edition's server as contact rows and dials a user's number when
 * the row is tapped. initNet fetches the users with the token saved for that edition and hands
 * them to show. The name, value and onRow overrides then give each row its label, its phone text
 * and its tap action.
 */
package com.galdano.water.account;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.galdano.water.base.BaseListActivity;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.DataCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.systemsetting.entity.UserManagementEneity;

/**
 * 通讯录: the users of the current edition's server with their phone numbers; a tap dials one.
 */
public class ContactActivity extends BaseListActivity<UserManagementEneity.DataBeanX.DataBean> {

    @Override
    protected String title() {
        return "通讯录";
    }

    @Override
    protected void initNet() {
        // Only page 1, with a limit of 1000, is requested, so the list holds at most 1000 users.
        String url = ConfigManager.getInstance().getEditionServer() + "/auth/user/list/?page=1&limit=1000";
        OkHttp.instance().post(new DataCallback<UserManagementEneity.DataBeanX>() {
            @Override
            public void onData(UserManagementEneity.DataBeanX data) {
                show(data.getData());
            }
        }, url, ConfigManager.getInstance().getEditionSpUtils().getStringFromSP("token"));
    }

    @Override
    protected String name(UserManagementEneity.DataBeanX.DataBean item) {
        // Falls back to the user name when the user has no company or the contact name is null or
        // empty. For example, a company contact of "" shows the username instead.
        String contact = item.getCompany() == null ? null : item.getCompany().getContact_name();
        return TextUtils.isEmpty(contact) ? item.getUsername() : contact;
    }

    @Override
    protected String value(UserManagementEneity.DataBeanX.DataBean item) {
        return TextUtils.isEmpty(item.getPhone()) ? "无电话" : item.getPhone();
    }

    @Override
    protected void onRow(UserManagementEneity.DataBeanX.DataBean item) {
        // Rows without a phone do nothing when tapped. ACTION_DIAL only opens the dialer with the
        // number filled in and does not place the call.
        if (!TextUtils.isEmpty(item.getPhone())) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getPhone())));
        }
    }
}
