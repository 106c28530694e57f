/*
 * Builds a view block for one assessment type: a LinearLayout showing the type name and weight,
 * followed by one IndexViewControl layout for each index item in the ViewInfo, in list order. All
 * building happens in the constructor, so the ViewInfo must be filled before construction.
 * getLayout returns the root for the caller to add to its own container. ViewInfo is a plain
 * holder of those inputs.
 */
package com.galdano.water.sz.querystatistics.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.querystatistics.entity.ExamIndexData;

import java.util.List;

/**
 * 类型视图管理
 */
public class TypeViewControl {
    public static final String TAG = "TypeViewControl";
    private Context context;
    private LayoutInflater inflater;
    private LinearLayout layout;
    private ViewInfo data;
    private LinearLayout type_parent;

    TypeViewControl(Context context, ViewInfo data) {
        this.context = context;
        this.data = data;
        // The inflater is created before initView, which needs it.
        inflater = LayoutInflater.from(context);
        initView();
    }


    private void initView() {
        // With a null parent, the root's layout attributes from the XML are not applied until the
        // caller adds the view to a container.
        layout = (LinearLayout) inflater.inflate(R.layout.item_add_type, null);
        TextView type_name = layout.findViewById(R.id.type_tv);
        TextView type_weight = layout.findViewById(R.id.weight_tv);
        type_parent = layout.findViewById(R.id.type_parent);
        // trim means a null type name or weight throws NullPointerException here.
        type_name.setText(data.getType_name().trim());
        type_weight.setText(data.getType_weight().trim());

        // The list must not be null; an empty list leaves only the name and weight header.
        List<ExamIndexData.TypeData.IndexData> indexDatas = data.getIndexDatas();

        for (int i = 0; i < indexDatas.size(); i++) {
            addView(indexDatas.get(i));
        }
    }

    private void addView(ExamIndexData.TypeData.IndexData data) {
        // Copies each index item's fields into an IndexViewControl.ViewInfo, then appends the
        // built layout to type_parent.
        IndexViewControl.ViewInfo viewInfo = new IndexViewControl.ViewInfo();
        viewInfo.setArm_value(data.getArm_value());
        viewInfo.setIndex_id(data.getIndex_id());
        viewInfo.setIndex_name(data.getIndex_name());
        viewInfo.setIndex_type_name(data.getIndex_type_name());
        viewInfo.setScore(data.getScore());
        viewInfo.setUnit(data.getUnit());
        viewInfo.setUuid(data.getUuid());
        IndexViewControl control = new IndexViewControl(context, viewInfo);
        type_parent.addView(control.getLayout());
    }

    public LinearLayout getLayout() {
        return layout;
    }

    /**
     * Only changes what getLayout returns; nothing is rebuilt from data.
     */
    public void setLayout(LinearLayout layout) {
        this.layout = layout;
    }

    public static class ViewInfo {
        private String type_name;
        private String type_weight;
        private int position; // 第几项
        private List<ExamIndexData.TypeData.IndexData> indexDatas;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getType_weight() {
            return type_weight;
        }

        public void setType_weight(String type_weight) {
            this.type_weight = type_weight;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public List<ExamIndexData.TypeData.IndexData> getIndexDatas() {
            return indexDatas;
        }

        public void setIndexDatas(List<ExamIndexData.TypeData.IndexData> indexDatas) {
            this.indexDatas = indexDatas;
        }
    }
}
