/*
 * A list adapter over report rows using the citizen-report item layout. setDatas(context, info)
 * takes the list at info.getData().getData(). A tap on the row goes through ClickAdapter's
 * position listener. The reply text has its own listener, set separately, which also reports the
 * row's position at tap time.
 */
package com.galdano.water.fz.citizen.adapter;

import android.content.Context;
import android.view.View;

import com.galdano.water.R;
import com.galdano.water.fz.adapter.ClickAdapter;
import com.galdano.water.fz.citizen.entity.CitizenReportInfo;

/**
 * 市民举报列表：标题、举报人和电话、时间、描述，以及"回复"。点一行或点"回复"都报告它的位置。
 */
public class CitizenReportAdapter extends ClickAdapter<CitizenReportInfo.Report> {
    private OnClickResonseListener resonseListener;

    public interface OnClickResonseListener {
        void onClickResonseListener(int position);
    }

    public CitizenReportAdapter() {
        super(R.layout.item_citizen_report_fz12);
    }

    public void setDatas(Context context, CitizenReportInfo info) {
        setDatas(context, info.getData().getData());
    }

    public void setOnClickResonseListener(OnClickResonseListener listener) {
        resonseListener = listener;
    }

    @Override
    public void bindView(final ViewHolder holder, CitizenReportInfo.Report report) {
        holder.setTextView(R.id.title_tv_fz12, report.getTitle());
        holder.setTextView(R.id.user_tv_fz12, report.getUser().getNickname() + "  " + report.getUser().getPhone());
        holder.setTextView(R.id.time_tv_fz12, report.getCreateTime());
        holder.setTextView(R.id.description_tv_fz12, report.getDescription());
        // The same view shows 已回复 or 回复 depending on isReplied, and takes taps in both cases.
        holder.setTextView(R.id.reply_tv_fz12, report.isReplied() ? "已回复" : "回复");
        holder.getItemView(R.id.reply_tv_fz12).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resonseListener is called without a check, so it must be set before any reply
                // text is tapped; the position is read at tap time and can be -1 while a layout is
                // pending.
                resonseListener.onClickResonseListener(holder.getAdapterPosition());
            }
        });
    }
}
