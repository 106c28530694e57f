/*
 * Connects CheckDialog's eleven view fields (a back image, the title, eight form EditTexts and the
 * confirm button) to its layout, and clears them again. The one-argument constructor searches the
 * dialog window's decor view. unbind nulls every field and throws if it is called a second time.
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

public class CheckDialog_ViewBinding implements Unbinder {
    private CheckDialog target;

    @UiThread
    public CheckDialog_ViewBinding(CheckDialog target) {
        // Searching the decor view needs the dialog's content view to be set before the binding is
        // built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckDialog_ViewBinding(CheckDialog target, View source) {
        this.target = target;

        // Each lookup fails if the layout lacks the id or the view is not of the stated type.
        // Adding a @BindView field to CheckDialog therefore needs a matching line here and in
        // unbind.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);
        target.deviceID_et = Utils.findRequiredViewAsType(source, R.id.deviceID_et, "field 'deviceID_et'", EditText.class);
        target.deviceName_et = Utils.findRequiredViewAsType(source, R.id.deviceName_et, "field 'deviceName_et'", EditText.class);
        target.accepter_et = Utils.findRequiredViewAsType(source, R.id.accepter_et, "field 'accepter_et'", EditText.class);
        target.accepterTel_et = Utils.findRequiredViewAsType(source, R.id.accepterTel_et, "field 'accepterTel_et'", EditText.class);
        target.installMan_et = Utils.findRequiredViewAsType(source, R.id.installMan_et, "field 'installMan_et'", EditText.class);
        target.installTel_et = Utils.findRequiredViewAsType(source, R.id.installTel_et, "field 'installTel_et'", EditText.class);
        target.groupid_et = Utils.findRequiredViewAsType(source, R.id.groupid_et, "field 'groupid_et'", EditText.class);
        target.userid_et = Utils.findRequiredViewAsType(source, R.id.userid_et, "field 'userid_et'", EditText.class);
        target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckDialog target = this.target;
        // target is cleared before the fields, so a repeated unbind always reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the dialog's views be collected. Any later use of the dialog's
        // fields will hit null.
        target.back = null;
        target.title_user_dialog = null;
        target.deviceID_et = null;
        target.deviceName_et = null;
        target.accepter_et = null;
        target.accepterTel_et = null;
        target.installMan_et = null;
        target.installTel_et = null;
        target.groupid_et = null;
        target.userid_et = null;
        target.confirm_user_dialog = null;
    }
}
