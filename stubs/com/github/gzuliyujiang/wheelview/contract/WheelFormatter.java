// Stand-in for AndroidPicker (gzuliyujiang wheel picker): turns a wheel item into its text.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
