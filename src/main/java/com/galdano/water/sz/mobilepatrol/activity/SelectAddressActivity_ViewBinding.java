/*
 * Looks up each @BindView widget of SelectAddressActivity in a root view and stores it in the
 * activity's matching field, and later nulls the fields again. The one-argument constructor uses
 * the window's decor view as that root, so the whole window is searched. unbind may run only once
 * per binding.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind, which uses a null value to detect a second call.
     */
    private SelectAddressActivity target;

    @UiThread
    public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectAddressActivity_ViewBinding(SelectAddressActivity target,
                                                 View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'",
                ImageView.class);
        target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'",
                EditText.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'",
                ImageView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'",
                TextView.class);
        // The two LinearLayouts are bound here even though the activity code never reads them.
        target.location_ll = Utils.findRequiredViewAsType(source, R.id.location_ll, "field 'location_ll'",
                LinearLayout.class);
        target.select_ll = Utils.findRequiredViewAsType(source, R.id.select_ll, "field 'select_ll'",
                LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAddressActivity target = this.target;
        // A second unbind throws instead of silently succeeding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields are nulled, so the binding no longer holds the
        // activity.
        this.target = null;

        target.back = null;
        target.search_et = null;
        target.delete = null;
        target.search = null;
        target.location_ll = null;
        target.select_ll = null;
    }
}
