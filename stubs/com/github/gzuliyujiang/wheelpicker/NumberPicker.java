// Stand-in for AndroidPicker (gzuliyujiang wheel picker): a dialog with one wheel of numbers.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class NumberPicker extends ModalPicker {
    protected final NumberWheelLayout wheelLayout;
    private OnNumberPickedListener listener;

    public NumberPicker(Activity activity) {
        super(activity);
        wheelLayout = new NumberWheelLayout(activity);
        setBody(wheelLayout);
    }

    public NumberWheelLayout getWheelLayout() { return wheelLayout; }

    public WheelView getWheelView() { return wheelLayout.getWheelView(); }

    public void setRange(int start, int end, int step) { wheelLayout.setRange(start, end, step); }

    public void setDefaultValue(Object value) { wheelLayout.setDefaultValue(value); }

    public void setFormatter(WheelFormatter formatter) { wheelLayout.getWheelView().setFormatter(formatter); }

    public void setOnNumberPickedListener(OnNumberPickedListener listener) { this.listener = listener; }

    @Override
    protected void onOk() {
        WheelView w = wheelLayout.getWheelView();
        if (listener != null && w.getCurrentItem() != null) listener.onNumberPicked(w.getCurrentPosition(), (Number) w.getCurrentItem());
    }
}
