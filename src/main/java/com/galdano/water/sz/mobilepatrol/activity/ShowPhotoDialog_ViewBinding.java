/*
 * Finds ShowPhotoDialog's photo view inside a root view and stores it in the dialog's field, then
 * nulls it on unbind. With no root given, the dialog window's decor view is searched.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class ShowPhotoDialog_ViewBinding implements Unbinder {
    private ShowPhotoDialog target;

    @UiThread
    public ShowPhotoDialog_ViewBinding(ShowPhotoDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowPhotoDialog_ViewBinding(ShowPhotoDialog target,
                                                 View source) {
        this.target = target;
        // This throws if photo_iv is missing from the layout or is not an ImageView.
        target.photo_iv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photo_iv'",
                ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowPhotoDialog target = this.target;
        if (target == null) {
            // Repeated unbinds are rejected, because the target was already cleared by the first
            // one.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.photo_iv = null;
    }
}
