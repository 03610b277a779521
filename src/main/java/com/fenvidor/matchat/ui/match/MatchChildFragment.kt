/*
 * Drives a random-match screen: it plays a looping background video, pulses the match button, and
 * for male users animates four avatar bubbles that pop in and out with random bundled avatars.
 * Matching is a loop around the shared isStartMatch flag: startMatch switches the UI,
 * randomMatching asks CallViewModel for a candidate, checkUserCallType and callInvite send a ZIM
 * call invitation, and events delivered to handleEvent lead to callAccept or callReject, which
 * either open the chat page or pick the next candidate. Most matching callbacks re-read
 * isStartMatch, so endMatch (called on user stop, errors, success, pause and destroy) stops the
 * loop and cancels a pending invite unless matchSuccess is set. Free match count, wallet balance,
 * VIP state and cloud call config are refreshed on resume and decide which banners show and
 * whether a match can start.
 */
package com.fenvidor.matchat.ui.match

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseFragment
import com.fenvidor.matchat.bean.CallRequestBean
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.CloundCallConfigBean
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.MatchAvatarConfigBean
import com.fenvidor.matchat.bean.RandomMatchBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentMatchChildBinding
import com.fenvidor.matchat.dialog.showCustomVerticalDialog
import com.fenvidor.matchat.dialog.showCustomVerticalScrollDialog
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toJson
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.CallHelper
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.viewmodel.CallViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.viewmodel.VipViewModel
import com.fenvidor.matchat.widget.videoview.ExoVideoView
import com.fenvidor.matchat.widget.videoview.TikTokController
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import im.zego.zim.entity.ZIMCallCancelConfig
import im.zego.zim.entity.ZIMCallInviteConfig
import im.zego.zim.entity.ZIMPushConfig
import im.zego.zim.enums.ZIMErrorCode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoView

/**
 * Fragment whose hideClose constructor flag hides the back arrow and, in onResume, skips making
 * the status bar transparent.
 */
@BindEventBus
class MatchChildFragment(var hideClose: Boolean = false) : BaseFragment() {
    private val cloudConfig: ConfigViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    internal lateinit var binding: FragmentMatchChildBinding
    val callViewModel: CallViewModel by viewModels()

    /**
     * 1 selects a video match and any other value an audio match; it picks the call type string,
     * the request sent to randomMatching and the chat page opened in callAccept.
     */
    var matchType = 1
    /**
     * Shared run flag of the match loop: randomMatching, checkUserCallType, callInvite, callAccept
     * and callReject each return early or drop their result once it is false, and endMatch clears
     * it.
     */
    var isStartMatch = false
    /**
     * Cached by checkVipStatus from UserInfoManager; only that method reads it.
     */
    var isVip = false
    /**
     * Free match count from checkFreeNum; 0 makes startMatch send the user to the VIP check
     * instead of matching.
     */
    var matchNum = 0
    /**
     * Set by callAccept just before endMatch so that endMatch's callCancel leaves the accepted
     * call alone; startMatch resets it.
     */
    var matchSuccess = false

    /**
     * roomId and userId are written only after an invitation succeeds, and callAccept reads them
     * to open the chat page.
     */
    var roomId = ""
    var userId = ""
    /**
     * ZIM call ID returned by the last callInvite, used by callCancel.
     */
    var matchCallID = ""
    /**
     * Holds the single current invitee; callInvite replaces its content and callCancel uses it.
     */
    var invitees: ArrayList<String> = arrayListOf()
    /**
     * Rebuilt with the 20 bundled avatar resources on every initView; randomAvatar draws from it.
     */
    var avatarList: ArrayList<MatchAvatarConfigBean> = arrayListOf()
    private val vipViewModel: VipViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): RelativeLayout {
        binding = FragmentMatchChildBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView also runs again from onResume, so on first display it executes twice and
        // everything it starts is set up again.
        initView()
        initListener()
        startMatchAnimator()
        checkVipStatus()
    }

    private fun initView() {
        // Resets the free count label to 0 until checkFreeNum, started from onResume, reports the
        // real number.
        binding.tvMatchNum.text = getString(R.string.match_time_free, 0)
        if (hideClose == true) {
            binding.ivBack.visibility = View.GONE
        } else {
            binding.ivBack.visibility = View.VISIBLE
        }
        // Clearing first keeps the list at 20 entries across repeated initView calls instead of
        // growing by 20 each time.
        avatarList.clear()
        avatarList.add(MatchAvatarConfigBean(R.mipmap.ic_match_avatar_1))
        avatarList.add(MatchAvatarConfigBean(R.mipmap.ic_match_avatar_2))
        avatarList.add(MatchAvatarConfigBean(R.mipmap.ic_match_avatar_3))

        avatarList.add(MatchAvatarConfigBean(R.mipmap.ic_match_avatar_4))
        avatarList.add(MatchAvatarConfigBean(R.mipmap.ic_match_avatar_5))
        avatarList.add(MatchAvatarConfigBean(R.mipmap.ic_match_avatar_6))
        avatarList.add(MatchAvatarConfigBean(R.mipmap.ic_match_avatar_7))
        avatarList.add(MatchAvatarConfigBean(R.mipmap.ic_match_avatar_8))

        avatarList.add(MatchAvatarConfigBean(R.mipmap.ic_match_avatar_9))
        avatarList.add(MatchAvatarConfigBean(R.mipmap.ic_match_avatar_10))
        avatarList.add(MatchAvatarConfigBean(R.mipmap.ic_match_avatar_11))
        avatarList.add(MatchAvatarConfigBean(R.mipmap.ic_match_avatar_12))

        avatarList.add(MatchAvatarConfigBean(R.mipmap.ic_match_avatar_13))
        avatarList.add(MatchAvatarConfigBean(R.mipmap.ic_match_avatar_14))
        avatarList.add(MatchAvatarConfigBean(R.mipmap.ic_match_avatar_15))
        avatarList.add(MatchAvatarConfigBean(R.mipmap.ic_match_avatar_16))

        avatarList.add(MatchAvatarConfigBean(R.mipmap.ic_match_avatar_17))
        avatarList.add(MatchAvatarConfigBean(R.mipmap.ic_match_avatar_18))
        avatarList.add(MatchAvatarConfigBean(R.mipmap.ic_match_avatar_19))
        avatarList.add(MatchAvatarConfigBean(R.mipmap.ic_match_avatar_20))
        // A null or empty list hides the scrolling guide strip; otherwise the list is handed to
        // nvMatchScroll.
        callViewModel.matchScroll {
            if (it.isNullOrEmpty()) {
                binding.llMatchScroll.visibility = View.GONE
            } else {
                binding.llMatchScroll.visibility = View.VISIBLE
                binding.nvMatchScroll.setGuideList(it, null)
            }
        }
        // Loads the call config asynchronously; until the callback runs, cloundCallConfigBean
        // keeps its previous value (null on first load) and the tips click does nothing.
        cloudConfig.loadConfig(CloudConfig.CALL_CONFIG){
            // The safe cast leaves the field null when the stored value is missing or of another
            // type.
            cloundCallConfigBean = cloudConfig.getValue(CloudConfig.CALL_CONFIG) as? CloundCallConfigBean
            if(cloundCallConfigBean?.videoPriceList.isNullOrEmpty()){

            }
        }

        startBgAnimator()
        // A fresh controller is created on each initView; release() below stops any playback left
        // from the previous run before the new source is set.
        controller = TikTokController(requireActivity())
        controller!!.addControlComponent(binding.prepareView, true)
        binding.lvvMatchVideo.setVideoController(controller)
        binding.lvvMatchVideo.release()
        binding.lvvMatchVideo.setLooping(true)
        try {
            val playFactory = getCurrentPlayerFactoryInVideoView(binding.lvvMatchVideo)
            if (playFactory is ExoMediaPlayerFactory) {
                val rawResourceUri =
                    RawResourceDataSource.buildRawResourceUri(R.raw.ic_match_video)
                val dataSpec = DataSpec(rawResourceUri)
                val rawResourceDataSource = RawResourceDataSource(requireActivity())
                // open() resolves the resource, and its uri is read back after the open and passed
                // to the player as a string.
                rawResourceDataSource.open(dataSpec)
                val result = rawResourceDataSource.uri.toString() // URL
                binding.lvvMatchVideo.setUrl(result)
            } else {
                val assetRawResourceUrl =
                    "android.resource://" + requireActivity().packageName + "/" + R.raw.ic_match_video
                binding.lvvMatchVideo.setUrl(assetRawResourceUrl)
            }
            binding.lvvMatchVideo.start()
        } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
            e.printStackTrace()
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the private mPlayerFactory field by reflection, first from the runtime class and then
     * from its direct superclass. Any failure on either path, including the field missing from
     * both, reaches the outer catch and yields null.
     */
    fun getCurrentPlayerFactoryInVideoView(videoView: VideoView): Any? {
        try {
            // 首先尝试从VideoView的当前类获取
            try {
                val field = videoView.javaClass.getDeclaredField("mPlayerFactory")
                field.isAccessible = true
                return field.get(videoView)
            } catch (e: NoSuchFieldException) {
                // 如果当前类没有，尝试从父类VideoView获取
                val field = videoView.javaClass.superclass.getDeclaredField("mPlayerFactory")
                field.isAccessible = true
                return field.get(videoView)
            }
        } catch (e: Exception) {
            return null
        }
    }

    var controller: TikTokController? = null
    var videoView: ExoVideoView? = null

    /**
     * Cancels the pulse on the match button background and detaches its listener; startMatch calls
     * this while matching.
     */
    fun stopBgAnimator() {
        binding.tvMatchVideoBg.animation?.cancel()
        binding.tvMatchVideoBg.animation?.setAnimationListener(null)
        binding.tvMatchVideoBg.clearAnimation()
    }

    /**
     * Pulsing glow behind the match button: scales about the centre from 0.99 to 1.07 wide and
     * 0.99 to 1.22 high while fading from full to 5% opacity, every 1200 ms, restarting forever.
     * AnimationSet(true) gives both parts one shared interpolator so they stay in step.
     */
    fun startBgAnimator() {
        val animatorSet = AnimationSet(true)
        val scaleAnimation = ScaleAnimation(
            0.99f,
            1.07f,
            0.99f,
            1.22f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 1200
        scaleAnimation.repeatMode = Animation.RESTART
        scaleAnimation.repeatCount = Animation.INFINITE
        animatorSet.addAnimation(scaleAnimation)
        val alphaAnimation = AlphaAnimation(1f, 0.05f)
        alphaAnimation.duration = 1200
        alphaAnimation.repeatMode = Animation.RESTART
        alphaAnimation.repeatCount = Animation.INFINITE
        animatorSet.addAnimation(alphaAnimation)
        binding.tvMatchVideoBg.startAnimation(animatorSet)
    }

    /**
     * Non-VIP users see the VIP banner; VIP users get INVISIBLE, so the banner keeps its space in
     * the layout.
     */
    private fun checkVipStatus() {
        isVip = UserInfoManager.userInfoBean.isVIP()
        if (!isVip) {
            binding.llMatchVip.visibility = View.VISIBLE
        } else {
            binding.llMatchVip.visibility = View.INVISIBLE
        }
    }

    /**
     * Only users whose gender is MALE get the four animated avatar bubbles; everyone else has them
     * removed from the layout. Each bubble runs its own endless timing loop.
     */
    fun startMatchAnimator() {
        if (UserInfoManager.userInfoBean?.gender == "MALE") {
            startAnimator(binding.rlMatchUser1)
            startAnimator2(binding.rlMatchUser2)
            startAnimator3(binding.rlMatchUser3)
            startAnimator4(binding.rlMatchUser4)
            binding.rlMatchUser1.visibility = View.VISIBLE
            binding.rlMatchUser2.visibility = View.VISIBLE
            binding.rlMatchUser3.visibility = View.VISIBLE
            binding.rlMatchUser4.visibility = View.VISIBLE
        } else {
            binding.rlMatchUser1.visibility = View.GONE
            binding.rlMatchUser2.visibility = View.GONE
            binding.rlMatchUser3.visibility = View.GONE
            binding.rlMatchUser4.visibility = View.GONE
        }
    }

    /**
     * For each bubble, the running animation is cancelled, its listener removed and the view's
     * animation cleared; then the bubbles are hidden and the button background is made visible.
     */
    fun stopMatchAnimator() {
        binding.rlMatchUser1.animation?.cancel()
        binding.rlMatchUser1.animation?.setAnimationListener(null)
        binding.rlMatchUser1.clearAnimation()
        binding.rlMatchUser2.animation?.cancel()
        binding.rlMatchUser2.animation?.setAnimationListener(null)
        binding.rlMatchUser2.clearAnimation()
        binding.rlMatchUser3.animation?.cancel()
        binding.rlMatchUser3.animation?.setAnimationListener(null)
        binding.rlMatchUser3.clearAnimation()
        binding.rlMatchUser4.animation?.cancel()
        binding.rlMatchUser4.animation?.setAnimationListener(null)
        binding.rlMatchUser4.clearAnimation()
        binding.rlMatchUser1.visibility = View.GONE
        binding.rlMatchUser2.visibility = View.GONE
        binding.rlMatchUser3.visibility = View.GONE
        binding.rlMatchUser4.visibility = View.GONE
        binding.tvMatchVideoBg.visibility = View.VISIBLE
    }

    /**
     * Bubble 1 cycle, pivoting on its bottom-right corner: a pop-in (scale 0 to 1, 500 ms) after
     * 2000 ms, a pop-out (1 to 0, 500 ms) after a further 3000 ms, then a new random avatar in
     * sivMatchUser1 and the pop-in again. Each set's onAnimationEnd starts the other, so the loop
     * runs until the listeners are removed.
     */
    fun startAnimator(view: View) {
        val scaleAnimation = ScaleAnimation(
            0.0f, 1.0f, 0.0f, 1f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 1f
        )
        scaleAnimation.startOffset = 2000
        scaleAnimation.duration = 500
        val animatorSet = AnimationSet(true)
        animatorSet.addAnimation(scaleAnimation)
        // fillAfter keeps the bubble at full size when the pop-in ends.
        animatorSet.fillAfter = true
        animatorSet.isFillEnabled = true
        val scaleAnimation2 = ScaleAnimation(
            1f, 0f, 1f, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 1f
        )
        scaleAnimation2.startOffset = 3000
        scaleAnimation2.duration = 500
        val animatorSet2 = AnimationSet(true)
        animatorSet2.addAnimation(scaleAnimation2)
        animatorSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                view.startAnimation(animatorSet2)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        animatorSet2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                val randomAvatar = randomAvatar()
                if (randomAvatar != 0) {
                    val imageView: ImageView = binding.sivMatchUser1
                    Coil.imageLoader(imageView.context).enqueue(
                        ImageRequest.Builder(imageView.context).data(randomAvatar).target(imageView).build()
                    )
                }
                // The same set object is reused, so from the second cycle on the pop-in waits 3800
                // ms instead of 2000, making each later cycle 3800 + 500 + 3000 + 500 = 7800 ms.
                scaleAnimation.startOffset = 3800
                view.startAnimation(animatorSet)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        view.startAnimation(animatorSet)
    }

    /**
     * Same two-set loop as startAnimator for bubble 2 and sivMatchUser2, pivoting on the
     * bottom-left corner: the first pop-in comes after 500 ms, and the pop-out 2000 ms after it.
     */
    fun startAnimator2(view: View) {
        val scaleAnimation = ScaleAnimation(
            0.0f, 1.0f, 0.0f, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f
        )
        scaleAnimation.startOffset = 500
        scaleAnimation.duration = 500
        val animatorSet = AnimationSet(true)
        animatorSet.addAnimation(scaleAnimation)
        animatorSet.fillAfter = true
        animatorSet.isFillEnabled = true
        val scaleAnimation2 = ScaleAnimation(
            1.0f, 0f, 1.0f, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f
        )
        scaleAnimation2.startOffset = 2000
        scaleAnimation2.duration = 500
        val animatorSet2 = AnimationSet(true)
        animatorSet2.addAnimation(scaleAnimation2)
        animatorSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                view.startAnimation(animatorSet2)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        animatorSet2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                val randomAvatar = randomAvatar()
                if (randomAvatar != 0) {
                    val imageView: ImageView = binding.sivMatchUser2
                    Coil.imageLoader(imageView.context).enqueue(
                        ImageRequest.Builder(imageView.context).data(randomAvatar).target(imageView).build()
                    )
                }
                // Later pop-ins wait 2200 ms, giving a repeating cycle of 2200 + 500 + 2000 + 500
                // = 5200 ms.
                scaleAnimation.startOffset = 2200
                view.startAnimation(animatorSet)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        view.startAnimation(animatorSet)
    }

    /**
     * Same loop for bubble 3 and sivMatchUser3, pivoting on the top-right corner: the first pop-in
     * comes after 800 ms, and the pop-out 3500 ms after it.
     */
    fun startAnimator3(view: View) {
        val scaleAnimation = ScaleAnimation(
            0.0f, 1.0f, 0.0f, 1f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        scaleAnimation.startOffset = 800
        scaleAnimation.duration = 500
        val animatorSet = AnimationSet(true)
        animatorSet.addAnimation(scaleAnimation)
        animatorSet.fillAfter = true
        animatorSet.isFillEnabled = true
        val scaleAnimation2 = ScaleAnimation(
            1.0f, 0f, 1.0f, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        scaleAnimation2.startOffset = 3500
        scaleAnimation2.duration = 500
        val animatorSet2 = AnimationSet(true)
        animatorSet2.addAnimation(scaleAnimation2)
        animatorSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                view.startAnimation(animatorSet2)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        animatorSet2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                val randomAvatar = randomAvatar()
                if (randomAvatar != 0) {
                    val imageView: ImageView = binding.sivMatchUser3
                    Coil.imageLoader(imageView.context).enqueue(
                        ImageRequest.Builder(imageView.context).data(randomAvatar).target(imageView).build()
                    )
                }
                // Later pop-ins wait 3500 ms, a repeating cycle of 3500 + 500 + 3500 + 500 = 8000
                // ms; the differing cycle lengths keep the four bubbles out of step.
                scaleAnimation.startOffset = 3500
                view.startAnimation(animatorSet)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        view.startAnimation(animatorSet)
    }

    /**
     * Same loop for bubble 4 and sivMatchUser4, pivoting on the top-left corner: the first pop-in
     * comes after 5000 ms, so this bubble appears last, and the pop-out follows 2000 ms after it.
     */
    fun startAnimator4(view: View) {
        val scaleAnimation = ScaleAnimation(
            0.0f, 1.0f, 0.0f, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        scaleAnimation.startOffset = 5000
        scaleAnimation.duration = 500
        val animatorSet = AnimationSet(true)
        animatorSet.addAnimation(scaleAnimation)
        animatorSet.fillAfter = true
        animatorSet.isFillEnabled = true
        val scaleAnimation2 = ScaleAnimation(
            1.0f, 0f, 1.0f, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        scaleAnimation2.startOffset = 2000
        scaleAnimation2.duration = 500
        val animatorSet2 = AnimationSet(true)
        animatorSet2.addAnimation(scaleAnimation2)
        animatorSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                view.startAnimation(animatorSet2)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        animatorSet2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                val randomAvatar = randomAvatar()
                if (randomAvatar != 0) {
                    val imageView: ImageView = binding.sivMatchUser4
                    Coil.imageLoader(imageView.context).enqueue(
                        ImageRequest.Builder(imageView.context).data(randomAvatar).target(imageView).build()
                    )
                }
                // Later pop-ins wait 2700 ms, a repeating cycle of 2700 + 500 + 2000 + 500 = 5700
                // ms.
                scaleAnimation.startOffset = 2700
                view.startAnimation(animatorSet)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        view.startAnimation(animatorSet)
    }

    /**
     * Returns a random drawable resource ID from avatarList, or 0 when the list is empty, which
     * every caller treats as keeping the current image.
     */
    fun randomAvatar(): Int {
        if (avatarList.isEmpty()) {
            return 0
        }
        val index = avatarList.indices.random()
        return avatarList[index].avatar
    }

    /**
     * Keeps the button label and its pulsing background label identical, choosing the text from
     * isStartMatch.
     */
    fun checkVideoBtn() {
        if (isStartMatch) {
            binding.tvMatchVideo.text = getString(R.string.start_match)
            binding.tvMatchVideoBg.text = getString(R.string.start_match)
        } else {
            binding.tvMatchVideo.text = getString(R.string.match_video)
            binding.tvMatchVideoBg.text = getString(R.string.match_video)
        }
    }

    /**
     * With no free matches left (matchNum 0, as set by checkFreeNum), only the VIP check runs.
     * Otherwise the screen switches to the matching look, shows rlMatchBgIng for 500 ms and then
     * enters randomMatching, which does nothing unless isStartMatch is already true when the delay
     * ends.
     */
    fun startMatch() {
        if (matchNum == 0) {
            matchSuccess = false
            UserInfoManager.checkVip(requireActivity(), "match_tab") {
            }
        } else {
            // Launched in lifecycleScope, so the 500 ms delay and the rest of the block are
            // dropped if the fragment is destroyed first.
            lifecycleScope.launch {
                stopBgAnimator()
                // The free count label hidden here is shown again only by checkFreeNum.
                binding.tvMatchNum.visibility = View.GONE
                matchSuccess = false
                binding.icMatchLogo.visibility = View.GONE
                binding.rlMatchLayout.setBackgroundColor(resources.getColor(R.color._1e0e3b))
                binding.rlMatchBgIng.visibility = View.VISIBLE
                binding.rlMatchVideoLayout.visibility = View.VISIBLE
                checkVideoBtn()
                delay(500)
                binding.rlMatchBgIng.visibility = View.GONE
                randomMatching()
            }
        }
    }

    /**
     * One round of the match loop: it asks for a random candidate of matchType and, if matching is
     * still on, checks and invites them. Failed invitations and rejections re-enter this method,
     * so it repeats until a call is accepted or endMatch clears isStartMatch.
     */
    fun randomMatching() {
        if (!isStartMatch) {
            return
        }
        callViewModel.randomMatching(matchType) { bean, code ->
            if (code == 8001) {
                endMatch()
                balanceError()
                return@randomMatching
            }
            if (bean != null) {
                if (!isStartMatch) return@randomMatching
                // A candidate without a userId, or no candidate at all while still matching, ends
                // the session rather than retrying.
                if (bean.userId != null) {
                    log("match->正在呼叫${bean.name},userId:${bean.userId}")
                    checkUserCallType(bean, if (matchType == 1) "video" else "audio", 3)
                } else {
                    endMatch()
                }
            } else if (isStartMatch) {
                endMatch()
            }
        }
    }

    /**
     * Common stop path. isStartMatch is cleared first so callbacks still in flight drop their
     * results; callCancel then withdraws the outstanding invitation unless matchSuccess is set.
     */
    fun endMatch() {
        isStartMatch = false
        binding.rlMatchVideoLayout.visibility = View.GONE
        binding.icMatchLogo.visibility = View.VISIBLE
        binding.rlMatchLayout.background = resources.getDrawable(R.drawable.bg_d060e7_9b42fe_702bcd)
        checkVideoBtn()
        callCancel()
        startBgAnimator()
    }

    /**
     * A missing response or balance shows "0". For users whose gender is MALE, the recharge entry
     * is shown only to non-VIP users (INVISIBLE for VIP, keeping its space); for everyone else it
     * is removed.
     */
    fun setWalletBalance() {
        userInfoViewModel.getWalletBalance {
            binding.tvWalletValue.text = it?.balance ?: "0"
            if (UserInfoManager.userInfoBean?.gender == "MALE") {
                vipViewModel.isVip { vip ->
                    if (vip) {
                        binding.llMoney.visibility = View.INVISIBLE
                    } else {
                        binding.llMoney.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.llMoney.visibility = View.GONE
            }
        }
    }

    /**
     * Every click handler goes through throttleFirst.
     */
    private fun initListener() {
        binding.llMatchVip.throttleFirst {
            ReportUtils.report("match_vip_click")
            UserInfoManager.checkVip(requireActivity(), "match_tab") {
            }
        }
        binding.llTips.throttleFirst {
            ReportUtils.report("match_explain_click")
            // The explanation dialog opens only after the call config has loaded into
            // cloundCallConfigBean.
            if (cloundCallConfigBean != null) {
                requireActivity().showCustomVerticalScrollDialog(ScrollDialogConfigAction(this@MatchChildFragment))
            }
        }
        // Back closes the whole host activity, not just this fragment.
        binding.rlBack.throttleFirst {
            requireActivity().finish()
        }
        binding.llMoney.throttleFirst {
            ReportUtils.report("match_charge_click")
            RouteManager.startPay()
        }
        binding.tvMatchVideo.throttleFirst {
            lifecycleScope.launch {
                ToggleVideoMatch(this@MatchChildFragment).toggle()
            }
        }
    }

    // 判断要呼叫得用户是否可以视频通话
    fun checkUserCallType(matchBean: RandomMatchBean, callType: String, source: Int) {
        // matchBean.userId must be non-null; randomMatching calls this only after checking it. If
        // CallHelper.userInfoViewModel is null, the lookup is skipped and no invitation follows.
        // Because the lookup is asynchronous, isStartMatch is read again in the callback; male
        // callers then go through audienceCallCheck with CallTypeResultHandler, while other
        // callers invite directly.
        CallHelper.userInfoViewModel?.getUserDetailInfo(matchBean.userId!!) { detailData ->
            val gender = UserInfoManager.userInfoBean.gender
            if (isStartMatch) {
                if (gender == "MALE") {
                    CallHelper.callViewModel?.audienceCallCheck(
                        matchBean.userId!!,
                        callType,
                        source,
                        CallTypeResultHandler(this@MatchChildFragment, matchBean, callType, source)
                    )
                } else {
                    callInvite(matchBean.userId, callType, source)
                }
            }
        }
    }

    /**
     * Resets the match UI and shows a non-cancellable dialog; the confirm button runs
     * BalanceErrorRechargeAction and the other button's listener does nothing further.
     */
    fun balanceError() {
        endMatch()
        showCustomVerticalDialog(requireActivity()) {
            title = R.string.insufficient_balance
            content = R.string.insufficient_balance_content
            btnCancelText = R.string.ok
            btnSureText = R.string.continues
            isCancelable = false
            isCanceledOnTouchOutside = false
            sureListener = BalanceErrorRechargeAction(this@MatchChildFragment)
            cancelListener = {
            }
        }
    }

    fun callInvite(otherId: String?, callType: String, source: Int) {
        // A null or empty ID returns before any invitation is built.
        if (otherId.isNullOrEmpty()) {
            return
        }
        invitees.clear()
        // invitees is emptied first, so it only ever holds the latest candidate and callCancel
        // targets that one.
        invitees.add(otherId)
        if (invitees.isNotEmpty()) {
            val pushConfig = ZIMPushConfig()
            pushConfig.resourcesID = "push_resources_soundlimit"
            pushConfig.content = getString(R.string.callInvite)
            pushConfig.title = UserInfoManager.userInfoBean.id
            val config = ZIMCallInviteConfig()
            config.timeout = 10
            config.pushConfig = pushConfig
            // The party charged is the caller when the caller's gender is MALE, otherwise the
            // callee: a non-male caller inviting user B puts B in charge.
            val charge = if (UserInfoManager.userInfoBean.gender == "MALE") UserInfoManager.userInfoBean.id else otherId
            // Room names come from the caller's own ID, e.g. own ID 42 gives room_42; this local
            // shadows the roomId field until the success branch copies it over.
            val roomId = "room_${UserInfoManager.userInfoBean?.id}"
            // The call type is encoded as 1 for video and 2 for audio in the JSON extended data.
            config.extendedData = CallRequestBean(UserInfoManager.userInfoBean.id, charge, if (callType == "video") 1 else 2, source, UserInfoManager.userInfoBean.gender, roomId).toJson() // 自定义数据
            // Re-checked just before sending, since matching may have stopped during the earlier
            // asynchronous steps.
            if (!isStartMatch) return
            ZIMKitCore.getInstance().zim().callInvite(invitees, config) { s, _, errorInfo ->
                matchCallID = s
                // If endMatch ran while the invitation was in flight, its callCancel used the
                // previous call ID, so this new invitation is cancelled here.
                if (!isStartMatch) {
                    callCancel()
                    return@callInvite
                }
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    log("match->等待${otherId}同意")
                    this.roomId = roomId
                    this.userId = otherId
                } else {
                    // On failure, the next random candidate is tried at once.
                    log("match->呼叫${otherId}失败，换人,${errorInfo.code},${errorInfo.message}")
                    randomMatching()
                }
            }
        }
    }

    /**
     * Skipped once a match has succeeded, so the accepted call is never cancelled, and also when
     * nobody has been invited yet.
     */
    private fun callCancel() {
        if (!matchSuccess) {
            if (invitees.isNotEmpty()) {
                ZIMKitCore.getInstance().zim().callCancel(invitees, matchCallID, ZIMCallCancelConfig()) { _, _, p ->
                    if (p.code == ZIMErrorCode.SUCCESS) {
                        log("已取消呼叫")
                    }
                }
            }
        }
    }

    /**
     * Runs on event code 10 with the accepted call ID. matchSuccess is set before endMatch so its
     * callCancel is skipped; userId and roomId come from the last successful callInvite.
     */
    private fun callAccept(callID: String) {
        if (!isStartMatch) return
        log("match->接收方同意，进入视频页")
        matchSuccess = true
        if (matchType == 1) {
            RouteManager.startVideoChat(true, userId, callID, roomId, matchType, true)
        } else {
            RouteManager.startVoiceChat(true, userId, callID, roomId, matchType, true)
        }
        endMatch()
    }

    /**
     * Events 11 and 14 both land here; if still matching, the next candidate is fetched.
     */
    private fun callReject() {
        if (!isStartMatch) return
        log("match->接收方拒绝，重新匹配")
        randomMatching()
    }

    /**
     * Asks for the remaining free matches (type "video", source 3) for the user's own ID. A result
     * of 3 shows the free-count text with 3, while 0 hides it and makes startMatch route to the
     * VIP check.
     */
    fun checkFreeNum() {
        callViewModel.matchCallCheck(UserInfoManager.userInfoBean.id, "video", 3) { result ->
            matchNum = result
            if (result > 0) {
                binding.tvMatchNum.text = getString(R.string.match_time_free, result)
                binding.tvMatchNum.visibility = View.VISIBLE
            } else {
                binding.tvMatchNum.visibility = View.GONE
            }
        }
    }

    /**
     * Each resume refreshes the wallet and free count and re-runs initView, which reloads the
     * avatars, the config and the background video released in onPause.
     */
    override fun onResume() {
        super.onResume()
        // The transparent status bar is applied only when the back arrow is shown; dark mode is
        // applied always.
        if (hideClose == false) {
            StatusBarUtils.setTransparent(requireActivity())
        }
        StatusBarUtils.setDarkMode(requireActivity())
        ReportUtils.report("match_show")
        setWalletBalance()
        initView()
        checkFreeNum()
    }

    /**
     * Leaving the screen always ends matching and cancels any pending invitation before the video
     * player is released.
     */
    override fun onPause() {
        super.onPause()
        isStartMatch = false
        endMatch()
        binding.lvvMatchVideo.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        isStartMatch = false
        endMatch()
    }

    /**
     * Codes: 10 carries the accepted call ID, 11 and 14 mean rejection, and 22 reloads the user's
     * own profile and then re-evaluates the VIP banner.
     */
    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        when (eventBean.code) {
            10 -> {
                eventBean.data?.toString()?.let {
                    callAccept(it)
                }
            }
            11 -> {
                callReject()
            }
            14 -> {
                callReject()
            }
            22 -> {
                userInfoViewModel.getMyInfoDetail {
                    checkVipStatus()
                }
            }
        }
    }

    /**
     * Loaded in initView; null until the config arrives or if the stored value has a different
     * type.
     */
    var cloundCallConfigBean: CloundCallConfigBean? = null

}
