package com.galdano.water.sz.emergency.activity;

import android.app.Activity;

import com.galdano.water.sz.emergency.entity.User;

/**
 * Adds a command-group member: EditOrganizationDialog over a new user. A user without an id is
 * saved as a new one by /auth/update_user.
 */
public class AddOrganizationDialog extends EditOrganizationDialog {

    public AddOrganizationDialog(Activity activity) {
        super(activity);
        setInfo(new User());
    }

    public void setListener(final OnAddSuccessLinstener listener) {
        setCallback(info -> listener.addSuccess());
    }

    public interface OnAddSuccessLinstener {
        void addSuccess();
    }
}
