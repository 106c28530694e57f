/*
 * Single-choice list dialog. Each string becomes a row with a checked or unchecked mark, and
 * tapping a row hands the string to the listener and closes the dialog. The constructor stores the
 * list and the current choice, and initView builds the adapter. setOnclickListener may be called
 * before or after initView, because the listener is read only at tap time.
 */
package com.galdano.water.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.base.BaseListAdapter;
import com.galdano.water.base.ViewHolder;

import java.util.List;

/**
 * 选择框dialog
 */
public class SelectorDialog extends BaseDialog {
    public static final String TAG = "SelectorDialog";

    private Context context;
    private List<String> strings;
    private String checkedStr;
    private OnItemClickListener listener;

    @BindView(R.id.listview)
    ListView listView;

    /**
     * Uses the base dialog's default theme. checkedStr must not be null, because convert calls
     * equals on it.
     */
    public SelectorDialog(@NonNull Context context, List<String> list,String checkedStr) {
        super(context);
        this.context = context;
        this.strings = list;
        this.checkedStr = checkedStr;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Touching outside the list cancels the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        // Looked up directly, so listView is set even if binding has not filled it.
        listView = (ListView) findViewById(R.id.listview);
        BaseListAdapter adapter = new BaseListAdapter<String>(context, strings, R.layout.item_selector_dialog) {
            @Override
            public void convert(ViewHolder holder, String item) {
                holder.setTextView(R.id.text, item);
                // Exact, case-sensitive match; if the list holds the checked string more than
                // once, every copy shows the mark.
                if (checkedStr.equals(item)){
                    holder.setImageResource(R.id.check, R.drawable.round_check_mark);
                }else {
                    holder.setImageResource(R.id.check,R.drawable.round_uncheck_mark);
                }

                holder.getmConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener set, a tap does nothing and the dialog stays open.
                        if (listener != null) {
                            listener.itemClick(item);
                            SelectorDialog.this.dismiss();
                        }
                    }
                });
            }
        };
        listView.setAdapter(adapter);
    }

    public SelectorDialog setOnclickListener(OnItemClickListener listener) {
        // A null argument is ignored, so an existing listener cannot be cleared. Returns this for
        // chaining.
        if (listener != null) {
            this.listener = listener;
        }
        return SelectorDialog.this;
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.selector_dialog_sz;
    }

    public interface OnItemClickListener {
        public void itemClick(String str);
    }

}
