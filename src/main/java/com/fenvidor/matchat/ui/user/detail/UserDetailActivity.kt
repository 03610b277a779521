/*
 * Shows a user profile screen: the signed-in user's own profile when no user id arrives in the
 * intent, or another user's profile otherwise. onCreate builds the binding, then initView requests
 * the profile through UserInfoViewModel and sets up the three horizontal lists. observeLiveData
 * waits for either profile LiveData, stores the result in bean and calls initUserView, which
 * rebuilds every section from that one object. handleEvent re-requests the same profile for event
 * codes 1 and 2, and code 2 is what the height, weight and birthday editors post after a
 * successful save, so each edit ends in a full re-render. Voice-slogan playback keeps one
 * MediaPlayer in mediaPlayer, with isStart as the toggle, and is stopped in onPause.
 */
package com.fenvidor.matchat.ui.user.detail

import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.LikeTagBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityUserDetailBinding
import com.fenvidor.matchat.dialog.BlackDialog
import com.fenvidor.matchat.dialog.CallTypeDialog
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.gone
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.extension.visible
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.ui.user.UserGiftAdapter
import com.fenvidor.matchat.ui.user.UserPhotoAdapter
import com.fenvidor.matchat.ui.user.UserVideoAdapter
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.CopyUtils
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.utils.StringUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import com.fenvidor.matchat.zego.components.message.ui.PrivateSpaceAdapter
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener
import im.zego.zim.enums.ZIMConversationType
import java.io.File
import kotlinx.coroutines.launch

/**
 * Implements both wheel-picker listener contracts, so the birthday picker result arrives in
 * onDatePicked and the height picker result in onNumberPicked; the weight picker uses its own
 * inline listener instead.
 */
@BindEventBus
class UserDetailActivity : BaseActivity(), OnDatePickedListener, OnNumberPickedListener {

    /**
     * When true, the screen edits the shown profile: chat, call, follow and block controls are
     * hidden, and gallery and private-space taps skip the VIP check. initView reads it once to set
     * button visibility and to build PrivateSpaceAdapter, so it must hold its final value before
     * onCreate runs.
     */
    @JvmField
    var isEdit = false
    lateinit var binding: ActivityUserDetailBinding
    /**
     * Copied from bean.block on every render and re-read at the moment the block button is tapped,
     * so the dialog label follows the latest loaded profile.
     */
    internal var isBlack = false
    /**
     * Copied from bean.follow on every render, then flipped only when a follow or unfollow call
     * reports success.
     */
    internal var isFollow = false
    /**
     * Latest profile from either LiveData; it stays null until the first response, so click
     * handlers use safe calls and pass empty or null values before loading finishes.
     */
    internal var bean: UserDetailBean? = null
    /**
     * One slot shared by every loading step; each showLoadingDialog call replaces the reference,
     * and each completion path dismisses whatever it currently points to.
     */
    internal var loadingDialog: LoadingDialog? = null
    private val configViewModel by viewModels<ConfigViewModel>()

    internal val userInfoViewModel by viewModels<UserInfoViewModel>()
    /**
     * True only between the prepared callback of startMusic and either completion or stopMusic;
     * playing() toggles on it.
     */
    private var isStart = false
    private var mediaPlayer: MediaPlayer? = null
    private var mHandler: Handler? = null
    /**
     * Private-gallery items of the current bean, each flagged isPrivate before being handed to the
     * adapter or the private viewer.
     */
    internal var privateList: List<UserDetailMedia>? = null

    private var videoAdapter: UserVideoAdapter? = null
    internal var privateSpaceAdapter: PrivateSpaceAdapter? = null
    private var giftAdapter: UserGiftAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated against decorGroup from BaseActivity for its layout params, without attaching;
        // setContentView then installs the root.
        binding = ActivityUserDetailBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        StatusBarUtils.setTransparent(this)
        // The no-argument Handler binds to the current thread's Looper, the main thread here.
        mHandler = Handler()
        // initView must run before observeLiveData, because it fills userId, which the gift-list
        // and visitor requests there depend on.
        initView()
        initListener()
        observeLiveData()
        initConfig()
    }

    private fun initConfig() {

    }


    /**
     * Empty means the viewer's own profile; it is set only from a non-empty USER_ID extra.
     */
    @JvmField
    var userId: String = ""
    private fun initView() {
        // takeIf drops an empty extra, so a missing extra and an empty one both leave userId empty
        // and load the viewer's own profile.
        intent.getStringExtra(USER_ID)?.takeIf { it.isNotEmpty() }?.let {
            userId = it
        }
        // Dismissed by whichever profile observer fires first in observeLiveData.
        loadingDialog = showLoadingDialog(this)
        if (userId.isEmpty()) {
            userInfoViewModel.getMyInfoDetail()
        } else {
            userInfoViewModel.getUserDetailInfo(userId)

        }

        binding.fblAboutMe.setHorizontalSpace(4)
        binding.fblAboutMe2.setHorizontalSpace(4)
        binding.fblAboutTag.setHorizontalSpace(6)
        binding.fblAboutTag.setVerticalSpace(6)
        if (isEdit) {
            binding.ivSendMessage.visibility = View.GONE
            binding.llCallUp.visibility = View.GONE
        } else {
            binding.ivSendMessage.visibility = View.VISIBLE
            binding.llCallUp.visibility = View.VISIBLE
            // Viewing another user records a browse; on each success the shared message counter
            // grows, and every third count (3, 6, 9, …) opens the user-effect page, but only while
            // a signed-in user bean is cached.
            if (userId.isNotEmpty()) {
                userInfoViewModel.browse(userId) {
                    UserInfoManager.increaseMessage()
                    if (UserInfoManager.getMessageCount() % 3 == 0) {
                        UserInfoManager.userInfoBean?.let {
                            RouteManager.startUserEffect()
                        }
                    }
                }
            }
        }

        initRecycler(binding.rvPrivateSpace)
        privateSpaceAdapter = PrivateSpaceAdapter(isEdit).apply {
            itemListener = { data, pos ->
                privateList?.forEach {
                    it.isPrivate = true
                }
                if (bean?.checkPayVipGalleries() == true || isEdit) {
                    // Inside apply, this.data is the adapter's whole list, not the tapped item
                    // passed in as data; the cast expects that list to be an ArrayList.
                    RouteManager.startUserPrivate(this.data as ArrayList<UserDetailMedia>, pos, isEdit, userId)
                } else {
                    // Without the VIP gallery right, a dialog anchored to the top bar offers the
                    // VIP page (argument 1) and closes this screen once it is chosen.
                    UserDetailPayVipDialog.show(this@UserDetailActivity, binding.incTvTop.root) {
                        RouteManager.startVip(1)
                        finish()
                    }
                }
            }
        }
        binding.rvPrivateSpace.adapter = privateSpaceAdapter

        initRecycler(binding.rvUserVideo)
        videoAdapter = UserVideoAdapter().apply {
            itemListener = { data, pos ->
                if (data.type == "add") {
                    if (bean?.gender == "MALE") {
                        RouteManager.startMaleMyVideo(list = this.data as ArrayList<UserDetailMedia>)
                    } else {
                        RouteManager.startMyVideo(list = this.data as ArrayList<UserDetailMedia>)
                    }
                } else {
                    // pos indexes the adapter's list, and the preview receives filterVideoList;
                    // the two line up because initUserView fills the adapter from that same
                    // filtered list. The owner id is passed only outside edit mode.
                    RouteManager.startVideoPreview(
                        pos,
                        bean?.filterVideoList() as ArrayList<UserDetailMedia>?,
                        isEdit,
                        false,
                        if (isEdit) "" else bean?.id
                    )
                }
            }
        }
        binding.rvUserVideo.adapter = videoAdapter

        initRecycler(binding.rvUserGift)
        giftAdapter = UserGiftAdapter().apply {
            // Gift taps are given an empty handler.
            itemListener = { _, _ -> }
        }
        binding.rvUserGift.adapter = giftAdapter
    }

    /**
     * Uploads the file through suspendUploadImage and, when the response carries a non-empty img
     * URL, stores that URL as the voice slogan. This method dismisses the loading dialog only when
     * no URL comes back; the setVoiceSlogan callback is empty.
     */
    fun uploadVideo(path: String) {
        lifecycleScope.launch {
            loadingDialog = showLoadingDialog(this@UserDetailActivity)
            val bean = userInfoViewModel.suspendUploadImage(File(path))
            if (!bean?.img.isNullOrEmpty()) {
                userInfoViewModel.setVoiceSlogan(bean?.img!!) { }
            } else {
                loadingDialog?.dismiss()
            }
        }
    }

    private fun observeLiveData() {
        // Both observers do the same work; which one fires depends on whether initView requested
        // the viewer's own profile or another user's.
        userInfoViewModel.userDetailInfoLiveData.observe(this) {
            loadingDialog?.dismiss()
            bean = it
            initUserView()
        }
        userInfoViewModel.myInfoLiveData.observe(this) {
            loadingDialog?.dismiss()
            bean = it
            initUserView()
        }
        // This local bean is the cached signed-in user, not the displayed profile; it hides the
        // field of the same name for the rest of this method.
        val bean = UserInfoManager.userInfoBean
        // Only VIP viewers load the gift list for userId; an empty result or a non-VIP viewer
        // hides the gift list and its title.
        if (bean.isVIP()) {
            userInfoViewModel.userGiftList(userId) {
                if (it.isNullOrEmpty()) {
                    binding.rvUserGift.gone()
                    binding.rvGiftTitle.gone()
                } else {
                    binding.rvUserGift.visible()
                    binding.rvGiftTitle.visible()
                    giftAdapter?.setNewInstance(it)
                }
            }
        } else {
            binding.rvUserGift.gone()
            binding.rvGiftTitle.gone()
        }

        // Male viewers also record a visit, and only on another user's profile.
        if (bean.isMale()) {
            if (userId.isNotEmpty()) {
                userInfoViewModel.visitor(userId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setDarkMode(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results carrying an intent are looked at; for DETAIL_ABOUT the "data"
        // extra is read and its length evaluated, and nothing on screen changes.
        if (resultCode == RESULT_OK && null != data) {
            when (requestCode) {
                DETAIL_ABOUT -> {
                    val content = data.getStringExtra("data")
                    content?.length
                }
            }
        }

    }

    private fun initListener() {
        binding.tvUserId.throttleFirst {
            // Tapping the ID text copies bean.code, the value shown after "ID".
            CopyUtils.copy(bean?.code, true)
        }

        binding.rlRight.throttleFirst {
            bean?.let {
                // The dialog shows the unblack string when the profile is already blocked and the
                // black string otherwise.
                isBlack = it.block == true
                BlackDialog.show(
                    this@UserDetailActivity,
                    getString(if (isBlack) R.string.unblack else R.string.black),
                    true,
                    true,
                    false,
                    false
                ) {
                    // Confirming blocks or unblocks depending on isBlack; bean.block is flipped
                    // locally before the request. A successful block refetches, shows a toast and
                    // closes the screen, while an unblock refetches and stays.
                    if (!isBlack) {
                        bean?.block = !isBlack
                        userInfoViewModel.block(userId) {
                            userInfoViewModel.getUserDetailInfo(userId)
                            toast("黑名单添加成功")
                            finish()
                        }
                    } else {
                        bean?.block = !isBlack
                        userInfoViewModel.unBlock(userId) {
                            userInfoViewModel.getUserDetailInfo(userId)
                            toast("黑名单移除成功")
                        }
                    }
                }
            }
        }

        binding.tvUserFollow.throttleFirst {
            // isFollow flips only when the callback reports true, and checkFollowType runs either
            // way, so a failed call redraws the button in its previous state.
            if (isFollow) {
                userInfoViewModel.unFollow(userId) {
                    if (it) isFollow = false
                    checkFollowType()
                }
            } else {
                userInfoViewModel.follow(userId = userId, userName = bean?.getUserName()) {
                    if (it) isFollow = true
                    checkFollowType()
                }
            }
        }

        binding.rlBack.throttleFirst {
            finish()
        }

        binding.ivSendMessage.throttleFirst {
            // Reports an analytics event with the profile name and id before opening chat; both
            // are null if the profile has not loaded.
            ReportUtils.report(
                "user_detail_chat_click", mutableMapOf(
                    "userName" to bean?.nickName,
                    "userId" to bean?.id
                )
            )

            // Opens a one-to-one ZIM conversation with userId, passing empty strings for name and
            // avatar until the profile is loaded.
            RouteManager.toMessage(
                this@UserDetailActivity,
                ZIMConversationType.PEER,
                userId,
                bean?.nickName ?: "",
                bean?.avatar ?: ""
            )
        }

        binding.llCallUp.throttleFirst {
            ReportUtils.report(
                "user_detail_call_click", mutableMapOf(
                    "userName" to bean?.nickName,
                    "userId" to bean?.id
                )
            )
            CallTypeDialog.show(
                this@UserDetailActivity,
                userId,
                null,
                bean,
                1
            )
        }

        binding.tvUserVoice.throttleFirst {
            // Only a null URL is filtered here; initUserView hides this button when the URL is
            // empty, so the empty case is not tappable.
            val path = bean?.voiceSloganUrl
            if (path != null) {
                playing(path)
            }
        }
    }

    /**
     * Maps isFollow to one of two background and label pairs; it runs after every follow change
     * and on every render for other users.
     */
    fun checkFollowType() {
        if (isFollow) {
            binding.tvUserFollow.background = getDrawable(R.drawable.shape_4d000000_corner_50)
            binding.tvUserFollow.text = getString(R.string.follow)
        } else {
            binding.tvUserFollow.background = getDrawable(R.drawable.bg_ff7f16_ff4141_50)
            binding.tvUserFollow.text = getString(R.string.un_follow)
        }
    }

    /**
     * Re-requests the profile the same way initView does, so the matching observer re-renders the
     * whole screen; no loading dialog is shown for these refreshes.
     */
    override fun handleEvent(event: EventBean) {
        super.handleEvent(event)
        when (event.code) {
            1, 2 -> {
                if (userId.isEmpty()) {
                    userInfoViewModel.getMyInfoDetail()
                } else {
                    userInfoViewModel.getUserDetailInfo(userId)
                }
            }
        }
    }

    /**
     * Sets a horizontal list with a zero-spacing decoration; each call adds one more decoration,
     * so it is meant to run once per list, as initView does.
     */
    fun initRecycler(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recyclerView.addItemDecoration(LinearSpaceItemDecoration(0.dp))
    }

    /**
     * Rebuilds every profile section from bean on the main thread through lifecycleScope, which
     * cancels it with the activity; it is called after each LiveData update.
     */
    fun initUserView() {
        lifecycleScope.launch {
            isBlack = bean?.block ?: false
            isFollow = bean?.follow == true
            // Edit mode hides the follow and block controls; both branches then read the voice
            // URL, hide the voice button when it is empty and otherwise fill in its length.
            if (isEdit) {
                binding.tvUserFollow.gone()
                binding.rlRight.gone()
                val path = bean?.voiceSloganUrl
                if (!path.isNullOrEmpty()) {
                    // Duration arrives asynchronously in whole seconds, e.g. 7,400 ms becomes
                    // "7s".
                    getDuration(path) {
                        binding.tvUserVoice.text = "${it}s"
                    }
                } else {
                    binding.tvUserVoice.gone()
                }
            } else {
                checkFollowType()

                val path = bean?.voiceSloganUrl
                if (!path.isNullOrEmpty()) {
                    getDuration(path) {
                        binding.tvUserVoice.text = "${it}s"
                    }
                } else {
                    binding.tvUserVoice.gone()
                }
            }

            // Badge priority is platformAuth, then realPersonAuth, then unverified, so a profile
            // with both flags shows the official badge.
            if (bean?.platformAuth == true) {
                binding.ivAuthIcon.load(R.mipmap.ic_detail_official)
                binding.llAuthBg.background = getDrawable(R.drawable.shape_user_office)
                binding.tvAuthText.text = getString(R.string.user_detail_official_anchor)
                binding.tvAuthText.setTextColor(ContextCompat.getColor(this@UserDetailActivity, R.color.ff6b16))
            } else if (bean?.realPersonAuth == true) {
                binding.ivAuthIcon.load(R.mipmap.ic_detail_person)
                binding.llAuthBg.background = getDrawable(R.drawable.shape_user_person)
                binding.tvAuthText.text = getString(R.string.user_detail_person_verification)
                binding.tvAuthText.setTextColor(ContextCompat.getColor(this@UserDetailActivity, R.color.ff428c))
            } else {
                binding.ivAuthIcon.load(R.mipmap.ic_detail_unverification)
                binding.llAuthBg.background = getDrawable(R.drawable.shape_user_unverification)
                binding.tvAuthText.text = getString(R.string.user_detail_unverification)
                binding.tvAuthText.setTextColor(ContextCompat.getColor(this@UserDetailActivity, R.color._22))
            }

            // Only the MALE branch touches rlAuth, hiding it; FEMALE and any other value leave it
            // as it is, and an unknown gender hides the sex badge.
            if (bean?.gender == "MALE") {
                binding.rlAuth.gone()
                binding.ivUserSex.setBackgroundResource(R.mipmap.ic_sex_male)
                binding.llUserSex.setBackgroundResource(R.drawable.bg_4eb4ff_2ca1f4_50)
                binding.llUserSex.visible()
            } else if (bean?.gender == "FEMALE") {
                binding.ivUserSex.setBackgroundResource(R.mipmap.ic_sex_girl)
                binding.llUserSex.setBackgroundResource(R.drawable.bg_ff698a_ff4263_50)
                binding.llUserSex.visible()
            } else {
                binding.llUserSex.gone()
            }

            // A missing birth is passed as 0L; the computed age is shown inside the sex badge.
            val birthday = bean?.birth ?: 0L
            binding.tvUserSex.text = StringUtils.getAgeByBirthday(birthday).toString()

            // Busy wins over online; when neither is set, the status pill is hidden and its text
            // cleared.
            if (bean?.busy == true) {
                binding.llUserOnline.visible()
                binding.tvStatusValues.text = getString(R.string.busy)
                binding.llUserOnline.background =
                    ContextCompat.getDrawable(this@UserDetailActivity, R.drawable.shape_f9881e_corner_50)
            } else {
                if (bean?.online == true) {
                    binding.llUserOnline.visible()
                    binding.tvStatusValues.text = getString(R.string.online)
                    binding.llUserOnline.background =
                        ContextCompat.getDrawable(this@UserDetailActivity, R.drawable.shape_31c65f_corner_50)
                } else {
                    binding.llUserOnline.gone()
                    binding.tvStatusValues.text = ""
                }
            }

            binding.tvUserName.text = bean?.nickName
            // A null code is printed as "null" by the string template.
            binding.tvUserId.text = "ID  ${bean?.code}"
            binding.tvUserId.visible()
            val sign = bean?.slogan
            if (sign.isNullOrEmpty()) {
                binding.rlUserSign.gone()
            } else {
                binding.tvUserSign.text = sign
                binding.rlUserSign.visible()
            }

            // The first row takes up to four basic tags and the two rate tags overflow to the
            // second row. Example: country, height, weight and language present give 4 entries
            // plus fans, so both rates go to likeList2; with only height and weight, fans makes 3,
            // callRate becomes the fourth, and messageRate moves to row two.
            val list = mutableListOf<LikeTagBean>()
            val likeList2 = mutableListOf<LikeTagBean>()
            binding.fblAboutMe.removeAllViews()
            binding.fblAboutMe2.removeAllViews()
            // The country tag joins flag and local name with two spaces and is built without an
            // icon argument; it is added only when the country code is non-empty.
            if ((bean?.countryDetail?.code ?: "").isNotEmpty()) {
                list.add(LikeTagBean("${bean?.countryDetail?.nationalFlag}  ${bean?.countryDetail?.localName}"))
            }
            if ((bean?.high ?: "").isNotEmpty()) {
                list.add(LikeTagBean("${bean?.high}cm", R.mipmap.ic_about_height))
            }
            if ((bean?.weight ?: "").isNotEmpty()) {
                list.add(LikeTagBean("${bean?.weight}kg", R.mipmap.ic_about_weight))
            }
            if ((bean?.language ?: "").isNotEmpty()) {
                list.add(LikeTagBean(bean?.language, R.mipmap.ic_about_language))
            }
            // Fans is added with no check, even when fansCount is null.
            list.add(LikeTagBean(bean?.fansCount, R.mipmap.ic_about_fans))
            val callRate = bean?.callRate
            if (list.size >= 4) {
                likeList2.add(
                    if (callRate != null && callRate > 0) {
                        // Rates are fractions scaled to whole percent and truncated, e.g. 0.856
                        // becomes "85%"; null or non-positive values show "0%".
                        LikeTagBean("${(100 * callRate).toInt()}%", R.mipmap.ic_about_response)
                    } else {
                        LikeTagBean("0%", R.mipmap.ic_about_response)
                    }
                )
            } else {
                list.add(
                    if (callRate != null && callRate > 0) {
                        LikeTagBean("${(100 * callRate).toInt()}%", R.mipmap.ic_about_response)
                    } else {
                        LikeTagBean("0%", R.mipmap.ic_about_response)
                    }
                )
            }
            val messageRate = bean?.messageRate
            if (list.size >= 4) {
                likeList2.add(
                    if (messageRate != null && messageRate > 0) {
                        LikeTagBean("${(100 * messageRate).toInt()}%", R.mipmap.ic_about_through)
                    } else {
                        LikeTagBean("0%", R.mipmap.ic_about_through)
                    }
                )
            } else {
                list.add(
                    if (messageRate != null && messageRate > 0) {
                        LikeTagBean("${(100 * messageRate).toInt()}%", R.mipmap.ic_about_through)
                    } else {
                        LikeTagBean("0%", R.mipmap.ic_about_through)
                    }
                )
            }

            // Each tag is inflated with attachToRoot false and then added explicitly; an image
            // value of 0 hides the icon.
            list.forEach {
                val rootView = LayoutInflater.from(this@UserDetailActivity)
                    .inflate(R.layout.layout_user_detail_like_tag, binding.fblAboutMe, false)
                val iv = rootView.findViewById<ImageView>(R.id.iv_icon)
                if (it.image == 0) {
                    iv.gone()
                } else {
                    iv.visible()
                    iv.setImageResource(it.image)
                }
                rootView.findViewById<TextView>(R.id.tv_title).text = it.title
                binding.fblAboutMe.addView(rootView)
            }
            // The fans entry is always present, so this row always ends up visible.
            if (list.isEmpty()) {
                binding.fblAboutMe.gone()
            } else {
                binding.fblAboutMe.visible()
            }

            likeList2.forEach {
                val rootView = LayoutInflater.from(this@UserDetailActivity)
                    .inflate(R.layout.layout_user_detail_like_tag, binding.fblAboutMe2, false)
                val iv = rootView.findViewById<ImageView>(R.id.iv_icon)
                if (it.image == 0) {
                    iv.gone()
                } else {
                    iv.visible()
                    iv.setImageResource(it.image)
                }
                rootView.findViewById<TextView>(R.id.tv_title).text = it.title
                binding.fblAboutMe2.addView(rootView)
            }
            if (likeList2.isEmpty()) {
                binding.fblAboutMe2.gone()
            } else {
                binding.fblAboutMe2.visible()
            }

            // The tag header and its flow layout hide together when the profile has no tags.
            val tags = bean?.getTagList()
            binding.fblAboutTag.removeAllViews()
            tags?.forEach {
                val rootView = LayoutInflater.from(this@UserDetailActivity)
                    .inflate(R.layout.layout_user_detail_tag, binding.fblAboutTag, false)
                rootView.findViewById<TextView>(R.id.tv_title).text = it
                binding.fblAboutTag.addView(rootView)
            }
            if (tags.isNullOrEmpty()) {
                binding.tvAboutTag.gone()
                binding.fblAboutTag.gone()
            } else {
                binding.tvAboutTag.visible()
                binding.fblAboutTag.visible()
            }

            // Marks that the single banner item is the avatar rather than a real photo; the
            // preview receives this flag.
            var hasAvatar = false
            // Without any photos, the avatar is shown in the banner instead
            val mutableImageBeans: MutableList<UserDetailMedia> = bean?.filterImageList()?.toMutableList() ?: ArrayList()
            if (mutableImageBeans.isEmpty()) {
                mutableImageBeans.add(
                    UserDetailMedia(
                        url = bean?.getUserAvatar() ?: ""
                    )
                )
                hasAvatar = true
            }
            binding.bannerPhoto.run {
                // The banner shows at most eight photos, but the preview gets every URL; since
                // take keeps order, a tap on the third banner item (pos 2) still opens the third
                // photo of the full list.
                setAdapter(UserPhotoAdapter(mutableImageBeans.take(8).toMutableList()).apply {
                    itemListener = { data, pos ->
                        if (bean?.checkPayVipShowPhotos() == true || isEdit) {
                            mutableImageBeans.mapNotNull {
                                it.url
                            }.let {
                                RouteManager.startPreview(
                                    ArrayList(it),
                                    isEdit,
                                    if (!isEdit) bean?.id else null,
                                    pos,
                                    hasAvatar
                                )
                            }
                        } else {
                            UserDetailPayVipDialog.show(this@UserDetailActivity, binding.incTvTop.root) {
                                RouteManager.startVip(1)
                                finish()
                            }
                        }
                    }
                })
                // The indicator uses white for the selected dot and a translucent white for the
                // others, each 6 dp wide.
                setIndicator(binding.indicator, false)
                setIndicatorSelectedColorRes(R.color.white)
                setIndicatorNormalColorRes(R.color._52ffffff)
                setIndicatorSelectedWidth(6.dp)
                setIndicatorNormalWidth(6.dp)
            }
            // INVISIBLE rather than GONE keeps the indicator's space when there is only one image.
            binding.indicator.visibility = if (mutableImageBeans.size > 1) View.VISIBLE else View.INVISIBLE
            val videoList = bean?.filterVideoList()
            if (videoList.isNullOrEmpty()) {
                binding.rvUserVideo.gone()
                binding.tvAlbum.gone()
            } else {
                binding.rvUserVideo.visible()
                binding.tvAlbum.visible()
            }

            // The adapter gets the same filtered list that the video preview click handler
            // rebuilds, which keeps tap positions consistent.
            getVideoAdapter()?.setList(videoList)
            getVideoAdapter()?.notifyDataSetChanged()

            // Items are flagged isPrivate before reaching PrivateSpaceAdapter; the section hides
            // when the list is null or empty.
            privateList = bean?.filterPrivateGalleries()
            if (privateList.isNullOrEmpty()) {
                binding.tvPrivateSpace.gone()
                binding.rvPrivateSpace.gone()
            } else {
                binding.tvPrivateSpace.visible()
                binding.rvPrivateSpace.visible()
            }
            privateList?.forEach {
                it.isPrivate = true
            }
            privateSpaceAdapter?.setList(privateList)
            privateSpaceAdapter?.notifyDataSetChanged()

        }
    }

    override fun initTitle(): TitleBean? {
        return null
    }

    /**
     * Plain accessors over the screen's internal state, for callers outside this class.
     */
    fun isFollow(): Boolean {
        return isFollow
    }

    fun getLoadingDialog(): LoadingDialog? {
        return loadingDialog
    }

    fun getBean(): UserDetailBean? {
        return bean
    }

    fun getVideoAdapter(): UserVideoAdapter? {
        return videoAdapter
    }

    fun getPrivateSpaceAdapter(): PrivateSpaceAdapter? {
        return privateSpaceAdapter
    }

    fun getGiftAdapter(): UserGiftAdapter? {
        return giftAdapter
    }

    fun isBlack(): Boolean {
        return isBlack
    }

    fun setFollow(isFollow: Boolean) {
        this.isFollow = isFollow
    }

    fun setLoadingDialog(loadingDialog: LoadingDialog?) {
        this.loadingDialog = loadingDialog
    }

    fun setBean(bean: UserDetailBean?) {
        this.bean = bean
    }

    fun setVideoAdapter(videoAdapter: UserVideoAdapter?) {
        this.videoAdapter = videoAdapter
    }

    fun setPrivateSpaceAdapter(privateSpaceAdapter: PrivateSpaceAdapter?) {
        this.privateSpaceAdapter = privateSpaceAdapter
    }

    fun setGiftAdapter(giftAdapter: UserGiftAdapter?) {
        this.giftAdapter = giftAdapter
    }

    fun setBlack(isBlack: Boolean) {
        this.isBlack = isBlack
    }

    fun isStart(): Boolean {
        return isStart
    }

    fun getMediaPlayer(): MediaPlayer? {
        return mediaPlayer
    }

    fun getMHandler(): Handler? {
        return mHandler
    }

    fun setStart(isStart: Boolean) {
        this.isStart = isStart
    }

    fun setMediaPlayer(mediaPlayer: MediaPlayer?) {
        this.mediaPlayer = mediaPlayer
    }

    fun setMHandler(mHandler: Handler?) {
        this.mHandler = mHandler
    }

    fun setPrivateList(privateList: List<UserDetailMedia>?) {
        this.privateList = privateList
    }

    fun getPrivateList(): List<UserDetailMedia>? {
        return privateList
    }

    /**
     * Stops any voice playback when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        stopMusic()
    }

    /**
     * Toggles on isStart: a tap while playing stops, any other tap starts a new player.
     */
    fun playing(musicPath: String) {
        if (isStart) {
            stopMusic()
        } else {
            startMusic(musicPath)
        }
    }

    /**
     * isStart becomes true only in the prepared callback, so until preparation finishes another
     * tap still takes the start branch in playing(). Exceptions from setting the data source are
     * printed and playback does not start.
     */
    private fun startMusic(nowMusic: String) {
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDataSource(nowMusic)
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer?.prepareAsync()
            mediaPlayer?.setOnPreparedListener {
                mediaPlayer?.start()
                isStart = true
            }
            // Completion only clears isStart; the player stays in mediaPlayer until the next
            // startMusic replaces the reference.
            mediaPlayer?.setOnCompletionListener { isStart = false }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops and releases only a player that is currently playing; in every case isStart is
     * cleared.
     */
    fun stopMusic() {
        if (mediaPlayer != null) {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }
        isStart = false
    }

    /**
     * Uses a separate player only to read the length, releases it in the prepared callback and
     * passes milliseconds divided by 1000, truncated. If setting the source throws, next is never
     * called and the voice text keeps its layout value.
     */
    private fun getDuration(filePath: String, next: (l: Long) -> Unit) {
        val player = MediaPlayer()
        try {
            player.setDataSource(filePath)
            player.prepareAsync()
            player.setOnPreparedListener { mp ->
                val duration = mp.getDuration().toLong()
                mp.release()
                next((duration / 1000).toInt().toLong())
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Opens the tag editor with the current tag list, or null if no profile is loaded.
     */
    fun setParams() {
        RouteManager.startUserTag(bean?.getTagList())
    }

    /**
     * Height picker: 130 to 230 cm in steps of 1, starting at 170; the title shows the formatted
     * value while scrolling, and confirmation goes to onNumberPicked through this.
     */
    fun selectHeight() {
        val mNumberPicker = NumberPicker(this)
        mNumberPicker.setOnNumberPickedListener(this)
        mNumberPicker.wheelLayout.setOnNumberSelectedListener { position, number ->
            mNumberPicker.titleView.text = mNumberPicker.wheelView.formatItem(position)
        }
        mNumberPicker.setFormatter { number -> number.toString() + " cm" }
        mNumberPicker.setRange(130, 230, 1)
        mNumberPicker.setDefaultValue(170)
        mNumberPicker.setTitle(getString(R.string.edit_height))
        mNumberPicker.cancelView.text = getString(R.string.zimkit_cancel)
        mNumberPicker.okView.text = getString(R.string.sure)
        mNumberPicker.show()
    }

    /**
     * Weight picker: 30 to 250 kg, starting at 50; a confirmed value is saved under "weight", and
     * on success an EventBean(2) triggers the refetch in handleEvent.
     */
    fun selectWeight() {
        val mNumberPicker = NumberPicker(this)
        mNumberPicker.setOnNumberPickedListener { position, number ->
            loadingDialog = showLoadingDialog(this)
            val maps = mutableMapOf<String, String>()
            maps["weight"] = number.toString()
            userInfoViewModel.setHighAndWeight(maps) {
                loadingDialog?.dismiss()
                if (it) {
                    EventBusUtils.sendEvent(EventBean(2))
                }
            }
        }
        mNumberPicker.wheelLayout.setOnNumberSelectedListener { position, number ->
            mNumberPicker.titleView.text = mNumberPicker.wheelView.formatItem(position)
        }
        mNumberPicker.setFormatter { number -> number.toString() + " kg" }
        mNumberPicker.setRange(30, 250, 1)
        mNumberPicker.setDefaultValue(50)
        mNumberPicker.setTitle(getString(R.string.edit_weight))
        mNumberPicker.cancelView.text = getString(R.string.zimkit_cancel)
        mNumberPicker.okView.text = getString(R.string.sure)
        mNumberPicker.show()
    }

    /**
     * The date is formatted without zero padding, e.g. "2001-3-7", before StringUtils parses it.
     * Only an age of 18 or more is saved, with the profile id and timestamp as strings; bean.id!!
     * throws if no profile has loaded.
     */
    override fun onDatePicked(year: Int, month: Int, day: Int) {
        val timeStamp = StringUtils.dateToStamp("$year-$month-$day")
        log(timeStamp)
        if (StringUtils.getAgeByBirthday(timeStamp) >= 18) {
            loadingDialog = showLoadingDialog(this)
            val maps1 = mutableMapOf<String, String>()
            maps1["id"] = bean?.id!!
            maps1["birth"] = timeStamp.toString()
            userInfoViewModel.accountInitInfo(maps1) { isSuccess ->
                loadingDialog?.dismiss()
                if (isSuccess) {
                    EventBusUtils.sendEvent(EventBean(2))
                }
            }
        } else {
            toast(getString(R.string.age_error))
        }
    }

    /**
     * Receives the height picker's confirmation; the number is sent as text under "high", e.g. 175
     * becomes "175", and success triggers the same EventBean(2) refresh.
     */
    override fun onNumberPicked(position: Int, item: Number?) {
        loadingDialog = showLoadingDialog(this)
        val maps = mutableMapOf<String, String>()
        maps["high"] = item.toString()
        userInfoViewModel.setHighAndWeight(maps) {
            loadingDialog?.dismiss()
            if (it) {
                EventBusUtils.sendEvent(EventBean(2))
            }
        }
    }

    /**
     * DETAIL_ABOUT is the request code matched in onActivityResult, and USER_ID is the intent key
     * read in initView.
     */
    companion object {
        const val DETAIL_ABOUT = 105
        const val DETAIL_TAG = 106
        const val IS_EDIT = "isEdit"
        const val USER_ID = "userId"
    }

}
