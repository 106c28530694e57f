/*
 * Attaches each view field of InstallDialog to the matching view in its layout, and detaches them
 * again, using ButterKnife's Unbinder contract. The one-argument constructor searches the dialog
 * window's decor view, so the dialog's content must already be set when binding happens. unbind
 * may run only once per binding: it drops the target reference first, then nulls every bound
 * field.
 */
package com.galdano.water.sz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class InstallDialog_ViewBinding implements Unbinder {
    private InstallDialog target;

    @UiThread
    public InstallDialog_ViewBinding(InstallDialog target) {
        // The decor view is the root that holds the dialog's content, so the lookups below search
        // the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InstallDialog_ViewBinding(InstallDialog target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the stated type; the quoted field text
        // is what ButterKnife names in its error if the id is missing or the view has a different
        // type.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
        target.deviceID_et = Utils.findRequiredViewAsType(source, R.id.deviceID_et, "field 'deviceID_et'", EditText.class);
        target.deviceName_et = Utils.findRequiredViewAsType(source, R.id.deviceName_et, "field 'deviceName_et'", EditText.class);
        target.supplyCorp_et = Utils.findRequiredViewAsType(source, R.id.supplyCorp_et, "field 'supplyCorp_et'", EditText.class);
        target.supplyMan_et = Utils.findRequiredViewAsType(source, R.id.supplyMan_et, "field 'supplyMan_et'", EditText.class);
        target.supplyTel_et = Utils.findRequiredViewAsType(source, R.id.supplyTel_et, "field 'supplyTel_et'", EditText.class);
        target.purchaseDepart_et = Utils.findRequiredViewAsType(source, R.id.purchaseDepart_et, "field 'purchaseDepart_et'", EditText.class);
        target.purchaseMan_et = Utils.findRequiredViewAsType(source, R.id.purchaseMan_et, "field 'purchaseMan_et'", EditText.class);
        target.purchaseTel_et = Utils.findRequiredViewAsType(source, R.id.purchaseTel_et, "field 'purchaseTel_et'", EditText.class);
        target.purchaseTime_et = Utils.findRequiredViewAsType(source, R.id.purchaseTime_et, "field 'purchaseTime_et'", EditText.class);
        target.groupid_et = Utils.findRequiredViewAsType(source, R.id.groupid_et, "field 'groupid_et'", EditText.class);
        target.userid_et = Utils.findRequiredViewAsType(source, R.id.userid_et, "field 'userid_et'", EditText.class);
        target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InstallDialog target = this.target;
        // A second call finds target already null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the dialog no longer holds its views; any later use of them
        // meets a null field.
        target.back = null;
        target.title_user_dialog = null;
        target.deviceID_et = null;
        target.deviceName_et = null;
        target.supplyCorp_et = null;
        target.supplyMan_et = null;
        target.supplyTel_et = null;
        target.purchaseDepart_et = null;
        target.purchaseMan_et = null;
        target.purchaseTel_et = null;
        target.purchaseTime_et = null;
        target.groupid_et = null;
        target.userid_et = null;
        target.confirm_user_dialog = null;
    }
}
