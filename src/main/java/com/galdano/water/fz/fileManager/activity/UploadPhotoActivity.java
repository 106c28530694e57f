/*
 * Keeps the grid's bitmaps in infos, whose last entry is the add tile decoded from photo_add, and
 * the picked files in the inherited files list, with the same order in both lists. The add tile
 * opens TakePhotoDialog, which hands the choice to pick; each picked path comes back through
 * addFile. Confirm calls the inherited upload as kind 1.
 */
package com.galdano.water.fz.fileManager.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.fileManager.adapter.TakePhotoAdapter;
import com.galdano.water.fz.fileManager.dialog.TakePhotoDialog;
import com.galdano.water.util.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 照片上传：网格里是要上传的照片，最后一格添加（拍照或从相册选），长按一张去掉它。
 */
public class UploadPhotoActivity extends BaseUploadActivity {
    @BindView(R.id.photo_rv)
    RecyclerView photo_rv;
    @BindView(R.id.confirm_tv)
    TextView confirm_tv;

    private final List<Bitmap> infos = new ArrayList<>();
    private final TakePhotoAdapter adapter = new TakePhotoAdapter();

    @Override
    public int setLayoutResource() {
        return R.layout.activity_upload_photo;
    }

    @Override
    public void setTitle() {
        title.setText("照片上传");
    }

    @Override
    public void initView() {
        // The add tile goes in before any photo, so photos added later sit in front of it.
        infos.add(BitmapFactory.decodeResource(getResources(), R.drawable.photo_add));
        adapter.setDatas(this, infos);
        adapter.setOnAddClickListener(position -> {
            TakePhotoDialog dialog = new TakePhotoDialog(this);
            dialog.setDealPhoto(this::pick);
            dialog.show();
            setDialogSize2(dialog);
        });
        adapter.setOnClickListener(position -> {
            // infos and files share positions, so one index removes both the bitmap and its file;
            // removing position 0 of two photos drops the first of each.
            infos.remove(position);
            files.remove(position);
            adapter.notifyDataSetChanged();
        });
        photo_rv.setLayoutManager(new GridLayoutManager(this, 3));
        photo_rv.setAdapter(adapter);
        confirm_tv.setOnClickListener(this);
        super.initView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_tv) {
            upload();
        } else {
            super.onClick(v);
        }
    }

    @Override
    int kind() {
        return 1;
    }

    @Override
    void addFile(String path) {
        // Inserting at size minus one keeps the add tile last. With one photo plus the tile the
        // size is 2, so the new photo goes in at index 1.
        infos.add(infos.size() - 1, ImageUtils.getSmallBitmap(path));
        // The file is added in step with its bitmap, so a position in files matches a position in
        // the grid.
        files.add(new File(path));
        adapter.notifyDataSetChanged();
    }
}
