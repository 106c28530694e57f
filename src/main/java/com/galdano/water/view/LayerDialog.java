/*
 * Shows one LayerEntity as fourteen rows of text and lets the user edit and save most of them.
 * initView turns the entity into a Gson JSON tree and fills each row from the property named by
 * KEYS at the same index. The edit button swaps each editable row for an EditText taken from its
 * ViewStub and brings in the save button. save() builds a second JSON tree from the same entity,
 * lays the typed values over it, and posts every property as a string. initView must run before
 * any click, because it builds the arrays that onClick and save index into.
 */
package com.galdano.water.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.DataCallback;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.systemsetting.entity.LayerEntity;
import com.galdano.water.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * One layer's settings. "编辑" opens an editor on every field but the id and the former name;
 * "保存" sends the layer to /layer/postsave/ and, once the server takes it, tells the list to reload.
 */
public class LayerDialog extends BaseDialog implements View.OnClickListener {
    /** The LayerEntity field each row shows, in the rows' order. */
    private static final String[] KEYS = {"id", "beferName", "name", "serachFlag", "unique", "facilityName", "startingElevation", "endElevation", "flow", "pipeDiameter", "groundStartingElevation", "groundEndElevation", "startingID", "endID"};

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.id_dlf)
    TextView id_dlf;
    @BindView(R.id.beferName_dlf)
    TextView beferName_dlf;
    @BindView(R.id.name_dlf)
    TextView name_dlf;
    @BindView(R.id.viewstub_name_dlf)
    ViewStub viewstub_name_dlf;
    @BindView(R.id.serachFlag_dlf)
    TextView serachFlag_dlf;
    @BindView(R.id.viewstub_serachFlag_dlf)
    ViewStub viewstub_serachFlag_dlf;
    @BindView(R.id.unique_dlf)
    TextView unique_dlf;
    @BindView(R.id.viewstub_unique_dlf)
    ViewStub viewstub_unique_dlf;
    @BindView(R.id.facilityName_dlf)
    TextView facilityName_dlf;
    @BindView(R.id.viewstub_facilityName_dlf)
    ViewStub viewstub_facilityName_dlf;
    @BindView(R.id.startingElevation_dlf)
    TextView startingElevation_dlf;
    @BindView(R.id.viewstub_startingElevation_dlf)
    ViewStub viewstub_startingElevation_dlf;
    @BindView(R.id.endElevation_dlf)
    TextView endElevation_dlf;
    @BindView(R.id.viewstub_endElevation_dlf)
    ViewStub viewstub_endElevation_dlf;
    @BindView(R.id.flow_dlf)
    TextView flow_dlf;
    @BindView(R.id.viewstub_flow_dlf)
    ViewStub viewstub_flow_dlf;
    @BindView(R.id.pipeDiameter_dlf)
    TextView pipeDiameter_dlf;
    @BindView(R.id.viewstub_pipeDiameter_dlf)
    ViewStub viewstub_pipeDiameter_dlf;
    @BindView(R.id.groundStartingElevation_dlf)
    TextView groundStartingElevation_dlf;
    @BindView(R.id.viewstub_groundStartingElevation_dlf)
    ViewStub viewstub_groundStartingElevation_dlf;
    @BindView(R.id.groundEndElevation_dlf)
    TextView groundEndElevation_dlf;
    @BindView(R.id.viewstub_groundEndElevation_dlf)
    ViewStub viewstub_groundEndElevation_dlf;
    @BindView(R.id.startingID_dlf)
    TextView startingID_dlf;
    @BindView(R.id.viewstub_startingID_dlf)
    ViewStub viewstub_startingID_dlf;
    @BindView(R.id.endID_dlf)
    TextView endID_dlf;
    @BindView(R.id.viewstub_endID_dlf)
    ViewStub viewstub_endID_dlf;
    @BindView(R.id.edit_dlf)
    TextView edit_dlf;
    @BindView(R.id.viewstub_edit_dlf)
    ViewStub viewstub_edit_dlf;

    /**
     * Only read here: save() edits a JSON copy, so the entity keeps its old values even after a
     * successful save.
     */
    private final LayerEntity layer;
    /**
     * values, stubs and editors all run parallel to KEYS, so index i in each of them refers to the
     * field KEYS[i].
     */
    private TextView[] values;
    private ViewStub[] stubs;
    /**
     * An entry stays null until edit mode inflates its row, so in save() a non-null entry marks a
     * field the user could change.
     */
    private final EditText[] editors = new EditText[KEYS.length];

    public LayerDialog(Context context, LayerEntity layer) {
        super(context);
        this.layer = layer;
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_layer_config;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        values = new TextView[]{id_dlf, beferName_dlf, name_dlf, serachFlag_dlf, unique_dlf, facilityName_dlf, startingElevation_dlf, endElevation_dlf, flow_dlf, pipeDiameter_dlf, groundStartingElevation_dlf, groundEndElevation_dlf, startingID_dlf, endID_dlf};
        // The two leading nulls leave the id and beferName rows without an editor, so edit mode
        // keeps them as plain text.
        stubs = new ViewStub[]{null, null, viewstub_name_dlf, viewstub_serachFlag_dlf, viewstub_unique_dlf, viewstub_facilityName_dlf, viewstub_startingElevation_dlf, viewstub_endElevation_dlf, viewstub_flow_dlf, viewstub_pipeDiameter_dlf, viewstub_groundStartingElevation_dlf, viewstub_groundEndElevation_dlf, viewstub_startingID_dlf, viewstub_endID_dlf};
        title.setText("图层配置");
        back.setOnClickListener(this);
        edit_dlf.setOnClickListener(this);
        // By default Gson leaves out null fields, so has() is false for them and their row shows
        // empty text; numbers come back through getAsString as their text, for example 12.5
        // becomes "12.5".
        JsonObject json = new Gson().toJsonTree(layer).getAsJsonObject();
        for (int i = 0; i < KEYS.length; i++) {
            values[i].setText(json.has(KEYS[i]) ? json.get(KEYS[i]).getAsString() : "");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                dismiss();
                break;
            case R.id.edit_dlf:
                for (int i = 0; i < KEYS.length; i++) {
                    if (stubs[i] != null) {
                        // inflate() swaps the stub for its layout and returns the new view, and a
                        // stub can only be inflated once. Hiding edit_dlf afterwards keeps this
                        // branch from running a second time.
                        editors[i] = (EditText) stubs[i].inflate();
                        // The editor starts with the text shown in the row, so a field left
                        // untouched is saved with the same value.
                        editors[i].setText(values[i].getText());
                        values[i].setVisibility(View.GONE);
                    }
                }
                edit_dlf.setVisibility(View.GONE);
                // The inflated save button gets this same listener, so its click comes back
                // through onClick and reaches the save_dlf case below.
                viewstub_edit_dlf.inflate().setOnClickListener(this);
                break;
            case R.id.save_dlf:
                save();
                break;
        }
    }

    private void save() {
        // A fresh tree means fields without an editor, id included, are sent with the entity's
        // current values.
        JsonObject json = new Gson().toJsonTree(layer).getAsJsonObject();
        for (int i = 0; i < KEYS.length; i++) {
            if (editors[i] != null) {
                // Edited values are trimmed and stored as JSON strings, so a number typed as " 3 "
                // is sent as "3".
                json.addProperty(KEYS[i], editors[i].getText().toString().trim());
            }
        }
        Map<String, String> params = new HashMap<>();
        // Flattens only the top-level properties into form parameters, each one turned into its
        // string form.
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            params.put(entry.getKey(), entry.getValue().getAsString());
        }
        // The login token kept in the edition preferences goes along with the post.
        String token = ConfigManager.getInstance().getEditionSpUtils().getStringFromSP("token");
        OkHttp.instance().post(new DataCallback<Object>() {
            @Override
            public void onData(Object saved) {
                ToastUtils.showToast("修改成功");
                // The broadcast is sent before dismiss() while the dialog's context is still
                // available; whatever listens for "Refresh_Data" reloads its data.
                getContext().sendBroadcast(new Intent("Refresh_Data"));
                dismiss();
            }
        }, ConfigManager.getInstance().getEditionServer() + "/layer/postsave/", token, params);
    }
}
