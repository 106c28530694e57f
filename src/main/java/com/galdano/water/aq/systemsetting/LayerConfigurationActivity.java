/*
 * Lists the anqing server's map layers, each with its name and facility name, and opens a
 * LayerDialog for the tapped layer. Views come from Butter Knife bindings. initView builds the
 * adapter over the layers list and wires the tap handler, and initNet swaps in the list that the
 * server returns.
 */
package com.galdano.water.aq.systemsetting;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.aq.base.BaseActivity;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.DataCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.systemsetting.entity.LayerEntity;
import com.galdano.water.view.LayerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 图层配置 of the anqing edition: the map layers of the anqing server; a tap opens the layer's
 * settings to view and edit, and a save reloads the list ("Refresh_Data").
 */
public class LayerConfigurationActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.layer_fig_rv)
    RecyclerView layer_fig_rv;

    /**
     * Starts empty so the adapter has a list to show before the server answers.
     */
    private List<LayerEntity> layers = new ArrayList<>();
    private BaseRecyclerViewAdapter<LayerEntity> adapter;

    @Override
    protected int setLayoutResource() {
        return R.layout.activity_layer_configuration_aq;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initTitle() {
        title.setText("图层配置");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        back.setOnClickListener(this);
        adapter = new BaseRecyclerViewAdapter<LayerEntity>(this, layers, R.layout.item_d) {
            @Override
            public void bindView(ViewHolder holder, LayerEntity item) {
                holder.setTextView(R.id.name, item.getName());
                holder.setTextView(R.id.value, "设施: " + item.getFacilityName());
            }
        };
        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The handler reads from layers, which initNet keeps identical to the adapter's
                // data, so position points into the list that is actually shown.
                LayerDialog dialog = new LayerDialog(LayerConfigurationActivity.this, layers.get(position));
                dialog.show();
                setDialogSize(dialog);
            }

            @Override
            public void onItemLongClick(int position) {
            }
        });
        layer_fig_rv.setLayoutManager(new LinearLayoutManager(this));
        layer_fig_rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        layer_fig_rv.setAdapter(adapter);
    }

    @Override
    protected void initNet() {
        OkHttp.instance().get(new DataCallback<List<LayerEntity>>() {
            @Override
            public void onData(List<LayerEntity> data) {
                // Both the field and the adapter receive the new list. If only the adapter got it,
                // taps would index the old, empty list.
                layers = data;
                adapter.setDatas(layers);
            }
        }, ConfigManager.getInstance().getAqServer() + "/layer/list", ConfigManager.getInstance().getAqSpUtils().getStringFromSP("token"));
    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled here; menu gets no listener in this class.
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
