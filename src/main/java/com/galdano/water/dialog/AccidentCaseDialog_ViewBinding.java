/*
 * Connects each view field of AccidentCaseDialog to the view with the same resource id, and later
 * releases those views. Construction looks up each id under a root view, which by default is the
 * dialog window's decor view, and assigns the result to the target's package-private field. unbind
 * detaches the target and nulls every field so the dialog no longer holds the views. Binding must
 * happen after the dialog's content has been set, or the required lookups fail.
 */
package com.galdano.water.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class AccidentCaseDialog_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind has run; that null is how a second unbind call is detected.
     */
    private AccidentCaseDialog target;

    @UiThread
    public AccidentCaseDialog_ViewBinding(AccidentCaseDialog target) {
        // Needs getWindow() to be non-null and the layout already inflated into it, because every
        // lookup searches under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccidentCaseDialog_ViewBinding(AccidentCaseDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view has this id or if the view is not an ImageView;
        // the quoted field name is used in that error message.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.title_user_dialog = Utils.findRequiredViewAsType(source, R.id.title_user_dialog, "field 'title_user_dialog'", TextView.class);

        // All fourteen edit fields are bound here, including caseId_et and createtime_et, so the
        // layout must contain every one of them.
        target.caseId_et = Utils.findRequiredViewAsType(source, R.id.caseId_et, "field 'caseId_et'", EditText.class);
        target.casename_et = Utils.findRequiredViewAsType(source, R.id.casename_et, "field 'casename_et'", EditText.class);
        target.caselevel_et = Utils.findRequiredViewAsType(source, R.id.caselevel_et, "field 'caselevel_et'", EditText.class);
        target.casetime_et = Utils.findRequiredViewAsType(source, R.id.casetime_et, "field 'casetime_et'", EditText.class);
        target.source_et = Utils.findRequiredViewAsType(source, R.id.source_et, "field 'source_et'", EditText.class);
        target.area_et = Utils.findRequiredViewAsType(source, R.id.area_et, "field 'area_et'", EditText.class);

        target.major_et = Utils.findRequiredViewAsType(source, R.id.major_et, "field 'major_et'", EditText.class);
        target.numbers_et = Utils.findRequiredViewAsType(source, R.id.numbers_et, "field 'numbers_et'", EditText.class);
        target.transfer_et = Utils.findRequiredViewAsType(source, R.id.transfer_et, "field 'transfer_et'", EditText.class);
        target.loss_et = Utils.findRequiredViewAsType(source, R.id.loss_et, "field 'loss_et'", EditText.class);
        target.spot_et = Utils.findRequiredViewAsType(source, R.id.spot_et, "field 'spot_et'", EditText.class);
        target.cause_et = Utils.findRequiredViewAsType(source, R.id.cause_et, "field 'cause_et'", EditText.class);
        target.createtime_et = Utils.findRequiredViewAsType(source, R.id.createtime_et, "field 'createtime_et'", EditText.class);
        target.description_et = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'description_et'", EditText.class);

        target.cancel_user_dialog = Utils.findRequiredViewAsType(source, R.id.cancel_user_dialog, "field 'cancel_user_dialog'", TextView.class);
        target.confirm_user_dialog = Utils.findRequiredViewAsType(source, R.id.confirm_user_dialog, "field 'confirm_user_dialog'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccidentCaseDialog target = this.target;
        // A second call to unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the dialog's references to the views.
        target.back = null;
        target.title_user_dialog = null;

        target.caseId_et = null;
        target.casename_et = null;
        target.caselevel_et = null;
        target.casetime_et = null;
        target.source_et = null;
        target.area_et = null;

        target.major_et = null;
        target.numbers_et = null;
        target.transfer_et = null;
        target.loss_et = null;
        target.spot_et = null;
        target.cause_et = null;
        target.createtime_et = null;
        target.description_et = null;

        target.cancel_user_dialog = null;
        target.confirm_user_dialog = null;
    }
}
