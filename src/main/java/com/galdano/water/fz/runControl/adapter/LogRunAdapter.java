package com.galdano.water.fz.runControl.adapter;

import android.content.Context;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.fz.runControl.entity.WarmInfo;

import java.util.List;

/**
 * A station's log entries, a row each with the time and the text.
 */
public class LogRunAdapter extends BaseRecyclerViewAdapter<WarmInfo.DataBean> {

    public LogRunAdapter() {
        super(null, null, R.layout.item_run_control);
    }

    /** type: 1 a pump station's entries, 2 an intercept well's; both read the same way. */
    public void setDatas(Context context, List<WarmInfo.DataBean> datas, int type) {
        mContext = context;
        setDatas(datas);
    }

    @Override
    public void bindView(ViewHolder holder, WarmInfo.DataBean item) {
        holder.setTextView(R.id.name_tv, item.getContent());
        holder.setTextView(R.id.address_tv, item.getTm());
    }
}
