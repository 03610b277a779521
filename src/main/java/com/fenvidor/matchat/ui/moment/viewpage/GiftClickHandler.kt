/*
 * Opens the gift panel for a moment's author when isMale is true: builds a minimal UserDetailBean
 * from the moment's accountId and nickName and passes it to GiftDialog with the string "video".
 */
package com.fenvidor.matchat.ui.moment.viewpage

import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.dialog.GiftDialog
import com.fenvidor.matchat.utils.ReportUtils
import kotlin.jvm.internal.Ref

internal class GiftClickHandler(private val adapter: MomentAdapter, private val fragment: MomentViewPageFeedsFragment):(MomentBean, Int)->Unit {
    override fun invoke(mo: MomentBean, position: Int) {
        if (adapter.isMale == true) {
            ReportUtils.report("moment_gift_click")
            // The user sits in a Ref.ObjectRef shared with GiftSentHandler, which reads its id
            // once a gift is sent.
            val user = Ref.ObjectRef<UserDetailBean>()
            user.element = UserDetailBean()
            // A missing accountId becomes an empty id rather than null.
            user.element!!.id = mo.accountId ?: ""
            user.element!!.nickName = mo.nickName
            ReportUtils.report("gift_panel_display_successful")
            GiftDialog.show(fragment.requireActivity(), user.element!!, "video", GiftSentHandler(fragment, user))
        }
    }
}
