// Stand-in for AndroidPicker (gzuliyujiang wheel picker): year, month and day wheels kept within a range
// (month 1..12; days follow the chosen month).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {
    private final WheelView yearWheel, monthWheel, dayWheel;
    private DateEntity start = DateEntity.target(1900, 1, 1);
    private DateEntity end = DateEntity.target(2100, 12, 31);
    private boolean resetWhenLinkage = true;
    private int year = 2000, month = 1, day = 1;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        yearWheel = new WheelView(context);
        monthWheel = new WheelView(context);
        dayWheel = new WheelView(context);
        for (WheelView w : new WheelView[]{yearWheel, monthWheel, dayWheel}) {
            addView(w, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        yearWheel.setOnSelectedListener((v, p) -> { year = (Integer) v.getCurrentItem(); if (resetWhenLinkage) { month = 0; day = 0; } refill(); });
        monthWheel.setOnSelectedListener((v, p) -> { month = (Integer) v.getCurrentItem(); if (resetWhenLinkage) day = 0; refill(); });
        dayWheel.setOnSelectedListener((v, p) -> day = (Integer) v.getCurrentItem());
        refill();
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        if (startValue != null) start = startValue;
        if (endValue != null) end = endValue;
        setDefaultValue(defaultValue != null ? defaultValue : start);
    }

    public void setDefaultValue(DateEntity value) {
        if (value == null) return;
        year = value.getYear();
        month = value.getMonth();
        day = value.getDay();
        refill();
    }

    /**
     * The mode is ignored here, so all three wheels always show; the library's layout hides the
     * year or the day wheel for its year-month and month-day modes.
     */
    public void setDateMode(int dateMode) {}

    public void setDateFormatter(DateFormatter formatter) {
        yearWheel.setFormatter(item -> formatter.formatYear((Integer) item));
        monthWheel.setFormatter(item -> formatter.formatMonth((Integer) item));
        dayWheel.setFormatter(item -> formatter.formatDay((Integer) item));
    }

    public void setResetWhenLinkage(boolean reset) { this.resetWhenLinkage = reset; }

    public int getSelectedYear() { return year; }

    public int getSelectedMonth() { return month; }

    public int getSelectedDay() { return day; }

    /** Rebuilds the wheels for the range and clamps the selection into it. */
    private void refill() {
        year = clamp(year, start.getYear(), end.getYear());
        yearWheel.setData(range(start.getYear(), end.getYear()));
        yearWheel.setCurrentPosition(year - start.getYear());
        int m0 = year == start.getYear() ? start.getMonth() : 1;
        int m1 = year == end.getYear() ? end.getMonth() : 12;
        month = clamp(month, m0, m1);
        monthWheel.setData(range(m0, m1));
        monthWheel.setCurrentPosition(month - m0);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int d0 = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int d1 = year == end.getYear() && month == end.getMonth() ? end.getDay() : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = clamp(day, d0, d1);
        dayWheel.setData(range(d0, d1));
        dayWheel.setCurrentPosition(day - d0);
    }

    private static int clamp(int v, int lo, int hi) { return Math.max(lo, Math.min(hi, v)); }

    private static List<Integer> range(int from, int to) {
        List<Integer> l = new ArrayList<>();
        for (int i = from; i <= to; i++) l.add(i);
        return l;
    }
}
