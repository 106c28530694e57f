/*
 * Lists a facility's videos as kind 2 and reports their count to the host, which must implement
 * HasVideoDataListener or the cast fails.
 */
package com.galdano.water.fz.fileManager.fragment;

/**
 * 设施的视频。
 */
public class VideoFragment extends BaseFileFragment {

    @Override
    int kind() {
        return 2;
    }

    @Override
    void hasData(int num) {
        ((HasVideoDataListener) getActivity()).hasVideoData(num);
    }

    public interface HasVideoDataListener {
        void hasVideoData(int num);
    }
}
