/*
 * Lists user groups and lets the user add, rename or delete one through dialogs. initPresenter
 * creates and attaches the presenter, and initView builds the list adapter from
 * presenter.getGroups(), so initPresenter must run before initView. start asks the presenter to
 * load all groups. The presenter then calls showAllGroup, which hands the adapter the presenter's
 * current list and redraws it.
 */
package com.galdano.water.fz.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseListAdapter;
import com.galdano.water.base.ViewHolder;
import com.galdano.water.fz.mvp.base.ZBaseActivity;
import com.galdano.water.fz.mvp.contract.GroupManageContract;
import com.galdano.water.fz.mvp.presenter.GroupManagePresenter;
import com.galdano.water.fz.view.EnableDialog;
import com.galdano.water.fz.view.GroupNameDialog;
import com.galdano.water.systemsetting.entity.GroupEntity.DataBeanX.DataBean;

public class GroupManageActivity extends ZBaseActivity implements View.OnClickListener, GroupManageContract.View {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    private GroupManagePresenter presenter;
    private BaseListAdapter<DataBean> adapter;

    @BindView(R.id.listview)
    ListView listview;

    @Override
    public int setLayoutResource() {
        return R.layout.activity_group_manage;
    }

    @Override
    protected void initPresenter() {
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

        // Each row shows the group's numeric id as text, next to its name.
        adapter = new BaseListAdapter<DataBean>(getContext(),presenter.getGroups(),R.layout.item_group_layout) {
            @Override
            public void convert(ViewHolder holder, DataBean group) {
                holder.setTextView(R.id.groupid, group.getId() + "");
                holder.setTextView(R.id.groupname,group.getName());
            }
        };
        listview.setAdapter(adapter);
        // 新增、改名（点一行）、删除（长按一行）；对话框保存后发 "Refresh_Data"，列表重新加载
        findViewById(R.id.add_group_fz12).setOnClickListener(this);
        listview.setOnItemClickListener((parent, view, position, id) -> {
            GroupNameDialog dialog = new GroupNameDialog(this);
            dialog.show();
            // Passes the tapped row's id as text and its current name, so the dialog works on that
            // group.
            dialog.setName(adapter.getItem(position).getId() + "", adapter.getItem(position).getName());
        });
        listview.setOnItemLongClickListener((parent, view, position, id) -> {
            EnableDialog dialog = new EnableDialog(this);
            dialog.show();
            dialog.setContent("删除用户组", adapter.getItem(position).getName(), adapter.getItem(position).getId());
            // Returning true consumes the long press, so the row's click handler does not also
            // open the rename dialog.
            return true;
        });
    }

    @Override
    protected void start() {
        presenter.getAllGroup();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.add_group_fz12:
                GroupNameDialog dialog = new GroupNameDialog(this);
                dialog.show();
                // Unlike a row click, no id or name is passed here; only the title is set.
                dialog.setTitle("新增用户组");
                break;
        }
    }

    @Override
    public void showAllGroup() {
        // Takes the presenter's current list instead of keeping the adapter's old reference, which
        // also covers a presenter that replaces the list rather than refilling it.
        adapter.setmData(presenter.getGroups());
        adapter.notifyDataSetChanged();
    }
}
