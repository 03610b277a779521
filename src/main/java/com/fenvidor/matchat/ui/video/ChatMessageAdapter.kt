/*
 * Shows chat messages as list rows: each row is either a sender name followed by text, or a gift
 * row with a text line and an image loaded through Coil. The sender name comes from myUserBean or
 * otherUserBean, picked by message direction; setUserDetailInfo fills both and redraws every row.
 * The list methods change the adapter's data and then send the matching change notifications.
 * updateMessageInfo swaps in newer versions of rows already shown and appends system messages.
 */
package com.fenvidor.matchat.ui.video

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.bean.ZIMGiftMessage
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.GsonUtils
import com.fenvidor.matchat.zego.components.message.model.CustomMessageModel
import com.fenvidor.matchat.zego.components.message.model.SystemMessageModel
import com.fenvidor.matchat.zego.components.message.model.TextMessageModel
import com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.enums.ZIMMessageDirection

class ChatMessageAdapter :
    BaseQuickAdapter<ZIMKitMessageModel, BaseViewHolder>(R.layout.item_chat_message) {

    var otherUserBean: UserDetailBean? = null
    var myUserBean: UserDetailBean? = null

    override fun convert(holder: BaseViewHolder, item: ZIMKitMessageModel) {
        // Rows are recycled, so visibility is reset and both message views are hidden before one
        // is chosen below.
        holder.itemView.visibility = View.VISIBLE
        val ll_gift = holder.getView<LinearLayout>(R.id.ll_gift)
        val tv_gift_message = holder.getView<TextView>(R.id.tv_chat_message)
        ll_gift.visibility = View.GONE
        tv_gift_message.visibility = View.GONE

        // Types 200 and 201 are read as custom messages; every other type is cast to
        // TextMessageModel unchecked.
        val message = if (item.type == 200 || item.type == 201) {
            //自定义消息
            val customMessageModel = item as CustomMessageModel
            val message = customMessageModel.message
            // Any other message class gives an empty string, which then shows as a row with just
            // the sender name.
            if (message is ZIMCustomMessage) {
                message.message
            } else {
                ""
            }
        } else {
            //文本消息
            val textMessageModel = item as TextMessageModel
            textMessageModel.content
        }
        // Either bean may still be null here; htmlText then renders the name as the text "null".
        val name = if (item.direction == ZIMMessageDirection.SEND) {
            myUserBean?.getUserName()
        } else {
            otherUserBean?.getUserName()
        }
        // A cheap substring check comes before parsing, so plain text containing both words is
        // also parsed; if that fails, the row falls back to plain text.
        if (message.contains("giftName") && message.contains("giftId")) {
            //礼物消息
            val type = object : TypeToken<ZIMGiftMessage>() {}.type
            val zimGiftMessage: ZIMGiftMessage? = try {
                GsonUtils.createJson().fromJson(message, type)
            } catch (e: JsonParseException) {
                null
            }
            // A failed parse (null) or an empty giftId is shown in the same name-plus-text format
            // as a normal text message.
            if (zimGiftMessage?.giftId.isNullOrEmpty()) {
                tv_gift_message.text =
                    Html.fromHtml("<font color='#E0A8FF'>${htmlText(name)}</font>" + "  " + htmlText(message))
                tv_gift_message.visibility = View.VISIBLE
            } else {
                ll_gift.visibility = View.VISIBLE
                // This is a different view inside ll_gift and hides the outer tv_gift_message for
                // the rest of this branch.
                val tv_gift_message = holder.getView<TextView>(R.id.tv_gift_message)
                tv_gift_message.text = Html.fromHtml(
                    holder.itemView.context.getString(
                        R.string.send_a,
                        "<font color='#E0A8FF'>${htmlText(zimGiftMessage?.fromName)}</font>",
                        htmlText(zimGiftMessage?.giftName)
                    )
                )
                val giftImgView = holder.getView<ImageView>(R.id.tv_gift_img)
                val imageUrl = zimGiftMessage?.giftImage
                val loader = Coil.imageLoader(giftImgView.context)
                val request = ImageRequest.Builder(giftImgView.context)
                    .data(imageUrl)
                    .target(giftImgView) // sets imageView as the ImageView to load into
                    .build()
                loader.enqueue(request)
            }
        } else {
            //文本消息
            tv_gift_message.text = Html.fromHtml("<font color='#E0A8FF'>${htmlText(name)}</font>" + "  " + htmlText(message))
            tv_gift_message.visibility = View.VISIBLE
        }
    }

    /**
     * Escapes characters such as < and & so message content cannot add markup to Html.fromHtml; a
     * null value becomes "null".
     */
    private fun htmlText(value: String?): String {
        return TextUtils.htmlEncode(value.toString())
    }

    /**
     * 设置用户信息
     */
    fun setUserDetailInfo(otherUserBean: UserDetailBean?) {
        this.myUserBean = UserInfoManager.userInfoBean
        this.otherUserBean = otherUserBean
        notifyDataSetChanged()
    }

    /**
     * 初始化  重置列表
     */
    fun setNewList(list: List<ZIMKitMessageModel>) {
        // Same length means contents are swapped in place and every row is marked changed.
        // Otherwise, for example 3 old and 5 new, rows 0–2 are reported removed and then rows 0–4
        // inserted.
        if (data.size == list.size) {
            data.clear()
            data.addAll(list)
            notifyItemRangeChanged(0, list.size)
        } else {
            if (data.size > 0) {
                val size = data.size
                data.clear()
                notifyItemRangeRemoved(0, size)
            }
            if (list.size > 0) {
                data.addAll(list)
                notifyItemRangeInserted(0, list.size)
            }
        }
    }

    /**
     * 添加列表到最前面
     *
     */
    fun addListToTop(list: List<ZIMKitMessageModel>) {
        // New items take positions 0 to list.size - 1 and push existing rows down.
        data.addAll(0, list)
        notifyItemRangeInserted(0, list.size)
    }

    /**
     * 添加列表到最后面
     *
     */
    fun addListToBottom(list: List<ZIMKitMessageModel>) {
        val count = data.size
        data.addAll(list)
        // Redraws every row instead of reporting an inserted range.
        notifyDataSetChanged()
    }

    fun addLocalMessageToBottom(model: ZIMKitMessageModel) {
        // The size taken before adding is the new item's position.
        val count = data.size
        data.add(model)
        notifyItemRangeInserted(count, 1)
    }

    /**
     * 修改列表信息
     *
     */
    fun updateMessageInfo(list: List<ZIMKitMessageModel>) {
        val size: Int = list.size
        for (position: Int in 0..<size) {
            val messageInfo = list[position]
            // System messages are always appended and never matched against existing rows.
            if (messageInfo is SystemMessageModel) {
                addLocalMessageToBottom(messageInfo)
            } else {
                if (this.data.size > 0) {
                    val size = this.data.size
                    for (i in 0..<size) {
                        val messageModel = this.data[i]
                        // A row matches by the same message object or the same localMessageID;
                        // only the first match is replaced, and a non-system message with no match
                        // is not added.
                        if (messageInfo.message != null && messageModel.message != null
                            && (messageInfo.message == messageModel.message || messageInfo.message.localMessageID == messageModel.message.localMessageID)
                        ) {
                            this.data[i] = messageInfo
                            this.notifyItemChanged(i)
                            break
                        }
                    }
                }
            }
        }
    }
}
