/*
 * Binds EditMenuActivity's view fields with ButterKnife: the constructor finds the five views by
 * id under a root view and assigns them to the activity, and unbind clears those fields and the
 * stored activity.
 */
package com.galdano.water.sz.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class EditMenuActivity_ViewBinding implements Unbinder {
    private EditMenuActivity target;

    @UiThread
    public EditMenuActivity_ViewBinding(EditMenuActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditMenuActivity_ViewBinding(EditMenuActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type; the text names
        // the field in that error.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
        target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EditMenuActivity target = this.target;
        // A second unbind throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.cancel = null;
        target.ok = null;
        target.recyclerView1 = null;
        target.recyclerView2 = null;
    }
}
