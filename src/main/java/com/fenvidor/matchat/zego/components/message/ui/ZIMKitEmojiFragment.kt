/*
 * Shows an eight-column emoji grid with delete and send keys, and forwards every tap to whichever
 * OnEmojiClickListener is set at tap time. showIn closes the keyboard, installs a listener that
 * edits the given EditText directly, makes the panel visible and puts this fragment into it. The
 * grid itself is built later in onCreateView from ZIMKitEmojiVM's list. Callers that don't use
 * showIn must call setEmojiListener, or taps do nothing.
 */
package com.fenvidor.matchat.zego.components.message.ui

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.databinding.ZimkitFragmentEmojiBinding
import com.fenvidor.matchat.databinding.ZimkitItemEmojiBinding
import com.fenvidor.matchat.zego.components.message.model.ZIMKitEmojiItemModel
import com.fenvidor.matchat.zego.components.message.viewmodel.ZIMKitEmojiVM

/** Emoji panel under a chat input: a grid of emojis, a delete key and a send key, reported to [OnEmojiClickListener]. */
class ZIMKitEmojiFragment : Fragment() {
    /**
     * Receives the panel's three kinds of tap; showIn supplies one that is bound to an EditText.
     */
    interface OnEmojiClickListener {
        fun onEmojiDelete()
        fun onEmojiSend()
        fun onEmojiClick(emoji: ZIMKitEmojiItemModel)
    }

    /**
     * Read at tap time, so a listener set after the view exists still takes effect; while it is
     * null, taps do nothing.
     */
    private var listener: OnEmojiClickListener? = null
    private var binding: ZimkitFragmentEmojiBinding? = null

    fun setEmojiListener(listener: OnEmojiClickListener?) {
        this.listener = listener
    }

    /**
     * Shows this panel in [panel] (keyboard closed) for typing into [input]: an emoji is inserted
     * at the cursor, delete deletes before it, and the send key runs [send].
     */
    fun showIn(activity: FragmentActivity, panel: View, input: EditText, send: () -> Unit) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(input.windowToken, 0)
        setEmojiListener(object : OnEmojiClickListener {
            override fun onEmojiDelete() {
                // Sends a delete key press to the field, so it removes what the keyboard's own
                // delete key would.
                input.onKeyDown(KeyEvent.KEYCODE_DEL, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            }

            override fun onEmojiSend() = send()

            override fun onEmojiClick(emoji: ZIMKitEmojiItemModel) {
                // selectionStart is -1 when the field has no cursor, so the emoji then goes at the
                // start; a null text inserts nothing.
                input.text?.insert(input.selectionStart.coerceAtLeast(0), emoji.emojiContent)
            }
        })
        panel.visibility = View.VISIBLE
        // replace drops any fragment already in the panel. Committing with state loss allowed lets
        // this run after the activity has saved its state, but such a change is not restored
        // later.
        activity.supportFragmentManager.beginTransaction().replace(panel.id, this).commitAllowingStateLoss()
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
        // Dropped so the fragment keeps no reference to a destroyed view hierarchy.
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
            /**
             * Applies the binding now rather than on the next frame, so a recycled row never shows
             * its old emoji.
             */
            holder.itemBinding.executePendingBindings()
        }

        override fun getItemCount(): Int = items.size
    }
}
