/*
 * Puts plain text on the system clipboard, with an optional toast.
 */
package com.fenvidor.matchat.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R

object CopyUtils {

    /**
     * 复制到剪贴板；toast 为 true 时提示，tips 为空则用默认的"已复制"
     */
    fun copy(text: String?, toast: Boolean = false, tips: String = "") {
        // A null or empty text copies nothing and shows no toast.
        if (text.isNullOrEmpty()) return
        val clipboard = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        // An empty tips falls back to the copy_success string resource.
        if (toast) ToastUtil.show(tips.ifEmpty { App.instance.getString(R.string.copy_success) })
    }
}
