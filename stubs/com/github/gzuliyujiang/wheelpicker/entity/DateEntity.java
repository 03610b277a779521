// Stand-in for AndroidPicker (gzuliyujiang wheel picker): a year-month-day date (month 1..12).
package com.github.gzuliyujiang.wheelpicker.entity;

public class DateEntity {
    private int year, month, day;

    public static DateEntity target(int year, int month, int day) {
        DateEntity e = new DateEntity();
        e.year = year; e.month = month; e.day = day;
        return e;
    }

    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }

}
