/*
 * Shows a full-screen bottom dialog that lists the comments on one moment and lets the user post a
 * new one. The companion show sets id, count and listener on a new instance before adding it.
 * onViewCreated then wires the input box and list and calls refreshData, which loads the first
 * page and chains loadMoreData while the view model reports more. A successful send bumps the
 * local count, notifies listener and reloads the list. isShowEmoji is shared by emojiView,
 * showEmojiViewGroup and showSoftInput to switch the area under the input between an emoji
 * fragment and the soft keyboard.
 */
package com.fenvidor.matchat.dialog

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.MomentCommentBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.DialogMomentMessageBinding
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.ui.moment.MomentCommentAdapter
import com.fenvidor.matchat.viewmodel.MomentCommentViewModel
import com.fenvidor.matchat.viewmodel.MomentViewModel
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import com.fenvidor.matchat.zego.components.message.model.ZIMKitEmojiItemModel
import com.fenvidor.matchat.zego.components.message.ui.ZIMKitEmojiFragment

class MomentMessageDialog : DialogFragment() {
    lateinit var binding: DialogMomentMessageBinding
    var commentAdapter: MomentCommentAdapter? = null

    /**
     * Page number of the latest list request; refreshData resets it to 1 and loadMoreData
     * increments it before each fetch.
     */
    var page = 1
    /**
     * Comments gathered across all loaded pages; the whole list is handed to the adapter after
     * every response.
     */
    var data: MutableList<MomentCommentBean>? = null
    var id: String = ""

    /**
     * Header count, seeded by show and only incremented locally after a successful send, never
     * recomputed from the loaded list.
     */
    var count: Int = 0
    /**
     * True while the emoji panel, rather than the keyboard, occupies the input area.
     */
    var isShowEmoji = false

    /**
     * Called after each successful comment post so the caller can react.
     */
    var listener:(()->Unit)? = null
    private val cloudConfig: ConfigViewModel by viewModels()


    private val momentViewModel: MomentViewModel by viewModels()

    private val momentCommentViewModel: MomentCommentViewModel by viewModels()

    var loadingDialog: LoadingDialog? = null

    private var mEmojiFragment: ZIMKitEmojiFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, for the frameless style and bottom
        // animation to apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogStyle_BottomAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): LinearLayout {
        binding = DialogMomentMessageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_NOTHING stops the window from resizing or panning when the keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        initView()
    }

    private fun initView() {
        binding.etCommentContent.apply {
            imeOptions = EditorInfo.IME_ACTION_SEND
            inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
            setSingleLine(false)
            maxLines = 4
            // Any editor action or the enter key sends the comment
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE, KeyEvent.KEYCODE_ENTER -> {
                        sendMessage()
                        return@setOnEditorActionListener true
                    }

                    else -> return@setOnEditorActionListener false
                }
            }
        }
        commentAdapter = MomentCommentAdapter()
        // The header starts from the count passed to show, not from the loaded comments.
        binding.tvMomentCommentNum.text = getString(R.string.moment_comment_num, count)

        binding.rvComment.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvComment.addItemDecoration(LinearSpaceItemDecoration())
        binding.rvComment.adapter = commentAdapter
        binding.ivMomentClose.throttleFirst {
            dismissAllowingStateLoss()
        }
        // Tapping viewTop dismisses the dialog just like the close icon.
        binding.viewTop.throttleFirst {
            dismissAllowingStateLoss()
        }

        binding.ivCommentEmoji.throttleFirst {
            emojiView()
        }
        refreshData()
    }


    fun refreshData() {
        page = 1
        // The first request passes null as the page; later pages pass their number as a string.
        momentCommentViewModel.momentCommentList(null, id) { list, isLoadMore ->
            data = list?.toMutableList()
            // The empty-state text shows when the response is null or has no items.
            if ((data == null) || data!!.isEmpty()) {
                binding.tvCommentNull.visibility = View.VISIBLE
            } else {
                binding.tvCommentNull.visibility = View.GONE
            }
            commentAdapter?.setNewInstance(data)

            // When the view model reports more comments, the next page is fetched straight away.
            if (isLoadMore) {
                loadMoreData()
            }
        }
    }

    // Loads further pages, up to page 5
    fun loadMoreData() {
        // Worked example: refreshData fetches with null, then chained calls raise page to 2, 3, 4
        // and 5, so at most five requests run; the next call sets page to 6 and stops.
        page++
        if (page <= 5) {
            momentCommentViewModel.momentCommentList(page.toString(), id) { list, isLoadMore ->
                if (data == null) {
                    data = mutableListOf()
                }
                // A null or empty page adds nothing, but the adapter is still reset and the chain
                // can still continue.
                if (list?.isNotEmpty() == true) {
                    data!!.addAll(list)
                }
                commentAdapter?.setNewInstance(data)
                if (isLoadMore) {
                    loadMoreData()
                }
            }
        }
    }

    fun sendMessage(){
        val text = binding.etCommentContent.text.toString()
        // The trim drops spaces and control characters only for this check, so blank input does
        // nothing while the untrimmed text is what gets sent.
        if (!TextUtils.isEmpty(text.trim { it <= ' ' })) {
            hideSoftInput()
            loadingDialog = showLoadingDialog(requireActivity())
            momentViewModel.addComment(id, text){
                loadingDialog?.dismiss()
                // On failure only the loading dialog closes, leaving the typed text in place.
                if(it){
                    count++
                    binding.tvMomentCommentNum.text = getString(R.string.moment_comment_num, count)
                    binding.etCommentContent.setText("")
                    listener?.invoke()
                    refreshData()
                }
            }
        }
    }

    private fun removeFragment() {
        if (null != mEmojiFragment) {
            childFragmentManager
                .beginTransaction()
                .remove(mEmojiFragment!!)
                .commitAllowingStateLoss()
            // Clearing the reference makes the next showEmojiViewGroup create a fresh fragment.
            mEmojiFragment = null
        }
    }

    fun hideSoftInput() {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        imm.hideSoftInputFromWindow(binding.etCommentContent.windowToken, 0)
        binding.etCommentContent.clearFocus()
    }

    private fun showEmojiViewGroup() {
        if (null == mEmojiFragment) {
            mEmojiFragment = ZIMKitEmojiFragment()
        }
        hideSoftInput()
        // The keyboard is hidden first, and the fragment is placed into input_face_view 100 ms
        // later.
        binding.etCommentContent.postDelayed({
            childFragmentManager.beginTransaction().replace(R.id.input_face_view, mEmojiFragment!!)
                .commitAllowingStateLoss()
        }, 100)

        mEmojiFragment?.setEmojiListener(object : ZIMKitEmojiFragment.OnEmojiClickListener {
            override fun onEmojiDelete() {
                // A synthetic DEL key press removes the character before the cursor, as backspace
                // would.
                val keyEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                binding.etCommentContent.onKeyDown(KeyEvent.KEYCODE_DEL, keyEvent)
            }

            override fun onEmojiSend() {
                // With the panel open, emojiView closes it and asks for the keyboard, which is
                // then hidden again before the comment is sent.
                emojiView()
                hideSoftInput()
                sendMessage()
            }

            override fun onEmojiClick(emoji: ZIMKitEmojiItemModel) {
                val index = binding.etCommentContent.selectionStart
                // The emoji goes in at the start of the current selection, i.e. at the cursor.
                binding.etCommentContent.text.insert(index, emoji.emojiContent)
            }
        })
    }

    fun emojiView() {
        // isGone is true when the panel is currently hidden, so this call opens it.
        val isGone = !isShowEmoji

        binding.ivCommentEmoji.setImageResource(if (isGone) R.mipmap.zimkit_icon_emoji_audio_show else R.mipmap.ic_face_f5f5f5)

        if (isGone) {
            isShowEmoji = true
            removeFragment()
            showEmojiViewGroup()
        } else {
            isShowEmoji = false
            removeFragment()
            // showSoftInput also resets the flag and replaces the icon set above with
            // ic_emoji_white.
            showSoftInput()
        }
    }

    fun showSoftInput() {
        isShowEmoji = false
        binding.ivCommentEmoji.setImageResource(R.mipmap.ic_emoji_white)
        val imm =
            binding.etCommentContent.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus and moving the cursor to the end of the text are delayed by 1000 ms after asking
        // for the keyboard.
        imm.showSoftInput(binding.etCommentContent, InputMethodManager.SHOW_FORCED)
        binding.llComment.postDelayed({
            binding.etCommentContent.requestFocus()
            binding.etCommentContent.setSelection(binding.etCommentContent.text.length)
        }, 1000)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            if (window != null) {
                val layoutParams = window.attributes
                // Both dimensions are stretched to fill the screen, so the layout itself places
                // the visible panel.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                window.attributes = layoutParams
            }
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    companion object {
        /**
         * The fields are set before the transaction commits; onViewCreated runs after the commit
         * and uses id to load comments.
         */
        fun show(activity: FragmentActivity,id:String,count: Int,listener:()->Unit) {
            val dialog = MomentMessageDialog()
            dialog.id = id
            dialog.count = count
            dialog.listener = listener
            activity.supportFragmentManager
                .beginTransaction()
                .add(dialog, "MomentMessageDialog")
                .commitAllowingStateLoss()
        }
    }
}
