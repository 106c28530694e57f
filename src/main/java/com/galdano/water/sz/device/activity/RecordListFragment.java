/*
 * Base for list tabs that show server records. A subclass names its searchable fields, turns
 * keywords into a presenter call, fills and opens rows, and passes results to show. start loads
 * with every keyword empty, and the search button reloads with at most one keyword filled, chosen
 * by the label picked in the condition dialog. show replaces the rows in place and swaps between
 * the list and the blank image.
 */
package com.galdano.water.sz.device.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.BaseRecyclerViewAdapter;
import com.galdano.water.base.mvp.BaseFragment;
import com.galdano.water.base.mvp.BasePresenter;
import com.galdano.water.dialog.SelectorDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A device record tab of DeviceActivity, laid out like RepairFragment: four lines a row, a condition
 * (全部 or one field) with a keyword, and a blank image when nothing matches.
 */
public abstract class RecordListFragment<T, P extends BasePresenter> extends BaseFragment<P> implements View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.condition)
    TextView condition;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.search_ll)
    LinearLayout search_ll;
    @BindView(R.id.blank_img)
    ImageView blank_img;

    /**
     * This is the same list object the adapter draws from, so it is only cleared and refilled,
     * never reassigned; row clicks also index into it.
     */
    private final List<T> datas = new ArrayList<>();
    /**
     * Created in initView; show and row clicks rely on it, so they need initView to have run.
     */
    private BaseRecyclerViewAdapter<T> adapter;

    /** The searchable fields, after 全部, in the order load receives their keywords. */
    abstract String[] conditions();

    /** One keyword per condition; all empty for 全部. */
    abstract void load(String[] keywords);

    /**
     * Fills one item_purchase row for item.
     */
    abstract void bind(BaseRecyclerViewAdapter.ViewHolder holder, T item);

    abstract void open(T item);

    @Override
    public int setLayoutResource() {
        return R.layout.fragment_device;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        condition.setOnClickListener(this);
        search.setOnClickListener(this);
        adapter = new BaseRecyclerViewAdapter<T>(getContext(), datas, R.layout.item_purchase) {
            @Override
            public void bindView(ViewHolder holder, T item) {
                bind(holder, item);
            }
        };
        adapter.setOnViewItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                open(datas.get(position));
            }

            @Override
            public void onItemLongClick(int position) {
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void start() {
        // The first load is unfiltered, with one empty keyword per condition.
        load(keywords());
    }

    private String[] keywords() {
        // Example: three conditions give {"", "", ""}, and no conditions give an empty array.
        String[] keywords = new String[conditions().length];
        Arrays.fill(keywords, "");
        return keywords;
    }

    void show(List<T> list) {
        datas.clear();
        // list must not be null, or addAll throws NullPointerException. An empty list hides the
        // RecyclerView and shows blank_img.
        datas.addAll(list);
        boolean any = !datas.isEmpty();
        recyclerView.setVisibility(any ? View.VISIBLE : View.GONE);
        // The search bar is shown after every load, even an empty one, so the user can search
        // again.
        search_ll.setVisibility(View.VISIBLE);
        blank_img.setVisibility(any ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.condition:
                final List<String> labels = new ArrayList<>();
                labels.add("全部");
                labels.addAll(Arrays.asList(conditions()));
                SelectorDialog dialog = new SelectorDialog(getContext(), labels, condition.getText().toString());
                dialog.setOnclickListener(new SelectorDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(String name) {
                        // Choosing 全部 makes the keyword box unfocusable. Text already in it stays,
                        // but it is ignored on search because 全部 is not among conditions().
                        search_et.setFocusable(!name.equals("全部"));
                        search_et.setFocusableInTouchMode(!name.equals("全部"));
                        condition.setText(name);
                    }
                });
                dialog.show();
                break;
            case R.id.search:
                String[] keywords = keywords();
                // 全部 yields index -1, so every keyword stays empty. Example in InstallFragment:
                // 设备名称 with "pump" gives {"", "pump", ""}.
                int index = Arrays.asList(conditions()).indexOf(condition.getText().toString());
                if (index >= 0) {
                    keywords[index] = search_et.getText().toString();
                }
                load(keywords);
                break;
        }
    }
}
