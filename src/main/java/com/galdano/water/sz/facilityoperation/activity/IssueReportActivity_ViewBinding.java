/*
 * Looks up the activity's views by resource id, stores them in the activity's fields, and sets
 * those fields back to null on unbind. The one-argument constructor uses the window's decor view
 * as the search root and passes it to the two-argument constructor, which does the lookups. Each
 * lookup is required, so the layout must contain all twelve views with the expected types. The
 * held target is the guard that lets unbind run only once.
 */
package com.galdano.water.sz.facilityoperation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class IssueReportActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. Null afterwards means the bindings are
     * already cleared.
     */
    private IssueReportActivity target;

    @UiThread
    public IssueReportActivity_ViewBinding(IssueReportActivity target) {
        // The lookups below search this decor view's tree, so the activity's layout must already
        // be inflated into the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IssueReportActivity_ViewBinding(IssueReportActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws instead of returning null when the id is absent or the
        // view is not of the given class. The quoted field name is used in that error message.
        target.river_rl = Utils.findRequiredViewAsType(source, R.id.river_rl, "field 'river_rl'", RelativeLayout.class);
        target.area_rl = Utils.findRequiredViewAsType(source, R.id.area_rl, "field 'area_rl'", RelativeLayout.class);
        target.facility_rl = Utils.findRequiredViewAsType(source, R.id.facility_rl, "field 'facility_rl'", RelativeLayout.class);
        target.device_rl = Utils.findRequiredViewAsType(source, R.id.device_rl, "field 'device_rl'", RelativeLayout.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.river = Utils.findRequiredViewAsType(source, R.id.river, "field 'river'", TextView.class);
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
        target.facility = Utils.findRequiredViewAsType(source, R.id.facility, "field 'facility'", TextView.class);
        target.device = Utils.findRequiredViewAsType(source, R.id.device, "field 'device'", TextView.class);
        target.remark_et = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remark_et'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IssueReportActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call trips the guard above.
        this.target = null;

        target.river_rl = null;
        target.area_rl = null;
        target.facility_rl = null;
        target.device_rl = null;
        target.back = null;
        target.river = null;
        target.area = null;
        target.facility = null;
        target.device = null;
        target.remark_et = null;
        target.recyclerView = null;
        target.submit = null;
    }
}
