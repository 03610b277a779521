// Stand-in for AndroidPicker (gzuliyujiang wheel picker): texts of year, month and day wheel items.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);
    String formatMonth(int month);
    String formatDay(int day);
}
