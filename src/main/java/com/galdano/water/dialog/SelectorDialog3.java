/*
 * The caller fills title, strings, the checked value and the listener through the setters, and
 * initView reads those fields to bind the title and build the list. Each row compares its text
 * with oldCheckedStr to pick its mark. A tap passes that row's text to the listener, if one is
 * set, and then closes the dialog.
 */
package com.galdano.water.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.base.BaseListAdapter;
import com.galdano.water.base.ViewHolder;

import java.util.List;

/**
 * 带标题的选择框dialog：列表中与 oldCheckedStr 相同的一行打勾，点一行回调并关闭。
 * 各 setter 返回自身，在 show() 之前链式调用。
 */
public class SelectorDialog3 extends BaseDialog {
    public static final String TAG = "SelectorDialog3";

    private Context context;
    private List<String> strings;
    private String oldCheckedStr;
    private String title;
    private OnCloseClickListener listener;

    /**
     * The context is kept because the adapter built in initView needs it.
     */
    public SelectorDialog3(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Touching outside the list closes the dialog without a selection.
        setCanceledOnTouchOutside(true);
        TextView titleView = findViewById(R.id.title);
        titleView.setText(title);
        ListView listView = findViewById(R.id.listview);
        // The adapter is built over the strings field as it stands when initView runs, so
        // setStrings has to be called before that.
        BaseListAdapter adapter = new BaseListAdapter<String>(context, strings, R.layout.item_selector_dialog) {
            @Override
            public void convert(ViewHolder holder, String item) {
                // A null oldCheckedStr leaves every row unchecked, because equals(null) is false.
                holder.setTextView(R.id.text, item);
                // Both branches set an image, because a reused row would otherwise keep the mark
                // of its earlier item.
                if (item.equals(oldCheckedStr)) {
                    holder.setImageResource(R.id.check, R.drawable.round_check_mark);
                } else {
                    holder.setImageResource(R.id.check, R.drawable.round_uncheck_mark);
                }

                // The click listener is set again on every bind, so a reused row reports the item
                // it shows now, not the one it was first bound to.
                holder.getmConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.itemClick(item);
                        }
                        // Dismissal follows the callback, so the listener runs while the dialog is
                        // still showing.
                        SelectorDialog3.this.dismiss();
                    }
                });
            }
        };
        listView.setAdapter(adapter);
    }

    /**
     * 打勾的一项（当前已选的值）。
     */
    public SelectorDialog3 setOldCheckedStr(String oldCheckedStr) {
        this.oldCheckedStr = oldCheckedStr;
        return this;
    }

    public SelectorDialog3 setStrings(List<String> strings) {
        this.strings = strings;
        return this;
    }

    public SelectorDialog3 setTitle(String title) {
        this.title = title;
        return this;
    }

    public SelectorDialog3 setOnclickListener(OnCloseClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.selector_dialog3;
    }

    /**
     * Receives the tapped row's text exactly as it appears in strings.
     */
    public interface OnCloseClickListener {
        void itemClick(String str);
    }

}
