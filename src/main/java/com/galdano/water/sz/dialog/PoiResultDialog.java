/*
 * Shows a list of PoiResult entries in a dialog pinned to the bottom of the screen and as wide as
 * the screen, one row per entry giving its name and its distance in meters. The public constructor
 * keeps the caller's list and an inflater. onCreate sets the layout and window placement, then
 * initView attaches the row adapter and a click handler. A tapped row's position goes to the
 * listener registered through setOnclickListener, so the caller maps that index back to the same
 * list it passed in. The listener is read when a row is clicked, so it may be set before or after
 * the dialog is shown.
 */
package com.galdano.water.sz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.map.entity.PoiResult;
import com.galdano.water.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PoiResultDialog extends Dialog {
    private LayoutInflater inflater;
    public static final String TAG = "PoiResultDialog";
    /**
     * Starts empty but is replaced by the public constructor with the caller's own list reference,
     * and the adapter's count and rows read from that list.
     */
    private List<PoiResult> infos = new ArrayList<>();

    private PoiResultDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PoiResultDialog(@NonNull Context context, List<PoiResult> infos) {
        // Chains to the private constructor so that every instance built with a list gets the
        // bottom-dialog theme.
        this(context, R.style.BottomDialogStyle);
        this.infos = infos;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_poi_result);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // The gravity and width changes only apply once the edited attributes are written back
        // through setAttributes.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        initView();
    }

    private void initView() {
        ListView listView = findViewById(R.id.poi_result_listView);
        listView.setAdapter(new MyAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A row tapped before any listener is registered does nothing.
                if (mOnDialogClickListener != null) {
                    mOnDialogClickListener.click(i);
                }
            }
        });
    }

    /**
     * ---------------------------------------------回调接口----------------------------------------------
     */
    private OnDialogClickListener mOnDialogClickListener;

    public interface OnDialogClickListener {
        //点击列表项后回调的接口
        void click(int index);
    }

    /**
     * Returns this so calls can chain, e.g. new PoiResultDialog(ctx,
     * list).setOnclickListener(l).show(); passing null keeps whatever listener was already stored.
     */
    public PoiResultDialog setOnclickListener(OnDialogClickListener mOnDialogClickListener) {
        if (mOnDialogClickListener != null) {
            this.mOnDialogClickListener = mOnDialogClickListener;
        }
        return this;
    }

    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return infos.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A row view is inflated only when the ListView has none to recycle; its two TextViews
            // are cached in the view's tag so later reuse skips the lookups.
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.item_poi_query, viewGroup, false);
                holder.tv1 = view.findViewById(R.id.tv_1);
                holder.tv2 = view.findViewById(R.id.tv_2);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // An entry named A at distance 120 shows "名称：A" on the first line and "距离：120米" on the
            // second.
            holder.tv1.setText("名称：" + infos.get(i).getName());
            holder.tv2.setText("距离：" +infos.get(i).getDistance() + "米");
            return view;
        }

        class ViewHolder {
            TextView tv1, tv2;
        }
    }

}
