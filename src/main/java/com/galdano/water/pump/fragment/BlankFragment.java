/*
 * Fragment that only inflates R.layout.fragment_blank, without view binding, polling or data
 * loading; the inflater does not attach the view, which the container adds itself.
 */
package com.galdano.water.pump.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdano.water.R;

public class BlankFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blank,container,  false);
    }
}
