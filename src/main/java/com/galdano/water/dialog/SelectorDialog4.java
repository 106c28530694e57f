/*
 * One dialog shows two lists that share a row layout and a listener. createAdapter builds the same
 * kind of adapter for either list. initView reads both lists, so setStrings must run before the
 * view is built. The callback carries only the row text, not which of the two lists it came from.
 */
package com.galdano.water.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.base.BaseListAdapter;
import com.galdano.water.base.ViewHolder;

import java.util.List;

/**
 * 两组列表的选择框dialog：上面是设备，下面是周边环境，点一行回调该行文字并关闭。
 */
public class SelectorDialog4 extends BaseDialog {
    public static final String TAG = "SelectorDialog4";

    private Context context;
    private List<String> devices;
    private List<String> surroundings;
    private OnCloseClickListener listener;

    public SelectorDialog4(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Touching outside the lists closes the dialog without a selection.
        setCanceledOnTouchOutside(true);
        ((ListView) findViewById(R.id.listview_device)).setAdapter(createAdapter(devices));
        ((ListView) findViewById(R.id.listview_surrounding)).setAdapter(createAdapter(surroundings));
    }

    /**
     * Builds a row adapter over the given list; both lists report taps through the same listener
     * field, read at tap time.
     */
    private BaseListAdapter<String> createAdapter(List<String> list) {
        return new BaseListAdapter<String>(context, list, R.layout.item_selector_dialog4) {
            @Override
            public void convert(ViewHolder holder, String item) {
                holder.setTextView(R.id.text, item);
                // The click listener is reset on each bind, so a recycled row reports its current
                // item.
                holder.getmConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.itemClick(item);
                        }
                        // Dismissal comes after the callback, whether or not a listener is set.
                        SelectorDialog4.this.dismiss();
                    }
                });
            }
        };
    }

    /**
     * devices 为设备，surroundings 为周边环境。
     */
    public SelectorDialog4 setStrings(List<String> devices, List<String> surroundings) {
        this.devices = devices;
        this.surroundings = surroundings;
        return this;
    }

    public SelectorDialog4 setOnclickListener(OnCloseClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.selector_dialog4;
    }

    /**
     * Receives the tapped row's text exactly as it appears in devices or surroundings.
     */
    public interface OnCloseClickListener {
        void itemClick(String str);
    }

}
