/*
 * Pairs an integer code with an optional ZIM instance, message list, sender ID and conversation
 * change list, all null by default.
 */
package com.fenvidor.matchat.bean

import im.zego.zim.ZIM
import im.zego.zim.entity.ZIMConversationChangeInfo
import im.zego.zim.entity.ZIMMessage
import java.util.ArrayList

data class EventIMBean(
    var code: Int,
    var zim: ZIM? = null,
    var messageList: ArrayList<ZIMMessage>? = null,
    var fromUserID: String? = null,
    var conversationChangeInfoList: ArrayList<ZIMConversationChangeInfo>? = null
) {}
