package com.galdano.water.sz.emergency.activity;

import android.app.Activity;

import com.galdano.water.sz.emergency.entity.User;

/**
 * Adds an expert: EditExpertDialog over a new user of the expert group. A user without an id is
 * saved as a new one by /auth/update_user.
 */
public class AddExpertDialog extends EditExpertDialog {

    public AddExpertDialog(Activity activity) {
        super(activity);
        User user = new User();
        user.setGroupid(19);
        user.setGroups("suzhou122-->应急决策指挥组-->专家组");
        setInfo(user);
    }

    public void setListener(final OnAddSuccessLinstener listener) {
        setCallback(info -> listener.addSuccess());
    }

    public interface OnAddSuccessLinstener {
        void addSuccess();
    }
}
