/*
 * Binds the activity's annotated view fields to the views in its layout and releases them again.
 * The constructor looks up every view by its resource id, checks its type and stores it in the
 * matching field. unbind sets each of those fields back to null and may run only once per binding.
 */
package com.galdano.water.sz.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class FocusFinishedActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is null once unbind has run, which is how a second
     * unbind is detected.
     */
    private FocusFinishedActivity target;

    @UiThread
    public FocusFinishedActivity_ViewBinding(FocusFinishedActivity target) {
        // Without an explicit root, views are searched under the activity window's decor view, so
        // the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FocusFinishedActivity_ViewBinding(FocusFinishedActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field, taken from the description string, if
        // the view is missing or is of another type.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.level_tv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'level_tv'", TextView.class);
        target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
        target.watername_tv = Utils.findRequiredViewAsType(source, R.id.watername_tv, "field 'watername_tv'", TextView.class);
        target.deviceInfo_ll = Utils.findRequiredViewAsType(source, R.id.deviceInfo_ll, "field 'deviceInfo_ll'", LinearLayout.class);
        target.devicename_tv = Utils.findRequiredViewAsType(source, R.id.devicename_tv, "field 'devicename_tv'", TextView.class);
        target.facilityename_tv = Utils.findRequiredViewAsType(source, R.id.facilityename_tv, "field 'facilityename_tv'", TextView.class);
        target.description_tv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'description_tv'", TextView.class);
        // The field name differs from its id, complete_remark_et, and the description string names
        // the field.
        target.complete_remark = Utils.findRequiredViewAsType(source, R.id.complete_remark_et, "field 'complete_remark'", EditText.class);
        target.picture_rv = Utils.findRequiredViewAsType(source, R.id.picture_rv, "field 'picture_rv'", RecyclerView.class);
        target.complete_pics_rv = Utils.findRequiredViewAsType(source, R.id.complete_pics_rv, "field 'complete_pics_rv'", RecyclerView.class);
        target.value_ll = Utils.findRequiredViewAsType(source, R.id.value_ll, "field 'value_ll'", LinearLayout.class);
        target.problemPic_ll = Utils.findRequiredViewAsType(source, R.id.problemPic_ll, "field 'problemPic_ll'", LinearLayout.class);
        target.target_tv = Utils.findRequiredViewAsType(source, R.id.target_tv, "field 'target_tv'", TextView.class);
        target.value_tv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'value_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FocusFinishedActivity target = this.target;
        // A second call throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping references to its views after
        // unbinding.
        target.back = null;
        target.number_tv = null;
        target.name_tv = null;
        target.level_tv = null;
        target.time_tv = null;
        target.watername_tv = null;
        target.deviceInfo_ll = null;
        target.devicename_tv = null;
        target.facilityename_tv = null;
        target.description_tv = null;
        target.complete_remark = null;
        target.picture_rv = null;
        target.complete_pics_rv = null;
        target.value_ll = null;
        target.problemPic_ll = null;
        target.target_tv = null;
        target.value_tv = null;
    }
}
