// Stand-in for AndroidPicker (gzuliyujiang wheel picker): result of a picker (OK pressed).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
