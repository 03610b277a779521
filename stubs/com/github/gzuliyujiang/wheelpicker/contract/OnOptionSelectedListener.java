// Stand-in for AndroidPicker (gzuliyujiang wheel picker): the wheel selection changed.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
