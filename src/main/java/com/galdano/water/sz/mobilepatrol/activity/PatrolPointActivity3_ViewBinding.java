/*
 * Looks up the activity's back image, status text, ok text and card container by id and assigns
 * them to its BindView fields; Utils.findRequiredViewAsType fails if a view is missing or has
 * another type. The one-argument constructor searches the window's decor view, so it needs the
 * layout to be set already. unbind clears the target and the four fields, and a second call
 * throws.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class PatrolPointActivity3_ViewBinding implements Unbinder {
    private PatrolPointActivity3 target;

    @UiThread
    public PatrolPointActivity3_ViewBinding(PatrolPointActivity3 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatrolPointActivity3_ViewBinding(PatrolPointActivity3 target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
        target.ok = Utils.findRequiredViewAsType(source, R.id.ok,"field 'ok'", TextView.class);
        target.parent_ll = Utils.findRequiredViewAsType(source, R.id.parent_ll,"field 'parent_ll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatrolPointActivity3 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.back = null;
        target.status_tv = null;
        target.ok = null;
        target.parent_ll = null;
    }
}
