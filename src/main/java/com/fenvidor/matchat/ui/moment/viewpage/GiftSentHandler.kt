/*
 * Called with the gift chosen in GiftDialog; sends it as a custom message to the id in the shared
 * Ref, set by GiftClickHandler before the dialog opened.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import com.fenvidor.matchat.bean.GiftBean
import com.fenvidor.matchat.bean.UserDetailBean
import kotlin.jvm.internal.Ref

internal class GiftSentHandler(private val fragment: MomentViewPageFeedsFragment, private val user: Ref.ObjectRef<UserDetailBean>):(GiftBean)->Unit {
    override fun invoke(it: GiftBean) {
        fragment.sendCustomMessage(user.element!!.id, it);
    }
}
