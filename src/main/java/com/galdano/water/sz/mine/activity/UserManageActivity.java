/*
 * Lists users for management and routes to the add, edit and delete flows. initPresenter creates
 * the presenter, and initView builds a list adapter over the presenter's user list. start asks the
 * presenter to load all users, and showAllUser then swaps the loaded list into the adapter and
 * refreshes it. Each row offers delete, through a dialog given the user's name and id, and update,
 * which opens the add screen with that user.
 */
package com.galdano.water.sz.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseListAdapter;
import com.galdano.water.base.ViewHolder;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.sz.dialog.EnableDialog;
import com.galdano.water.sz.mine.contract.UserManageContract;
import com.galdano.water.sz.mine.entity.User;
import com.galdano.water.sz.mine.presenter.UserManagePresenter;

import java.util.List;

public class UserManageActivity extends BaseActivity implements View.OnClickListener, UserManageContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.listview)
    ListView listview;
    private UserManagePresenter presenter;
    private BaseListAdapter<User> adapter;

    @Override
    public int setLayoutResource() {
        return R.layout.activity_user_manage;
    }

    @Override
    protected void initPresenter() {
        presenter = new UserManagePresenter();
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        add.setOnClickListener(this);
        // presenter is dereferenced here, so initPresenter has to have run before initView.
        adapter = new BaseListAdapter<User>(getContext(), presenter.getUsers(), R.layout.item_user_manage) {
            @Override
            public void convert(ViewHolder holder, final User user) {
                holder.setTextView(R.id.username, user.getUsername());
                holder.setTextView(R.id.email, "邮箱地址:" + user.getEmail());
                holder.setTextView(R.id.phone, "联系方式:" + user.getPhone());
                holder.setTextView(R.id.groups, user.getGroups());
                // Listeners are set on every convert call because ListView reuses row views. Each
                // listener captures the current row's final user, so a recycled row never acts on
                // the user it showed before.
                holder.getmConvertView().findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EnableDialog dialog = new EnableDialog(UserManageActivity.this);
                        dialog.show();
                        dialog.setContent(user.getUsername(), user.getId());
                    }
                });
                holder.getmConvertView().findViewById(R.id.update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(UserManageActivity.this, UserAddActivity.class).putExtra("user", user));
                    }
                });
            }
        };
        listview.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void start() {
        presenter.getAllUser();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add:
                // Opens the same screen as a row's update button, but with no "user" extra.
                startActivity(new Intent(this, UserAddActivity.class));
                break;
        }
    }

    @Override
    public void showAllUser() {
        List<User> list = presenter.getUsers();
        // Replaces the adapter's data with the presenter's list and redraws. Without
        // notifyDataSetChanged the ListView would keep showing the old rows.
        adapter.setmData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteSuccess() {
        // Once a delete succeeds, returns result code 1 to the starting activity and closes this
        // screen.
        setResult(1);
        finish();
    }
}
