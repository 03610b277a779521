/*
 * Shows one moment above a paged list of its comments and lets the user post a new comment.
 * newInstance stores the moment as JSON in the arguments. onAttach parses it back, and
 * onViewCreated passes its id to the comment view model and adds a header that renders the moment.
 * Paging, the adapter and the empty view come from the FeedsFragment base through the create*
 * overrides. The comment bar switches between the soft keyboard and an emoji panel child fragment,
 * with isShowEmoji recording which one is active.
 */
package com.fenvidor.matchat.ui.moment

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.feeds.FeedsFragment
import com.fenvidor.matchat.bean.EmptyViewBean
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.FeedsResultBean
import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.bean.MomentCommentBean
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.databinding.FragmentMomentCommentFeedsBinding
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toJson
import com.fenvidor.matchat.utils.GsonUtils
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.viewmodel.MomentCommentViewModel
import com.fenvidor.matchat.viewmodel.MomentViewModel
import com.fenvidor.matchat.widget.IRefreshListener
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import com.fenvidor.matchat.zego.components.message.model.ZIMKitEmojiItemModel
import com.fenvidor.matchat.zego.components.message.ui.ZIMKitEmojiFragment
import com.google.gson.reflect.TypeToken

@BindEventBus
class MomentDetailFeedsFragment : FeedsFragment<PageBean<MomentCommentBean>, MomentCommentBean>(), IRefreshListener {

    companion object {
        /**
         * The keys "bean" and "position" must match the keys onAttach reads back.
         */
        fun newInstance(bean: MomentBean, position: Int): MomentDetailFeedsFragment {
            return MomentDetailFeedsFragment().apply {
                val bundle = Bundle()
                bundle.putString("bean", bean.toJson())
                bundle.putInt("position", position)
                this.arguments = bundle
            }
        }
    }

    /**
     * Assigned in onCreateView, so reading it before the view exists throws, as it is lateinit.
     */
    lateinit var binding: FragmentMomentCommentFeedsBinding

    var bean: MomentBean? = null
    var position = 0
    /**
     * The cast holds only while feedsModel is an instance of the class returned by viewModelClass.
     * Because it is lazy, it first runs in onViewCreated.
     */
    val viewModel by lazy { feedsModel as MomentCommentViewModel }
    /**
     * Used only by sendMessage to post a comment. The comment list itself loads through viewModel.
     */
    private val momentViewModel: MomentViewModel by viewModels()
    var loadingDialog: LoadingDialog? = null

    private var mEmojiFragment: ZIMKitEmojiFragment? = null

    /**
     * Set to true when emojiView opens the panel. Set to false when it closes the panel and
     * whenever showSoftInput runs.
     */
    var isShowEmoji = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        binding = FragmentMomentCommentFeedsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Parsed here so that bean and position are ready before onViewCreated reads them. If
        // "bean" is missing, bean stays null.
        arguments?.getString("bean")?.also {
            bean = GsonUtils.createJson().fromJson(it, object : TypeToken<MomentBean>() {}.type)
        }
        // Falls back to 0 when the key is missing.
        position = arguments?.getInt("position") ?: 0
        loadConfig()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setLightMode(requireActivity())
        // A null bean gives an empty id rather than a crash.
        viewModel.id = bean?.id ?: ""
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    fun initView() {
        binding.tvTitle.setText(R.string.moment_comment)
        val header = MomentHeaderView(requireActivity())
        // The header becomes the adapter's first row, so the moment scrolls together with its
        // comments.
        adapter.addHeaderView(header)
        header.setView(bean)
    }

    override fun createEmptyViewBean(): EmptyViewBean {
        return EmptyViewBean(getString(R.string.moment_comment_null), R.mipmap.ic_moment_comment_null,
            paddingTop = 110.dp,
            errorImage = R.mipmap.ic_moment_comment_network,
            textColor = R.color._22)
    }

    private fun initListener() {
        binding.ivBack.throttleFirst { requireActivity().finish() }
        // Only the keyboard's send action is consumed. Returning false for other actions keeps
        // their default handling.
        binding.etCommentContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEND) return@setOnEditorActionListener false
            sendMessage()
            true
        }
        binding.ivCommentEmoji.throttleFirst { emojiView() }
        // Tapping the field also clears the emoji flag and resets the icon through showSoftInput.
        binding.etCommentContent.throttleFirst { showSoftInput() }
    }

    override fun onRefreshStart() {
        super.onRefreshStart()
    }

    /**
     * The IRefreshListener entry point reloads the feed without the refresh animation.
     */
    override fun refresh() {
        refreshDataWithoutAnimation()
    }

    override fun refreshData() {
        super.refreshData()
        reportSortTabClick()
    }

    override fun refreshDataWithoutAnimation() {
        super.refreshDataWithoutAnimation()
        reportSortTabClick()
    }

    fun sendMessage() {
        val content = binding.etCommentContent.text.toString()
        if (content.isEmpty()) return
        // Rejects whitespace-only input such as "  \n", which trims to empty and is never sent.
        if (content.trim { it <= ' ' }.isEmpty()) return

        hideSoftInput()

        // Kept in a field so the addComment callback can dismiss it.
        loadingDialog = showLoadingDialog(requireActivity())
        // The callback receives a success flag. On true, the field is cleared and the feed is
        // refreshed. On false, the typed text stays in place.
        momentViewModel.addComment(bean?.id ?: "", content) {
            loadingDialog?.dismiss()
            if (it) {
                binding.etCommentContent.setText("")
                refreshData()
            }
        }
    }

    private fun removeFragment() {
        mEmojiFragment?.let {
            // Clearing the field means the next showEmojiViewGroup builds a new panel.
            // commitAllowingStateLoss lets the removal run even after the state has been saved.
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            mEmojiFragment = null
        }
    }

    fun hideSoftInput() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // The edit text's window token identifies the window whose keyboard is hidden.
        val token = binding.etCommentContent.windowToken
        imm.hideSoftInputFromWindow(token, 0)

        binding.etCommentContent.clearFocus()
    }

    private fun showEmojiViewGroup() {
        if (mEmojiFragment == null) {
            mEmojiFragment = ZIMKitEmojiFragment()
        }
        hideSoftInput()

        // The replace into input_face_view runs 100 ms after the keyboard is asked to hide, rather
        // than immediately.
        binding.etCommentContent.postDelayed({
            childFragmentManager.beginTransaction().replace(R.id.input_face_view, mEmojiFragment !!).commitAllowingStateLoss()
        }, 100)

        // A new listener is attached each time the panel is shown, replacing the previous one.
        mEmojiFragment?.setEmojiListener(object : ZIMKitEmojiFragment.OnEmojiClickListener {
            override fun onEmojiDelete() {
                // Action 0 is ACTION_DOWN, so the edit text handles this like a backspace press
                // and deletes one character before the cursor.
                val event = KeyEvent(0, KeyEvent.KEYCODE_DEL)
                binding.etCommentContent.onKeyDown(KeyEvent.KEYCODE_DEL, event)
            }

            // Sends first. emojiView then flips isShowEmoji from true to false, which removes the
            // panel and calls showSoftInput. hideSoftInput then dismisses the keyboard that call
            // asked for.
            override fun onEmojiSend() {
                sendMessage()
                emojiView()
                hideSoftInput()
            }

            override fun onEmojiClick(
                emoji: ZIMKitEmojiItemModel // 对应的 Emoji 模型
            ) {
                // The emoji is inserted at the selection start. Any selected text after that point
                // is kept.
                val start = binding.etCommentContent.selectionStart
                val editable = binding.etCommentContent.text
                editable.insert(start, emoji.emojiContent)
            }

        })
    }

    /**
     * Toggles the panel. Starting from false, the icon becomes the emoji-shown image, any old
     * panel is removed and a fresh one is shown. A second call removes the panel, restores the
     * white icon and asks for the keyboard.
     */
    fun emojiView() {
        val isShow = !isShowEmoji
        binding.ivCommentEmoji.setImageResource(
            if (isShow) R.mipmap.zimkit_icon_emoji_audio_show else R.mipmap.ic_emoji_white
        )

        if (isShow) {
            isShowEmoji = true
            removeFragment()
            showEmojiViewGroup()
        } else {
            isShowEmoji = false
            removeFragment()
            showSoftInput()
        }
    }

    fun showSoftInput() {
        isShowEmoji = false
        binding.ivCommentEmoji.setImageResource(R.mipmap.ic_emoji_white)
        val imm = binding.etCommentContent.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED requests the keyboard even though no tap on the field triggered it.
        imm.showSoftInput(binding.etCommentContent, InputMethodManager.SHOW_FORCED)

        // Focus and moving the cursor to the end of the text happen 1000 ms later, posted on
        // llComment.
        binding.llComment.postDelayed({
            binding.etCommentContent.requestFocus()
            binding.etCommentContent.setSelection(binding.etCommentContent.text.length)

        }, 1000)
    }

    private fun reportSortTabClick() {
    }

    override fun onRefreshEnd(resultBean: FeedsResultBean<PageBean<MomentCommentBean>, MomentCommentBean>) {
        super.onRefreshEnd(resultBean)
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
    }

    /**
     * This hook and the two that follow configure the base feed: spaced items, a vertical list,
     * and MomentCommentAdapter rows.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return LinearSpaceItemDecoration()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireActivity())
    }

    override fun createRecyclerViewAdapter(): BaseQuickAdapter<MomentCommentBean, BaseViewHolder> {
        return MomentCommentAdapter()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<MomentCommentBean, out BaseViewHolder>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
    }

    /**
     * Tells the base which view model to create. It must stay in line with the cast in viewModel.
     */
    override fun viewModelClass(): Class<MomentCommentViewModel> = MomentCommentViewModel::class.java

    private fun loadConfig() {

    }
}
