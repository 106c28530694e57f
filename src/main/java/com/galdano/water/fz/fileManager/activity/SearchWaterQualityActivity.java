/*
 * Searches the fz server's collection list by keyword and keeps a history of past keywords in the
 * local SQLite database. initDb loads the keywords stored for the "water_quality" module into
 * searchContent, which the horizontal history list shows. The text watcher switches the right-hand
 * button between a cancel label and a search label. Searches go through the handler, which checks
 * that the field is not empty and then calls getSearch; a response with ret 1 fills the result
 * list, and saveDb records the keyword once. Tapping a result opens DetailFileUploadActivity with
 * that item's IDs and name.
 */
package com.galdano.water.fz.fileManager.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.dbflow.Search;
import com.galdano.water.dbflow.Search_Table;
import com.galdano.water.fz.dialog.ClearHostoryDialog;
import com.galdano.water.fz.fileManager.adapter.SearchHostoryAdapter;
import com.galdano.water.fz.fileManager.adapter.SerarchAdapter;
import com.galdano.water.fz.fileManager.entity.SearchInfo;
import com.galdano.water.fz.fileManager.entity.SelectCollectInfo;
import com.galdano.water.fz.mvp.base.BaseSimapleActivity;
import com.galdano.water.okhttp.HttpCallbackOnUiThread;
import com.galdano.water.okhttp.OkHttp;
import com.galdano.water.util.LogUtils;
import com.galdano.water.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchWaterQualityActivity extends BaseSimapleActivity {
    private String TAG = "SearchWaterQualityActivity";
    /**
     * Message code that handleMessage matches; both the search button and a history tap post it.
     */
    private final int Search = 1111;
    @BindView(R.id.hostory_rv)
    RecyclerView hostory_rv;
    @BindView(R.id.clear_hostory_tv)
    TextView clear_hostory_tv;
    @BindView(R.id.hostory_ll)
    LinearLayout hostory_ll;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_search)
    EditText mSearch;
    @BindView(R.id.tv_clear)
    ImageView tv_clear;
    @BindView(R.id.search_tv)
    TextView search_tv;
    @BindView(R.id.search_water_wuality_rv)
    RecyclerView search_water_wuality_rv;

    private SerarchAdapter adapter;
    /**
     * Keyword history for this module, filled by initDb. The same list instance is handed to the
     * history adapter and to the clear-history dialog, so all three share one list.
     */
    private List<String> searchContent = new ArrayList<>();
    private SearchHostoryAdapter searchHostoryAdapter;
    /**
     * Last accepted search response. The result click listener indexes into it, so a position
     * refers to the list last passed to adapter.setDatas.
     */
    private SearchInfo datas;
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected int setLayoutResource() {
        return R.layout.activity_water_quality_search;
    }

    @Override
    protected void initNet() {

    }

    @Override
    protected void initData() {
        initDb();
    }

    /**
     * Rebuilds searchContent from the rows whose module is "water_quality". Clearing first keeps a
     * repeated call from duplicating entries, and an empty table leaves the list empty.
     */
    private void initDb() {
        searchContent.clear();
        List<Search> list = SQLite.select().from(Search.class)
                .where(Search_Table.module.is("water_quality")).queryList();
        for (Search search : list) {
            String message = search.getMessage();
            searchContent.add(message);
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initAdapter();

        // Relies on searchContent already holding the stored keywords. When it is empty, the
        // history row keeps the visibility set in the layout.
        if (searchContent.size() > 0) {
            hostory_ll.setVisibility(View.VISIBLE);
        }
        tv_clear.setOnClickListener(this);
        search_tv.setOnClickListener(this);
        clear_hostory_tv.setOnClickListener(this);
        back.setOnClickListener(this);
        // Starts in the empty-field state. onClick compares the button against this exact label to
        // choose between closing the screen and searching.
        search_tv.setText("取消");
        search_tv.setTextColor(getResources().getColor(R.color.black));
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtils.debug(TAG, "beforeTextChanged");

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.debug(TAG, "onTextChanged");

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.debug(TAG, "afterTextChanged");
                // Any non-empty text turns the button into a search action and shows the clear
                // icon. Clearing the text restores the cancel label and hides the icon, so the
                // label tracks whether there is anything to search for.
                if (s.length() > 0) {
                    search_tv.setText("搜索");
                    search_tv.setTextColor(getResources().getColor(R.color.deepskyblue));
                    tv_clear.setVisibility(View.VISIBLE);
                } else {
                    search_tv.setText("取消");
                    search_tv.setTextColor(getResources().getColor(R.color.black));
                    tv_clear.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new SerarchAdapter();
        search_water_wuality_rv.setLayoutManager(new LinearLayoutManager(SearchWaterQualityActivity.this));
        search_water_wuality_rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        search_water_wuality_rv.setAdapter(adapter);
        adapter.setOnClickListener(new SerarchAdapter.OnClickListener() {
            @Override
            public void onClickListener(int postion) {
                // Copies the tapped item's fields from datas into a SelectCollectInfo. The IDs
                // become strings through string concatenation, so a value such as 12 becomes "12".
                Intent intent = new Intent(SearchWaterQualityActivity.this, DetailFileUploadActivity.class);
                SelectCollectInfo selectCollectInfo = new SelectCollectInfo();
                selectCollectInfo.setBelongID("" + datas.getData().getData().get(postion).getBelongID());
                selectCollectInfo.setName(datas.getData().getData().get(postion).getName());
                selectCollectInfo.setRiverID("" + datas.getData().getData().get(postion).getRiverID());
                selectCollectInfo.setTypeID("" + datas.getData().getData().get(postion).getTypeID());
                intent.putExtra("collect_info", selectCollectInfo);
                startActivity(intent);
            }
        });


        searchHostoryAdapter = new SearchHostoryAdapter();
        searchHostoryAdapter.setOnClickListener(new SearchHostoryAdapter.OnClickListener() {
            @Override
            public void clickListener(int postion) {
                // Setting the text fires the watcher, so the button switches to its search label.
                // The posted message is handled after this method returns, and it reads the
                // keyword back from the field.
                mSearch.setText(searchContent.get(postion));
                handler.sendEmptyMessage(Search);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // History keywords scroll sideways as a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hostory_rv.setLayoutManager(linearLayoutManager);
        searchHostoryAdapter.setData(this, searchContent);
        LogUtils.info("DBG", "searchContent:" + searchContent.size());
        hostory_rv.setAdapter(searchHostoryAdapter);

    }

    @Override
    protected void initTitle() {
        title.setText("文件搜索");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear:
                mSearch.setText("");
                break;
            case R.id.search_tv:
                // The label doubles as state: the cancel text means the field is empty, so the
                // button closes the screen instead of searching.
                if (search_tv.getText().equals("取消")) {
                    finish();
                } else {
                    handler.sendEmptyMessage(Search);
                }
                break;
            case R.id.clear_hostory_tv:
                // The dialog receives the history list and its container so it can act on them
                // directly; setDialogSize is applied after show.
                ClearHostoryDialog dialog = new ClearHostoryDialog(this);
                dialog.show();
                dialog.setData(this, searchContent, hostory_ll);
                setDialogSize(dialog);
                break;
            case R.id.back:
                finish();
                break;

        }
    }

    /**
     * Created on the main thread as a field initializer, so messages are handled on the UI thread
     * after the posting click handler has finished.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == Search) {
                // Blank input only shows a prompt toast; no request is sent.
                if (TextUtils.isEmpty(mSearch.getText().toString())) {
                    ToastUtils.showToast("请输入关键字");
                } else {
                    getSearch(mSearch.getText().toString());
                }
            }
        }
    };

    /**
     * Sends the keyword as the "inputs" query parameter to the collection list endpoint, together
     * with the token stored in the fz shared preferences.
     */
    private void getSearch(String mSearch) {
        String fzToken = ConfigManager.getInstance().getFzSpUtils().getStringFromSP("token");
        String url = ConfigManager.getInstance().getFzServer() + "/device/user_collection/list";
        Map<String, String> params = new HashMap<>();
        params.put("inputs", mSearch);
        OkHttp.instance().get(new HttpCallbackOnUiThread() {
            @Override
            public void success(String result) {
                LogUtils.debug("DBG", "getCollect：" + result);
                Gson gson = new Gson();
                SearchInfo info = gson.fromJson(result, new TypeToken<SearchInfo>() {
                }.getType());
                // Only a parsed response with ret equal to 1 replaces the results and records the
                // keyword. Any other ret leaves the previous results and history as they were and
                // shows no message.
                if (info != null && info.getRet() == 1) {
                    datas = info;
                    adapter.setDatas(SearchWaterQualityActivity.this, datas.getData().getData());
                    search_water_wuality_rv.setAdapter(adapter);
                    saveDb();
                }
            }

            @Override
            public void failure(String errorMessage) {
                ToastUtils.showToast(errorMessage);
            }
        }, url, fzToken, params);
    }

    /**
     * Stores the field's current text as a history entry unless a row with the same module and
     * message already exists, so searching "pump" twice leaves one row. searchContent is not
     * updated here, so the new keyword appears in the history row only once initDb runs again.
     */
    private void saveDb() {
        String searchMsg = mSearch.getText() + "";
        if (TextUtils.isEmpty(searchMsg)) {
            return;
        }

        Search search1 = SQLite.select().from(Search.class)
                .where(Search_Table.module.is("water_quality"))
                .and(Search_Table.message.is(searchMsg))
                .querySingle();
        if (search1 == null) {
            Search search = new Search();
            search.setMessage(searchMsg);
            search.setModule("water_quality");
            search.save();
        }
    }
}
