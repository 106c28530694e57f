/*
 * Shows the list of citizen reports with a filter menu and a search box, and links to the
 * new-report form, each report's detail page and a reply dialog. The full list is requested as
 * soon as the presenter is attached, and each search asks the presenter again. success stores the
 * returned CitizenReportInfo in datas and hands it to the adapter. Row taps look up ids in datas
 * by position, so they rely on the adapter listing datas' inner list in the same order.
 */
package com.galdano.water.fz.citizen.activity;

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
import com.galdano.water.fz.citizen.adapter.CitizenReportAdapter;
import com.galdano.water.fz.citizen.contract.QueryCitizenListContract;
import com.galdano.water.fz.citizen.entity.CitizenReportInfo;
import com.galdano.water.fz.citizen.presenter.QueryCitizenListPresenter;
import com.galdano.water.fz.dialog.BottomResponseDialog;
import com.galdano.water.fz.mvp.base.BaseActivity;
import com.galdano.water.fz.view.SpinnerPopWindow;

import java.util.ArrayList;
import java.util.List;

public class ShowCitizenReportActivity extends BaseActivity<QueryCitizenListPresenter> implements QueryCitizenListContract.View, View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search)
    TextView search;

    @BindView(R.id.select_tv)
    TextView select_tv;

    @BindView(R.id.content_serach_et)
    EditText content_serach_et;

    @BindView(R.id.to_search_iv)
    ImageView to_search_iv;

    @BindView(R.id.report_rv)
    RecyclerView report_rv;

    @BindView(R.id.blank_img)
    ImageView blank_img;


    private CitizenReportAdapter adapter;
    /**
     * Filter labels; the position of each label is the indexParams value that the search switch
     * tests.
     */
    private List<String> params;
    private SpinnerPopWindow pop;

    //0(全部),1(标题),2(昵称),3(手机号)
    private int indexParams = 0;

    /**
     * Last result passed to success; it is null until the first reply arrives.
     */
    private CitizenReportInfo datas;

    @Override
    protected void initPresenter() {
        mPresenter = new QueryCitizenListPresenter();
        mPresenter.attachView(this);
        // The first query runs here with all four filters empty, so the full list loads before any
        // search.
        mPresenter.queryCitizenList("", "", "", "");
    }

    @Override
    public void initData() {
        params = new ArrayList<>();
        // The order of these labels fixes the meaning of indexParams, so it must match the search
        // switch.
        params.add("全部");
        params.add("标题");
        params.add("昵称");
        params.add("手机号码");
    }

    @Override
    public void setTitle() {
        title.setText("举报列表");
        search.setText("上报");
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        search.setOnClickListener(this);
        select_tv.setOnClickListener(this);
        to_search_iv.setOnClickListener(this);

        adapter = new CitizenReportAdapter();
        adapter.setOnClickListener(new CitizenReportAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                //点击条目
                Intent intent = new Intent(ShowCitizenReportActivity.this, DetailReportActivity.class);
                // The report id is turned into a string by prefixing "" and is sent under the
                // id_citizen_report key.
                intent.putExtra("id_citizen_report", "" + datas.getData().getData().get(position).getId());
                startActivity(intent);

            }
        });

        adapter.setOnClickResonseListener(new CitizenReportAdapter.OnClickResonseListener() {
            @Override
            public void onClickResonseListener(int position) {
                //填写回复
                BottomResponseDialog dialog = new BottomResponseDialog(ShowCitizenReportActivity.this);
                dialog.show();

                // The reply dialog gets both the reporting user's id and the report's id from the
                // entry at the tapped position.
                dialog.setData(ShowCitizenReportActivity.this, datas.getData().getData().get(position).getUser().getId(), datas.getData().getData().get(position).getId());
                setBottomDialogSize(dialog);
            }
        });
        report_rv.setLayoutManager(new LinearLayoutManager(this));
        // The popup is built from the label list that initData fills.
        pop = new SpinnerPopWindow(this, params);
        pop.setOnItemClickListener(new SpinnerPopWindow.OnItemClickListener() {
            @Override
            public void ItemClickListener(int position) {

                select_tv.setText(params.get(position));

                // Picking an entry only records the filter; the query itself runs when the search
                // icon is tapped.
                indexParams = position;

                pop.dismiss();
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                // Opens the report form; this list stays open underneath it.
                startActivity(new Intent(this, ReportCitizenActivity.class));
                break;
            case R.id.select_tv:
                pop.showAsDropDown(select_tv);
                break;
            case R.id.to_search_iv:

                //根据条件搜索
                if (TextUtils.isEmpty(content_serach_et.getText() + "")) {
                    // An empty field reloads the full list whatever the filter.
                    mPresenter.queryCitizenList("", "", "", "");
                } else {

                    // The filter decides which of the first three arguments carries the typed
                    // text, and the fourth argument is always empty here. For example, filter 2
                    // with the text "abc" calls queryCitizenList("", "abc", "", "").
                    switch (indexParams) {
                        // With filter 0 the typed text is ignored and the full list is requested.
                        case 0:
                            //0(全部),1(标题),2(昵称),3(手机号)
                            mPresenter.queryCitizenList("", "", "", "");
                            break;
                        case 1:
                            //0(全部),1(标题),2(昵称),3(手机号)
                            mPresenter.queryCitizenList(content_serach_et.getText() + "", "", "", "");
                            break;
                        case 2:
                            //0(全部),1(标题),2(昵称),3(手机号)
                            mPresenter.queryCitizenList("", content_serach_et.getText() + "", "", "");
                            break;
                        case 3:
                            //0(全部),1(标题),2(昵称),3(手机号)
                            mPresenter.queryCitizenList("", "", content_serach_et.getText() + "", "");
                            break;
                    }

                }
                break;

        }
    }

    @Override
    public void success(CitizenReportInfo result) {
        this.datas = result;

        // Setting the adapter again after each result makes the list show the new data.
        adapter.setDatas(this, result);
        report_rv.setAdapter(adapter);
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_show_citizen_report;
    }

    @Override
    public void initNet() {

    }
}
