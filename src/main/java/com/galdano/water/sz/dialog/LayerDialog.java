/*
 * Shows a full-height panel on the right edge that lists map layers with on/off buttons, plus two
 * buttons for switching the base map. The layer list is read as JSON from the layers key of a
 * preferences store, kept in memory as LayerInfo objects, and written back whole after every
 * change. Changes are reported through OnDialogClickListener: onClick with a layer id and its new
 * state, and switchMap with true for wx and false for d2. When isClearing is set, loading the list
 * switches every layer off, saves, and reports each layer that was on as closed.
 */
package com.galdano.water.sz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.map.entity.LayerInfo;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 右侧图层框
 */

public class LayerDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "LayerDialog";

    private Context context;
    private Button d2, wx;
    private ListView listView;
    /**
     * Nothing in this class changes showWX, so it stays false: the panel opens with d2 selected,
     * and each base-map button click selects the clicked button and deselects the other.
     */
    private boolean showWX = false;

    private OnDialogClickListener dialogClickListener;
    /**
     * Read by MyAdapter, which is built in onCreate, so setClearing and setOnclickListener must be
     * called before the dialog is first shown for the clearing pass to run and be reported.
     */
    private boolean isClearing;

    /**
     * This constructor sets context, which MyAdapter inflates rows from.
     */
    public LayerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected LayerDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public LayerDialog(@NonNull Context context) {
        this(context, R.style.RightDialogStyle);
        this.context = context;
    }

    public void setClearing(boolean clearing) {
        isClearing = clearing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layer);
        setDialogParam();
        initView();
    }

    /**
     * Pins the window to the right edge and stretches it to the screen height; a touch outside the
     * panel closes it.
     */
    private void setDialogParam() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.RIGHT;                         //显示在右边
        params.height = ScreenUtils.getScreenHeight();          //高度设置
        window.setAttributes(params);
    }

    private void initView() {
        listView = findViewById(R.id.list_view);
        listView.setAdapter(new MyAdapter());
        d2 = findViewById(R.id.d2);
        wx = findViewById(R.id.wx);
        d2.setSelected(!showWX);
        wx.setSelected(showWX);
        d2.setOnClickListener(this);
        wx.setOnClickListener(this);
    }

    /**
     * A null argument is ignored, so an earlier listener stays in place; returning this allows
     * chaining after construction.
     */
    public LayerDialog setOnclickListener(OnDialogClickListener onDialogClickListener) {
        if (onDialogClickListener != null) {
            this.dialogClickListener = onDialogClickListener;
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.d2:
                d2.setSelected(!showWX);
                wx.setSelected(showWX);
                if (dialogClickListener != null) {
                    dialogClickListener.switchMap(false);

                }
                break;
            case R.id.wx:
                wx.setSelected(!showWX);
                d2.setSelected(showWX);
                if (dialogClickListener != null) {
                    dialogClickListener.switchMap(true);

                }
                break;
        }
    }

    class MyAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<LayerInfo> layerInfos;

        public MyAdapter() {
            inflater = LayoutInflater.from(context);

            // If fromJson yields null, getCount reports zero rows and getView is never asked for a
            // row.
            String layerConfig = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("layers");
            Gson gson = new Gson();
            layerInfos = gson.fromJson(layerConfig, new TypeToken<List<LayerInfo>>() {
            }.getType());

            // Example: three layers with two shown gives two saves and two onClick(id, false)
            // calls inside the loop, then one more save; the save after the loop also covers the
            // case where no layer was on.
            if (isClearing && layerInfos != null) {
                for (LayerInfo info : layerInfos) {
                    if (info.isShow()) {
                        info.setShow(false);
                        saveLayerConfig2SP(layerInfos);
                        if (dialogClickListener != null) {
                            dialogClickListener.onClick(info.getId(), false);
                        }
                    }
                }
                saveLayerConfig2SP(layerInfos);
            }

        }

        @Override
        public int getCount() {
            return layerInfos == null ? 0 : layerInfos.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            if (null == convertView) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.layer_control_list_item, parent, false);
                holder.tv = convertView.findViewById(R.id.name);
                holder.bt = convertView.findViewById(R.id.btn);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Rows read layerInfos by position directly; getItem and getItemId are not used for
            // this.
            final LayerInfo layerInfo = layerInfos.get(position);
            holder.tv.setText(layerInfo.getName());

            // While clearing, each row that gets drawn is switched off and the whole list is saved
            // again. All layers, drawn or not, were already switched off when the list was loaded.
            if (isClearing) {
                holder.bt.setSelected(false);
                layerInfo.setShow(false);
                saveLayerConfig2SP(layerInfos);
            } else {
                holder.bt.setSelected(layerInfo.isShow());
            }

            // A new listener is set on every bind because recycled rows change which LayerInfo
            // they show; the button state and the model flag are flipped together, the full list
            // is saved, and the listener receives the button's new selected state.
            holder.bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setSelected(!v.isSelected());
                    layerInfo.setShow(!layerInfo.isShow());
                    saveLayerConfig2SP(layerInfos);
                    if (dialogClickListener != null) {
                        dialogClickListener.onClick(layerInfo.getId(), v.isSelected());
                    }
                }
            });

            return convertView;

        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        class ViewHolder {
            TextView tv;
            Button bt;
        }
    }

    /**
     * Serializes the whole list and overwrites the layers entry, so the stored copy matches memory
     * after each call.
     */
    private void saveLayerConfig2SP(List<LayerInfo> layerInfos) {
        Gson gson = new Gson();
        String layers = gson.toJson(layerInfos);
        LogUtils.debug(TAG, "layers=" + layers);
        ConfigManager.getInstance().getFzSpUtils().putString2SP("layers", layers);
    }

    public interface OnDialogClickListener {
        /**
         * type carries the layer id from LayerInfo.getId, and isOpen is the layer's new on state.
         */
        void onClick(int type, boolean isOpen);

        // false: d2; true: wx
        void switchMap(boolean isWX);
    }
}
