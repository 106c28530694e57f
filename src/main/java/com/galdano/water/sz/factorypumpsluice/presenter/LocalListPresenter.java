package com.galdano.water.sz.factorypumpsluice.presenter;

import com.galdano.water.base.mvp.SzRequestPresenter;
import android.text.TextUtils;

import com.galdano.water.sz.factorypumpsluice.contract.ListContract;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A list loaded whole from the server and filtered here. getDatas is always the same list: a load
 * or a filter only replaces its contents, so an adapter holding it and a click indexing it agree.
 */
public abstract class LocalListPresenter<T, V extends ListContract.View> extends SzRequestPresenter<V> {
    private final String path;
    private final Type type;
    private final List<T> all = new ArrayList<>();
    private final List<T> datas = new ArrayList<>();

    LocalListPresenter(String path, Type type) {
        this.path = path;
        this.type = type;
    }

    public List<T> getDatas() {
        return datas;
    }

    public void loadData() {
        get(path, null, type, (List<T> list) -> {
            all.clear();
            all.addAll(list);
            datas.clear();
            datas.addAll(list);
            getView().showData();
        });
    }

    interface Filter<T> {
        boolean keep(T item);
    }

    /** Keeps the loaded items that pass, in their order. */
    List<T> filter(Filter<T> filter) {
        datas.clear();
        for (T item : all) {
            if (filter.keep(item)) {
                datas.add(item);
            }
        }
        return datas;
    }

    /** An empty query matches everything. */
    static boolean matches(String value, String query) {
        return TextUtils.isEmpty(query) || (value != null && value.contains(query));
    }
}
