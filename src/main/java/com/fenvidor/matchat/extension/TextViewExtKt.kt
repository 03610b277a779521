/*
 * Exposes a TextView's fake-bold paint flag as a boolean property.
 */
package com.fenvidor.matchat.extension

import android.widget.TextView

/**
 * 字体是否加粗显示
 */
var TextView.isBold: Boolean
    get() = paint.isFakeBoldText
    set(value) {
        paint.isFakeBoldText = value
    }
