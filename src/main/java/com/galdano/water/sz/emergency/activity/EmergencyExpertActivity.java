/*
 * Lists experts, as User records from EmergencyExpertPresenter, with a keyword search, a detail
 * screen and an add dialog. start loads with an empty keyword, search loads with the text in the
 * search field, and the presenter then calls showData to swap between the list and a blank image.
 * The adapter receives the presenter's list once, when it is built, while item clicks and showData
 * read getDatas() again each time. Three actions reload through start: a successful add in the
 * dialog, and the detail screen returning result 1 for request 1.
 */
package com.galdano.water.sz.emergency.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.emergency.contract.EmergencyExpertContract;
import com.galdano.water.sz.emergency.entity.User;
import com.galdano.water.sz.emergency.presenter.EmergencyExpertPresenter;
import com.galdano.water.util.LogUtils;

public class EmergencyExpertActivity extends BaseActivity<EmergencyExpertPresenter> implements EmergencyExpertContract.View, View.OnClickListener {
    /**
     * Log tag for the text watcher's debug calls.
     */
    private static final String TAG = "EmergencyExpertActivity";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.back)
    ImageView back;
    private BaseRecyclerViewAdapter<User> adapter;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.search_ll)
    LinearLayout search_ll;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.blank_img)
    ImageView blank_img;

    @Override
    protected void initPresenter() {
        mPresenter = new EmergencyExpertPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        add.setOnClickListener(this);
        search.setOnClickListener(this);
        delete.setOnClickListener(this);
        // Shows the clear button only while the field holds text, and logs each change at debug
        // level.
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtils.debug(TAG, "beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.debug(TAG, "onTextChanged");
                // TextUtils.isEmpty covers both null and zero-length text.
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
        initAdapter();
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void initAdapter() {
        // Reads mPresenter, so initPresenter must already have set it.
        adapter = new BaseRecyclerViewAdapter<User>(getContext(), mPresenter.getDatas(), R.layout.item_emergency_expert) {
            @Override
            public void bindView(ViewHolder holder, User obj) {
                // The username is shown as the title. Real name, phone and group follow behind
                // fixed text labels.
                holder.setTextView(R.id.first_tv, obj.getUsername());
                holder.setTextView(R.id.second_tv, "真实姓名:" + obj.getRealname());
                holder.setTextView(R.id.thrid_tv, "联系方式:" + obj.getPhone());
                holder.setTextView(R.id.forth_tv, "所属用户组:" + obj.getGroups());
            }
        };
        //Set Adapter Listener
        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(EmergencyExpertActivity.this, EmergencyExpertDetailActivity.class);
                // The selected User travels as a Parcelable under the key "erpert_bundle", spelled
                // as shown. The detail screen has to read that same key.
                Bundle bundle = new Bundle();
                bundle.putParcelable("erpert_bundle", mPresenter.getDatas().get(position));
                intent.putExtras(bundle);
                // Request code 1 is the one onActivityResult checks.
                startActivityForResult(intent, 1);
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 for request code 1 reloads. Leaving the detail screen any other way
        // keeps the current list.
        if (requestCode == 1 && resultCode == 1) {
            start();
        }
    }

    @Override
    protected void start() {
        mPresenter.loadData("");
    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_emergency_expert;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                // On success the dialog calls start, which reloads with an empty keyword even if
                // the search field still holds text.
                final AddExpertDialog dialog = new AddExpertDialog(this);
                dialog.setListener(new AddExpertDialog.OnAddSuccessLinstener() {
                    @Override
                    public void addSuccess() {
                        start();
                    }
                });
                dialog.show();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.delete:
                // Clearing the text fires the watcher, which hides this button. The list is not
                // reloaded.
                search_et.setText("");
                break;
            case R.id.search:
                search();
                break;
        }
    }

    /**
     * The keyword starts as "" and has the field text appended, so it is never null. An empty
     * field gives the same load as start.
     */
    public void search() {
        String keyword = "";
        keyword += search_et.getText().toString();
        mPresenter.loadData(keyword);
    }

    @Override
    public void showData() {
        // An empty result shows the blank image and keeps the search bar so the keyword can change.
        if (mPresenter.getDatas().size() > 0) {
            blank_img.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            search_ll.setVisibility(View.VISIBLE);
        } else {
            blank_img.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            search_ll.setVisibility(View.VISIBLE);
        }
        // Runs after the visibility switch, so the rows match the presenter's current list.
        adapter.notifyDataSetChanged();
    }

}
