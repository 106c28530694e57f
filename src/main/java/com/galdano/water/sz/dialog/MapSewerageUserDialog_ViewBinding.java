/*
 * Binds and clears the seven TextView fields of MapSewerageUserDialog. The constructor resolves
 * each field by resource id beneath a root view and writes it into the dialog. unbind reverses
 * this by nulling every field. Keeping the target reference lets unbind reject a second call.
 */
package com.galdano.water.sz.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class MapSewerageUserDialog_ViewBinding implements Unbinder {
    private MapSewerageUserDialog target;

    @UiThread
    public MapSewerageUserDialog_ViewBinding(MapSewerageUserDialog target) {
        // Roots the lookup at the window's decor view, which holds the ids only once the dialog's
        // content has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapSewerageUserDialog_ViewBinding(MapSewerageUserDialog target, View source) {
        this.target = target;

        target.name_sewerageuser_tv = Utils.findRequiredViewAsType(source, R.id.name_sewerageuser_tv, "field 'name_sewerageuser_tv'", TextView.class);
        target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
        // The field name license differs from its id license_tv; the quoted field name is what
        // appears in the exception if the lookup fails.
        target.license = Utils.findRequiredViewAsType(source, R.id.license_tv, "field 'license'", TextView.class);
        target.numberLevel_tv = Utils.findRequiredViewAsType(source, R.id.numberLevel_tv, "field 'numberLevel_tv'", TextView.class);
        target.pollutLevel_tv = Utils.findRequiredViewAsType(source, R.id.pollutLevel_tv, "field 'pollutLevel_tv'", TextView.class);
        target.name_checker_tv = Utils.findRequiredViewAsType(source, R.id.name_checker_tv, "field 'name_checker_tv'", TextView.class);
        target.phone_checker_tv = Utils.findRequiredViewAsType(source, R.id.phone_checker_tv, "field 'phone_checker_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapSewerageUserDialog target = this.target;
        // Throws on a repeated unbind, because the line after this check clears this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any use of the dialog's views by initView or onClick fails on
        // null.
        target.name_sewerageuser_tv = null;
        target.type_tv = null;
        target.license = null;
        target.numberLevel_tv = null;
        target.pollutLevel_tv = null;
        target.name_checker_tv = null;
        target.phone_checker_tv = null;
    }
}
