/*
 * Lists a facility's photos as kind 1 and reports their count to the host, which must implement
 * HasPhotoDataListener or the cast fails.
 */
package com.galdano.water.fz.fileManager.fragment;

/**
 * 设施的照片。
 */
public class PhotoFragment extends BaseFileFragment {

    @Override
    int kind() {
        return 1;
    }

    @Override
    void hasData(int num) {
        ((HasPhotoDataListener) getActivity()).hasPhotoData(num);
    }

    public interface HasPhotoDataListener {
        void hasPhotoData(int num);
    }
}
