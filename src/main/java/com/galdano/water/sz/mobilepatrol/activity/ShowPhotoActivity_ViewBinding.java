/*
 * Looks up the back button and photo view of ShowPhotoActivity in a root view and stores them in
 * the activity's fields, then nulls them on unbind. Without a given root, the window's decor view
 * is searched.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class ShowPhotoActivity_ViewBinding implements Unbinder {
    private ShowPhotoActivity target;

    @UiThread
    public ShowPhotoActivity_ViewBinding(ShowPhotoActivity target) {
        // The decor view is the root of the whole window, so ids anywhere on screen are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowPhotoActivity_ViewBinding(ShowPhotoActivity target,
                                                 View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong type.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'",
                ImageView.class);
        target.pic_iv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'pic_iv'",
                ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowPhotoActivity target = this.target;
        // Only the first unbind works, and any later call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first means a repeated call reaches the throw above.
        this.target = null;

        target.back = null;
        target.pic_iv = null;
    }
}
