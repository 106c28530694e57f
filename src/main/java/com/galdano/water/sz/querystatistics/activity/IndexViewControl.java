/*
 * Inflates one row layout and fills its three text views from a ViewInfo once, in the constructor.
 * getLayout hands back the view for a caller to add to its own container. Changing the ViewInfo
 * later does not update the row. The constructor is package-private, so rows are built only from
 * this package.
 */
package com.galdano.water.sz.querystatistics.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.R;

/**
 * One row of an exam index: its name, the value it was measured at and the score it earns.
 */
public class IndexViewControl {
    private final View layout;

    IndexViewControl(Context context, ViewInfo data) {
        // The layout is inflated with no parent, so the root's layout attributes from the XML are
        // not applied until a container adds it.
        layout = LayoutInflater.from(context).inflate(R.layout.item_add_index, null);
        ((TextView) layout.findViewById(R.id.index_name_tv)).setText(data.index_name);
        ((TextView) layout.findViewById(R.id.value_tv)).setText(data.arm_value + data.unit);
        ((TextView) layout.findViewById(R.id.score_tv)).setText(data.score + "分");
    }

    public View getLayout() {
        return layout;
    }

    public static class ViewInfo {
        /**
         * This class reads only index_name, arm_value, unit and score.
         */
        private String arm_value, index_id, index_name, index_type_name, score, unit, uuid;

        public void setArm_value(String arm_value) {
            this.arm_value = arm_value;
        }

        public void setIndex_id(String index_id) {
            this.index_id = index_id;
        }

        public void setIndex_name(String index_name) {
            this.index_name = index_name;
        }

        public void setIndex_type_name(String index_type_name) {
            this.index_type_name = index_type_name;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
