// Stand-in for AndroidPicker (gzuliyujiang wheel picker): one wheel of numbers from start to end by step.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelLayout extends LinearLayout {
    private final WheelView wheelView;
    private OnNumberSelectedListener listener;

    public NumberWheelLayout(Context context) {
        super(context);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        wheelView.setOnSelectedListener((view, position) -> {
            if (listener != null) listener.onNumberSelected(position, (Number) view.getCurrentItem());
        });
    }

    public WheelView getWheelView() { return wheelView; }

    public void setRange(int start, int end, int step) {
        List<Integer> items = new ArrayList<>();
        for (int v = start; step > 0 ? v <= end : v >= end; v += (step == 0 ? 1 : step)) items.add(v);
        wheelView.setData(items);
    }

    public void setDefaultValue(Object value) {
        int i = wheelView.getData().indexOf(value);
        if (i >= 0) wheelView.setCurrentPosition(i);
    }

    public void setOnNumberSelectedListener(OnNumberSelectedListener listener) { this.listener = listener; }
}
