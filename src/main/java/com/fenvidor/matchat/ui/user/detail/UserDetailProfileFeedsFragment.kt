/*
 * Shows one user's profile details: a signature line, two rows of "about me" chips, interest tags,
 * a video album, a private gallery and a received-gift list. onAttach reads the userId and isEdit
 * arguments and starts loading the audit config. onViewCreated then builds the three horizontal
 * lists and their adapters and requests gifts. Profile data arrives later through setUserBean,
 * which calls initUserView to redraw every section from that bean, so it needs the view to exist.
 * Events with code 1 or 2 request a fresh profile from userInfoViewModel, either the viewer's own
 * or the shown user's, depending on whether userId is empty.
 */
package com.fenvidor.matchat.ui.user.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseFragment
import com.fenvidor.matchat.bean.AuditBean
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.LikeTagBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentUserDetailProfileBinding
import com.fenvidor.matchat.dialog.PrivateSpacePayDialog
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.ui.user.UserGiftAdapter
import com.fenvidor.matchat.ui.user.UserVideoAdapter
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.viewmodel.ReportViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.viewmodel.VipViewModel
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.fenvidor.matchat.widget.videoview.ExoVideoView
import com.fenvidor.matchat.zego.components.message.ui.PrivateSpaceAdapter

import kotlinx.coroutines.launch

import xyz.doikki.videoplayer.controller.BaseVideoController

@BindEventBus
class UserDetailProfileFeedsFragment : BaseFragment() {

    private var isPreLoading = false


    companion object {
        const val PRELOAD_DATA_SIZE = 4
        const val PRELOAD_VIDEO_SIZE = 3

        /**
         * 获取实例
         */
        fun newInstance(userId: String = "", isEdit: Boolean = false): UserDetailProfileFeedsFragment {
            return UserDetailProfileFeedsFragment().apply {
                arguments = Bundle().apply {
                    putString("userId", userId)
                    putBoolean("isEdit", isEdit)
                }
            }
        }

    }

    var detailPosition = 0
    var detailView: ImageView? = null

    var type: String? = ""

    var isFirst = true

    /**
     * 是否是编辑状态
     */
    var isEdit = false

    private val cloudConfig: ConfigViewModel by viewModels()
    private val reportViewModel: ReportViewModel by viewModels()
    internal val userInfoViewModel: UserInfoViewModel by viewModels()
    private val vipViewModel: VipViewModel by viewModels()
    lateinit var binding: FragmentUserDetailProfileBinding

    lateinit var videoView: ExoVideoView
    lateinit var controller: BaseVideoController

    var startVip = false

    var isResume = false

    var index = 0

    private var currentPosition = -1

    private val snapHelper = PagerSnapHelper()

    var mHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): RelativeLayout {
        binding = FragmentUserDetailProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Arguments are read here, before onCreateView and onViewCreated, so initView already sees the
     * final isEdit value when it creates the private-space adapter.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        type = arguments?.getString("type")

        userId = arguments?.getString("userId") ?: ""

        // getBoolean already returns false for a missing key, so the elvis only covers a null
        // arguments bundle.
        isEdit = arguments?.getBoolean("isEdit") ?: false

        loadConfig()
    }

    var auditBean: AuditBean? = null

    private fun loadConfig() {
        cloudConfig.loadConfig(CloudConfig.AUDIT) {
            // Stays null until the config callback runs, and also stays null if the stored value
            // is not an AuditBean.
            auditBean = cloudConfig.getValue(CloudConfig.AUDIT) as? AuditBean
        }

    }

    /**
     * initView must run before observeLiveData, because the gift callback fills giftAdapter, which
     * is only assigned in initView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        observeLiveData()
    }

    var bean: UserDetailBean? = null
    var flag: String? = ""

    /**
     * binding is lateinit, so this must not be called before onCreateView has inflated the layout.
     * It can be called again with a new bean, because initUserView clears and rebuilds every
     * section.
     */
    fun setUserBean(userDetailBean: UserDetailBean?) {
        bean = userDetailBean
        initUserView()
    }

    var userId = ""

    var videoAdapter: UserVideoAdapter? = null

    var giftAdapter: UserGiftAdapter? = null

    var privateSpaceAdapter: PrivateSpaceAdapter? = null

    var privateList: List<UserDetailMedia>? = null

    private fun initView() {
        binding.fblAboutMe.setHorizontalSpace(4)

        binding.fblAboutMe2.setHorizontalSpace(4)

        binding.fblAboutTag.setHorizontalSpace(6)
        binding.fblAboutTag.setVerticalSpace(6)

        //私密空间
        initRecycler(binding.rvPrivateSpace)
        // This local shadows the field of the same name, so inside the click lambda
        // privateSpaceAdapter.isEdit reads the local. this.privateSpaceAdapter in the pay callback
        // reads the field, which holds the same object once the assignment below has run.
        val privateSpaceAdapter = PrivateSpaceAdapter(isEdit)
        // The lambda's bean parameter is the tapped media item and shadows the field; this.bean is
        // the profile being shown.
        privateSpaceAdapter.itemListener = { bean, position ->
            ReportUtils.report("user_detail_private_click")
            if (privateSpaceAdapter.isEdit) {
                if (!privateList.isNullOrEmpty()) {
                    RouteManager.startPictureVideoPreview(position, privateList, privateSpaceAdapter.isEdit, userId = if (privateSpaceAdapter.isEdit) "" else this.bean?.id)

                }
            } else {
                // Viewing another user's gallery is gated by checkVip under the
                // "user_profile_photo" source, and only a true result continues.
                UserInfoManager.checkVip(requireActivity(), "user_profile_photo") {
                    if (it) {
                        // An unlocked item opens the whole privateList starting at the tapped
                        // position, not just the single item.
                        if (bean.unlock) {
                            if (!privateList.isNullOrEmpty()) {
                                RouteManager.startPictureVideoPreview(position, privateList, privateSpaceAdapter.isEdit, userId = if (privateSpaceAdapter.isEdit) "" else this.bean?.id)
                            }
                        } else {//去解锁

                            // A true result (all unlocked) reloads the profile through event 2.
                            // Any other result marks this item unlocked locally and redraws the
                            // private list without a request.
                            PrivateSpacePayDialog.show(requireActivity(), this.bean?.id, this.bean?.getUserName(), bean) {
                                if (it) {
                                    EventBusUtils.sendEvent(EventBean(2))
                                } else {
                                    bean.unlock = true
                                    this.privateSpaceAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
        }
        this.privateSpaceAdapter = privateSpaceAdapter

        binding.rvPrivateSpace.adapter = this.privateSpaceAdapter

        //相册视频
        initRecycler(binding.rvUserVideo)

        val userVideoAdapter = UserVideoAdapter()
        // The "add" entry opens the video editor for the profile owner, choosing the male or the
        // general editor from the profile's gender. Any other entry opens a preview of
        // filterVideoList at the same position. The indexes line up because initUserView fills the
        // adapter from that same list.
        userVideoAdapter.itemListener = { bean, position ->
            if (bean.type == "add") {
                if (this.bean?.gender == "MALE") {
                    RouteManager.startMaleMyVideo(userVideoAdapter.data as ArrayList<UserDetailMedia>)
                } else {
                    RouteManager.startMyVideo(userVideoAdapter.data as ArrayList<UserDetailMedia>)
                }
            } else {
                RouteManager.startVideoPreview(position, this.bean?.filterVideoList() as ArrayList<UserDetailMedia>?, isEdit, userId = if (isEdit) "" else this.bean?.id)
            }
        }
        this.videoAdapter = userVideoAdapter

        binding.rvUserVideo.adapter = this.videoAdapter


        initRecycler(binding.rvUserGift)
        val userGiftAdapter = UserGiftAdapter()
        // Gift items get an empty listener, so tapping a gift does nothing.
        userGiftAdapter.itemListener = { _, _ -> }
        this.giftAdapter = userGiftAdapter

        binding.rvUserGift.adapter = this.giftAdapter
    }

    fun initUserView() {



        // The redraw runs in a coroutine tied to the fragment's lifecycle, so it is cancelled if
        // the fragment is destroyed first.
        lifecycleScope.launch {
            if (bean?.slogan.isNullOrEmpty()) {
                binding.rlUserSign.visibility = View.GONE
            } else {
                binding.tvUserSign.text = bean?.slogan
                binding.rlUserSign.visibility = View.VISIBLE
            }


            val aboutMeList = arrayListOf<LikeTagBean>()
            val aboutMeList2 = arrayListOf<LikeTagBean>()



            // Both chip rows are emptied first, so repeated setUserBean calls replace the chips
            // instead of adding duplicates.
            binding.fblAboutMe.removeAllViews()
            binding.fblAboutMe2.removeAllViews()

            val nation = bean?.countryDetail?.code
            // A country chip appears only when the country code is non-empty, although its text is
            // built from the flag and local name.
            if (!nation.isNullOrEmpty()) {
                val country = "${bean?.countryDetail?.nationalFlag}  ${bean?.countryDetail?.localName}"
                aboutMeList.add(LikeTagBean(country))
            }

            if (!bean?.high.isNullOrEmpty()) {
                // Height and weight are shown as given, with "cm" and "kg" appended, and are
                // skipped when null or empty.
                val height = "${bean?.high}cm"


                aboutMeList.add(LikeTagBean(height, R.mipmap.ic_about_height))
            }

            if (!bean?.weight.isNullOrEmpty()) {
                val weight = "${bean?.weight}kg"


                aboutMeList.add(LikeTagBean(weight, R.mipmap.ic_about_weight))
            }

            if (!bean?.language.isNullOrEmpty()) {
                aboutMeList.add(LikeTagBean(bean?.language, R.mipmap.ic_about_language))
            }


            // The fans count is added without any check, so the first row always has at least this
            // one entry when the rates are placed.
            aboutMeList.add(LikeTagBean(bean?.fansCount, R.mipmap.ic_about_fans))



            //第一行已有4个及以上标签时，回复率放到第二行
            val callRateD = bean?.callRate

            // Each rate goes to the second row once the first row already has four entries.
            // Example: country, height and fans give 3 entries, so callRate joins row one and
            // makes 4, and messageRate then goes to row two. With all five base entries, both
            // rates go to row two.
            if (aboutMeList.isNotEmpty() && aboutMeList.size >= 4) {
                if (callRateD != null && callRateD > 0) {
                    // The rate is a fraction: 0.457 becomes 45.7, toInt truncates it to 45, and
                    // the chip reads "45%". A null, zero or negative rate shows "0%".
                    aboutMeList2.add(LikeTagBean((100 * callRateD).toInt().toString() + "%", R.mipmap.ic_about_response))
                } else {
                    aboutMeList2.add(LikeTagBean("0%", R.mipmap.ic_about_response))
                }
            } else {
                if (callRateD != null && callRateD > 0) {
                    aboutMeList.add(LikeTagBean((100 * callRateD).toInt().toString() + "%", R.mipmap.ic_about_response))
                } else {
                    aboutMeList.add(LikeTagBean("0%", R.mipmap.ic_about_response))
                }
            }

            val messageRateD = bean?.messageRate
            // This size check runs after callRate has been placed, so the call rate can push the
            // message rate onto the second row.
            if (aboutMeList.isNotEmpty() && aboutMeList.size >= 4) {
                if (messageRateD != null && messageRateD > 0) {
                    aboutMeList2.add(LikeTagBean((messageRateD * 100).toInt().toString() + "%", R.mipmap.ic_about_through))
                } else {
                    aboutMeList2.add(LikeTagBean("0%", R.mipmap.ic_about_through))
                }
            } else {
                if (messageRateD != null && messageRateD > 0) {
                    aboutMeList.add(LikeTagBean((messageRateD * 100).toInt().toString() + "%", R.mipmap.ic_about_through))
                } else {
                    aboutMeList.add(LikeTagBean("0%", R.mipmap.ic_about_through))
                }
            }





            // Each chip is inflated without attaching and then added by hand. An entry whose image
            // is 0 hides its icon view instead of showing an empty image.
            for (i in aboutMeList) {
                val view: View = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_user_detail_like_tag, binding.fblAboutMe, false)
                val iconView: ImageView = view.findViewById(R.id.iv_icon)
                if (i.image == 0) {
                    iconView.visibility = View.GONE
                } else {
                    iconView.visibility = View.VISIBLE
                    iconView.setImageResource(i.image)
                }
                val titleView: TextView = view.findViewById(R.id.tv_title)
                titleView.text = i.title
                binding.fblAboutMe.addView(view)
            }



            if (aboutMeList.isEmpty()) {

                binding.fblAboutMe.visibility = View.GONE
            } else {
                binding.fblAboutMe.visibility = View.VISIBLE
            }





            // The second row uses the same chip layout and icon rule as the first row, and it is
            // hidden when no rate moved into it.
            for (i in aboutMeList2) {
                val view: View = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_user_detail_like_tag, binding.fblAboutMe2, false)
                val iconView: ImageView = view.findViewById(R.id.iv_icon)
                if (i.image == 0) {
                    iconView.visibility = View.GONE
                } else {
                    iconView.visibility = View.VISIBLE
                    iconView.setImageResource(i.image)
                }
                val titleView: TextView = view.findViewById(R.id.tv_title)
                titleView.text = i.title
                binding.fblAboutMe2.addView(view)
            }



            if (aboutMeList2.isEmpty()) {

                binding.fblAboutMe2.visibility = View.GONE
            } else {
                binding.fblAboutMe2.visibility = View.VISIBLE
            }



            // Tags are rebuilt from scratch, and the title is hidden together with the flow layout
            // when the list is null or empty.
            val tagList = bean?.getTagList()
            binding.fblAboutTag.removeAllViews()
            tagList?.forEach {
                val view: View = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_user_detail_tag, binding.fblAboutTag, false)
                val titleView: TextView = view.findViewById(R.id.tv_title)
                titleView.text = it
                binding.fblAboutTag.addView(view)
            }



            if (tagList.isNullOrEmpty()) {
                binding.tvAboutTag.visibility = View.GONE
                binding.fblAboutTag.visibility = View.GONE
            } else {
                binding.tvAboutTag.visibility = View.VISIBLE
                binding.fblAboutTag.visibility = View.VISIBLE
            }

            val videoList = bean?.filterVideoList()


            if (videoList.isNullOrEmpty()) {
                binding.rvUserVideo.visibility = View.GONE
                binding.tvAlbum.visibility = View.GONE
            } else {
                binding.rvUserVideo.visibility = View.VISIBLE
                binding.tvAlbum.visibility = View.VISIBLE
            }

            // The adapter gets the same filtered list that the video click handler reads again at
            // tap time, so both use the same positions.
            videoAdapter?.setList(videoList)
            videoAdapter?.notifyDataSetChanged()


            // Kept in a field because the private-space click handler previews this list. Each
            // item is flagged isPrivate before it reaches the adapter, and this changes the media
            // objects held by the bean.
            privateList = bean?.filterPrivateGalleries()
            if (privateList.isNullOrEmpty()) {
                binding.tvPrivateSpace.visibility = View.GONE
                binding.rvPrivateSpace.visibility = View.GONE
            } else {
                binding.tvPrivateSpace.visibility = View.VISIBLE
                binding.rvPrivateSpace.visibility = View.VISIBLE
            }

            privateList?.forEach {
                it.isPrivate = true
            }


            privateSpaceAdapter?.setList(privateList)
            privateSpaceAdapter?.notifyDataSetChanged()
        }

    }



    /**
     * Each call adds another item decoration, so it is called only once per RecyclerView, from
     * initView.
     */
    fun initRecycler(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.addItemDecoration(LinearSpaceItemDecoration(0.dp))
    }

    private fun observeLiveData() {
        // Gifts are requested only when the signed-in viewer is VIP, not the profile owner;
        // otherwise the gift title and list stay hidden. A null or empty result also hides them,
        // and a non-empty one replaces the adapter data through setNewInstance.
        if (UserInfoManager.userInfoBean.isVIP()) {
            userInfoViewModel.userGiftList(userId) {
                if (it.isNullOrEmpty()) {
                    binding.rvUserGift.visibility = View.GONE
                    binding.rvGiftTitle.visibility = View.GONE
                } else {
                    binding.rvUserGift.visibility = View.VISIBLE
                    binding.rvGiftTitle.visibility = View.VISIBLE
                    giftAdapter?.setNewInstance(it)
                }
            }
        } else {
            binding.rvUserGift.visibility = View.GONE
            binding.rvGiftTitle.visibility = View.GONE
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to request code 105 with RESULT_OK and non-null data, reading its "data"
        // string extra.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == 105) {
                    val id = data.getStringExtra("data")
                    id?.let {
                    }

                }
            }
        }


    }


    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        // Code 2 is also what the private-space pay dialog sends after a full unlock. Both codes
        // reload the detail, using getMyInfoDetail when userId is empty and getUserDetailInfo for
        // another user.
        when (eventBean.code) {
            2, 1 -> {
                if (userId.isEmpty())
                    userInfoViewModel.getMyInfoDetail()
                else
                    userInfoViewModel.getUserDetailInfo(userId)
            }

        }
    }

    private fun initListener() {


    }
}
