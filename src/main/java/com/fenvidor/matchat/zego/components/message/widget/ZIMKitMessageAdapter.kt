/*
 * Backs the chat RecyclerView with a list of message models and picks each row's layout from the
 * model's type code. The add, replace and update methods below pair every list edit with the
 * matching notify call, so RecyclerView positions stay in step with the data. Binding is handed to
 * MessageViewHolder or CustomMessageHolder. Edits made straight to data bypass those notify calls.
 */
package com.fenvidor.matchat.zego.components.message.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.databinding.ZimkitItemMessageReceiveCustomBinding
import com.fenvidor.matchat.databinding.ZimkitItemMessageReceivePhotoBinding
import com.fenvidor.matchat.databinding.ZimkitItemMessageReceiveTextBinding
import com.fenvidor.matchat.databinding.ZimkitItemMessageSendCustomBinding
import com.fenvidor.matchat.databinding.ZimkitItemMessageSendPhotoBinding
import com.fenvidor.matchat.databinding.ZimkitItemMessageSendTextBinding
import com.fenvidor.matchat.databinding.ZimkitItemMessageSystemBinding
import com.fenvidor.matchat.zego.components.message.model.SystemMessageModel
import com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageModel
import com.fenvidor.matchat.zego.components.message.widget.viewholder.CustomMessageHolder
import com.fenvidor.matchat.zego.components.message.widget.viewholder.MessageViewHolder
import im.zego.zim.enums.ZIMMessageType

/** The chat list: one row per message, oldest first; the row layout follows the model's type. */
class ZIMKitMessageAdapter : RecyclerView.Adapter<MessageViewHolder>() {
    val data: MutableList<ZIMKitMessageModel> = ArrayList()

    /**
     * The model's type code is used as the view type as it stands, so the codes matched in
     * onCreateViewHolder must be the same values.
     */
    override fun getItemViewType(position: Int): Int = data[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A received row's code is the sent row's code plus this offset: a received text row has
        // type TEXT.value() + 100.
        val receive = 100
        // Branches are tried in order. Any code not listed, unknown ones included, falls back to
        // the system-notice layout.
        return when (viewType) {
            ZIMKitMessageModel.TYPE_CUSTOM_SEND -> CustomMessageHolder(ZimkitItemMessageSendCustomBinding.inflate(inflater, parent, false))
            ZIMKitMessageModel.TYPE_CUSTOM_RECEIVE -> CustomMessageHolder(ZimkitItemMessageReceiveCustomBinding.inflate(inflater, parent, false))
            // Text rows point msgContent at their message view, which the long-press copy menu in
            // MessageViewHolder needs. Photo and system rows leave it null, so they get no menu
            // from the base holder.
            ZIMMessageType.TEXT.value() -> ZimkitItemMessageSendTextBinding.inflate(inflater, parent, false).let { MessageViewHolder(it).apply { msgContent = it.tvMessage } }
            ZIMMessageType.TEXT.value() + receive -> ZimkitItemMessageReceiveTextBinding.inflate(inflater, parent, false).let { MessageViewHolder(it).apply { msgContent = it.tvMessage } }
            ZIMMessageType.IMAGE.value() -> MessageViewHolder(ZimkitItemMessageSendPhotoBinding.inflate(inflater, parent, false))
            ZIMMessageType.IMAGE.value() + receive -> MessageViewHolder(ZimkitItemMessageReceivePhotoBinding.inflate(inflater, parent, false))
            else -> MessageViewHolder(ZimkitItemMessageSystemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        // The holder's own view type is passed as the id argument.
        holder.bind(holder.itemViewType, position, data[position])
    }

    override fun getItemCount(): Int = data.size

    /**
     * A full replace, so every row is redrawn rather than animated.
     */
    fun setNewList(list: List<ZIMKitMessageModel>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Prepends, for example older history. With 10 rows and 5 added, the old rows move to
     * positions 5 to 14 and only the range 0 to 4 is reported as inserted.
     */
    fun addListToTop(list: List<ZIMKitMessageModel>) {
        data.addAll(0, list)
        notifyItemRangeInserted(0, list.size)
    }

    fun addListToBottom(list: List<ZIMKitMessageModel>) {
        // The start index is taken before adding. With 10 rows and 3 added, the insert is reported
        // at 10 with a count of 3.
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /** Replaces rows holding the same message (same local id); system notices are appended. */
    fun updateMessageInfo(list: List<ZIMKitMessageModel>) {
        for (model in list) {
            // System notices are always appended as new rows and are never matched against
            // existing ones.
            if (model is SystemMessageModel) {
                addListToBottom(listOf(model))
                continue
            }
            // A row matches when it is the same object, has an equal ZIMMessage, or has the same
            // localMessageID. Models without a ZIMMessage match only themselves.
            val index = data.indexOfFirst {
                it === model || (it.message != null && model.message != null &&
                        (it.message == model.message || it.message.localMessageID == model.message.localMessageID))
            }
            // Only the first match is replaced. A model with no matching row is dropped and never
            // added.
            if (index >= 0) {
                data[index] = model
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Clears the checkbox and check state on every row, then redraws all rows.
     */
    fun hideMultiSelect() {
        data.forEach {
            it.isShowMultiSelectCheckBox = false
            it.isCheck = false
        }
        notifyDataSetChanged()
    }
}
