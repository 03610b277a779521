/*
 * Handles a call tap on a moment item. Only when the adapter's isMale is true does it log a report
 * event and start a video call to the moment's author through CallHelper. Any other value does
 * nothing.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import androidx.fragment.app.FragmentActivity

import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.utils.CallHelper
import com.fenvidor.matchat.utils.ReportUtils

internal class MomentCallClickHandler(
    private val adapter: MomentAdapter,
    private val fragment: MomentViewPageFeedsFragment
) : Function2<MomentBean, Int, Unit> {
    override fun invoke(bean: MomentBean, position: Int) {
        if (adapter.isMale == true) {
            ReportUtils.report("moment_call_click")
            val activity: FragmentActivity = fragment.requireActivity()
            val nickName = bean.nickName
            // A null accountId is passed on as an empty string, so CallHelper always gets a
            // non-null id.
            val accountId = bean.accountId ?: ""
            val authorAvatar = bean.isUseFreeCall
            val momentCallFreeCallAction = MomentCallFreeCallAction(fragment)

            CallHelper.start(activity, nickName, accountId, "video", 1, "moment_call", authorAvatar, momentCallFreeCallAction)
        }
    }
}
