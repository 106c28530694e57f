/*
 * Shows a list of river monitoring entries in a ViewPager, one chart page per entry. Each page is
 * inflated when the pager asks for it, its RiverChartView is filled from that entry's Y values,
 * data and name, and the page is removed again when the pager discards it; the inflated view
 * itself is the key the pager tracks.
 */
package com.galdano.water.sz.home.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdano.water.R;
import com.galdano.water.sz.home.entity.RiverMonitorInfo;
import com.galdano.water.util.LogUtils;

import java.util.List;

public class ChartViewPagerAdapter extends PagerAdapter {

    public static final String TAG = "ChartViewPagerAdapter";
    private List<RiverMonitorInfo> datas;
    private Context context;

    public ChartViewPagerAdapter(List<RiverMonitorInfo> datas, Context context){
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing rather than reading from
        // it.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // This match works because instantiateItem returns the page view itself as its key.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LogUtils.debug(TAG, "instantiateItem");
        // attachToRoot is false because the view is added to the container explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tred_water_quality, container,false);
        RiverChartView riverChartView = view.findViewById(R.id.water_quality_view);
        // position stays below getCount, so the three get calls read the same existing entry.
        riverChartView.SetInfo(datas.get(position).getDatasY(),datas.get(position).getDatas(),datas.get(position).getName());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Reverses the addView in instantiateItem; the cast holds because every key is the page
        // View.
        container.removeView((View) object);
    }
}
