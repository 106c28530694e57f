/*
 * Builds a two-state panel in which onCreate fills a river list and a four-column photo grid, and
 * setStatus then switches which section shows. Each user action goes to the CallBack rather than
 * being handled here. The photo grid reads infos, which starts with the add-cell bitmap, and a
 * delete removes from infos at the grid's position. A photo request records its file path in
 * photoPath, which getPhotoPath returns.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.sz.mobilepatrol.entity.RiverInfo;
import com.galdano.water.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom panel of the river-chief patrol. Status 0 (no patrol yet): the rivers, one to choose,
 * and 开始巡查. Status 1 (a patrol on the titled river): the address (picked on another screen) and
 * the photos, whose last cell adds one. 退出 leaves the screen.
 */
public class RiverAdminPatrolDialog extends Dialog implements View.OnClickListener {
    private final List<RiverInfo> rivers;
    /**
     * Bitmaps behind the photo grid, beginning with the add-cell image added in onCreate;
     * positions from the grid's delete listener index straight into this list.
     */
    private final List<Bitmap> infos = new ArrayList<>();
    /**
     * Used without a null check by every click and photo request, so setCallback must run before
     * the dialog takes input.
     */
    private CallBack callback;
    private RiverAdapter<RiverInfo> riverAdapter;
    private ListTakePhotoAdapter2 photoAdapter;
    private TextView title;
    private TextView address;
    /**
     * Set only when a photo request comes with a path; a request without one leaves the earlier
     * path in place.
     */
    private String photoPath;

    public interface CallBack {
        void startActivityResult(Intent intent, int requestCode);

        void requestCameraPermission();

        /** Opens the address picker with the address so far. */
        void start(String address);

        void onFinish();

        void startPatrol(int id, String name);
    }

    public RiverAdminPatrolDialog(Context context, List<RiverInfo> rivers) {
        super(context, R.style.loadingDialogStyle);
        this.rivers = rivers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_river_admin_patrol);
        title = findViewById(R.id.title);
        address = findViewById(R.id.address);
        address.setOnClickListener(this);
        findViewById(R.id.start).setOnClickListener(this);
        findViewById(R.id.finish).setOnClickListener(this);

        riverAdapter = new RiverAdapter<RiverInfo>(getContext(), rivers) {
            @Override
            public void bindView(ViewHolder holder, RiverInfo river) {
                holder.textView.setText(river.getName());
            }
        };
        riverAdapter.setDatas(rivers, -1);
        riverAdapter.setOnViewItemClickListener(new RiverAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
            }
        });
        RecyclerView river_rv = findViewById(R.id.river_rv);
        river_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        river_rv.setAdapter(riverAdapter);

        infos.add(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.add_pic));
        photoAdapter = new ListTakePhotoAdapter2(getContext());
        photoAdapter.setDatas(getContext(), infos);
        photoAdapter.setOnAddClickListener(new ListTakePhotoAdapter2.OnAddClickListener() {
            @Override
            public void onAddClickListener(int position) {
                choosePhoto();
            }
        });
        photoAdapter.setOnDeleteClickListener(new ListTakePhotoAdapter2.OnDeleteClickListener() {
            @Override
            public void onDeleteClickListener(int position) {
                // The adapter's position is the index into infos, so the grid's cells and this
                // list must line up one to one; the redraw follows so the removed cell disappears.
                infos.remove(position);
                changeData();
            }
        });
        RecyclerView photo_rv = findViewById(R.id.photo_rv);
        photo_rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        photo_rv.setAdapter(photoAdapter);
    }

    /** 0: choose a river; 1: the patrol on the river named title. */
    public void setStatus(int status, String title) {
        // Works on views found in onCreate, so call it only after the dialog has been created;
        // before that, title is still null.
        this.title.setText(status == 0 ? "选择河道" : "正在巡查:" + title);
        // Status 0 shows the river list and the start button and hides patrol_ll; any other value,
        // not only 1, does the reverse.
        findViewById(R.id.river_rv).setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.start).setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.patrol_ll).setVisibility(status == 0 ? View.GONE : View.VISIBLE);
    }

    public void setCallback(CallBack callback) {
        this.callback = callback;
    }

    public void setAddress(String address) {
        this.address.setText(address);
    }

    public String getPhotoPath() {
        return photoPath;
    }

    /** The photos, and last the add cell. */
    public List<Bitmap> getInfos() {
        return infos;
    }

    public void changeData() {
        photoAdapter.notifyDataSetChanged();
    }

    private void choosePhoto() {
        PhotoIntents.choose(getContext(), new PhotoIntents.Requester() {
            @Override
            public void startForResult(Intent intent, int requestCode, String path) {
                if (path != null) {
                    photoPath = path;
                }
                // The host starts the activity and gets its result; the request code from
                // PhotoIntents passes through unchanged.
                callback.startActivityResult(intent, requestCode);
            }

            @Override
            public void requestCameraPermission() {
                callback.requestCameraPermission();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address:
                // Sends the address shown now; setAddress is how a new one is written back.
                callback.start(address.getText().toString());
                break;
            case R.id.start:
                int index = riverAdapter.getIndex();
                // An index outside 0..size-1 counts as no river chosen: the toast asks for one and
                // startPatrol is not called.
                if (index < 0 || index >= rivers.size()) {
                    ToastUtils.showToast("请选择河道");
                } else {
                    // Hands the chosen river's id and name to the host; this dialog changes
                    // nothing itself.
                    callback.startPatrol(rivers.get(index).getId(), rivers.get(index).getName());
                }
                break;
            case R.id.finish:
                callback.onFinish();
                break;
        }
    }
}
