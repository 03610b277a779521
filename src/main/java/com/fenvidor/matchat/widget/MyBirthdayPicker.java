/*
 * Date picker limited to adult birth dates, from January 1 a hundred years back to today's date
 * eighteen years back. A default date can be set before or after initData, and initialized decides
 * whether it is only stored for the range setup or pushed straight to the wheel.
 */
package com.fenvidor.matchat.widget;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.BirthdayFormatter;

import java.util.Calendar;

public class MyBirthdayPicker extends DatePicker {

    private static final int MAX_AGE = 100;
    private boolean initialized = false;

    public MyBirthdayPicker(Activity activity) {
        super(activity);
    }

    public MyBirthdayPicker(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    private DateEntity defaultValue;

    @Override
    protected void initData() {
        super.initData();
        initialized = true;
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Example: if today is day D of month M in year Y, the range runs from Y−100-01-01 to
        // Y−18-M-D.
        DateEntity minDate = DateEntity.target(currentYear - MAX_AGE, 1, 1);
        // 最大日期为18年前的今天
        DateEntity maxDate = DateEntity.target(currentYear - 18, currentMonth, currentDay);
        wheelLayout.setRange(minDate, maxDate, defaultValue);
        // 只显示年月日
        wheelLayout.setDateMode(0);
        wheelLayout.setDateFormatter(new BirthdayFormatter());
    }
    /**
     * month is 1-based, matching initData's conversion from Calendar.MONTH.
     */
    public void setDefaultValue(int year, int month, int day) {
        defaultValue = DateEntity.target(year, month, day);
        if (initialized) {
            wheelLayout.setDefaultValue(defaultValue);
        }
    }

}
