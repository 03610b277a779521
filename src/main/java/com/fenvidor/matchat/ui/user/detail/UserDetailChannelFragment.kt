/*
 * Shows one user's detail page: a header, a photo banner, action buttons and two switchable feed
 * tabs. After the view is created it fetches either the signed-in user's own details (when userId
 * is empty) or another user's details, and dismisses the loading dialog. Whichever of the two
 * observed LiveData streams emits is stored in bean and drawn by initUserView. Click handlers read
 * bean and the flags derived from it: isBlack, isFollow and isSendSayHi. The profile and moment
 * child fragments are created lazily and hidden or shown in one container. A single MediaPlayer
 * plays the voice slogan and is torn down on pause.
 */
package com.fenvidor.matchat.ui.user.detail

import android.content.Context
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import coil.load

import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseFragment
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.FunctionBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.bean.config.HomeTabBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentUserDetailChannelBinding
import com.fenvidor.matchat.dialog.BlackDialog
import com.fenvidor.matchat.dialog.CallTypeDialog
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.greenDao.DbOperationUtils
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.ui.user.UserPhotoAdapter
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.CallHelper
import com.fenvidor.matchat.utils.CopyUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.StringUtils
import com.fenvidor.matchat.viewmodel.ReportViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog

import im.zego.zim.enums.ZIMConversationType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragment keeps no copy of the user beyond bean, which stays null until a detail stream
 * emits. Before then, handlers that use bean?.let do nothing, and the others pass null fields such
 * as the code or the user name.
 */
@BindEventBus
class UserDetailChannelFragment : BaseFragment() {
    private val reportViewModel: ReportViewModel by viewModels()
    private val cloudConfig: ConfigViewModel by viewModels()
    private var checkLoginEvent: Boolean = false
    internal lateinit var binding: FragmentUserDetailChannelBinding
    /**
     * Set in onAttach from the "list" argument, as a mutable copy. A missing list leaves it empty.
     */
    private var tabList: List<HomeTabBean> = ArrayList<HomeTabBean>()

    private val configModel: ConfigViewModel by activityViewModels()

    var bgConfig: FunctionBean? = null

    private var preIndex = 0
    private var curIndex = 0

    var isFirst = true

    internal val userInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * Recomputed from bean each time initUserView runs, and again right before the block dialog
     * opens.
     */
    var isBlack = false
    var isFollow = false
    /**
     * An empty value means the page shows the signed-in user. Both the initial fetch and
     * handleEvent branch on this.
     */
    var userId: String = ""
    /**
     * Chooses what the message button does: open the chat directly, or go through
     * CallHelper.startIm first. It also chooses the button's icon.
     */
    var isSendSayHi = false
    var bean: UserDetailBean? = null

   /**
    * Created and shown in initView, and dismissed by either detail observer.
    */
   var loadingDialog : LoadingDialog?=null
    /**
     * Both feed fragments are created on the first switch to their tab, then kept and only hidden
     * or shown.
     */
    var userDetailMomentFeedsFragment: UserDetailMomentFeedsFragment? = null
    var userDetailProfileFeedsFragment: UserDetailProfileFeedsFragment? = null


    companion object {
        private const val ARG_PARAM1 = "list"
        private const val ARG_PARAM2 = "userId"
        private const val ARG_PARAM3 = "isEdit"

        /**
         * userId defaults to empty, which makes the page load the signed-in user's own details.
         * isEdit hides the chat, call, follow and block controls.
         */
        fun newInstance(list: ArrayList<HomeTabBean>,userId: String="",isEdit :Boolean=false): UserDetailChannelFragment {
            val fragment = UserDetailChannelFragment()
            val args = Bundle().apply {
                putParcelableArrayList(ARG_PARAM1, list)
                putString(ARG_PARAM2, userId)
                putBoolean(ARG_PARAM3,isEdit)
            }

            fragment.arguments = args
            return fragment
        }
    }
    var isEdit  = false
    /**
     * Arguments are read here so that userId and isEdit are already set when onViewCreated calls
     * initView.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            val list = it.getParcelableArrayList<HomeTabBean>(ARG_PARAM1)
            tabList = list?.toMutableList() ?: arrayListOf()

            userId = it.getString(ARG_PARAM2) ?: ""
            isEdit = it.getBoolean(ARG_PARAM3)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RelativeLayout {
        binding = FragmentUserDetailChannelBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * initView starts the fetch and the loading dialog before the observers are attached.
     * switchFragment(0) then adds the profile tab, possibly while bean is still null, which is why
     * the observers push bean into that fragment later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        observeLiveData()
        switchFragment(0)
    }



    private fun initView() {
        // The locally stored say-hi flag for this user decides the message button's first state.
        val localIm = DbOperationUtils(requireActivity()).queryUserSayHi(userId)

        isSendSayHi = localIm
        loadingDialog = showLoadingDialog(requireActivity())
        // This is the own-versus-other choice of fetch; handleEvent repeats the same branch.
        if(userId.isEmpty()) {
            userInfoViewModel.getMyInfoDetail()
        }else{
            userInfoViewModel.getUserDetailInfo(userId)
        }
        if(isEdit) {
            binding.ivSendMessage.visibility = View.GONE
            binding.llCallUp.visibility = View.GONE
        }else{
            binding.ivSendMessage.visibility = View.VISIBLE
            binding.llCallUp.visibility = View.VISIBLE
            // A browse is recorded only for another user's page outside edit mode. Its callback is
            // empty.
            if (userId.isNotEmpty()){
                userInfoViewModel.browse(userId) {
                }
            }

        }

    }

    private fun initListener() {
        binding.tvUserId.throttleFirst(block = {
            CopyUtils.copy(bean?.code, true)
        })
        // isBlack is refreshed from bean here so the dialog title reads unblack when the user is
        // already blocked.
        binding.rlRight.throttleFirst(block = {
            bean?.let { bean ->
                isBlack = bean.block == true
                BlackDialog.show(
                    requireActivity(),
                    getString(
                        if (isBlack) R.string.unblack else R.string.black
                    ),
                    true,
                    true,

                    isFollow = false,
                    showFollow = false,
                    listener = ReportOrBlockAction(this@UserDetailChannelFragment)
                )


            }
        })
        // The call follows or unfollows according to the cached isFollow flag. The callbacks get
        // this fragment.
        binding.tvUserFollow.throttleFirst(block = {
            if (isFollow) {
                userInfoViewModel.unFollow(userId, FollowCancelCallback(this@UserDetailChannelFragment))
            } else {
                userInfoViewModel.follow(userId, bean?.getUserName(), FollowCallback(this@UserDetailChannelFragment))
            }
        })
        binding.rlBack.throttleFirst(block = {
            requireActivity().finish()
        })
        // Does nothing when the user has no voice slogan. A tap while playing stops playback
        // instead.
        binding.tvUserVoice.throttleFirst(block = {
            bean?.voiceSloganUrl?.let {
                playing(it)
            }
        })

        // The click is reported first. With say-hi already sent it opens a PEER conversation,
        // using empty strings for a missing name or avatar.
        binding.ivSendMessage.throttleFirst(block = {
            ReportUtils.report("user_detail_chat_click", mutableMapOf("userName" to bean?.nickName, "userId" to bean?.id))
            if (isSendSayHi) {
                RouteManager.toMessage(
                    requireActivity(),
                    ZIMConversationType.PEER,
                    userId,
                    bean?.nickName ?: "",
                    bean?.avatar ?: ""
                )
            } else {
                CallHelper.startIm(requireActivity(), bean) {
                    // After startIm finishes, the flag is re-read from the local database so the
                    // icon matches whatever was stored.
                    isSendSayHi = DbOperationUtils(requireActivity()).queryUserSayHi(userId)
                    checkMessageBtn()
                }
            }
        })
        binding.llCallUp.throttleFirst(block = {
            ReportUtils.report("user_detail_call_click", mutableMapOf("userName" to bean?.nickName, "userId" to bean?.id))
            CallTypeDialog.show(requireActivity(),userId, userBean = bean, source = 1)
        })
        binding.tvTabProfile.throttleFirst(block = {
            switchFragment(0)
        })
        binding.tvTabMoment.throttleFirst(block = {
            switchFragment(1)
        })

    }
    /**
     * Only the icon changes; the click handler reads isSendSayHi again on every tap.
     */
    fun checkMessageBtn(){
        if(isSendSayHi) {
            binding.ivSendMessage.setImageResource(R.mipmap.ic_detail_sayhi_true)
        }else{
            binding.ivSendMessage.setImageResource(R.mipmap.ic_detail_sayhi)
        }
    }
    private fun observeLiveData() {
        // Both observers are bound to the activity's lifecycle, not the view's, and do the same
        // work. Each pushes the new bean into the profile tab if it already exists.
        userInfoViewModel.userDetailInfoLiveData.observe(requireActivity()){
            loadingDialog?.dismiss()
            bean = it
            initUserView()
            userDetailProfileFeedsFragment?.setUserBean(bean)

        }
        userInfoViewModel.myInfoLiveData.observe(requireActivity()) {
            loadingDialog?.dismiss()
            bean  =it
            initUserView()
            userDetailProfileFeedsFragment?.setUserBean(bean)
        }
        // A visitor is recorded only when the signed-in user is male and is viewing someone else.
        if(UserInfoManager.userInfoBean.isMale()) {
            if (userId.isNotEmpty()){
                userInfoViewModel.visitor(userId)
            }
        }
    }

    /**
     * Rebuilds the whole header and banner from bean on the main thread. Calling it again, for
     * example after handleEvent, replaces the banner adapter and re-runs the duration lookup.
     */
    fun initUserView() {
        lifecycleScope.launch {


            checkMessageBtn()

            isBlack = bean?.block == true
            isFollow = bean?.follow == true
            // In edit mode the follow and block controls are hidden; otherwise the follow button
            // is painted from isFollow.
            if(isEdit){
                binding.tvUserFollow.visibility = View.GONE
                binding.rlRight.visibility = View.GONE
                val  voiceSloganUrl = bean?.voiceSloganUrl
                if(!voiceSloganUrl.isNullOrEmpty()){
                    // The duration arrives asynchronously in whole seconds. For example, 12500 ms
                    // gives 12 and the label 12", while 800 ms or a failed read gives 0 and hides
                    // the voice view.
                    getDuration(voiceSloganUrl
                    ) {
                        if (it > 0) {
                            binding.tvUserVoice.text = "$it\""
                        } else {
                            binding.tvUserVoice.text = ""
                            binding.tvUserVoice.visibility = View.GONE
                        }
                    }
                }else{
                    binding.tvUserVoice.visibility = View.GONE
                }
            }else{
                checkFollowType()
                val  voiceSloganUrl = bean?.voiceSloganUrl
                if(!voiceSloganUrl.isNullOrEmpty()){
                    getDuration(
                        voiceSloganUrl
                    ) {
                        if (it > 0) {
                            binding.tvUserVoice.text = "$it\""
                        } else {
                            binding.tvUserVoice.text = ""
                            binding.tvUserVoice.visibility = View.GONE
                        }
                    }
                }else{
                    binding.tvUserVoice.visibility = View.GONE
                }
            }

            binding.tvUserName.text = bean?.nickName
            // MALE hides the auth row and the tab bar. FEMALE shows the tabs. Any other value,
            // including a null bean, hides both the gender badge and the tabs.
            if (bean?.gender == "MALE") {
                binding.rlAuth.visibility = View.GONE
                binding.ivUserSex.setBackgroundResource(R.mipmap.ic_sex_male)
                binding.llUserSex.setBackgroundResource(R.drawable.bg_4eb4ff_2ca1f4_50)
                binding.clTab.visibility = View.GONE
                binding.llUserSex.visibility = View.VISIBLE

            } else if (bean?.gender == "FEMALE") {

                binding.ivUserSex.setBackgroundResource(R.mipmap.ic_sex_girl)
                binding.llUserSex.setBackgroundResource(R.drawable.bg_ff698a_ff4263_50)
                binding.llUserSex.visibility = View.VISIBLE
                binding.clTab.visibility = View.VISIBLE
            } else {
                binding.llUserSex.visibility = View.GONE
                binding.clTab.visibility = View.GONE

            }

            // A missing birth is passed as 0L, and whatever age StringUtils returns for it is
            // shown.
            binding.tvUserSex.text = StringUtils.getAgeByBirthday(bean?.birth ?: 0L).toString()

            // Badge priority: platform auth first, then real-person auth, then unverified.
            if (bean?.platformAuth == true) {
                binding.ivAuthIcon.load(R.mipmap.ic_detail_official)
                binding.llAuthBg.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.shape_user_office)
                binding.tvAuthText.text = getString(R.string.user_detail_official_anchor)
                binding.tvAuthText.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.ff6b16
                    )
                )
            } else if (bean?.realPersonAuth == true) {
                binding.ivAuthIcon.load(R.mipmap.ic_detail_person)
                binding.llAuthBg.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.shape_user_person)
                binding.tvAuthText.text = getString(R.string.user_detail_person_verification)
                binding.tvAuthText.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.ff428c
                    )
                )
            } else {
                binding.ivAuthIcon.load(R.mipmap.ic_detail_unverification)
                binding.llAuthBg.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.shape_user_unverification)
                binding.tvAuthText.text = getString(R.string.user_detail_unverification)
                binding.tvAuthText.setTextColor(ContextCompat.getColor(requireActivity(), R.color._22))
            }

            if (bean?.isVIP() == true) {
                binding.rlVip.visibility = View.VISIBLE
            } else {
                binding.rlVip.visibility = View.GONE
            }
            // Busy wins over online. With neither set, the status pill is hidden and cleared.
            if (bean?.busy == true) {
                binding.llUserOnline.visibility = View.VISIBLE
                binding.tvStatusValues.text = getString(R.string.busy)
                binding.llUserOnline.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.shape_f9881e_corner_50)

            } else if (bean?.online == true) {
                binding.llUserOnline.visibility = View.VISIBLE
                binding.tvStatusValues.text = getString(R.string.online)
                binding.llUserOnline.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.shape_31c65f_corner_50)
            } else {
                binding.llUserOnline.visibility = View.GONE
                binding.tvStatusValues.text =""
            }
            binding.tvUserId.text = "ID  ${bean?.code}"
            binding.tvUserId.visibility = View.VISIBLE
            // When no images come back, the avatar URL (empty when unknown) becomes the only
            // banner item and isAvatarPhoto is set. This changes how a tap is handled.
            var dataList = bean?.filterImageList()?.toMutableList()
            var isAvatarPhoto = false
            if (dataList.isNullOrEmpty()) {
                if (dataList == null) {
                    dataList = ArrayList()
                }
                dataList.add(UserDetailMedia(url = bean?.getUserAvatar() ?: ""))
                isAvatarPhoto = true
            }
            // The banner shows at most 8 photos
            val adapter = UserPhotoAdapter(dataList?.take(8)?.toMutableList() ?: ArrayList())
            // Taps act only on items whose isCanSeeOther is true.
            adapter.itemListener = { data, _ ->
                when (data) {
                    is UserDetailMedia -> {
                        if (data.isCanSeeOther()) {
                            // In avatar mode the viewer opens with just that one URL as an IMAGE,
                            // and not at all when the URL is empty.
                            if(isAvatarPhoto) {
                                if (data.url.isNotEmpty()) {
                                    RouteManager.toPhotoViewer(
                                        requireActivity(),
                                        ArrayList<UserDetailMedia>().apply {
                                            add(
                                                UserDetailMedia(
                                                    url = data.url,
                                                    type = "IMAGE"
                                                )
                                            )
                                        },
                                        0
                                    )
                                }

                            }else{
                                // The viewer gets every IMAGE item from the full dataList, not
                                // only the eight in the banner. The start index is the matching id
                                // among them, so the last match wins, a null id never matches, and
                                // no match gives 0. For example, with [VIDEO a, IMAGE b, IMAGE c],
                                // tapping c gives the filtered list [b, c] and index 1.
                                val urlList = dataList?.toList()?:ArrayList()
                                var currentIndex = 0
                                urlList
                                    .filter { it.type == "IMAGE" }
                                    .forEachIndexed { index, _ ->
                                        if (urlList.filter { it.type == "IMAGE" }[index].id?.equals(data.id) == true) {
                                            currentIndex = index
                                        }
                                    }
                                RouteManager.toPhotoViewer(
                                    requireActivity(),
                                    ArrayList(urlList.filter { it.type == "IMAGE" }),
                                    currentIndex
                                )
                            }
                        }
                    }
                }
            }
            binding.bannerPhoto.setAdapter(adapter)
            binding.bannerPhoto.setIndicator(binding.bannerIndicator, false)
            binding.bannerPhoto.setIndicatorSelectedColorRes(R.color.white)
            binding.bannerPhoto.setIndicatorNormalColorRes(R.color._52ffffff)
            binding.bannerPhoto.setIndicatorSelectedWidth(6.dp)
            binding.bannerPhoto.setIndicatorNormalWidth(6.dp)
            // The indicator is hidden for zero or one photo, counted before the cap of eight.
            binding.bannerIndicator.visibility =
                if ((dataList?.size ?: 0) <= 1) View.INVISIBLE else View.VISIBLE

        }

    }


    /**
     * Shows the text resource follow on the dark shape when isFollow is true, and un_follow on the
     * gradient otherwise.
     */
    fun checkFollowType() {
        if (isFollow) {
            binding.tvUserFollow.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.shape_4d000000_corner_50)
            binding.tvUserFollow.text = getString(R.string.follow)

        } else {
            binding.tvUserFollow.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.bg_ff7f16_ff4141_50)
            binding.tvUserFollow.text = getString(R.string.un_follow)
        }
    }

    /**
     * isStart becomes true only once preparation completes. A second tap during preparation
     * therefore calls startMusic again, which releases the player still preparing.
     */
    var mediaPlayer: MediaPlayer? = null
    var isStart = false


    private fun reportTabClick(position: Int) {
    }


    /**
     * Toggles on isStart: stop when it is true, otherwise start playback of url.
     */
    fun playing(url: String) {

        if (isStart) {
            stopMusic()
        } else {
            startMusic(url)
        }

    }

    /**
     * Any earlier player is released before a new one is made. Playback starts only in the
     * prepared callback. If an exception is thrown, it is printed and isStart stays false.
     */
    private fun startMusic(nowMusic: String) {
        try {
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()

            mediaPlayer?.setDataSource(nowMusic)
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer?.prepareAsync()
            mediaPlayer?.setOnPreparedListener {
                mediaPlayer?.start()
                isStart = true
            }

            mediaPlayer?.setOnCompletionListener {
                isStart = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The player is stopped if it is actually playing, and released in every case. isStart is
     * reset in every case.
     */
    fun stopMusic() {

        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
            mediaPlayer = null
        }
        isStart = false
    }

    /**
     * 获取音频文件总时长，结果通过 next 回调
     * @param filePath String 音频文件路径
     * @param next 接收音频文件时长（单位：秒）
     */
    private fun getDuration(filePath: String, next: (t: Long) -> Unit) {
        lifecycleScope.launch {
            // Milliseconds are integer-divided, so 1999 ms gives 1. A missing or non-numeric
            // value, or any exception, gives 0. The retriever is released in every case.
            val duration = withContext(Dispatchers.IO) {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(filePath, HashMap<String, String>())
                    (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?.toLongOrNull() ?: 0L) / 1000
                } catch (e: Exception) {
                    0L
                } finally {
                    retriever.release()
                }
            }
            // lifecycleScope resumes on the main thread, so next may update views directly.
            next(duration)

        }
    }

    /**
     * Hides only the child fragments already created; a null one is skipped.
     */
    fun hideFragment(fragmentTransaction: FragmentTransaction) {
        userDetailProfileFeedsFragment?.let {
            fragmentTransaction.hide(it)
        }
        userDetailMomentFeedsFragment?.let {
            fragmentTransaction.hide(it)
        }

    }

    /**
     * Type 0 is the profile tab and 1 is the moments tab. Any other value hides both fragments and
     * both indicators and shows nothing.
     */
    fun switchFragment(type: Int) {
        val transition = childFragmentManager.beginTransaction()
        hideFragment(transition)
        binding.tvTabProfileIndicator.visibility = View.GONE
        binding.tvTabMomentIndicator.visibility = View.GONE
        when (type) {
            0 -> {
                if (null == userDetailProfileFeedsFragment) {
                    userDetailProfileFeedsFragment = UserDetailProfileFeedsFragment.newInstance(userId,isEdit)
                    // Slide animations are set only on the first add, not on later show calls.
                    transition.setCustomAnimations(
                        R.anim.slide_in_from_right,
                        R.anim.slide_out_to_left,
                    )
                    transition.add(R.id.frame_container, userDetailProfileFeedsFragment!!)
                } else {
                    transition.show(userDetailProfileFeedsFragment!!)
                }
                binding.tvTabProfileIndicator.visibility = View.VISIBLE
            }
            1 -> {
                if (null == userDetailMomentFeedsFragment) {
                    // Receives bean as it is at first open, which may still be null. Later bean
                    // updates are pushed only to the profile fragment, through setUserBean.
                    userDetailMomentFeedsFragment = UserDetailMomentFeedsFragment.newInstance(userId,bean,isEdit)
                    transition.setCustomAnimations(
                        R.anim.slide_in_from_left,
                        R.anim.slide_out_to_right,

                    )


                    transition.add(R.id.frame_container, userDetailMomentFeedsFragment!!)
                } else {
                    transition.show(userDetailMomentFeedsFragment!!)
                }
                binding.tvTabMomentIndicator.visibility = View.VISIBLE
            }
        }

        // Committing with state loss allowed means the transaction still goes through if the state
        // is already saved, but it may be lost on restore.
        transition.commitAllowingStateLoss()
    }


    override fun onPause() {
        super.onPause()
        // Leaving the page stops and releases the voice player, so playback never continues in the
        // background.
        stopMusic()
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        // Events with code 1 or 2 refetch the same data as initView. The observers then redraw the
        // page and update the profile tab.
        if (eventBean.code == 2 || eventBean.code == 1) {
            if(userId.isEmpty()) {
                userInfoViewModel.getMyInfoDetail()
            }else{
                userInfoViewModel.getUserDetailInfo(userId)
            }
        }
    }



}
