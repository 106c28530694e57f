/*
 * Fills the view fields of LayerDialog from a root view by resource id, and clears them all on
 * unbind. There are three header views, then id_dlf and beferName_dlf, then pairs that each hold a
 * TextView and a ViewStub with the matching "viewstub_" id. Every lookup uses
 * findRequiredViewAsType, so the layout must contain each id with the stated type.
 */
package com.galdano.water.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

public class LayerDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private LayerDialog target;

  @UiThread
  public LayerDialog_ViewBinding(LayerDialog target) {
    // With no root given, views are looked up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LayerDialog_ViewBinding(LayerDialog target, View source) {
    // target is stored before any lookup, so a failed lookup leaves a binding whose earlier fields
    // are already set.
    this.target = target;

    // back and menu must be ImageViews and title a TextView. A type mismatch on any id fails the
    // lookup and names the field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageView.class);
    // id_dlf and beferName_dlf are plain TextViews. Unlike the fields below, neither has a
    // ViewStub partner.
    target.id_dlf = Utils.findRequiredViewAsType(source, R.id.id_dlf, "field 'id_dlf'", TextView.class);
    target.beferName_dlf = Utils.findRequiredViewAsType(source, R.id.beferName_dlf, "field 'beferName_dlf'", TextView.class);
    // From here on each TextView is followed by a ViewStub whose id adds the "viewstub_" prefix.
    // name_dlf pairs with viewstub_name_dlf, and so on down to edit_dlf.
    target.name_dlf = Utils.findRequiredViewAsType(source, R.id.name_dlf, "field 'name_dlf'", TextView.class);
    // ViewStub lookups only find a stub that has not been inflated yet, because an inflated stub
    // is removed from the hierarchy. Binding has to happen before any of these stubs is inflated.
    target.viewstub_name_dlf = Utils.findRequiredViewAsType(source, R.id.viewstub_name_dlf, "field 'viewstub_name_dlf'", ViewStub.class);
    target.serachFlag_dlf = Utils.findRequiredViewAsType(source, R.id.serachFlag_dlf, "field 'serachFlag_dlf'", TextView.class);
    target.viewstub_serachFlag_dlf = Utils.findRequiredViewAsType(source, R.id.viewstub_serachFlag_dlf, "field 'viewstub_serachFlag_dlf'", ViewStub.class);
    target.unique_dlf = Utils.findRequiredViewAsType(source, R.id.unique_dlf, "field 'unique_dlf'", TextView.class);
    target.viewstub_unique_dlf = Utils.findRequiredViewAsType(source, R.id.viewstub_unique_dlf, "field 'viewstub_unique_dlf'", ViewStub.class);
    target.facilityName_dlf = Utils.findRequiredViewAsType(source, R.id.facilityName_dlf, "field 'facilityName_dlf'", TextView.class);
    target.viewstub_facilityName_dlf = Utils.findRequiredViewAsType(source, R.id.viewstub_facilityName_dlf, "field 'viewstub_facilityName_dlf'", ViewStub.class);
    target.startingElevation_dlf = Utils.findRequiredViewAsType(source, R.id.startingElevation_dlf, "field 'startingElevation_dlf'", TextView.class);
    target.viewstub_startingElevation_dlf = Utils.findRequiredViewAsType(source, R.id.viewstub_startingElevation_dlf, "field 'viewstub_startingElevation_dlf'", ViewStub.class);
    target.endElevation_dlf = Utils.findRequiredViewAsType(source, R.id.endElevation_dlf, "field 'endElevation_dlf'", TextView.class);
    target.viewstub_endElevation_dlf = Utils.findRequiredViewAsType(source, R.id.viewstub_endElevation_dlf, "field 'viewstub_endElevation_dlf'", ViewStub.class);
    target.flow_dlf = Utils.findRequiredViewAsType(source, R.id.flow_dlf, "field 'flow_dlf'", TextView.class);
    target.viewstub_flow_dlf = Utils.findRequiredViewAsType(source, R.id.viewstub_flow_dlf, "field 'viewstub_flow_dlf'", ViewStub.class);
    target.pipeDiameter_dlf = Utils.findRequiredViewAsType(source, R.id.pipeDiameter_dlf, "field 'pipeDiameter_dlf'", TextView.class);
    target.viewstub_pipeDiameter_dlf = Utils.findRequiredViewAsType(source, R.id.viewstub_pipeDiameter_dlf, "field 'viewstub_pipeDiameter_dlf'", ViewStub.class);
    target.groundStartingElevation_dlf = Utils.findRequiredViewAsType(source, R.id.groundStartingElevation_dlf, "field 'groundStartingElevation_dlf'", TextView.class);
    target.viewstub_groundStartingElevation_dlf = Utils.findRequiredViewAsType(source, R.id.viewstub_groundStartingElevation_dlf, "field 'viewstub_groundStartingElevation_dlf'", ViewStub.class);
    target.groundEndElevation_dlf = Utils.findRequiredViewAsType(source, R.id.groundEndElevation_dlf, "field 'groundEndElevation_dlf'", TextView.class);
    target.viewstub_groundEndElevation_dlf = Utils.findRequiredViewAsType(source, R.id.viewstub_groundEndElevation_dlf, "field 'viewstub_groundEndElevation_dlf'", ViewStub.class);
    target.startingID_dlf = Utils.findRequiredViewAsType(source, R.id.startingID_dlf, "field 'startingID_dlf'", TextView.class);
    target.viewstub_startingID_dlf = Utils.findRequiredViewAsType(source, R.id.viewstub_startingID_dlf, "field 'viewstub_startingID_dlf'", ViewStub.class);
    target.endID_dlf = Utils.findRequiredViewAsType(source, R.id.endID_dlf, "field 'endID_dlf'", TextView.class);
    target.viewstub_endID_dlf = Utils.findRequiredViewAsType(source, R.id.viewstub_endID_dlf, "field 'viewstub_endID_dlf'", ViewStub.class);
    // The last pair. When adding a field, bind it here and also null it in unbind so the two lists
    // stay matched.
    target.edit_dlf = Utils.findRequiredViewAsType(source, R.id.edit_dlf, "field 'edit_dlf'", TextView.class);
    target.viewstub_edit_dlf = Utils.findRequiredViewAsType(source, R.id.viewstub_edit_dlf, "field 'viewstub_edit_dlf'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LayerDialog target = this.target;
    // Rejects a second unbind instead of nulling fields on a dialog that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the targets are nulled, so any later call to unbind throws even
    // if this one is interrupted.
    this.target = null;

    // Each bound field is reset to null, in the same order as the bindings, so the dialog no
    // longer holds its views.
    target.back = null;
    target.title = null;
    target.menu = null;
    target.id_dlf = null;
    target.beferName_dlf = null;
    target.name_dlf = null;
    target.viewstub_name_dlf = null;
    target.serachFlag_dlf = null;
    target.viewstub_serachFlag_dlf = null;
    target.unique_dlf = null;
    target.viewstub_unique_dlf = null;
    target.facilityName_dlf = null;
    target.viewstub_facilityName_dlf = null;
    target.startingElevation_dlf = null;
    target.viewstub_startingElevation_dlf = null;
    target.endElevation_dlf = null;
    target.viewstub_endElevation_dlf = null;
    target.flow_dlf = null;
    target.viewstub_flow_dlf = null;
    target.pipeDiameter_dlf = null;
    target.viewstub_pipeDiameter_dlf = null;
    target.groundStartingElevation_dlf = null;
    target.viewstub_groundStartingElevation_dlf = null;
    target.groundEndElevation_dlf = null;
    target.viewstub_groundEndElevation_dlf = null;
    target.startingID_dlf = null;
    target.viewstub_startingID_dlf = null;
    target.endID_dlf = null;
    target.viewstub_endID_dlf = null;
    target.edit_dlf = null;
    target.viewstub_edit_dlf = null;
  }
}
