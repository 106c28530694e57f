/*
 * Shows each favourite facility from a search reply by its name and reports a tapped row's
 * position to an optional listener.
 */
package com.galdano.water.fz.fileManager.adapter;

import android.widget.TextView;

import com.galdano.water.fz.fileManager.entity.SelectCollectInfo;

/**
 * 收藏搜索的结果：每行一个设施名称。
 */
public class SerarchAdapter extends TextAdapter<SelectCollectInfo> {
    /**
     * Without a listener, taps are ignored; rows arrive through the inherited
     * TextAdapter.setDatas, since this class adds no setter of its own.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    String text(SelectCollectInfo item) {
        return item.getName();
    }

    @Override
    void clicked(int position, TextView view) {
        if (onClickListener != null) {
            onClickListener.onClickListener(position);
        }
    }

    public interface OnClickListener {
        void onClickListener(int position);
    }
}
