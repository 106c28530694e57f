/*
 * Shows a statistics dialog with three bar charts, one per radio button, and only one chart is
 * visible at a time. Each button click, and the initial call in initView, sends a what-code to the
 * handler. The handler hides the other two charts, rebuilds the chosen chart's lists from fixed
 * values and passes them with axis labels to that chart's SetInfo. The card and maintain charts
 * each take two parallel lists, and the runtime chart takes one. No data comes from the network,
 * since doNet is empty.
 */
package com.galdano.water.fz.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.mvp.entity.WaterLevelInfo;
import com.galdano.water.fz.view.MyColumar;
import com.galdano.water.fz.view.MyColumarDouble;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据统计弹窗
 */
public class CensusDialog extends BaseDialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.card_rb)
    RadioButton card_rb;
    @BindView(R.id.maintain_rb)
    RadioButton maintain_rb;
    @BindView(R.id.time_run_rb)
    RadioButton time_run_rb;
    @BindView(R.id.card_mycolumar_ml)
    MyColumarDouble card_mycolumar_ml;
    @BindView(R.id.maintain_mycolumar_ml)
    MyColumarDouble maintain_mycolumar_ml;
    @BindView(R.id.timeruntime_mycolumar_ml)
    MyColumar timeruntime_mycolumar_ml;

    /**
     * Message what-codes for the handler. Only their being distinct matters, because handleMessage
     * switches on them and ignores any other value.
     */
    private final int Card = 1111;
    private final int Maintain = 2222;
    private final int TimeRun = 3333;

    /**
     * Each list is replaced by a new one whenever its chart is selected, so the lists created in
     * initView are rebuilt before SetInfo ever reads them.
     */
    private List<WaterLevelInfo> cardList;
    private List<WaterLevelInfo> maintainList;
    private List<WaterLevelInfo> timerunList;

    /**
     * Second series for the two-series charts. It keeps the same station order as cardList and
     * maintainList, so entry i of each pair describes the same station type.
     */
    private List<WaterLevelInfo> nocardList;
    private List<WaterLevelInfo> nomaintainList;

    private Context context;

    /**
     * This is the only public constructor, so callers always get the loadingDialogStyle theme; the
     * constructor taking a style is private.
     */
    public CensusDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private CensusDialog(Context context, int style) {
        super(context, style);
        this.context = context;
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_census;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("数据统计");
        back.setOnClickListener(this);
        card_rb.setOnClickListener(this);
        maintain_rb.setOnClickListener(this);
        time_run_rb.setOnClickListener(this);
        // This only marks the first button as checked. The matching chart is shown by the Card
        // message sent at the end of this method.
        card_rb.setChecked(true);//默认选中
        cardList = new ArrayList<>();
        maintainList = new ArrayList<>();
        timerunList = new ArrayList<>();

        nocardList = new ArrayList<>();
        nomaintainList = new ArrayList<>();
        // The message is posted rather than handled inline, so the card chart is filled after
        // initView returns, on the looper the handler was bound to. The lists above already exist
        // by then.
        handler.sendEmptyMessage(Card);

    }

    @Override
    protected void doNet() {

    }

    @Override
    public void onClick(View v) {
        // Each radio button maps to one message code. Clicking the already selected button sends
        // its code again and rebuilds the same chart from scratch.
        switch (v.getId()) {
            case R.id.back:
                dismiss();
                break;
            case R.id.card_rb:
                handler.sendEmptyMessage(Card);
                break;
            case R.id.maintain_rb:
                handler.sendEmptyMessage(Maintain);
                break;
            case R.id.time_run_rb:
                handler.sendEmptyMessage(TimeRun);
                break;
            default:
                break;
        }
    }

    /**
     * The handler is built with the no-argument constructor as the dialog object is created, so it
     * is bound to that thread's looper. Every chart switch passes through handleMessage on that
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each case sets exactly one chart VISIBLE and the other two GONE before filling it,
            // so switching tabs never shows two charts at once.
            switch (msg.what) {
                case Card:
                    card_mycolumar_ml.setVisibility(View.VISIBLE);
                    maintain_mycolumar_ml.setVisibility(View.GONE);
                    timeruntime_mycolumar_ml.setVisibility(View.GONE);
                    initCardData();
                    initnoCardData();
                    // The axis labels are an empty string followed by 10 to 60 in steps of 10. The
                    // card values, at most 40 in the first list and 33 in the second, stay within
                    // 60. The trailing strings are passed to the chart as its captions.
                    card_mycolumar_ml.SetInfo(new String[]{"", "10", "20", "30", "40", "50", "60"}, cardList, nocardList, "设备", "正常/", "不正常");
                    break;
                case Maintain:
                    card_mycolumar_ml.setVisibility(View.GONE);
                    maintain_mycolumar_ml.setVisibility(View.VISIBLE);
                    timeruntime_mycolumar_ml.setVisibility(View.GONE);
                    initMaintainData();
                    initnoMaintainData();
                    // This uses the same axis as the card chart. The second series reaches 53 for
                    // 截流井, which is still under the top label 60.
                    maintain_mycolumar_ml.SetInfo(new String[]{"", "10", "20", "30", "40", "50", "60"}, maintainList, nomaintainList, "设备", "处理/", "未处理");
                    break;
                case TimeRun:
                    card_mycolumar_ml.setVisibility(View.GONE);
                    maintain_mycolumar_ml.setVisibility(View.GONE);
                    timeruntime_mycolumar_ml.setVisibility(View.VISIBLE);
                    initRuntimeData();
                    // Single-series call with a tenfold axis from 100 to 600. That range covers
                    // the runtime values, which run from 118 to 500.
                    timeruntime_mycolumar_ml.SetInfo(new String[]{"", "100", "200", "300", "400", "500", "600"}, timerunList, "设备", "运行时间/天");
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Replaces cardList with four fixed entries, where the loop index 0 to 3 chooses the station:
     * 泵站 40, 调蓄池 30, 泵闸 8, 截流井 13. The number goes through setLevel and the name through setTime.
     * Raising the loop bound past 4 would add entries on which neither setter is called.
     */
    private void initCardData() {
        cardList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            WaterLevelInfo info = new WaterLevelInfo();
            switch (i) {
                case 0:
                    info.setLevel(40);
                    info.setTime("泵站");
                    break;
                case 1:
                    info.setLevel(30);
                    info.setTime("调蓄池");
                    break;
                case 2:
                    info.setLevel(8);
                    info.setTime("泵闸");
                    break;
                case 3:
                    info.setLevel(13);
                    info.setTime("截流井");
                    break;
            }
            cardList.add(info);
        }
    }

    /**
     * Counterpart of initCardData with the same station order, so index i pairs with entry i of
     * cardList; for example, 泵站 has 10 here against 40 there.
     */
    private void initnoCardData() {
        nocardList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            WaterLevelInfo info = new WaterLevelInfo();
            switch (i) {
                case 0:
                    info.setLevel(10);
                    info.setTime("泵站");
                    break;
                case 1:
                    info.setLevel(20);
                    info.setTime("调蓄池");
                    break;
                case 2:
                    info.setLevel(18);
                    info.setTime("泵闸");
                    break;
                case 3:
                    info.setLevel(33);
                    info.setTime("截流井");
                    break;
            }
            nocardList.add(info);
        }
    }

    /**
     * Uses the same names and numbers as initCardData, but in a separate list, so the card and
     * maintain charts never hold the same list object.
     */
    private void initMaintainData() {
        maintainList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            WaterLevelInfo info = new WaterLevelInfo();
            switch (i) {
                case 0:
                    info.setLevel(40);
                    info.setTime("泵站");
                    break;
                case 1:
                    info.setLevel(30);
                    info.setTime("调蓄池");
                    break;
                case 2:
                    info.setLevel(8);
                    info.setTime("泵闸");
                    break;
                case 3:
                    info.setLevel(13);
                    info.setTime("截流井");
                    break;
            }
            maintainList.add(info);
        }
    }

    /**
     * Pairs with maintainList by index. For 调蓄池, the two series are 30 under 处理 and 10 under 未处理.
     */
    private void initnoMaintainData() {
        nomaintainList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            WaterLevelInfo info = new WaterLevelInfo();
            switch (i) {
                case 0:
                    info.setLevel(43);
                    info.setTime("泵站");
                    break;
                case 1:
                    info.setLevel(10);
                    info.setTime("调蓄池");
                    break;
                case 2:
                    info.setLevel(38);
                    info.setTime("泵闸");
                    break;
                case 3:
                    info.setLevel(53);
                    info.setTime("截流井");
                    break;
            }
            nomaintainList.add(info);
        }
    }

    /**
     * Sole data for the single-series runtime chart: 400, 330, 118 and 500, in the same station
     * order as the other lists.
     */
    private void initRuntimeData() {
        timerunList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            WaterLevelInfo info = new WaterLevelInfo();
            switch (i) {
                case 0:
                    info.setLevel(400);
                    info.setTime("泵站");
                    break;
                case 1:
                    info.setLevel(330);
                    info.setTime("调蓄池");
                    break;
                case 2:
                    info.setLevel(118);
                    info.setTime("泵闸");
                    break;
                case 3:
                    info.setLevel(500);
                    info.setTime("截流井");
                    break;
            }
            timerunList.add(info);
        }
    }
}
