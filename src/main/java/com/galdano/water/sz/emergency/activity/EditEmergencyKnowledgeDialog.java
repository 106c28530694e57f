/*
 * Edits the title and description of a knowledge entry in a dialog and saves them to the server.
 * The caller supplies the entry with setInfo and a listener with setCallback, and initView fills
 * the two boxes from it. On OK with a non-empty title, onClick puts the new text into the entry,
 * lets editInfo read it into the request, restores the old text and closes the dialog. editInfo
 * keeps its own copies of the new text and writes them into the entry again only when the server
 * reports success, then notifies the listener.
 */
package com.galdano.water.sz.emergency.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseDialog;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.sz.emergency.entity.KnowledgeInfo;
import com.galdano.water.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EditEmergencyKnowledgeDialog extends BaseDialog implements View.OnClickListener {

    public static final String TAG = "EditEmergencyKnowledgeDialog";
    @BindView(R.id.description_et)
    EditText description_et;
    @BindView(R.id.title_et)
    EditText title_et;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.ok)
    Button ok;
    /**
     * The entry is shared with the caller, not copied, and it keeps the new values only once the
     * server confirms the update.
     */
    private KnowledgeInfo info;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The listener is called on success without a null check, so it must be set before saving.
     */
    private Callback callback;

    public KnowledgeInfo getInfo() {
        return info;
    }

    public void setInfo(KnowledgeInfo info) {
        this.info = info;
    }

    public EditEmergencyKnowledgeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // This reads info directly, so setInfo must come before it runs.
        description_et.setText(info.getDescription());
        title_et.setText(info.getTitle());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.ok:
                String description = "" + description_et.getText().toString();
                String title = "" + title_et.getText().toString();
                // Only the title is required; an empty description is sent as an empty string.
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showToast("请输入应急知识信息标题");
                } else {
                    // The request is built from the new values; the caller's object keeps the old
                    // ones until the server accepts the update.
                    String oldTitle = this.info.getTitle();
                    String oldDescription = this.info.getDescription();
                    this.info.setTitle(title);
                    this.info.setDescription(description);
                    editInfo(info);
                    this.info.setTitle(oldTitle);
                    this.info.setDescription(oldDescription);
                    // Closes only after a request has been sent, not after the empty-title toast.
                    dismiss();
                }
                break;
        }
    }

    /**
     * Posts the entry's id, description and title as form parameters.
     */
    private void editInfo(final KnowledgeInfo knowledge) {
        final String httpAddress = ConfigManager.getInstance().getSzServer() + "/accident/update_knowledge";
        // These copies are taken because onClick restores the old values on the same object right
        // after this call; the success handler applies these copies again.
        final String newTitle = knowledge.getTitle();
        final String newDescription = knowledge.getDescription();
        Map<String, String> param = new HashMap<>();
        param.put("id", knowledge.getId());
        param.put("description", knowledge.getDescription());
        param.put("title", knowledge.getTitle());
        OkHttp.instance().post(new HttpCallbackOnUiThread() {
            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int act_result = jsonObject.getInt("ret");
                    // If ret is any value other than 1, the entry keeps its old values and no
                    // message is shown. The same happens when the reply is not JSON or has no ret.
                    if (act_result == 1) {
                        knowledge.setTitle(newTitle);
                        knowledge.setDescription(newDescription);
                        callback.ok(knowledge);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A network failure is ignored: there is no toast and no callback, and the entry keeps
            // its old values.
            @Override
            public void failure(String errorMsg) {

            }
        }, httpAddress, param);
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.edit_emergency_knowledge;
    }

    public interface Callback {
        void ok(KnowledgeInfo knowledgeInfo);
    }
}
