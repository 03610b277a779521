/*
 * Runs after a comment is added: raises the bean's commentCount by one and shows it through
 * prettyCount, so 9 becomes 10.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import android.widget.TextView
import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.extension.prettyCount

internal class CommentCountHandler(private val mo: MomentBean, private val tv: TextView):()->Unit {
    override fun invoke() {
        mo.commentCount = mo.commentCount + 1
        tv.text = mo.commentCount.prettyCount()
    }
}
