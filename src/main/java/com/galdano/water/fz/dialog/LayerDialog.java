/*
 * Shows a panel on the right edge, as tall as the screen, that lists map layers parsed from the
 * "layers" JSON preference, each with a toggle button, plus d2 and wx buttons that switch the base
 * map. Toggling a row flips that LayerInfo's show flag, rewrites the whole list to the same
 * preference and reports the layer id and its new state to OnDialogClickListener. If
 * setClearing(true) is in effect when the adapter is built, every layer is hidden, reported and
 * saved before any row is drawn. The listener and clearing flag should therefore be set before the
 * dialog is created, because onCreate builds the adapter.
 */
package com.galdano.water.fz.dialog;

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
 * 自定义右边侧滑弹窗
 */
public class LayerDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "LayerDialog";
    private Context context;
    private ListView listView;
    private OnDialogClickListener dialogClickListener;
    /**
     * The adapter reads this once in its constructor and again on every row draw, so changing it
     * after creation only affects rows drawn afterwards.
     */
    private boolean isClearing;
    private boolean showWX = false;
    private Button d2, wx;

    public LayerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected LayerDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public LayerDialog(@NonNull Context context) {
        this(context, R.style.RightDialogStyle);
        // context is set here and by the theme constructor; MyAdapter inflates rows from it, so the
        // remaining constructor leaves it null.
        this.context = context;
    }

    public void setClearing(boolean clearing) {
        isClearing = clearing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layer);
        // initView runs after setContentView because its findViewById calls need that content;
        // setDialogParam adjusts the window in between.
        setDialogParam();
        initView();
    }

    /**
     * 设置dialog参数，靠右显示，高全屏
     */
    private void setDialogParam() {
        // A tap outside the panel dismisses it.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is pinned to the right edge and its height is set to the screen height; width
        // is left as the theme gives it.
        params.gravity = Gravity.RIGHT;
        params.height = ScreenUtils.getScreenHeight();
        window.setAttributes(params);
    }

    private void initView() {
        listView = this.findViewById(R.id.list_view);
        // A new MyAdapter is built here, so the layer JSON is read, and any clearing applied, once
        // for each creation of the dialog.
        listView.setAdapter(new MyAdapter());
        d2 = findViewById(R.id.d2);
        wx = findViewById(R.id.wx);

        // With showWX false, d2 starts selected and wx unselected.
        d2.setSelected(!showWX);
        wx.setSelected(showWX);
        d2.setOnClickListener(this);
        wx.setOnClickListener(this);
    }

    /**
     * A null listener is ignored, so any earlier one is kept. Returning this lets the call be
     * chained after the constructor.
     */
    public LayerDialog setOnclickListener(OnDialogClickListener l) {
        if (l != null) {
            this.dialogClickListener = l;
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.d2:
                // Because showWX is false, tapping d2 selects d2, deselects wx and calls
                // switchMap(false); tapping wx does the reverse and calls switchMap(true).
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

    /**
     * Rows come from layerInfos. getItem and getItemId return null and 0, so ListView item lookups
     * give no data.
     */
    class MyAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<LayerInfo> layerInfos;

        public MyAdapter() {
            inflater = LayoutInflater.from(context);
            String layersJson = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("layers");
            // If parsing yields null, getCount reports 0 rows and the clearing loop is skipped.
            layerInfos = new Gson().fromJson(layersJson, new TypeToken<List<LayerInfo>>() {
            }.getType());
            // Each layer is set hidden and reported as onClick(id, false), then the list is saved
            // once. Only a listener registered before this constructor runs receives these calls.
            if (isClearing && layerInfos != null) {
                for (LayerInfo info : layerInfos) {
                    info.setShow(false);
                    if (dialogClickListener != null) {
                        dialogClickListener.onClick(info.getId(), false);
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
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final View view;
            final ViewHolder holder;

            // A new row stores its ViewHolder in the view's tag, so a recycled row can skip the
            // findViewById lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.layer_control_list_item, parent, false);
                holder.tv = view.findViewById(R.id.name);
                holder.bt = view.findViewById(R.id.btn);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            final LayerInfo layerInfo = layerInfos.get(position);
            holder.tv.setText(layerInfo.getName());
            // While clearing, each row drawn is forced to hidden and the full list is rewritten to
            // SP; the adapter constructor has already hidden every layer and notified the listener.
            if (isClearing) {
                holder.bt.setSelected(false);
                layerInfo.setShow(false);
                saveLayerConfig2SP(layerInfos);
            } else {
                holder.bt.setSelected(layerInfo.isShow());
            }
            // A new listener is attached on every bind and captures this row's LayerInfo, so a
            // recycled view toggles the item it currently shows.
            holder.bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getView has just made the button match the flag, so flipping both keeps them
                    // equal. For example, tapping a shown layer leaves it unselected with show
                    // false, saves the list and sends onClick(id, false).
                    v.setSelected(!v.isSelected());
                    layerInfo.setShow(!layerInfo.isShow());
                    saveLayerConfig2SP(layerInfos);
                    if (dialogClickListener != null) {
                        dialogClickListener.onClick(layerInfo.getId(), v.isSelected());
                    }
                }
            });
            return view;
        }

        class ViewHolder {
            TextView tv;
            Button bt;
        }
    }

    /**
     * 把显示/隐藏图层的信息保存到sp中
     *
     * @param layerInfos 图层显示/隐藏信息
     */
    private void saveLayerConfig2SP(List<LayerInfo> layerInfos) {
        // The whole list is serialized, so the stored "layers" value always holds every layer;
        // MyAdapter reads the same key when it is built.
        String layers = new Gson().toJson(layerInfos);
        LogUtils.debug(TAG, "layers=" + layers);
        ConfigManager.getInstance().getFzSpUtils().putString2SP("layers", layers);
    }

    public interface OnDialogClickListener {
        /**
         * id is the LayerInfo id, and value is the button's new selected state: true means show
         * the layer.
         */
        void onClick(int id, boolean value);

        void switchMap(boolean needChange);//切换底图
    }
}
