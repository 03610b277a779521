// Stand-in for AndroidPicker (gzuliyujiang wheel picker): a dialog with one wheel of options.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class OptionPicker extends ModalPicker {
    protected final OptionWheelLayout wheelLayout;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) { this(activity, new OptionWheelLayout(activity)); }

    protected OptionPicker(Activity activity, OptionWheelLayout wheelLayout) {
        super(activity);
        this.wheelLayout = wheelLayout;
        setBody(wheelLayout);
    }

    public OptionWheelLayout getWheelLayout() { return wheelLayout; }

    public WheelView getWheelView() { return wheelLayout.getWheelView(); }

    public void setData(List<?> data) { wheelLayout.setData(data); }

    public void setDefaultValue(Object value) { wheelLayout.setDefaultValue(value); }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) { this.listener = listener; }

    @Override
    protected void onOk() {
        WheelView w = wheelLayout.getWheelView();
        if (listener != null && w.getCurrentItem() != null) listener.onOptionPicked(w.getCurrentPosition(), w.getCurrentItem());
    }
}
