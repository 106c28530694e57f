/*
 * A dialog that fetches the work-order contents itself as soon as its view is built, lists them by
 * name in multiple-choice mode, and on 确定 turns the checked row positions back into ids. Either
 * button closes it; only 确定, and only with a listener set, reports a choice.
 */
package com.galdano.water.sz.river.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.base.mvp.Callback;
import com.galdano.water.sz.mobilepatrol.model.SzHttp;
import com.galdano.water.sz.river.entity.OrderContent;
import com.galdano.water.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择工单内容: every 工单内容 (GET /patorl/get_order_content) with a check box; 确定 hands on the
 * ids of the checked ones.
 */
public class SelectOrderContentDialog extends BaseDialog implements View.OnClickListener {
    private final List<OrderContent> contents = new ArrayList<>();
    private ListView listView;
    private OnOkClickListener listener;

    public interface OnOkClickListener {
        void okClick(List<Integer> selected);
    }

    public SelectOrderContentDialog(Context context) {
        super(context);
    }

    public void setListener(OnOkClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_select_order_content;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        listView = findViewById(R.id.listview);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        findViewById(R.id.ok).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        SzHttp.get("/patorl/get_order_content", null, new TypeToken<List<OrderContent>>() {
        }.getType(), new Callback<List<OrderContent>>() {
            @Override
            public void onSuccess(List<OrderContent> list) {
                // contents keeps the objects in server order, row for row with names, which
                // onClick relies on to turn a position i into contents.get(i).
                contents.addAll(list);
                List<String> names = new ArrayList<>();
                for (OrderContent content : list) {
                    names.add(content.getOrder_content_name());
                }
                // The adapter is set only on success; after a failure the list stays empty and 确定
                // passes an empty selection.
                listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_multiple_choice, names));
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Pressing 确定 before the list has loaded hands the listener an empty list, not null.
        if (v.getId() == R.id.ok && listener != null) {
            List<Integer> selected = new ArrayList<>();
            SparseBooleanArray checked = listView.getCheckedItemPositions();
            for (int i = 0; i < contents.size(); i++) {
                // ListView keeps an unchecked row in this array with the value false, so the value
                // must be tested, not just whether a key exists. E.g. rows 0 and 2 checked give
                // the ids of contents 0 and 2.
                if (checked.get(i)) {
                    selected.add(contents.get(i).getOrder_content_id());
                }
            }
            listener.okClick(selected);
        }
        // Runs for both buttons and after the listener, so the listener still sees the dialog
        // showing.
        dismiss();
    }
}
