/*
 * The view model comes from this fragment's ViewModelProvider, and its conversations LiveData is
 * observed with the view's lifecycle; each value replaces the adapter's whole list. Reloads come
 * from three places: onResume, the reload button, and a ZIM event handler registered in
 * onCreateView and removed in onDestroyView. A row tap opens the chat through RouteManager with
 * the row's current values.
 */
package com.fenvidor.matchat.zego.components.conversation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.databinding.ZimkitFragmentConversationBinding
import com.fenvidor.matchat.databinding.ZimkitItemConversationBinding
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.zego.components.conversation.model.ZIMKitConversationModel
import com.fenvidor.matchat.zego.components.conversation.viewmodel.ZIMKitConversationVM
import com.fenvidor.matchat.zego.services.ZIMKit
import im.zego.zim.ZIM
import im.zego.zim.ZIMEventHandler
import im.zego.zim.entity.ZIMConversationChangeInfo
import java.util.ArrayList

/**
 * The main screen's Messages tab: the user's conversations, newest first, each with the peer's
 * name, last message, its time and the unread count; a tap opens the chat. The list reloads when
 * the tab is shown and whenever a conversation changes (new message, unread cleared).
 */
class ZIMKitConversationFragment : Fragment() {
    private var binding: ZimkitFragmentConversationBinding? = null
    /**
     * Set in onCreateView before the handler is registered, so the handler never sees it
     * uninitialized.
     */
    private lateinit var vm: ZIMKitConversationVM
    /**
     * Created with the fragment, so it outlives each view and is reused when the view is rebuilt.
     */
    private val adapter = ConversationAdapter()

    private val conversationHandler = object : ZIMEventHandler() {
        override fun onConversationChanged(zim: ZIM, conversationChangeInfoList: ArrayList<ZIMConversationChangeInfo>) {
            // Any change reloads the whole list rather than patching single rows.
            vm.loadConversationList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = ZimkitFragmentConversationBinding.inflate(inflater, container, false)
        binding = b
        vm = ViewModelProvider(this).get(ZIMKitConversationVM::class.java)
        b.setVm(vm)
        b.rvList.layoutManager = LinearLayoutManager(requireContext())
        b.rvList.adapter = adapter
        b.btnReload.setOnClickListener { vm.loadConversationList() }
        // viewLifecycleOwner ends the observer along with the view. Observing with the fragment
        // would add another observer each time the view is rebuilt.
        vm.conversations.observe(viewLifecycleOwner) { adapter.setList(it) }
        ZIMKit.registerZIMEventHandler(conversationHandler)
        return b.root
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after the first onCreateView, so this is where the list first loads.
        vm.loadConversationList()
    }

    override fun onDestroyView() {
        ZIMKit.unRegisterZIMEventHandler(conversationHandler)
        binding = null
        super.onDestroyView()
    }

    private class ConversationHolder(val binding: ZimkitItemConversationBinding) : RecyclerView.ViewHolder(binding.root)

    private class ConversationAdapter : RecyclerView.Adapter<ConversationHolder>() {
        private val data = ArrayList<ZIMKitConversationModel>()

        fun setList(list: List<ZIMKitConversationModel>?) {
            data.clear()
            list?.let { data.addAll(it) }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationHolder =
            ConversationHolder(ZimkitItemConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ConversationHolder, position: Int) {
            val model = data[position]
            // executePendingBindings applies the new model now, so a recycled row never shows the
            // previous conversation for a frame.
            holder.binding.setItemModel(model)
            holder.binding.executePendingBindings()
            holder.binding.root.setOnClickListener {
                val conversation = model.conversation
                // A null avatar is passed as empty text, and the last flag is true when the row
                // has unread messages.
                RouteManager.toMessage(it.context, conversation.type, conversation.conversationID, model.name,
                    model.avatar ?: "", model.unReadCount > 0)
            }
        }
    }
}
