/*
 * Shows each river of a FileUploadInfo reply as one text cell and forwards a tap, with the tapped
 * cell's TextView, to an optional listener; marking a chosen cell comes from TextAdapter.
 */
package com.galdano.water.fz.fileManager.adapter;

import android.content.Context;
import android.widget.TextView;

import com.galdano.water.fz.fileManager.entity.FileUploadInfo;

/**
 * 河道网格：每格一条河道的名称。
 */
public class RiverAdapter extends TextAdapter<FileUploadInfo.DataBeanX.DataBean> {
    private OnClickListener onClickListener;

    public void setDatas(Context context, FileUploadInfo info) {
        // Takes the river list out of the reply, so info and info.getData() must be non-null; like
        // any setDatas call it also clears the marked cell.
        setDatas(context, info.getData().getData());
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    String text(FileUploadInfo.DataBeanX.DataBean item) {
        return item.getName();
    }

    @Override
    void clicked(int position, TextView view) {
        if (onClickListener != null) {
            onClickListener.clickListener(position, view);
        }
    }

    public interface OnClickListener {
        void clickListener(int pos, TextView tv);
    }
}
