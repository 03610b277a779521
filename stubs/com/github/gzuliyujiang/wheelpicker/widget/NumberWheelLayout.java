// Stand-in for AndroidPicker (gzuliyujiang wheel picker): one wheel of numbers from start to end by step.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelLayout extends OptionWheelLayout {

    public NumberWheelLayout(Context context) { super(context); }

    public void setRange(int start, int end, int step) {
        List<Integer> items = new ArrayList<>();
        for (int v = start; step > 0 ? v <= end : v >= end; v += (step == 0 ? 1 : step)) items.add(v);
        setData(items);
    }

    public void setOnNumberSelectedListener(OnNumberSelectedListener listener) {
        setOnOptionSelectedListener(listener == null ? null : (position, item) -> listener.onNumberSelected(position, (Number) item));
    }
}
