/*
 * Connects a WuGongLiFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each view by resource id inside the given root view and writes it straight
 * into the fragment field of the same name. unbind drops the stored fragment and sets every one of
 * those fields back to null. The constructor must run before the fragment reads any bound field,
 * and unbind may run only once per binding instance.
 */
package com.galdano.water.pump.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdano.water.R;

/**
 * The bound fields are assigned directly from this class, so on the fragment they cannot be
 * private and must stay visible within this package for these assignments to compile.
 */
public class WuGongLiFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind call, and unbind uses a null value here to
     * detect a second call.
     */
    private WuGongLiFragment target;

    /**
     * Must run on the main thread with a root view that contains every id listed below. If one
     * lookup fails, construction stops with an exception, and the fields after that one stay
     * unassigned.
     */
    @UiThread
    public WuGongLiFragment_ViewBinding(WuGongLiFragment target, View source) {
        // Kept so unbind can reach the same fragment later. The views themselves are stored only
        // on the fragment, not here.
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the requested class. A
        // missing view, or one of another class, raises an exception whose message names the field
        // through the quoted description, e.g. field 'image' here.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        // Bound as a plain FrameLayout container. Whatever the fragment places inside it is never
        // touched by this binding.
        target.webView_content = Utils.findRequiredViewAsType(source, R.id.webView_content, "field 'webView_content'", FrameLayout.class);
        // This line and the fourteen below it follow one five-name pattern per suffix (_1, _2,
        // _3). A new id in this pattern needs a field on the fragment, a lookup here and a null
        // assignment in unbind.
        target.run_signal_1_wugongli_1 = Utils.findRequiredViewAsType(source, R.id.run_signal_1_wugongli_1, "field 'run_signal_1_wugongli_1'", TextView.class);
        target.start_stop_status_1_wugongli_1 = Utils.findRequiredViewAsType(source, R.id.start_stop_status_1_wugongli_1, "field 'start_stop_status_1_wugongli_1'", TextView.class);
        target.signal_broken_1_wugongli_1 = Utils.findRequiredViewAsType(source, R.id.signal_broken_1_wugongli_1, "field 'signal_broken_1_wugongli_1'", TextView.class);
        target.signal_broken_2_wugongli_1 = Utils.findRequiredViewAsType(source, R.id.signal_broken_2_wugongli_1, "field 'signal_broken_2_wugongli_1'", TextView.class);
        target.signal_broken_3_wugongli_1 = Utils.findRequiredViewAsType(source, R.id.signal_broken_3_wugongli_1, "field 'signal_broken_3_wugongli_1'", TextView.class);
        target.run_signal_1_wugongli_2 = Utils.findRequiredViewAsType(source, R.id.run_signal_1_wugongli_2, "field 'run_signal_1_wugongli_2'", TextView.class);
        target.start_stop_status_1_wugongli_2 = Utils.findRequiredViewAsType(source, R.id.start_stop_status_1_wugongli_2, "field 'start_stop_status_1_wugongli_2'", TextView.class);
        target.signal_broken_1_wugongli_2 = Utils.findRequiredViewAsType(source, R.id.signal_broken_1_wugongli_2, "field 'signal_broken_1_wugongli_2'", TextView.class);
        target.signal_broken_2_wugongli_2 = Utils.findRequiredViewAsType(source, R.id.signal_broken_2_wugongli_2, "field 'signal_broken_2_wugongli_2'", TextView.class);
        target.signal_broken_3_wugongli_2 = Utils.findRequiredViewAsType(source, R.id.signal_broken_3_wugongli_2, "field 'signal_broken_3_wugongli_2'", TextView.class);
        target.run_signal_1_wugongli_3 = Utils.findRequiredViewAsType(source, R.id.run_signal_1_wugongli_3, "field 'run_signal_1_wugongli_3'", TextView.class);
        target.start_stop_status_1_wugongli_3 = Utils.findRequiredViewAsType(source, R.id.start_stop_status_1_wugongli_3, "field 'start_stop_status_1_wugongli_3'", TextView.class);
        target.signal_broken_1_wugongli_3 = Utils.findRequiredViewAsType(source, R.id.signal_broken_1_wugongli_3, "field 'signal_broken_1_wugongli_3'", TextView.class);
        target.signal_broken_2_wugongli_3 = Utils.findRequiredViewAsType(source, R.id.signal_broken_2_wugongli_3, "field 'signal_broken_2_wugongli_3'", TextView.class);
        target.signal_broken_3_wugongli_3 = Utils.findRequiredViewAsType(source, R.id.signal_broken_3_wugongli_3, "field 'signal_broken_3_wugongli_3'", TextView.class);
        // From here on the ids leave the numbered groups: two belt entries, then seven
        // liquid-level and alarm entries, then four numbered pairs with saobagou in their names.
        target.run_signal_belt_wugongli = Utils.findRequiredViewAsType(source, R.id.run_signal_belt_wugongli, "field 'run_signal_belt_wugongli'", TextView.class);
        target.start_stop_belt_wugongli = Utils.findRequiredViewAsType(source, R.id.start_stop_belt_wugongli, "field 'start_stop_belt_wugongli'", TextView.class);
        target.liquid_level_before_pool_wugongli = Utils.findRequiredViewAsType(source, R.id.liquid_level_before_pool_wugongli, "field 'liquid_level_before_pool_wugongli'", TextView.class);
        target.liquid_level_high_before_pool_wugongli = Utils.findRequiredViewAsType(source, R.id.liquid_level_high_before_pool_wugongli, "field 'liquid_level_high_before_pool_wugongli'", TextView.class);
        target.high_alarm_wugongli = Utils.findRequiredViewAsType(source, R.id.high_alarm_wugongli, "field 'high_alarm_wugongli'", TextView.class);
        target.low_alarm_wugongli = Utils.findRequiredViewAsType(source, R.id.low_alarm_wugongli, "field 'low_alarm_wugongli'", TextView.class);
        target.liquid_level_out_wugongli = Utils.findRequiredViewAsType(source, R.id.liquid_level_out_wugongli, "field 'liquid_level_out_wugongli'", TextView.class);
        target.liquid_level_low_wugongli = Utils.findRequiredViewAsType(source, R.id.liquid_level_low_wugongli, "field 'liquid_level_low_wugongli'", TextView.class);
        target.liquid_level_high_wugongli = Utils.findRequiredViewAsType(source, R.id.liquid_level_high_wugongli, "field 'liquid_level_high_wugongli'", TextView.class);
        // Each pair binds a run_signal view and a start_stop view for the same number, 1 through
        // 4. Their order only decides which missing view is reported first.
        target.run_signal_1_saobagou_wugongli = Utils.findRequiredViewAsType(source, R.id.run_signal_1_saobagou_wugongli, "field 'run_signal_1_saobagou_wugongli'", TextView.class);
        target.start_stop_1_saobagou_wugongli = Utils.findRequiredViewAsType(source, R.id.start_stop_1_saobagou_wugongli, "field 'start_stop_1_saobagou_wugongli'", TextView.class);
        target.run_signal_2_saobagou_wugongli = Utils.findRequiredViewAsType(source, R.id.run_signal_2_saobagou_wugongli, "field 'run_signal_2_saobagou_wugongli'", TextView.class);
        target.start_stop_2_saobagou_wugongli = Utils.findRequiredViewAsType(source, R.id.start_stop_2_saobagou_wugongli, "field 'start_stop_2_saobagou_wugongli'", TextView.class);
        target.run_signal_3_saobagou_wugongli = Utils.findRequiredViewAsType(source, R.id.run_signal_3_saobagou_wugongli, "field 'run_signal_3_saobagou_wugongli'", TextView.class);
        target.start_stop_3_saobagou_wugongli = Utils.findRequiredViewAsType(source, R.id.start_stop_3_saobagou_wugongli, "field 'start_stop_3_saobagou_wugongli'", TextView.class);
        target.run_signal_4_saobagou_wugongli = Utils.findRequiredViewAsType(source, R.id.run_signal_4_saobagou_wugongli, "field 'run_signal_4_saobagou_wugongli'", TextView.class);
        target.start_stop_4_saobagou_wugongli = Utils.findRequiredViewAsType(source, R.id.start_stop_4_saobagou_wugongli, "field 'start_stop_4_saobagou_wugongli'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared first while the fragment stays reachable
        // for the null assignments.
        WuGongLiFragment target = this.target;
        // A second call finds null and throws, so calling unbind twice on one instance is an error
        // rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is set to null here in the same order,
        // thirty-four in all, so the fragment keeps no reference into the released view tree.
        target.image = null;
        target.webView_content = null;
        target.run_signal_1_wugongli_1 = null;
        target.start_stop_status_1_wugongli_1 = null;
        target.signal_broken_1_wugongli_1 = null;
        target.signal_broken_2_wugongli_1 = null;
        target.signal_broken_3_wugongli_1 = null;
        target.run_signal_1_wugongli_2 = null;
        target.start_stop_status_1_wugongli_2 = null;
        target.signal_broken_1_wugongli_2 = null;
        target.signal_broken_2_wugongli_2 = null;
        target.signal_broken_3_wugongli_2 = null;
        target.run_signal_1_wugongli_3 = null;
        target.start_stop_status_1_wugongli_3 = null;
        target.signal_broken_1_wugongli_3 = null;
        target.signal_broken_2_wugongli_3 = null;
        target.signal_broken_3_wugongli_3 = null;
        target.run_signal_belt_wugongli = null;
        target.start_stop_belt_wugongli = null;
        target.liquid_level_before_pool_wugongli = null;
        target.liquid_level_high_before_pool_wugongli = null;
        target.high_alarm_wugongli = null;
        target.low_alarm_wugongli = null;
        target.liquid_level_out_wugongli = null;
        target.liquid_level_low_wugongli = null;
        target.liquid_level_high_wugongli = null;
        target.run_signal_1_saobagou_wugongli = null;
        target.start_stop_1_saobagou_wugongli = null;
        target.run_signal_2_saobagou_wugongli = null;
        target.start_stop_2_saobagou_wugongli = null;
        target.run_signal_3_saobagou_wugongli = null;
        target.start_stop_3_saobagou_wugongli = null;
        target.run_signal_4_saobagou_wugongli = null;
        // After this line, fragment code that reads any of these views gets null until a new
        // binding is created.
        target.start_stop_4_saobagou_wugongli = null;
    }
}
