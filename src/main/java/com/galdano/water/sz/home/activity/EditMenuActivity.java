/*
 * Lets the user choose which function menus are shown (at most four) and which stay hidden. Two
 * lists loaded through FunctionMenuManager feed two four-column grids: the top grid holds the
 * shown menus and the bottom grid the hidden ones. The ok button switches between view mode and
 * edit mode through flag. In edit mode, each grid item shows a button that moves its FunctionMenu
 * to the other list and changes its show flag in memory only. Changes reach the database only when
 * the user confirms, which saves every menu in both lists and closes the screen; cancel restores
 * the state on entry.
 */
package com.galdano.water.sz.home.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseActivity;
import com.galdano.water.dbflow.FunctionMenu;
import com.galdano.water.sz.dialog.ConfirmDialog;
import com.galdano.water.util.StatusBarUtil;
import com.galdano.water.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class EditMenuActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "EditMenuActivity";

    /**
     * Hidden menus behind the bottom grid, changed in place by Adapter2 add clicks, Adapter1
     * remove clicks and cancel.
     */
    private List<FunctionMenu> uncheckedMenus;
    /**
     * Shown menus behind the top grid; its size is held to at most four by the add button.
     */
    private List<FunctionMenu> checkedMenus;
    /**
     * Shown menus loaded by a query of their own at entry; ok compares it with checkedMenus to
     * tell whether anything changed.
     */
    private List<FunctionMenu> beforeMenus;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    private Adapter1 adapter1;
    private Adapter2 adapter2;

    //0是取消，1是编辑
    private int flag = 0;
    // 进入编辑前显示的菜单，用于取消时恢复
    private List<FunctionMenu> menu1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_entrance);
        // initData runs inside initView before the adapters are created, because getItemCount
        // reads the two lists.
        initView();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    private void initView(){
        initData();
        back.setOnClickListener(this);
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);
        initRecyclerView();
    }

    private void initData(){
        checkedMenus = FunctionMenuManager.getInstance().getShowMenu();
        beforeMenus = FunctionMenuManager.getInstance().getShowMenu();
        uncheckedMenus = FunctionMenuManager.getInstance().getUnShowMenu();
        // menu1 keeps the entry order of the shown menus so that cancel can rebuild checkedMenus
        // from it.
        menu1.addAll(checkedMenus);
    }

    private void initRecyclerView(){
        // Both grids use four columns.
        recyclerView1.setLayoutManager(new GridLayoutManager(this,4));
        recyclerView2.setLayoutManager(new GridLayoutManager(this,4));
        adapter1 = new Adapter1();
        recyclerView1.setAdapter(adapter1);
        //设置item之间的间隔
        recyclerView1.addItemDecoration(new DividerItemDecoration(this,0));
        recyclerView1.addItemDecoration(new DividerItemDecoration(this,1));
        adapter2 = new Adapter2();
        recyclerView2.setAdapter(adapter2);
        //设置item之间的间隔
        recyclerView2.addItemDecoration(new DividerItemDecoration(this,0));
        recyclerView2.addItemDecoration(new DividerItemDecoration(this,1));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            // Leaves edit mode: with flag 0, rebinding hides every item button, and cancel is
            // swapped back for back.
            case R.id.cancel:
                ok.setText("编辑");
                flag = 0;
                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                cancel.setVisibility(View.GONE);
                back.setVisibility(View.VISIBLE);
                // Restores the shown list to its state on entry, with its flags: what the edit
                // added goes back to the hidden list, and what it removed comes back.
                uncheckedMenus.addAll(checkedMenus);
                for (FunctionMenu menu : uncheckedMenus) {
                    menu.setShow(menu1.contains(menu));
                }
                // Example: on entry shown [A,B]; the edit removed B and added C, so checked [A,C]
                // and unchecked [B,D]. After addAll, unchecked is [B,D,A,C]; the flags become A
                // and B true, C and D false; checked becomes [A,B] and unchecked [D,C].
                checkedMenus.clear();
                checkedMenus.addAll(menu1);
                uncheckedMenus.removeAll(menu1);
                break;
            case R.id.ok:
                // The button text doubles as the mode: "编辑" means view mode, so a tap enters edit
                // mode; any other text means the tap is a commit attempt. contentEquals is used
                // because getText returns a CharSequence.
                if("编辑".contentEquals(ok.getText())){
                    ok.setText("完成");
                    flag = 1;
                    adapter1.notifyDataSetChanged();
                    adapter2.notifyDataSetChanged();
                    cancel.setVisibility(View.VISIBLE);
                    back.setVisibility(View.GONE);
                }else{
                    // If the current shown set matches the entry set, a toast is shown and nothing
                    // is saved.
                    if (equalList(beforeMenus, checkedMenus)){
                        ToastUtils.showToast("没有修改,无法提交");
                    }else {
                        save();
                    }
                }

                break;
        }
    }

    /**
     * Equal when sizes match and list1 contains every element of list2 by the elements' equals, so
     * order is ignored: [A,B] and [B,A] count as unchanged.
     */
    private boolean equalList(List list1,List list2){
        if(list1.size() == list2.size() && list1.containsAll(list2)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Nothing is persisted until the dialog's OK; if the dialog is dismissed otherwise, the screen
     * stays in edit mode with its in-memory changes.
     */
    private void save(){
        new ConfirmDialog(this).setTitle("确定修改").setOnOkClickListener(new ConfirmDialog.OnOkClickListener() {
            @Override
            public void OnOkClick() {
                // Both lists are saved so that menus moved in either direction store their new
                // show flag.
                for (int i = 0; i < checkedMenus.size(); i++) {
                    checkedMenus.get(i).save();
                }
                for (int i = 0; i < uncheckedMenus.size(); i++) {
                    uncheckedMenus.get(i).save();
                }
                flag = 0;
                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                ok.setText("编辑");
                finish();
            }
        }).show();
    }

    /**
     * Binds the shown menus in the top grid, each with a remove button.
     */
    class Adapter1 extends RecyclerView.Adapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View tv = LayoutInflater.from(getApplication()).inflate(R.layout.item_edit_menu,parent,false);
            return new Holder(tv);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            View view = holder.itemView;
            int index = checkedMenus.get(position).getActivityIndex();
            Button button = view.findViewById(R.id.button);
            button.setBackground(getResources().getDrawable(R.drawable.remove2));
            // The item button is visible only in edit mode (flag 1).
            if (flag == 0){
                button.setVisibility(View.GONE);
            }else{
                button.setVisibility(View.VISIBLE);
            }
            TextView tv = view.findViewById(R.id.tv);
            tv.setText(FunctionMenuManager.strings[index-1]);
            tv.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(FunctionMenuManager.resIds[index-1]),null,null);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                      // Moves the menu from shown to hidden and clears its show flag; both
                      // adapters are notified because both lists changed.
                      FunctionMenu menu = checkedMenus.get(position);
                      menu.setShow(false);
                      uncheckedMenus.add(menu);
                      checkedMenus.remove(position);
                      notifyDataSetChanged();
                      adapter2.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return checkedMenus.size();
        }

        class Holder extends RecyclerView.ViewHolder{

            Holder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Binds the hidden menus in the bottom grid, each with an add button.
     */
    class Adapter2 extends RecyclerView.Adapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View tv = LayoutInflater.from(getApplication()).inflate(R.layout.item_edit_menu,parent,false);
            return new Holder(tv);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            View view = holder.itemView;
            int index = uncheckedMenus.get(position).getActivityIndex();
            Button button = view.findViewById(R.id.button);
            TextView tv = view.findViewById(R.id.tv);
            button.setBackground(getResources().getDrawable(R.drawable.add2));
            if (flag == 0){
                button.setVisibility(View.GONE);
            }else{
                button.setVisibility(View.VISIBLE);
            }
            tv.setText(FunctionMenuManager.strings[index-1]);
            tv.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(FunctionMenuManager.resIds[index-1]),null,null);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adding is refused once four menus are shown.
                    if(checkedMenus.size() == 4){
                        ToastUtils.showToast("最多添加4个");
                    }else {
                        // Mirrors the remove in Adapter1: moves the menu to the shown list and
                        // sets its show flag.
                        FunctionMenu menu = uncheckedMenus.get(position);
                        menu.setShow(true);
                        checkedMenus.add(menu);
                        uncheckedMenus.remove(position);
                        notifyDataSetChanged();
                        adapter1.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return uncheckedMenus.size();
        }

        class Holder extends RecyclerView.ViewHolder{

            Holder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
