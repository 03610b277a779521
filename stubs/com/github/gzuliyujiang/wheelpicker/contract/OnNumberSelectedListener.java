// Stand-in for AndroidPicker (gzuliyujiang wheel picker): the wheel selection changed.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberSelectedListener {
    void onNumberSelected(int position, Number item);
}
