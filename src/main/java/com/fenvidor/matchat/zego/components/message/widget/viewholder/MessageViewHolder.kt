/*
 * Binds one chat row's ViewDataBinding to its message model and attaches a copy menu to the row's
 * text view when one was set. The adapter creates a holder per layout and calls bind on each
 * reuse, so every per-message state, the long-press listener included, is set again on each bind.
 */
package com.fenvidor.matchat.zego.components.message.widget.viewholder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.BR
import com.fenvidor.matchat.zego.components.message.model.CustomMessageModel
import com.fenvidor.matchat.zego.components.message.model.TextMessageModel
import com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageModel
import com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageUIModel

/**
 * Row of the chat list: binds its model to the row's layout variables; a long press on the text
 * ([msgContent]) offers to copy it.
 */
open class MessageViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    val context: Context = binding.root.context
    /**
     * Set by the adapter for text rows only. When it is null, bind attaches no long-press menu.
     */
    var msgContent: TextView? = null

    open fun bind(id: Int, position: Int, model: ZIMKitMessageModel) {
        binding.setVariable(BR.model, model)
        binding.setVariable(BR.uiModel, UI_MODEL)
        binding.setVariable(BR.sentStatus, model.sentStatus)
        // Applies the bindings right away instead of on the next frame, so a reused row does not
        // show its previous message briefly.
        binding.executePendingBindings()
        // Replaced on each bind, so the menu always uses the model and position bound last.
        msgContent?.setOnLongClickListener {
            initLongClickListener(it, position, model)
            true
        }
    }

    /** Long press on a message: a menu with "Copy" for messages that have text. */
    fun initLongClickListener(view: View, position: Int, model: ZIMKitMessageModel) {
        // Text messages copy their stored content. Custom messages copy whatever text the view
        // currently shows. Other kinds, or empty text, get no menu.
        val text = when (model) {
            is TextMessageModel -> model.content
            is CustomMessageModel -> msgContent?.text?.toString()
            else -> null
        }
        if (text.isNullOrEmpty()) return
        val menu = PopupMenu(context, view)
        // One item, labelled with the platform's "Copy" string. Any item click copies, since it is
        // the only item.
        menu.menu.add(context.getString(android.R.string.copy))
        menu.setOnMenuItemClickListener {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Plain-text clip labelled "message". The toast reuses the same "Copy" word.
            clipboard.setPrimaryClip(ClipData.newPlainText("message", text))
            Toast.makeText(context, context.getString(android.R.string.copy), Toast.LENGTH_SHORT).show()
            true
        }
        menu.show()
    }

    companion object {
        /**
         * One UI model shared by every row of every list.
         */
        private val UI_MODEL = ZIMKitMessageUIModel()
    }
}
