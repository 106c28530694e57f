/*
 * Lists users from the presenter and lets the user filter them by search text, add one through
 * AddOrganizationDialog, or open one in OrganizationDetailActivity. start loads with an empty
 * query, while search loads with the typed text. The view callback showData switches between the
 * empty image and the list, then refreshes the adapter. The adapter rows and the item click both
 * read mPresenter.getDatas(), so a clicked position indexes the same list that is shown. A
 * successful add, or a detail screen returning result code 1, reloads through start.
 */
package com.galdano.water.sz.emergency.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.galdano.water.sz.emergency.contract.OrganizationContract;
import com.galdano.water.sz.emergency.entity.User;
import com.galdano.water.sz.emergency.presenter.OrganizationPresenter;
import com.galdano.water.util.LogUtils;

public class OrganizationActivity extends BaseActivity<OrganizationPresenter> implements OrganizationContract.View, View.OnClickListener {

    private static final String TAG = "OrganizationActivity";
    private BaseRecyclerViewAdapter<User> adapter;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.search_ll)
    LinearLayout search_ll;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.blank_img)
    ImageView blank_img;

    @Override
    protected void initPresenter() {
        mPresenter = new OrganizationPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        search.setOnClickListener(this);
        add.setOnClickListener(this);
        delete.setOnClickListener(this);
        // Only onTextChanged acts: the delete icon is visible exactly while the search text is
        // non-empty. The other two callbacks just log.
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtils.debug(TAG, "beforeTextChanged");

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.debug(TAG, "onTextChanged");
                if (TextUtils.isEmpty(s)) {
                    delete.setVisibility(View.GONE);
                } else {
                    delete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.debug(TAG, "afterTextChanged");
            }
        });
        // initAdapter must run first, because initRecyclerView hands the adapter field to the
        // RecyclerView and would otherwise set null.
        initAdapter();
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void initAdapter() {
        // Each row shows the username, then the real name, phone and groups, each with its label
        // prefix.
        adapter = new BaseRecyclerViewAdapter<User>(getContext(), mPresenter.getDatas(), R.layout.item_organization) {
            @Override
            public void bindView(ViewHolder holder, User model) {
                holder.setTextView(R.id.first_tv, model.getUsername());
                holder.setTextView(R.id.second_tv, "真实姓名:" + model.getRealname());
                holder.setTextView(R.id.thrid_tv, "联系方式:" + model.getPhone());
                holder.setTextView(R.id.forth_tv, "所属用户组:" + model.getGroups());
            }
        };
        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(OrganizationActivity.this, OrganizationDetailActivity.class);
                Bundle bundle = new Bundle();
                // The cast requires the User at this position to be Parcelable. The detail screen
                // receives it under the key organization_bundle.
                bundle.putParcelable("organization_bundle", (Parcelable) mPresenter.getDatas().get(position));
                intent.putExtras(bundle);
                // Request code 1 is the value matched in onActivityResult.
                startActivityForResult(intent, 1);
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this request with result code 1 triggers a reload, and any other result leaves the
        // list as it is. The reload goes through start, so it runs with an empty query rather than
        // the current search text.
        if (requestCode == 1 && resultCode == 1) {
            start();
        }
    }

    @Override
    protected void start() {
        // An empty string is passed as the query here, whereas search passes whatever is typed.
        mPresenter.loadData("");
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
            case R.id.add:
                // The list is reloaded only when the dialog reports success through addSuccess,
                // using the same empty query as start.
                AddOrganizationDialog addOrganizationDialogDialog  = new AddOrganizationDialog(this);
                addOrganizationDialogDialog.setListener(new AddOrganizationDialog.OnAddSuccessLinstener() {
                    @Override
                    public void addSuccess() {
                        start();
                    }
                });
                addOrganizationDialogDialog.show();
                break;
            case R.id.delete:
                // Clearing the text fires onTextChanged with an empty value, which hides this
                // delete icon again.
                search_et.setText("");
                break;
            default:
                break;
        }
    }

    public void search() {
        // The typed text is passed as it stands, without trimming, so leading or trailing spaces
        // reach loadData unchanged.
        String search_content = search_et.getText().toString() + "";
        mPresenter.loadData(search_content);
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_organization;
    }

    @Override
    public void showData() {
        // An empty result keeps search_ll visible, so a search that finds nothing can still be
        // changed or cleared.
        if (mPresenter.getDatas().size() > 0) {
            blank_img.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            search_ll.setVisibility(View.VISIBLE);
        } else {
            blank_img.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            search_ll.setVisibility(View.VISIBLE);
        }
        // Runs in both branches so the adapter redraws even when the list has just become empty.
        adapter.notifyDataSetChanged();
    }
}
