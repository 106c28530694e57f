/*
 * Shows the pump-station list that PumpPresenter loads, grouped under an A–Z letter index with a
 * name search. initView hands the adapter the presenter's list and reads mPresenter, so
 * initPresenter has to run before it. start asks for the whole list, and the reply comes back
 * through showData. showData sets each station's letter, sorts the list in place and redraws it. A
 * search either reloads from the server or filters the loaded list locally, and a tap on the
 * letter bar scrolls to the first station under that letter.
 */
package com.galdano.water.sz.factorypumpsluice.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseFragment;
import com.galdano.water.sz.factorypumpsluice.contract.WaterContract;
import com.galdano.water.sz.factorypumpsluice.entity.PumpInfo;
import com.galdano.water.sz.factorypumpsluice.presenter.PumpPresenter;
import com.galdano.water.widget.lettersview.LettersView;
import com.galdano.water.widget.lettersview.Trans2PinYin;

import java.util.Collections;
import java.util.List;

/**
 * 泵站列表, as WaterFragment for the water plants: grouped by the first pinyin letter with an A–Z
 * index, a name search, and a row opening the station's history; an alarming station is marked.
 */
public class PumpFragment extends BaseFragment<PumpPresenter> implements View.OnClickListener, WaterContract.View, LettersView.OnLettersListViewListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toast_tv)
    TextView tvToast;
    @BindView(R.id.letters)
    LettersView letters;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.delete)
    ImageView delete;
    private PumpAdapter adapter;

    @Override
    public int setLayoutResource() {
        return R.layout.fragment_water;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PumpPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        search.setOnClickListener(this);
        delete.setOnClickListener(this);
        letters.setmTextView(tvToast);
        letters.setOnLettersListViewListener(this);
        adapter = new PumpAdapter(getContext());
        // getDatas returns the same list object after every load and filter, so the sort and
        // notifyDataSetChanged in showData act on the rows this adapter draws.
        adapter.setDatas(mPresenter.getDatas());
        adapter.setOnClickListener(position -> {
            Intent intent = new Intent(getContext(), DetailAndHistoryActivity.class);
            // The tapped position indexes the presenter's list, which is the one the adapter
            // shows; the station id and the type "pump" are passed to DetailAndHistoryActivity.
            intent.putExtra("id", mPresenter.getDatas().get(position).getId());
            intent.putExtra("type", "pump");
            startActivity(intent);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void start() {
        // Fetches the full list; the presenter's reply calls showData, which letters and sorts the
        // rows.
        mPresenter.loadData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search:
                String name = search_et.getText().toString();
                // An empty box reloads everything from the server, and that reply calls showData
                // itself.
                if (TextUtils.isEmpty(name)) {
                    mPresenter.loadData();
                } else {
                    // A name only filters the list already loaded, with no request, and filter
                    // does not call the view, so showData must be called here.
                    mPresenter.loadData(name);
                    showData();
                }
                break;
            case R.id.delete:
                // Clearing the text does not refresh the list; the filtered rows stay until search
                // is pressed again.
                search_et.setText("");
                break;
        }
    }

    /** Sets each station's letter and sorts by it, so each letter's rows stand together. */
    @Override
    public void showData() {
        List<PumpInfo> datas = mPresenter.getDatas();
        for (PumpInfo pump : datas) {
            // The letter is the upper-cased first character of the name's pinyin; an empty pinyin
            // result would make substring(0, 1) throw.
            pump.setLetter(Trans2PinYin.trans2PinYin(pump.getName()).substring(0, 1).toUpperCase());
        }
        // Collections.sort is stable, so stations under one letter keep their server order, and
        // each letter's rows end up next to each other.
        Collections.sort(datas, (a, b) -> a.getLetter().compareTo(b.getLetter()));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLettersListener(String letter) {
        // Looks up the first row under the tapped letter; -1 means no station has that letter, and
        // the list stays where it is.
        int position = adapter.getPositionForNmae(letter.charAt(0));
        // An offset of 0 puts the row at the top of the list, where scrollToPosition would only
        // bring it into view.
        if (position != -1) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }
}
