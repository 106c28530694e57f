/*
 * Shows the water list with a letter index bar and a search box. start hands the presenter's list
 * to the adapter and then asks the presenter to load. showData then runs parsingData, which tags
 * each item with the upper-case first letter of its name's pinyin and sorts the items by that
 * letter, and then refreshes the adapter. Row clicks and the letter bar both rely on that sorted
 * order, so parsing must come before display.
 */
package com.galdano.water.sz.factorypumpsluice.activity;

import android.content.Intent;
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
import com.galdano.water.base.mvp.BaseFragment;
import com.galdano.water.sz.factorypumpsluice.contract.WaterContract;
import com.galdano.water.sz.factorypumpsluice.entity.WaterInfo;
import com.galdano.water.sz.factorypumpsluice.presenter.WaterPresenter;
import com.galdano.water.util.LogUtils;
import com.galdano.water.widget.lettersview.LettersView;
import com.galdano.water.widget.lettersview.Trans2PinYin;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 水库列表
 *
 */
public class WaterFragment extends BaseFragment<WaterPresenter> implements View.OnClickListener,WaterContract.View,LettersView.OnLettersListViewListener {
    public static final String TAG = "WaterFragment";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toast_tv)
    TextView tvToast;
    @BindView(R.id.letters)
    LettersView letters;
    @BindView(R.id.condition)
    TextView condition;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.delete)
    ImageView delete;
    private WaterAdapter adapter;

    @Override
    protected void initPresenter() {
        mPresenter = new WaterPresenter();

        mPresenter.attachView(this);
    }

    @Override
    public void initView() {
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
                // The delete icon is visible only while the box holds text. Clearing the box from
                // onClick fires this again and hides the icon.
                if (TextUtils.isEmpty(s)){
                    delete.setVisibility(View.GONE);
                }else {
                    delete.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The adapter must exist before initRecyclerView attaches it and before start hands it
        // data.
        initAdapter();
        initRecyclerView();
    }

    private void initAdapter() {
        adapter = new WaterAdapter(getContext());
        adapter.setOnClickListener(new WaterAdapter.OnClickListener() {
            @Override
            public void clickListener( int position) {
                Intent intent=new Intent(getContext(),DetailAndHistoryActivity.class);
                // The position indexes the presenter's list, so rows must appear in that list's
                // order for the right id to reach DetailAndHistoryActivity.
                intent.putExtra("id",mPresenter.getDatas().get(position).getId());
                intent.putExtra("type","water");
                startActivity(intent);
            }

        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutResource() {
        return R.layout.fragment_water;
    }


    @Override
    protected void start() {
        // The adapter gets the presenter's list before loading starts, so it already holds a list
        // while the first load runs. showData sets it again afterwards.
        adapter.setDatas(mPresenter.getDatas());
        mPresenter.loadData();
    }
    /*
    * 设置拼音首字母并排序*/
    private void parsingData() {
        List<WaterInfo> datas = mPresenter.getDatas();
       if (datas.isEmpty()) return;
        for(int i = 0 ; i < datas.size();i++){
            WaterInfo waterInfo = datas.get(i);
            //获取拼音
            String pinyin = Trans2PinYin.trans2PinYin(waterInfo.getName());
            //拼音首字母
            waterInfo.setLetter(pinyin.substring(0,1).toUpperCase());
        }
      // Collections.sort is stable, so items sharing a letter keep the presenter's order while
      // equal letters are grouped together for the index bar.
      Collections.sort(datas, new WaterLettersSorting());
    }

    class WaterLettersSorting implements Comparator<WaterInfo> {

        @Override
        public int compare(WaterInfo waterInfo, WaterInfo t1) {
            // This compares only the letters set by parsingData, so every item needs one before
            // sorting.
            return waterInfo.getLetter().compareTo(t1.getLetter());
        }
    }
    /*
    * lettersview的接口回调*/
    @Override
    public void onLettersListener(String str) {
        // Only the first character of the chosen label is looked up, and a result of -1 leaves the
        // list where it is.
        int firstPosition = adapter.getPositionForNmae(str.charAt(0));
        if (firstPosition != -1) {
            LogUtils.debug(TAG,"scrollTo:");
            LinearLayoutManager llManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // An offset of 0 puts the row at the top edge, not just into view. For example,
            // position 5 becomes the first visible row.
            llManager.scrollToPositionWithOffset(firstPosition, 0);
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.search://搜索
                search();
                break;
            case R.id.delete://删除
                // Clearing the box does not reload the list. Pressing search with the box empty
                // does that.
                search_et.setText("");
                break;
            default:
                break;
        }
    }
    /*
    * 搜索*/
    private void search(){
        String str=search_et.getText()+"";
        if (TextUtils.isEmpty(str)){
            mPresenter.loadData();
        }else{
            // The matches come back directly and go to the adapter here rather than through
            // showData.
            List<WaterInfo> datas =mPresenter.loadData(str);

            parsingData();
            adapter.setDatas(datas);
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void showData() {
        // Letters are set and the list sorted before the adapter shows it, so the index bar and
        // row positions line up.
        parsingData();
        adapter.setDatas(mPresenter.getDatas());
        adapter.notifyDataSetChanged();
    }
}
