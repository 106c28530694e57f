package com.galdano.water.sz.mobilepatrol.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.galdano.water.config.Constant;
import com.galdano.water.sz.facilityoperation.activity.TakePhotoDialog;
import com.galdano.water.util.FileUtils;
import com.galdano.water.util.PermissionUtils;

import java.io.File;

/**
 * The camera and gallery requests of the patrol screens' photo grids.
 */
class PhotoIntents {
    static final int TAKE_PHOTO = 111;
    static final int CHOOSE_PHOTO = 222;

    interface Requester {
        /** photoPath: where the camera is to write, null for the gallery. */
        void startForResult(Intent intent, int requestCode, String photoPath);

        void requestCameraPermission();
    }

    /** Asks camera or gallery, then starts that (the camera only with its permission). */
    static void choose(final Context context, final Requester requester) {
        TakePhotoDialog dialog = new TakePhotoDialog(context);
        dialog.setDealPhoto(new TakePhotoDialog.DealPhoto() {
            @Override
            public void dealPhoto(int type) {
                if (type == 1 && !PermissionUtils.checkPermission(context, Manifest.permission.CAMERA)) {
                    requester.requestCameraPermission();
                } else if (type == 1) {
                    String photoPath = newPhotoPath();
                    requester.startForResult(camera(photoPath), TAKE_PHOTO, photoPath);
                } else {
                    requester.startForResult(gallery(), CHOOSE_PHOTO, null);
                }
            }
        });
        dialog.show();
    }

    /** A new file under Constant.photo_path, named by the time, for the camera to write. */
    static String newPhotoPath() {
        File dir = new File(Constant.photo_path);
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ".jpg").getPath();
    }

    static Intent camera(String photoPath) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriForFile(new File(photoPath)));
        return intent;
    }

    static Intent gallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }
}
