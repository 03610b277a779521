/*
 * Requests translations for received text messages in a message fragment and refreshes their rows
 * as results come in. Only the last ten received text messages are considered. A non-female,
 * non-VIP user with translation off gets a limited number of free translations per conversation,
 * counted in a local database. Any other user gets every pending message translated, but only when
 * translation is on. Each result arrives in a translateViewModel callback and is applied through
 * TranslateResultAction before its row is refreshed.
 */
package com.fenvidor.matchat.zego.components.message.ui

import com.fenvidor.matchat.greenDao.DbOperationUtils
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.zego.components.message.model.TextMessageModel
import com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageModel
import im.zego.zim.enums.ZIMMessageDirection
import im.zego.zim.enums.ZIMMessageType

suspend fun ZIMKitMessageFragment.startMsgTranslate(messageList: MutableList<ZIMKitMessageModel>) {
    try {
        val list =
            messageList.filter { it.getMessage().type == ZIMMessageType.TEXT && it.direction != ZIMMessageDirection.SEND }
        if (list.isEmpty()) return

        // Keeps the last ten candidates: with 25 candidates startIndex is 15, and with 4 it is 0.
        val startIndex = if (list.size - 10 > 0) (list.size - 10) else 0

        val translateForList =
            list.subList(startIndex, list.size)
            if (UserInfoManager.userInfoBean.gender != "FEMALE" && !UserInfoManager.userInfoBean.isVIP()){
                //男性，非VIP，不翻译 & 免费翻译(N次)
                if (!openTranslate && !conversationID.isNullOrEmpty()) {
                    val matDataBase = DbOperationUtils(requireActivity())
                    // Read once here; each callback below decrements this captured variable and
                    // writes it back, so the stored count follows results as they arrive.
                    var freeTranslateNum = matDataBase.queryFreeTranslateById(conversationID!!)
                    if (freeTranslateNum > 0){
                        val newList = translateForList.toMutableList()
                        // Reversed so the messages at the end of the list are requested first:
                        // with ten candidates and three free translations, only the last three are
                        // requested.
                        newList.reverse()
                        // Free translations not yet taken by a request: the results (and the
                        // count's decrement) arrive later, so the loop caps the requests itself.
                        var notRequested = freeTranslateNum
                        for (data in newList) {
                            if (notRequested > 0){
                                //判断message是否为Text并且不是自己发的
                                if (data.getMessage().type == ZIMMessageType.TEXT && data.direction != ZIMMessageDirection.SEND){
                                    if (data is TextMessageModel && !data.content.isNullOrEmpty() && data.translate.isNullOrEmpty()){
                                        notRequested--
                                        translateViewModel.translate(data.content!!){
                                            // A result whose target text equals the original
                                            // content is not charged against the free count.
                                            if (data.content != it?.translation?.targetText){
                                                freeTranslateNum--
                                                matDataBase.updateFreeTranslate(conversationID!!, freeTranslateNum)
                                                TranslateResultAction(data, this@startMsgTranslate).invoke(it)
                                                // open is a plain field: the row shows the translation once rebound.
                                                mAdapter?.updateMessageInfo(listOf(data))
                                                // The dialog is shown from the callback that uses up
                                                // the last free translation.
                                                if (freeTranslateNum <= 0){
                                                    showTranslateDialog()
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                        // Refreshes the rows and scrolls once all requests are issued; results
                        // applied later refresh their own rows.
                        mAdapter?.updateMessageInfo(newList)
                        scrollToMessageEnd()
                    }
                }
            }else{
                if (openTranslate){
                    for (data in translateForList) {
                        //判断message是否为Text并且不是自己发的
                        if (data.getMessage().type == ZIMMessageType.TEXT && data.direction != ZIMMessageDirection.SEND){
                            // openTranslate is checked again for each message, as well as before
                            // the loop.
                            if (data is TextMessageModel && !data.content.isNullOrEmpty() && data.translateIsNull() && openTranslate){
                                translateViewModel.translate(data.content!!){
                                    TranslateResultAction(data, this@startMsgTranslate).invoke(it)
                                    mAdapter?.updateMessageInfo(listOf(data))
                                }
                            }
                        }

                    }
                    mAdapter?.updateMessageInfo(translateForList)
                    scrollToMessageEnd()
                }
            }

    } catch (e: Exception) {
        // translation failures are ignored
    }

}
