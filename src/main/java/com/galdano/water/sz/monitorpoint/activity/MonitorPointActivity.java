/*
 * Lists monitor points with text search, an alphabetical index bar and an add dialog. start and
 * search ask the presenter for points; showData, the view callback, runs parsingData to give each
 * point an upper-case letter from the pinyin of its name and sort the presenter's list by it, then
 * hands that list to the adapter. Index bar touches and row taps both become positions in that
 * sorted list, so adapter rows and mPresenter.getDatas() must stay in the same order. After a
 * point is added, the list is loaded again with no search text.
 */
package com.galdano.water.sz.monitorpoint.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.factorypumpsluice.contract.WaterQualityContract;
import com.galdano.water.sz.monitorpoint.entity.MonitorPoint;
import com.galdano.water.sz.monitorpoint.presenter.MonitorPointPresenter;
import com.galdano.water.util.LogUtils;
import com.galdano.water.widget.lettersview.LettersView;
import com.galdano.water.widget.lettersview.Trans2PinYin;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MonitorPointActivity extends BaseActivity<MonitorPointPresenter> implements WaterQualityContract.View, View.OnClickListener, LettersView
        .OnLettersListViewListener {
    private static final String TAG = "MonitorPointActivity";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toast_tv)
    TextView tvToast;
    @BindView(R.id.letters)
    LettersView letters;
    @BindView(R.id.condition)
    TextView condition;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.add)
    TextView add;
    /**
     * Created in initView but given data only in showData, so the list stays empty until the first
     * load returns.
     */
    private MonitorPointAdapter adapter;

    @Override
    public void initData() {
    }

    @Override
    protected void initPresenter() {
        // attachView passes this activity to the presenter as its WaterQualityContract.View.
        mPresenter = new MonitorPointPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_monitor_point;
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        search.setOnClickListener(this);
        letters.setmTextView(tvToast);
        letters.setOnLettersListViewListener(this);
        delete.setOnClickListener(this);
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the search box holds text; emptying the box
                // hides it again.
                if (TextUtils.isEmpty(s)) {
                    delete.setVisibility(View.GONE);
                } else {
                    delete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        add.setOnClickListener(this);

        initAdapter();
        initRecyclerView();
    }

    @Override
    protected void start() {
        // start passes five empty strings, while search puts the typed text in the first position,
        // so this is the load with no search text.
        mPresenter.getMonitoLists("", "", "", "", "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                search();
                break;
            case R.id.delete:
                // Clearing the text does not reload the list; the last search result stays until
                // search or start runs again.
                search_et.setText("");
                break;
            case R.id.add:
                AddMonitorPointDialog addMonitorPointDialog = new AddMonitorPointDialog(MonitorPointActivity.this);
                addMonitorPointDialog.setListener(new AddMonitorPointDialog.OnAddSuccessListener() {
                    @Override
                    public void addSuccess() {
                        // Reloading through start drops any search text, so after an add the list
                        // shows the unsearched result.
                        start();
                    }
                });
                addMonitorPointDialog.show();
                break;
        }
    }

    private void search() {
        // Appending "" turns the Editable into a String; an empty box sends "" just as start does.
        mPresenter.getMonitoLists(search_et.getText() + "", "", "", "", "");
    }

    @Override
    public void showData() {
        // Letters must be set and the list sorted before the adapter sees it, because its letter
        // headers and the index lookup both assume rows grouped by letter.
        parsingData();
        adapter.setDatas(getContext(), mPresenter.getDatas());
    }

    private void parsingData() {
        List<MonitorPoint> datas = mPresenter.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            MonitorPoint datas_bs = datas.get(i);
            // trans2PinYin must return at least one character, otherwise substring(0, 1) throws; a
            // result of "abc" gives the letter "A".
            datas_bs.setLetter(Trans2PinYin.trans2PinYin(datas_bs.getMonitorName()).substring(0, 1).toUpperCase());
        }
        // Collections.sort is stable, so points sharing a letter keep the presenter's order. It
        // sorts the list object returned by getDatas in place; showData and the click listener
        // call getDatas again and see the sorted order as long as it returns that same list.
        Collections.sort(datas, new LettersSortingWaterQuality());
    }

    private void initAdapter() {
        adapter = new MonitorPointAdapter();
        adapter.setOnClickListener(new MonitorPointAdapter.OnClickListener() {
            @Override
            public void clickListener(int position) {
                Intent intent = new Intent();
                intent.setClass(MonitorPointActivity.this, MonitorDetailAndHistoryActivity.class);
                // The position comes from the adapter, so it indexes the sorted list; the detail
                // screen receives the point's id under the key "monitorinfoId".
                intent.putExtra("monitorinfoId", mPresenter.getDatas().get(position).getMonitorId());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    public void onLettersListener(String name) {
        // Only the first character of the touched entry is used; -1 means no point has that letter
        // and the list does not move.
        int position = adapter.getPositionForNmae(name.charAt(0));
        if (position != -1) {
            LogUtils.debug(TAG, "scrollTo:");
            // The cast holds because initRecyclerView installs a LinearLayoutManager; offset 0
            // puts the first point with that letter at the top edge.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    class LettersSortingWaterQuality implements Comparator<MonitorPoint> {
        @Override
        public int compare(MonitorPoint o1, MonitorPoint o2) {
            // String.compareTo compares char values, so "A" sorts before "B" and a digit sorts
            // before any upper-case letter. A null letter would throw, so parsingData sets every
            // letter before sorting.
            return o1.getLetter().compareTo(o2.getLetter());
        }
    }
}
