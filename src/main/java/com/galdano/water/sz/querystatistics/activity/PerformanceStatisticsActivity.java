/*
 * start loads the exam index. showData clears content_ll and adds one TypeViewControl per index
 * type, in the order the data lists them.
 */
package com.galdano.water.sz.querystatistics.activity;

import android.view.View;

import com.galdano.water.sz.querystatistics.entity.ExamIndexData;

/**
 * 绩效统计: the exam's index types, each with its weight and its indexes' values and scores.
 */
public class PerformanceStatisticsActivity extends StatisticsActivity {

    @Override
    protected String title() {
        return "绩效统计";
    }

    @Override
    protected void start() {
        mPresenter.loadExamIndex();
    }

    @Override
    public void showData() {
        ExamIndexData exam = mPresenter.getExamIndexData();
        content_ll.removeAllViews();
        // The blank view is shown only when there are no index types.
        blank_data.setVisibility(exam.getData().isEmpty() ? View.VISIBLE : View.GONE);
        for (int i = 0; i < exam.getData().size(); i++) {
            ExamIndexData.TypeData type = exam.getData().get(i);
            TypeViewControl.ViewInfo info = new TypeViewControl.ViewInfo();
            info.setType_name(type.getType_name());
            info.setType_weight(type.getType_weight());
            // Each type is given its own place in the list along with its indexes.
            info.setPosition(i);
            info.setIndexDatas(type.getIndex_list());
            content_ll.addView(new TypeViewControl(this, info).getLayout());
        }
    }
}
