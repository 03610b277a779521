// Stand-in for AndroidPicker (gzuliyujiang wheel picker): birthday texts (year, two-digit month and day).
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;

public class BirthdayFormatter implements DateFormatter {
    @Override public String formatYear(int year) { return String.valueOf(year); }
    @Override public String formatMonth(int month) { return month < 10 ? "0" + month : String.valueOf(month); }
    @Override public String formatDay(int day) { return day < 10 ? "0" + day : String.valueOf(day); }
}
