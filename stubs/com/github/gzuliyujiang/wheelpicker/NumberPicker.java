// Stand-in for AndroidPicker (gzuliyujiang wheel picker): a dialog with one wheel of numbers.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

public class NumberPicker extends OptionPicker {

    public NumberPicker(Activity activity) { super(activity, new NumberWheelLayout(activity)); }

    @Override
    public NumberWheelLayout getWheelLayout() { return (NumberWheelLayout) wheelLayout; }

    public void setRange(int start, int end, int step) { getWheelLayout().setRange(start, end, step); }

    public void setFormatter(WheelFormatter formatter) { getWheelView().setFormatter(formatter); }

    public void setOnNumberPickedListener(OnNumberPickedListener listener) {
        setOnOptionPickedListener(listener == null ? null : (position, item) -> listener.onNumberPicked(position, (Number) item));
    }
}
