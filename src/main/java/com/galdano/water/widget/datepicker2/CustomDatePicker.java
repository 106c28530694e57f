/*
 * A bottom-sheet dialog made of five PickerViews, one per Calendar field in FIELDS.
 * selectedCalendar is the single source of truth: each column's selection goes through select(),
 * which changes one field, fixes the day and clamps to the range, and refresh() then rebuilds
 * every column from the result. Column ranges come from columnValues, which narrows a column to
 * the start or end bound only while every column above it equals that bound. show(String) must be
 * called before any picker fires, since it is what sets selectedCalendar.
 */
package com.galdano.water.widget.datepicker2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.galdano.water.R;
import com.galdano.water.widget.datepicker.PickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期时间选择框：年、月、日、时、分五列，只能选 [起始时间, 结束时间] 之内的时间，
 * 确定后以 "yyyy-MM-dd HH:mm" 回调。
 */
public class CustomDatePicker extends Dialog implements View.OnClickListener {

    /** 五列依次对应的 Calendar 字段 */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private ResultHandler handler;

    /**
     * startCalendar and endCalendar are never modified; clamp hands out clones of them.
     */
    private Calendar startCalendar;

    private Calendar endCalendar;

    private Calendar selectedCalendar;

    private PickerView[] pickers;

    /**
     * startTime、endTime 为 "yyyy-MM-dd HH:mm"（时分可以是一位，如 "2000-01-01 0:0"）。
     */
    public CustomDatePicker(Context context, ResultHandler resultHandler, String startTime, String endTime) {
        super(context, R.style.date_picker_dialog);
        this.handler = resultHandler;
        this.startCalendar = parse(startTime);
        this.endCalendar = parse(endTime);
        setContentView(R.layout.custom_date_picker);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pickers = new PickerView[]{
                (PickerView) findViewById(R.id.year_pv),
                (PickerView) findViewById(R.id.month_pv),
                (PickerView) findViewById(R.id.day_pv),
                (PickerView) findViewById(R.id.hour_pv),
                (PickerView) findViewById(R.id.minute_pv)};
        for (int i = 0; i < pickers.length; i++) {
            // Captured per column so each listener knows which field its text belongs to.
            final int field = FIELDS[i];
            pickers[i].setOnSelectListener(new PickerView.OnSelectListener() {
                @Override
                public void OnSelect(View v, String text) {
                    // The text is the padded display value, for example "03" parses to 3, and
                    // select treats months as starting from 1.
                    selectedCalendar = select(selectedCalendar, field, Integer.parseInt(text),
                            startCalendar, endCalendar);
                    // Every column is rebuilt, because changing a higher column can change the
                    // range of the ones below it.
                    refresh();
                }
            });
        }
        findViewById(R.id.tv_cancel_cdp).setOnClickListener(this);
        findViewById(R.id.tv_confirm_cdp).setOnClickListener(this);
    }

    /**
     * 是否显示时、分两列。不显示时回调里的时分沿用打开时的时间。
     */
    public void showSpecificTime(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        pickers[3].setVisibility(visibility);
        pickers[4].setVisibility(visibility);
    }

    public void setIsLoop(boolean isLoop) {
        for (PickerView picker : pickers) {
            picker.setIsLoop(isLoop);
        }
    }

    /**
     * 以 time 为初始时间显示；time 可以是 "yyyy-MM-dd HH:mm" 或 "yyyy-MM-dd"，
     * 超出范围时取最近的端点。
     */
    public void show(String time) {
        // Clamping first keeps every column's selected value inside the list that columnValues
        // builds.
        selectedCalendar = clamp(parse(time), startCalendar, endCalendar);
        refresh();
        show();
    }

    /**
     * 按当前选中的时间重建各列的可选值并选中对应项。
     */
    private void refresh() {
        for (int i = 0; i < pickers.length; i++) {
            // setDataList resets each column to its first item, so the selection is set right
            // after it.
            List<String> values = columnValues(FIELDS[i], selectedCalendar, startCalendar, endCalendar);
            pickers[i].setDataList(values);
            pickers[i].setSelectedIndex(values.indexOf(format(FIELDS[i], valueOf(selectedCalendar, FIELDS[i]))));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel_cdp:
                dismiss();
                break;
            case R.id.tv_confirm_cdp:
                // HH and mm pad single digits, so 9:5 is returned as "09:05".
                handler.handle(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                        .format(selectedCalendar.getTime()));
                dismiss();
                break;
        }
    }

    /**
     * 某一列在选中时间为 selected 时的可选值（按显示的文字，月份从 01 起）。
     * 上一级各列都等于起始时间时，下限取起始时间的值；都等于结束时间时，上限取结束时间的值。
     */
    static List<String> columnValues(int field, Calendar selected, Calendar start, Calendar end) {
        int min;
        int max;
        if (field == Calendar.YEAR) {
            min = start.get(Calendar.YEAR);
            max = end.get(Calendar.YEAR);
        } else {
            // Example: with start 2020-03-15 10:20 and a selected date of 2020-03-20, the month
            // column runs from 03 to 12 and the day column from 15 to 31.
            min = sameAbove(field, selected, start) ? valueOf(start, field) : firstValue(field);
            max = sameAbove(field, selected, end) ? valueOf(end, field) : lastValue(field, selected);
        }
        List<String> values = new ArrayList<>();
        for (int value = min; value <= max; value++) {
            values.add(format(field, value));
        }
        return values;
    }

    /**
     * 把 selected 的某一列改成 value（月份从 1 起）。日超出新月份的天数时取该月最后一天，
     * 结果超出范围时取最近的端点。
     */
    static Calendar select(Calendar selected, int field, int value, Calendar start, Calendar end) {
        // Works on a clone so the caller's Calendar and the range bounds stay untouched.
        Calendar calendar = (Calendar) selected.clone();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Setting day 1 first keeps a lenient Calendar from rolling over when the month changes:
        // 2024-01-31 with month 2 would otherwise become a day in March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(field, field == Calendar.MONTH ? value - 1 : value);
        if (field != Calendar.DAY_OF_MONTH) {
            // Example: 2024-01-31 with month 2 gives day min(31, 29), so the result is 2024-02-29.
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return clamp(calendar, start, end);
    }

    private static Calendar clamp(Calendar time, Calendar start, Calendar end) {
        if (time.before(start)) {
            return (Calendar) start.clone();
        }
        if (time.after(end)) {
            return (Calendar) end.clone();
        }
        // Returns the same object when it is in range, and a clone of the bound otherwise.
        return time;
    }

    /**
     * field 之前的各列（年、月…）是否都和 bound 相同。
     */
    private static boolean sameAbove(int field, Calendar selected, Calendar bound) {
        // Walks the columns in order and stops at field, comparing only the columns above it.
        for (int f : FIELDS) {
            if (f == field) {
                return true;
            }
            if (selected.get(f) != bound.get(f)) {
                return false;
            }
        }
        return true;
    }

    /** 显示用的值：月份从 1 起，其余同 Calendar */
    private static int valueOf(Calendar calendar, int field) {
        return field == Calendar.MONTH ? calendar.get(field) + 1 : calendar.get(field);
    }

    private static int firstValue(int field) {
        return field == Calendar.MONTH || field == Calendar.DAY_OF_MONTH ? 1 : 0;
    }

    private static int lastValue(int field, Calendar selected) {
        switch (field) {
            case Calendar.MONTH:
                return 12;
            case Calendar.DAY_OF_MONTH:
                // Uses the selected month's length, so February 2023 ends at 28.
                return selected.getActualMaximum(Calendar.DAY_OF_MONTH);
            case Calendar.HOUR_OF_DAY:
                return 23;
            default:
                return 59;
        }
    }

    private static String format(int field, int value) {
        // Only the year is left unpadded; 5 becomes "05".
        return field == Calendar.YEAR ? String.valueOf(value) : String.format(Locale.CHINA, "%02d", value);
    }

    /**
     * 解析 "yyyy-MM-dd H:m"（其后多出的 ":ss" 忽略）或 "yyyy-MM-dd"，秒和毫秒为 0。
     */
    private static Calendar parse(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            // DateFormat.parse(String) stops once the pattern is matched and ignores any trailing
            // text, which is why an extra ":ss" is allowed. A date without a time fails here for
            // lack of the space and time parts.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd H:m", Locale.CHINA).parse(time));
        } catch (ParseException e) {
            try {
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time));
            } catch (ParseException e1) {
                // Only text that matches neither pattern reaches here, and it makes the
                // constructor or show throw.
                throw new IllegalArgumentException("时间格式应为 yyyy-MM-dd HH:mm: " + time, e1);
            }
        }
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
