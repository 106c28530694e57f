/*
 * Shows a dialog anchored to the bottom of the screen and as wide as it, listing each attribute of
 * a Feature as a "key:value" row. The constructor parses the feature's attribute JSON into a
 * string map and copies its keys into a list. The inner adapter then uses the row position to pick
 * a key from that list and looks up its value in the map.
 */
package com.galdano.water.aq.query.view;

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
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.aq.query.entity.Feature;
import com.galdano.water.util.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FeatureDetailDialog extends Dialog {
    public static final String TAG = "FeatureDetailDialog";
    /**
     * Holds the keys in the order the parsed map's key set returned them. Row i shows keys.get(i).
     */
    private List<String> keys;
    private Map<String, String> attr;
    private LayoutInflater inflater;
    
    
    public FeatureDetailDialog(@NonNull Context context, Feature feature) {
        // Delegates to the private constructor so the bottom-dialog style is applied.
        this(context, R.style.BottomDialogStyle);
        inflater = LayoutInflater.from(context);
    
        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
        // Reads getAttr() as a JSON object whose values become strings. The anonymous TypeToken
        // subclass keeps the generic Map type that erasure would otherwise lose.
        attr = gson.fromJson(feature.getAttr(), new TypeToken<Map<String, String>>(){}.getType());
        Set<String> set = attr.keySet();
        // Copying the key set into a list gives the adapter index-based access, which a Set does
        // not offer.
        keys = new ArrayList<>(set);
    }
    
    private FeatureDetailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_device_detail);
        setCanceledOnTouchOutside(true);
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // Screen width combined with bottom gravity stretches the dialog across the full bottom
        // edge.
        lp.width = ScreenUtils.getScreenWidth();
        mWindow.setAttributes(lp);
        
        initView();
    }
    
    private void initView() {
        ListView listView = findViewById(R.id.device_detail_listView);
        MyAdapter adapter = new MyAdapter();
        listView.setAdapter(adapter);
    }
    
    class MyAdapter extends BaseAdapter {
        
        
        @Override
        public int getCount() {
            // One row per attribute key, so an empty attribute object gives an empty list.
            return keys.size();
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
            view = inflater.inflate(R.layout.item_device_detial,viewGroup, false);
            TextView textView = view.findViewById(R.id.device_info);
            // For the attributes {"pipe":"A1"}, row 0 reads "pipe:A1".
            textView.setText(keys.get(i) + ":" + attr.get(keys.get(i)));
            return view;
        }
        
    }
}
