/*
 * Adds a tap handler to a character range of a SpannableString and draws that range in a resource
 * color with no underline.
 */
package com.fenvidor.matchat.extension

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import com.fenvidor.matchat.App

/**
 * 富文本的点击事件处理
 */
fun SpannableString.click(start:Int,end:Int,@ColorRes color:Int,block:() -> Unit){
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            block.invoke()
        }
        // Runs on each redraw of the range and replaces the default link look that ClickableSpan
        // would otherwise apply.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = App.instance.color(color)//设置字体颜色
            ds.isUnderlineText = false //去除下划线
        }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
