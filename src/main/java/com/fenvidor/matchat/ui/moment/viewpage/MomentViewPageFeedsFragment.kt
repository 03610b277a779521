/*
 * A vertically paged feed of moments that moves one shared ExoVideoView into whichever item snaps
 * into view, plays it, and releases it when the item leaves. List data arrives through the
 * inherited refresh and load-more hooks and goes into a MomentAdapter. A PagerSnapHelper, plus
 * child-attach and scroll listeners, decides the current page. Each page change releases the old
 * video, queues upcoming URLs for caching, may request more data, and attaches the player to the
 * new page. currentPosition, isResume, isFirst, isPreLoading and startVip are the state shared
 * between these paths. EventBus codes 1, 3, 22 and 30 trigger a refresh, a follow-state sync, or a
 * playback rebuild after a VIP check.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.feeds.FeedsFragment
import com.fenvidor.matchat.bean.AuditBean
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.EmptyViewBean
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.FeedsResultBean
import com.fenvidor.matchat.bean.GiftBean
import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.ZIMGiftMessage
import com.fenvidor.matchat.bean.config.HomeTabBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentMomentFeedsBinding
import com.fenvidor.matchat.dialog.showMomentTipsDialog
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.toJson
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.NetUtil
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.viewmodel.MomentViewModel
import com.fenvidor.matchat.viewmodel.ReportViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.viewmodel.VipViewModel
import com.fenvidor.matchat.widget.videoview.ExoVideoView
import com.fenvidor.matchat.widget.videoview.MyLoadControl
import com.fenvidor.matchat.widget.videoview.TikTokController
import com.fenvidor.matchat.widget.videoview.TikTokRenderViewFactory
import com.fenvidor.matchat.widget.videoview.TikTokView
import com.fenvidor.matchat.widget.videoview.VideoProgressManager
import com.fenvidor.matchat.widget.videoview.videocache.PreLoadManager
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.Banner
import im.zego.zim.enums.ZIMConversationType
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Relies on the inherited recyclerView, layoutManager, adapter, refreshLayout and feedsModel, and
 * overrides the base class's refresh, load-more and event hooks.
 */
@BindEventBus
class MomentViewPageFeedsFragment :
    FeedsFragment<PageBean<MomentBean>, MomentBean>() {
    lateinit var binding: FragmentMomentFeedsBinding
    private val cloudConfig: ConfigViewModel by viewModels()

    /**
     * -1 means no page is selected. onPageSelected skips a position equal to this one, so
     * onRefreshEnd resets it to -1 to let position 0 be selected again.
     */
    private var currentPosition = -1
    /**
     * Event code 3 writes the follow flag into the item at detailPosition and toggles detailView,
     * so both must point at the item shown in detail before that event arrives.
     */
    var detailPosition = 0
    var detailView: ImageView? = null
    var flag = ""
    var isMale = true
    /**
     * Gates playback: the state listener pauses any playback that begins while this is false, and
     * autoPlay(View, Int) only calls start when it is true.
     */
    var isResume = false
    /**
     * Set when the VIP click starts a check. Event 22 consumes it once, so only a check started
     * from this feed rebuilds the current video.
     */
    var startVip = false
    var type: String? = ""
    var auditBean: AuditBean? = null
    /**
     * Suppresses the swipe-direction report for the very first selection, which is not a swipe.
     */
    var isFirst = true
    var index = 0
    var mHandler = Handler(Looper.getMainLooper())

    private val reportViewModel: ReportViewModel by viewModels()
    internal val momentViewModel: MomentViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val vipViewModel: VipViewModel by viewModels()

    /**
     * Load-more requests go through this cast of the base feedsModel, whose type viewModelClass
     * declares as MomentViewModel.
     */
    private val viewModel: MomentViewModel by lazy {
        feedsModel as MomentViewModel
    }
    /**
     * Settles the list on one item at a time; findSnapView is how the code finds the page
     * currently on screen.
     */
    private val snapHelper = PagerSnapHelper()

    lateinit var controller: BaseVideoController
    lateinit var videoView: ExoVideoView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        binding = FragmentMomentFeedsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Each click handler receives both the adapter and this fragment. The VIP click shows a tips
     * dialog to non-male users; for male users it records startVip before the VIP check, so a
     * later event 22 can restart playback.
     */
    override fun createRecyclerViewAdapter(): BaseQuickAdapter<MomentBean, BaseViewHolder> {
        return MomentAdapter(requireActivity(), isMale).apply {
            followListener = { bean, ivFollow ->
                this@MomentViewPageFeedsFragment.changeFollow(bean, ivFollow)
            }
            likeListener = LikeClickHandler(this, this@MomentViewPageFeedsFragment)
            messageListener = CommentClickHandler(this, this@MomentViewPageFeedsFragment)
            giftListener = GiftClickHandler(this, this@MomentViewPageFeedsFragment)
            moreListener = MoreClickHandler(this, this@MomentViewPageFeedsFragment)
            callListener = MomentCallClickHandler(this, this@MomentViewPageFeedsFragment)
            vipListener = {
                if (!UserInfoManager.userInfoBean.isMale()) {
                    requireActivity().showMomentTipsDialog { }
                } else {
                    startVip = true
                    UserInfoManager.checkVip(
                        requireActivity(), "moment",
                        it.id, it.accountId
                    ) { }
                }
            }
            detailListener = MomentDetailClickHandler(this, this@MomentViewPageFeedsFragment)
        }
    }

    override fun createEmptyViewBean(): EmptyViewBean {
        return EmptyViewBean(
            getString(R.string.moment_null),
            R.mipmap.ic_moment_comment_null,
            paddingTop = 300.dp,
            errorImage = R.mipmap.ic_moment_comment_network,
            bgDrawable = R.drawable.bg_d060e7_9b42fe_702bcd,
            textColor = R.color.white
        )
    }

    /**
     * A default vertical LinearLayoutManager; together with the snap helper it makes the list
     * behave as pages.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    /**
     * Reads type before any view exists so onViewCreated can pass it to momentViewModel. The audit
     * config loads asynchronously, so auditBean may still be null when the first refresh ends.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        type = arguments?.getString("type")
        isMale = UserInfoManager.userInfoBean.isMale()
        loadConfig()
    }

    private fun loadConfig() {
        cloudConfig.loadConfig(CloudConfig.AUDIT) {
            auditBean = cloudConfig.getValue(CloudConfig.AUDIT) as? AuditBean
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        momentViewModel?.type = type
        initVideoView()
        initListener()
    }

    /**
     * Releases a previous player if the view is recreated, then builds the single player that
     * every page reuses. It is set to loop, to use the TikTok controller and render view, and to
     * cache.
     */
    private fun initVideoView() {
        if (::videoView.isInitialized) videoView.release()
        videoView = ExoVideoView(requireContext())
        videoView.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            // A prepare that finishes after onPause would otherwise play in the background;
            // pausing here keeps playback tied to isResume.
            override fun onPlayStateChanged(playState: Int) {
                if (playState == VideoView.STATE_PLAYING && !isResume) {
                    videoView.pause()
                }

            }

            override fun onPlayerStateChanged(playerState: Int) {}
        })
        videoView.setProgressManager(VideoProgressManager())
        //循环播放
        videoView.setLooping(true)
        videoView.setRenderViewFactory(TikTokRenderViewFactory.create())
        controller = TikTokController(requireContext())
        videoView.setVideoController(controller)
        //加载控制
        videoView.setLoadControl(MyLoadControl())
        videoView.setCacheEnabled(true)
    }

    /**
     * videoView is created in onViewCreated, which runs before onResume, so the lateinit is
     * initialized here.
     */
    override fun onResume() {
        super.onResume()
        isResume = true
        videoView.resume()
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        videoView.pause()
    }

    /**
     * The bean and the follow button change only inside the success callbacks. Event 30 is sent at
     * once, before either request completes, and this fragment refreshes on 30 when type is "2".
     */
    fun changeFollow(momentBean: MomentBean, ivFollow: ImageView) {
        if (momentBean.follow) {
            userInfoViewModel?.unFollow(momentBean.accountId) {
                momentBean.follow = false
                ivFollow.visibility = View.VISIBLE
            }
        } else {
            userInfoViewModel?.follow(
                momentBean.accountId,
                momentBean.nickName
            ) {
                momentBean.follow = true
                ivFollow.visibility = View.GONE
            }
        }
        EventBusUtils.sendEvent(EventBean(30))
    }

    /**
     * Sends one unit of the gift to the peer as a JSON custom message; the result is only logged.
     */
    fun sendCustomMessage(otherUserId: String, giftBean: GiftBean) {
        ZIMKitCore.getInstance().sendCustomMessage(
            (
                ZIMGiftMessage(
                    giftId = giftBean.id,
                    giftName = giftBean.name,
                    giftNum = 1,
                    giftImage = giftBean.sourceMaterial,
                    fromName = UserInfoManager.userInfoBean.nickName ?: "",
                    giftPrice = giftBean.price
                )
            ).toJson(), otherUserId, ZIMConversationType.PEER
        ) {
            log(it?.message)
        }
    }

    private fun initListener() {
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                //第一次附加第一个时响应，做初始化
                if (layoutManager.childCount == 1) {
                    onPageSelected(view, 0)
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // Releases the player only when the detached child is the current page and its
                // position is still within the data.
                val position = layoutManager.getPosition(view)
                if (position >= adapter.data.size) return
                if (currentPosition != position) return
                onPageUnselected(position)
            }
        })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Selection happens only once a fling or drag has settled, so intermediate items
                // passed during a scroll never start playing.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val view = snapHelper.findSnapView(recyclerView.layoutManager) ?: return
                val position = layoutManager.getPosition(view)
                onPageSelected(view, position)
            }
        })
    }

    private fun onPageUnselected(position: Int) {
        releaseVideo(position)
    }

    /**
     * Example: with currentPosition 3, landing on 2 reports "moment_upward_sliding" and landing on
     * 4 reports "moment_decline". The old video is released before currentPosition moves, so the
     * player is detached before it is re-added to the new page.
     */
    private fun onPageSelected(snapView: View, position: Int) {
        if (position >= adapter.data.size) return
        if (currentPosition == position) return
        if (isFirst) {
            isFirst = false
        } else {
            if (currentPosition > position) {
                ReportUtils.report("moment_upward_sliding")
            } else {
                ReportUtils.report("moment_decline")
            }
        }
        releaseVideo(currentPosition)
        currentPosition = position
        preLoadVideo(position)
        preLoadData(position)
        autoPlay(snapView, position)
    }

    /**
     * Same sequence without the same-position and first-page checks. Event 22 uses it to rebuild
     * the page already on screen after VIP status changes.
     */
    private fun onPageSelectedRefresh(snapView: View, position: Int) {
        if (position >= adapter.data.size) return
        releaseVideo(currentPosition)
        currentPosition = position
        preLoadVideo(position)
        preLoadData(position)
        autoPlay(snapView, position)
    }

    /**
     * 提前缓存
     */
    private fun preLoadVideo(position: Int) {
        // Queues the next PRELOAD_VIDEO_SIZE - 1 items. At position 5 of 10 items it queues 6 and
        // 7; at position 8 it queues only 9.
        for (i in 1 until PRELOAD_VIDEO_SIZE) {
            val preLoadPosition = position + i

            if (preLoadPosition >= adapter.data.size) break
            val url = adapter.data[preLoadPosition].video ?: ""
            if (url.isEmpty()) continue
            PreLoadManager.getInstance().addPreLoadTask(url, preLoadPosition)
        }
    }


    /**
     * Stops repeated load-more calls while one is outstanding; onLoadMoreEnd clears it.
     */
    private var isPreLoading = false
    override fun onLoadMoreEnd(resultBean: FeedsResultBean<PageBean<MomentBean>, MomentBean>) {
        super.onLoadMoreEnd(resultBean)
        isPreLoading = false
    }

    /**
     * 预加载数据
     */
    private fun preLoadData(position: Int) {
        // With 20 items and PRELOAD_DATA_SIZE 4, any position from 16 to 19 requests the next
        // page.
        if (position >= adapter.data.size - PRELOAD_DATA_SIZE) {
            if (isPreLoading) return
            viewModel.loadMoreData()
            isPreLoading = true
        }
    }

    /**
     * Runs after a refresh to start the snapped item. It hides the cover and play button, then
     * sets the proxied URL and starts; the start is still subject to the isResume check in the
     * state listener.
     */
    private fun autoPlay() {
        val snapView = snapHelper.findSnapView(recyclerView.layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        var currentTitleView =
            snapView.findViewById<TikTokView>(R.id.tiktok_view)
        currentTitleView?.apply {
            findViewById<ImageView>(R.id.iv_thumb)?.visibility = View.GONE
            findViewById<ImageView>(R.id.btn_play)?.visibility = View.GONE
        }
        val url = adapter.data[position].video ?: return
        val proxyUrl = PreLoadManager.getInstance().getPlayUrl(url)
        videoView?.setUrl(proxyUrl, mutableMapOf("User-Agent" to NetUtil.getUA()))
        //滚到指定位置播放
        videoView?.start()
    }

    /**
     * If the user has VIP time and the item's VIP panel is visible, the adapter redraws that item
     * for a VIP viewer. An empty URL returns before the player is touched, so the player released
     * earlier stays detached.
     */
    private fun autoPlay(snapView: View, position: Int) {
        val vip = adapter.data[position].vip
        val currentBanner =
            snapView.findViewById<LinearLayout>(R.id.ll_vip)
        var currentTitleView =
            snapView.findViewById<TikTokView>(R.id.tiktok_view)
        var videoContainer = snapView.findViewById<FrameLayout>(R.id.video_container)
        var autoBanner = snapView.findViewById<Banner<*, *>>(R.id.banner_photo)

        // Only redraws when the VIP panel is still showing, so an item already switched to its
        // unlocked view is not redrawn.
        if (UserInfoManager.vipStatusBean.checkVipTime()) {
            if (adapter != null && currentBanner.visibility == View.VISIBLE) {
                if (adapter is MomentAdapter) {
                    (adapter as MomentAdapter).changeView(
                        requireActivity(),
                        adapter.data[position], currentTitleView, autoBanner, currentBanner
                    )
                }
            }
        }
        val url = adapter.data[position].video ?: ""
        if (url.isEmpty()) return
        val id = adapter.data[position].id ?: ""
        val proxyUrl = PreLoadManager.getInstance().getPlayUrl(url)
        videoView.setUrl(proxyUrl, mutableMapOf("User-Agent" to NetUtil.getUA()))
        //设置视频控制器
        controller.addControlComponent(currentTitleView, true)

        (videoView.parent as? ViewGroup)?.removeView(videoView)
        //播放器容器
        videoContainer.addView(videoView, 0)
        if (isResume) {
            // The item is reported as viewed once the page is resumed, even when a VIP item is
            // then left unplayed because the user has no VIP time.
            momentViewModel?.momentView(id)
            if (vip && !UserInfoManager.vipStatusBean.checkVipTime()) {
                return
            }
            //恢复播放
            videoView.start()
        } else {
            // While paused, the play button stays visible instead of the video starting.
            currentTitleView.setPlayBtnVisibility(View.VISIBLE)
        }
    }

    /**
     * The player is stopped and detached even for an out-of-range position such as -1. Only a
     * valid position with a non-empty URL also drops that URL's preload task.
     */
    private fun releaseVideo(position: Int) {
        videoView.pause()
        videoView.release()
        (videoView.parent as? ViewGroup)?.removeView(videoView)
        if (adapter.data.isNullOrEmpty() || position < 0 || position >= adapter.data.size) return
        val url = adapter.data[position].video ?: ""
        if (url.isEmpty()) return
        PreLoadManager.getInstance().removePreLoadTask(url)
    }


    /**
     * No-op when nothing is selected or the first page is already current.
     */
    fun scrollTop() {
        if (currentPosition <= 0) return
        recyclerView.scrollToPosition(0)
    }

    /**
     * next runs only when the adapter is a MomentAdapter, after updateMyVip has refreshed the
     * adapter's VIP state from the new status.
     */
    fun checkVip(next: () -> Unit) {
        vipViewModel?.getVipStatus { bean ->
            if (adapter != null && adapter is MomentAdapter) {
                (adapter as MomentAdapter).updateMyVip()
                next()
            }
        }
    }

    override fun onRefreshStart() {
        super.onRefreshStart()
    }

    /**
     * Resets the selection and stops the player, then waits for VIP status before filling the
     * list. Test accounts outside type "2" get the audit moments with load-more disabled, and if
     * that list is empty the adapter keeps its old data. Other accounts get the refreshed page.
     */
    override fun onRefreshEnd(resultBean: FeedsResultBean<PageBean<MomentBean>, MomentBean>) {
        super.onRefreshEnd(resultBean)
        currentPosition = -1
        videoView.pause()
        videoView.release()
        checkVip {
            if (
                UserInfoManager.userInfoBean?.test == 1 && type != "2"
            ) {
                //显示提审数据
                val data = auditBean?.moment
                if (!data.isNullOrEmpty()) {
                    adapter.setNewInstance(auditBean?.moment)
                    refreshLayout.setEnableLoadMore(false)
                }
            } else {
                adapter.setNewInstance(resultBean.data?.list)
            }

            if (!adapter.data.isNullOrEmpty()) {
                autoPlay()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.release()
    }

    override fun onRefreshEndChangeList(): Boolean {
        return true
    }

    /**
     * Code 1 refreshes, 22 follows a VIP check, 3 syncs follow state from the detail view, and 30
     * refreshes only the type "2" feed.
     */
    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        when (eventBean.code) {
            1 -> {
                refreshData()
            }

            22 -> {
                checkVip {
                    if (startVip) {
                        startVip = false
                        // Rebuilds playback only if the user now has VIP time and the player is
                        // idle. Any exception during the rebuild falls back to a full refresh.
                        if (UserInfoManager.vipStatusBean.checkVipTime() && videoView.currentPlayState == VideoView.STATE_IDLE) {
                            try {
                                videoView.pause()
                                videoView.release()
                                val position = snapHelper.findSnapView(recyclerView.layoutManager)
                                    ?: return@checkVip
                                val pos = layoutManager.getPosition(position)
                                releaseVideo(pos)
                                onPageSelectedRefresh(position, pos)
                            } catch (e: Exception) {
                                refreshData()
                            }

                        }
                    }
                }
            }

            3 -> {
                eventBean.data?.let {
                    // Event 3's data must be a Boolean; the cast throws otherwise.
                    it as Boolean
                    val datas = adapter?.data
                    // Leaves handleEvent when the list is empty or detailPosition is out of range.
                    if (datas.isNullOrEmpty() || detailPosition >= datas.size) return
                    datas[detailPosition].follow = it
                    if (it) detailView?.visibility = View.GONE
                    else detailView?.visibility = View.VISIBLE
                }
            }

            30 -> {
                if (type == "2") refreshData()
            }
        }
    }

    override fun viewModelClass() = MomentViewModel::class.java

    companion object {
        /**
         * Preload window: from the current position, the next 2 videos are cached.
         */
        const val PRELOAD_VIDEO_SIZE = 3
        /**
         * Load-more starts when the current position is within 4 items of the end of the list.
         */
        const val PRELOAD_DATA_SIZE = 4

        /**
         * Stores channelId as a string under "type"; the value "2" changes refresh, audit and
         * event-30 behaviour above.
         */
        fun newInstance(bean: HomeTabBean): MomentViewPageFeedsFragment {
            val fragment = MomentViewPageFeedsFragment()
            val args = Bundle()
            args.putString("type", bean.channelId.toString())
            fragment.arguments = args
            return fragment
        }
    }
}
