/*
 * Lists a facility's documents as kind 3 and reports their count to the host, which must implement
 * HasWordDataListener or the cast fails.
 */
package com.galdano.water.fz.fileManager.fragment;

/**
 * 设施的文档。
 */
public class WordFragment extends BaseFileFragment {

    @Override
    int kind() {
        return 3;
    }

    @Override
    void hasData(int num) {
        ((HasWordDataListener) getActivity()).hasWordData(num);
    }

    public interface HasWordDataListener {
        void hasWordData(int num);
    }
}
