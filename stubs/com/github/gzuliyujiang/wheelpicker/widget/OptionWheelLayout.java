// Stand-in for AndroidPicker (gzuliyujiang wheel picker): one wheel of options.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class OptionWheelLayout extends LinearLayout {
    private final WheelView wheelView;
    private OnOptionSelectedListener listener;

    public OptionWheelLayout(Context context) {
        super(context);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        wheelView.setOnSelectedListener((view, position) -> {
            if (listener != null) listener.onOptionSelected(position, view.getCurrentItem());
        });
    }

    public WheelView getWheelView() { return wheelView; }

    public void setData(List<?> data) { wheelView.setData(data); }

    /** Selects the first option equal to value or whose text equals it. */
    public void setDefaultValue(Object value) {
        List<Object> data = wheelView.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equals(value) || String.valueOf(data.get(i)).equals(String.valueOf(value))) {
                wheelView.setCurrentPosition(i);
                return;
            }
        }
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) { this.listener = listener; }
}
