/*
 * Lists past search keywords as text cells; a tap passes only the row position to an optional
 * listener, so the caller looks the keyword up in its own list.
 */
package com.galdano.water.fz.fileManager.adapter;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

/**
 * 搜索历史：每格一个输入过的关键字。
 */
public class SearchHostoryAdapter extends TextAdapter<String> {
    private OnClickListener onClickListener;

    public void setData(Context context, List<String> datas) {
        // Goes through TextAdapter.setDatas, which also clears the marked row.
        setDatas(context, datas);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    String text(String item) {
        return item;
    }

    @Override
    void clicked(int position, TextView view) {
        if (onClickListener != null) {
            onClickListener.clickListener(position);
        }
    }

    public interface OnClickListener {
        void clickListener(int position);
    }
}
