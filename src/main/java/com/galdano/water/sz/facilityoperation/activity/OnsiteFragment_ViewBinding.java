/*
 * Binds the fragment's next button and problem label from the given view and clears both on
 * unbind. Only the two-argument constructor exists, so the caller supplies the fragment's inflated
 * view. unbind throws if it is called a second time.
 */
package com.galdano.water.sz.facilityoperation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class OnsiteFragment_ViewBinding implements Unbinder {
    private OnsiteFragment target;

    @UiThread
    public OnsiteFragment_ViewBinding(OnsiteFragment target, View source) {
        this.target = target;

        // Both ids are required, and a missing view or a wrong type throws here.
        target.next_tv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'next_tv'", Button.class);
        target.problem_tv = Utils.findRequiredViewAsType(source, R.id.problem_tv, "field 'problem_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnsiteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.next_tv = null;
        target.problem_tv = null;
    }
}
