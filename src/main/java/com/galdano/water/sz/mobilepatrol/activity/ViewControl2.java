/*
 * Inflates a read-only detail row from a ViewInfo: the three texts are formatted in, and pics, a
 * JSON array of file names, is parsed with Gson and given to a four-column ShowPhotoAdapter whose
 * taps show that photo large.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.mobilepatrol.entity.PatrolProblemInfo;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

/**
 * One abnormal device or surrounding item of a patrol problem: its name, code, remark and photos
 * (a tap shows one large).
 */
public class ViewControl2 {
    private final View layout;

    public ViewControl2(final Context context, ViewInfo info, int index,
                        List<PatrolProblemInfo.DeviceInfo> deviceInfos, List<PatrolProblemInfo.SurInfo> surInfos) {
        // Inflated with no parent; the texts below use %s, which prints a null field as the word
        // null.
        layout = LayoutInflater.from(context).inflate(R.layout.item_problem_detail, null);
        ((TextView) layout.findViewById(R.id.name_tv)).setText(String.format("名称:%s", info.name));
        ((TextView) layout.findViewById(R.id.code_tv)).setText(String.format("编号:%s", info.code));
        ((TextView) layout.findViewById(R.id.remark_tv)).setText(String.format("备注:%s", info.remark));
        // Null or empty pics gives the adapter null rather than an empty list; text that is not a
        // JSON array of strings makes Gson throw, so construction fails.
        final List<String> pics = TextUtils.isEmpty(info.pics) ? null : Arrays.asList(new Gson().fromJson(info.pics, String[].class));
        final ShowPhotoAdapter adapter = new ShowPhotoAdapter(context);
        adapter.setDatas(context, pics);
        adapter.setOnClickListener(new ShowPhotoAdapter.OnClickListener() {
            @Override
            public void clickListener(int position) {
                adapter.showPhoto(position);
            }
        });
        RecyclerView photo_rv = layout.findViewById(R.id.photo_rv);
        photo_rv.setLayoutManager(new GridLayoutManager(context, 4));
        photo_rv.setAdapter(adapter);
    }

    public View getLayout() {
        return layout;
    }

    /**
     * The outer class reads these fields directly, so only setters are declared.
     */
    public static class ViewInfo {
        private String name;
        private String code;
        private String remark;
        /** A JSON array of the server's file names. */
        private String pics;

        public void setName(String name) {
            this.name = name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }
    }
}
