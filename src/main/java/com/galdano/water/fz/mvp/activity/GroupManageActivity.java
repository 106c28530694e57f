package com.galdano.water.fz.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.adapter.ViewHolder;
import com.galdano.water.fz.deviceMaintain.adapter.ListAdapter;
import com.galdano.water.fz.mvp.base.ZBaseActivity;
import com.galdano.water.fz.mvp.contract.GroupManageContract;
import com.galdano.water.fz.mvp.entity.Group;
import com.galdano.water.fz.mvp.presenter.GroupManagePresenter;

/**
 * Lists user groups. The presenter loads them and calls showAllGroup when they are ready.
 */
public class GroupManageActivity extends ZBaseActivity implements View.OnClickListener, GroupManageContract.View {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    private GroupManagePresenter presenter;
    private ListAdapter<Group> adapter;

    @BindView(R.id.listview)
    ListView listview;

    @Override
    public int setLayoutResource() {
        return R.layout.activity_group_manage;
    }

    @Override
    protected void initPresenter() {
        // initView reads presenter.getGroups(), so the presenter must be created and attached
        // before initView runs.
        presenter  = new GroupManagePresenter();
        presenter.attachView(this);
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initView() {
        title.setText("用户组管理");
        back.setOnClickListener(this);

        // The adapter starts with whatever list the presenter holds at this point, which may still
        // be empty.
        adapter = new ListAdapter<Group>(getContext(),presenter.getGroups(),R.layout.item_group_layout) {
            @Override
            public void convert(ViewHolder holder, Group group) {
                holder.setTextView(R.id.groupid,"11");
                holder.setTextView(R.id.groupname,group.getName());
            }
        };
        listview.setAdapter(adapter);
    }

    @Override
    protected void start() {
        // Loading starts here; the list is refreshed later through showAllGroup.
        presenter.getAllGroup();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void showAllGroup() {
        // Swaps in the presenter's current list; notifyDataSetChanged then redraws the rows.
        adapter.setmData(presenter.getGroups());
        adapter.notifyDataSetChanged();
    }
}
