/*
 * Wraps a ListView in a PopupWindow sized to its content; the constructor builds the list and
 * wires its taps, and setOnItemClickListener supplies the receiver. A tap reaches the listener
 * only as a position into the list given to the constructor, so the caller maps it back to its own
 * item.
 */
package com.galdano.water.fz.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.galdano.water.R;

import java.util.List;

/**
 * A drop-down list of choices (each shown by its text); a tap reports the choice's position.
 */
public class SpinnerPopWindow<T> extends PopupWindow {
    /**
     * Null until set; taps before then are dropped.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void ItemClickListener(int position);
    }

    public SpinnerPopWindow(Context context, List<T> list) {
        super(context);
        ListView listView = new ListView(context);
        listView.setId(R.id.spinner_list);
        // ArrayAdapter shows each element's toString in a single-line row.
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, list));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // The popup stays open after a tap; the listener must dismiss it if it should
                    // close.
                    listener.ItemClickListener(position);
                }
            }
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with a background drawable set, the popup takes key and touch input and is
        // dismissed by the back key or a touch outside.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
