package com.fenvidor.matchat.zego.components.message.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.databinding.ZimkitFragmentEmojiBinding
import com.fenvidor.matchat.databinding.ZimkitItemEmojiBinding
import com.fenvidor.matchat.zego.components.message.model.ZIMKitEmojiItemModel
import com.fenvidor.matchat.zego.components.message.viewmodel.ZIMKitEmojiVM

/** Emoji panel under a chat input: a grid of emojis, a delete key and a send key, reported to [OnEmojiClickListener]. */
class ZIMKitEmojiFragment : Fragment() {
    interface OnEmojiClickListener {
        fun onEmojiDelete()
        fun onEmojiSend()
        fun onEmojiClick(emoji: ZIMKitEmojiItemModel)
    }

    private var listener: OnEmojiClickListener? = null
    private var binding: ZimkitFragmentEmojiBinding? = null

    fun setEmojiListener(listener: OnEmojiClickListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = ZimkitFragmentEmojiBinding.inflate(inflater, container, false)
        binding = b
        val vm = ViewModelProvider(this).get(ZIMKitEmojiVM::class.java)
        b.setVm(vm)
        b.rvEmoji.layoutManager = GridLayoutManager(requireContext(), 8)
        b.rvEmoji.adapter = EmojiAdapter(vm.emojiList)
        b.clDeleteEmoji.setOnClickListener { listener?.onEmojiDelete() }
        b.tvEmojiSend.setOnClickListener { listener?.onEmojiSend() }
        return b.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private inner class EmojiAdapter(private val items: List<ZIMKitEmojiItemModel>) :
        RecyclerView.Adapter<EmojiAdapter.Holder>() {
        inner class Holder(val itemBinding: ZimkitItemEmojiBinding) : RecyclerView.ViewHolder(itemBinding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ZimkitItemEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.itemBinding.setModel(item)
            holder.itemBinding.tvEmoji.text = item.emojiContent
            holder.itemBinding.root.setOnClickListener { listener?.onEmojiClick(item) }
            holder.itemBinding.executePendingBindings()
        }

        override fun getItemCount(): Int = items.size
    }
}
