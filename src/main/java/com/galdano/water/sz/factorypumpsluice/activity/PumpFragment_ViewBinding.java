/*
 * Binds PumpFragment's six view fields by id when it is constructed. findRequiredViewAsType throws
 * if an id is missing or its view has another type. unbind sets every field back to null, and a
 * second unbind throws.
 */
package com.galdano.water.sz.factorypumpsluice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;
import com.galdano.water.widget.lettersview.LettersView;

public class PumpFragment_ViewBinding implements Unbinder {
  private PumpFragment target;

  @UiThread
  public PumpFragment_ViewBinding(PumpFragment target, View source) {
    // target is kept so that unbind can clear its fields later; once it is null, the bindings are
    // gone.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.toast_tv, "field 'tvToast'", TextView.class);
    target.letters = Utils.findRequiredViewAsType(source, R.id.letters, "field 'letters'", LettersView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PumpFragment target = this.target;
    // Guards against unbinding twice; without it the second call would fail with a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvToast = null;
    target.letters = null;
    target.search_et = null;
    target.search = null;
    target.delete = null;
  }
}
