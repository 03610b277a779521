/*
 * A custom view that renders the profile header on a user detail screen: tag rows, "about" tags, a
 * video album, a private gallery and a received-gift list. The caller runs initView to request the
 * profile and attach the three horizontal lists, then observeLiveData so each profile emission is
 * stored in bean and redrawn by initUserView. Click handlers on the lists read the shared bean,
 * isEdit and privateList fields when they fire, so they always act on the most recent profile. An
 * empty userId means the signed-in user's own profile.
 */
package com.fenvidor.matchat.ui.user.detail

import android.annotation.SuppressLint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.AuditBean
import com.fenvidor.matchat.bean.LikeTagBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.LayoutUserDetailProfileBinding
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.ui.user.UserGiftAdapter
import com.fenvidor.matchat.ui.user.UserVideoAdapter
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.viewmodel.MomentViewModel
import com.fenvidor.matchat.viewmodel.ReportViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.viewmodel.VipViewModel
import com.fenvidor.matchat.dialog.PrivateSpacePayDialog
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.fenvidor.matchat.widget.videoview.ExoVideoView
import com.fenvidor.matchat.zego.components.message.ui.PrivateSpaceAdapter

import kotlinx.coroutines.launch

import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * The fragment parameter is an activity; it is the Context passed to FrameLayout, and it serves as
 * both lifecycle owner and coroutine scope for this view.
 */
class UserDetailProfileHeaderView constructor(var userId: String, var fragment: FragmentActivity, attrs: AttributeSet? = null) : FrameLayout(fragment, attrs) {
    private val cloudConfig: ConfigViewModel = ConfigViewModel()
    private val reportViewModel: ReportViewModel = ReportViewModel()

    private val momentViewModel: MomentViewModel = MomentViewModel()
    private val userInfoViewModel: UserInfoViewModel = UserInfoViewModel()
    private val vipViewModel: VipViewModel = VipViewModel()

    lateinit var videoView: ExoVideoView
    lateinit var controller: BaseVideoController
    /**
     * The latest profile from either LiveData; null until the first emission, so every read goes
     * through safe calls.
     */
    var bean: UserDetailBean?=null
    /**
     * Read once when initView builds PrivateSpaceAdapter, and again on every video click, so it
     * must be set before initView for the private gallery to honour it.
     */
    var isEdit:Boolean=false
    var privateSpaceAdapter: PrivateSpaceAdapter? = null
    var videoAdapter: UserVideoAdapter? = null
    var giftAdapter: UserGiftAdapter? = null
    var auditBean: AuditBean? = null
    /**
     * Fires the profile request before the adapters are attached; the result only reaches the
     * screen if observeLiveData has been called.
     */
    fun initView() {
        if (userId.isEmpty()) {
            userInfoViewModel.getMyInfoDetail()
        } else {
            userInfoViewModel.getUserDetailInfo(userId)
        }

        binding.fblAboutMe.setHorizontalSpace(4)
        binding.fblAboutMe2.setHorizontalSpace(4)
        binding.fblAboutTag.setHorizontalSpace(6)
        binding.fblAboutTag.setVerticalSpace(6)

        initRecycler(binding.rvPrivateSpace)
        // The adapter copies isEdit now; the click handler below checks spaceAdapter.isEdit, not
        // this view's field.
        val spaceAdapter = PrivateSpaceAdapter(isEdit)
        spaceAdapter.itemListener = itemListener@{ t, position ->
            ReportUtils.report("user_detail_private_click")
            // In edit mode the preview opens directly with no VIP or payment checks, and the
            // handler returns early.
            if (spaceAdapter.isEdit) {
                if (!privateList.isNullOrEmpty()) {
                    // Inside this branch the condition is always true, so userId is always ""
                    // here.
                    RouteManager.startPictureVideoPreview(position,privateList!!,spaceAdapter.isEdit,userId = if(spaceAdapter.isEdit) "" else bean?.id)
                }
                return@itemListener
            }
            // The block only acts when the check reports true; a false result leaves the click
            // with no effect.
            UserInfoManager.checkVip(fragment,"user_profile_photo") {
                if (it){
                    // A true result from the dialog re-requests the whole profile, which re-emits
                    // and redraws everything; any other result flips this item's unlock flag
                    // locally and refreshes the adapter without a network call.
                    if (!t.unlock) PrivateSpacePayDialog.show(fragment, bean?.id,bean?.getUserName(),t) {
                        if (it){
                            if (userId.isEmpty()) {
                                userInfoViewModel.getMyInfoDetail()
                            } else {
                                userInfoViewModel.getUserDetailInfo(userId)
                            }
                        }else{
                            t.unlock=true
                            privateSpaceAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        // Already-unlocked items open the preview over the full privateList at the
                        // tapped position.
                        if (!privateList.isNullOrEmpty()) {
                            RouteManager.startPictureVideoPreview(position,privateList!!,spaceAdapter.isEdit,userId = if(spaceAdapter.isEdit) "" else bean?.id)
                        }
                    }
                }

            }

        }
        privateSpaceAdapter = spaceAdapter
        binding.rvPrivateSpace.adapter = privateSpaceAdapter

        initRecycler(binding.rvUserVideo)
        val userVideoAdapter = UserVideoAdapter()
        userVideoAdapter.itemListener = { t, position ->
            val bean = bean
            if (t!!.type == "add") {
                if (bean?.gender == "MALE") {
                    // The cast assumes the adapter's data list is an ArrayList, and the screen
                    // receives that same instance.
                    RouteManager.startMaleMyVideo(userVideoAdapter.data as ArrayList<UserDetailMedia>)
                } else {
                    RouteManager.startMyVideo(userVideoAdapter.data as ArrayList<UserDetailMedia>)
                }
            } else {
                // The position indexes into a freshly filtered video list; in edit mode the userId
                // is "", otherwise it is the profile's id.
                RouteManager.startVideoPreview(position, bean?.filterVideoList() as ArrayList<UserDetailMedia>?,isEdit,userId = if(isEdit) "" else bean?.id)
            }
        }
        videoAdapter = userVideoAdapter
        binding.rvUserVideo.adapter = videoAdapter

        initRecycler(binding.rvUserGift)
        giftAdapter = UserGiftAdapter()
        giftAdapter!!.itemListener = { t, position -> }
        binding.rvUserGift.adapter = giftAdapter

    }
    /**
     * Set by initUserView and read by the private-space click handler, so previews use the list
     * from the last redraw.
     */
    var privateList: List<UserDetailMedia>? = null
    /**
     * Rebuilds every section from bean and runs on each profile emission. It launches in the
     * activity's lifecycleScope, which uses the main dispatcher, so view updates stay on the UI
     * thread.
     */
    @SuppressLint("SetTextI18n")
    fun initUserView(){
        fragment.lifecycleScope.launch {
            if (bean?.slogan.isNullOrEmpty()) {
                binding.rlUserSign.visibility = View.GONE
            } else {
                binding.tvUserSign.text = bean?.slogan
                binding.rlUserSign.visibility = View.VISIBLE
            }

            val labelList = arrayListOf<LikeTagBean>()
            val labelList2 = arrayListOf<LikeTagBean>()
            // Both rows are cleared first because this method reruns on every emission; without
            // this, tags would pile up.
            binding.fblAboutMe.removeAllViews()
            binding.fblAboutMe2.removeAllViews()
            // The country tag has a title only (flag, two spaces, local name) and is added only
            // when the country code is non-empty.
            if (!bean?.countryDetail?.code.isNullOrEmpty()) {
                labelList.add(
                        LikeTagBean(
                                bean?.countryDetail?.nationalFlag.toString() + "  " + bean?.countryDetail?.localName
                        )
                )
            }

            if (!bean?.high.isNullOrEmpty()) {
                labelList.add(
                        LikeTagBean(
                                "${bean?.high}cm",
                                R.mipmap.ic_about_height
                        )
                )
            }

            if (!bean?.weight.isNullOrEmpty()) {
                labelList.add(
                        LikeTagBean(
                                "${bean?.weight}kg",
                                R.mipmap.ic_about_weight
                        )
                )
            }

            if (!bean?.language.isNullOrEmpty()) {
                labelList.add(
                        LikeTagBean(
                                bean?.language,
                                R.mipmap.ic_about_language
                        )
                )
            }

            // The fans tag is added unconditionally, even if fansCount is null.
            labelList.add(
                    LikeTagBean(
                            bean?.fansCount,
                            R.mipmap.ic_about_fans
                    )
            )

            // Once the first row holds four tags, the rates go to the second row
            if (labelList.size >= 4) {
                // A rate is shown as a truncated percentage, e.g. 0.857 becomes "85%"; null, zero
                // or negative values show "0%".
                var callRate = bean?.callRate
                if (callRate != null && callRate > 0) {
                    labelList2.add(
                            LikeTagBean(
                                    "${(callRate * 100).toInt()}%",
                                    R.mipmap.ic_about_response
                            )
                    )
                } else {
                    labelList2.add(LikeTagBean("0%", R.mipmap.ic_about_response))
                }
            } else {
                var callRate = bean?.callRate
                if (callRate != null && callRate > 0) {
                    labelList.add(
                            LikeTagBean(
                                    "${(callRate * 100).toInt()}%",
                                    R.mipmap.ic_about_response
                            )
                    )
                } else {
                    labelList.add(LikeTagBean("0%", R.mipmap.ic_about_response))
                }
            }


            // The size is checked again after the call rate may have been added. With only fans (1
            // tag), both rates go to row one. With height, weight and fans (3 tags), the call rate
            // makes it 4, so the message rate moves to row two. With 5 tags, both rates go to row
            // two.
            if (labelList.size >= 4) {
                var messageRate = bean?.messageRate
                if (messageRate != null && messageRate > 0) {
                    labelList2.add(
                            LikeTagBean(
                                    "${(messageRate * 100).toInt()}%",
                                    R.mipmap.ic_about_through
                            )
                    )
                } else {
                    labelList2.add(LikeTagBean("0%", R.mipmap.ic_about_through))
                }
            } else {
                var messageRate = bean?.messageRate
                if (messageRate != null && messageRate > 0) {
                    labelList.add(
                            LikeTagBean(
                                    "${(messageRate * 100).toInt()}%",
                                    R.mipmap.ic_about_through
                            )
                    )
                } else {
                    labelList.add(LikeTagBean("0%", R.mipmap.ic_about_through))
                }
            }

            for (labelBean in labelList) {
                var itemView = LayoutInflater.from(fragment).inflate(R.layout.layout_user_detail_like_tag, binding.fblAboutMe, false)
                val imgIcon = itemView.findViewById<ImageView>(R.id.iv_icon)
                // A tag whose image is 0 gets its icon hidden, so the text stands alone.
                if (labelBean.image == 0) {
                    imgIcon.visibility = View.GONE
                } else {
                    imgIcon.visibility = View.VISIBLE
                    imgIcon.setImageResource(labelBean.image)
                }
                itemView.findViewById<TextView>(R.id.tv_title).text = labelBean.title
                binding.fblAboutMe.addView(itemView)
            }

            if (labelList.isEmpty()) {
                binding.fblAboutMe.visibility = View.GONE
            } else {
                binding.fblAboutMe.visibility = View.VISIBLE
            }

            for (labelBean in labelList2) {
                var itemView = LayoutInflater.from(fragment).inflate(R.layout.layout_user_detail_like_tag, binding.fblAboutMe2, false)
                val imgIcon = itemView.findViewById<ImageView>(R.id.iv_icon)
                if (labelBean.image == 0) {
                    imgIcon.visibility = View.GONE
                } else {
                    imgIcon.visibility = View.VISIBLE
                    imgIcon.setImageResource(labelBean.image)
                }
                itemView.findViewById<TextView>(R.id.tv_title).text = labelBean.title
                binding.fblAboutMe2.addView(itemView)
            }

            if (labelList2.isEmpty()) {
                binding.fblAboutMe2.visibility = View.GONE
            } else {
                binding.fblAboutMe2.visibility = View.VISIBLE
            }


            // The header and the container are hidden together when there are no tags, whether the
            // list is null or empty.
            val aboutTagList = bean?.getTagList()
            binding.fblAboutTag.removeAllViews()
            aboutTagList?.forEach {
                var itemView = LayoutInflater.from(fragment).inflate(R.layout.layout_user_detail_tag, binding.fblAboutTag, false)
                itemView.findViewById<TextView>(R.id.tv_title).text = it
                binding.fblAboutTag.addView(itemView)
            }

            if (aboutTagList.isNullOrEmpty()) {
                binding.tvAboutTag.visibility = View.GONE
                binding.fblAboutTag.visibility = View.GONE
            } else {
                binding.tvAboutTag.visibility = View.VISIBLE
                binding.fblAboutTag.visibility = View.VISIBLE
            }

            // The album is hidden when empty, but the adapter still receives the list, so stale
            // items are replaced.
            val videoList = bean?.filterVideoList()
            if (videoList.isNullOrEmpty()) {
                binding.rvUserVideo.visibility = View.GONE
                binding.tvAlbum.visibility = View.GONE
            } else {
                binding.rvUserVideo.visibility = View.VISIBLE
                binding.tvAlbum.visibility = View.VISIBLE
            }
            videoAdapter?.setList(videoList)
            videoAdapter?.notifyDataSetChanged()

            privateList = bean?.filterPrivateGalleries()
            if (privateList.isNullOrEmpty()) {
                binding.tvPrivateSpace.visibility = View.GONE
                binding.rvPrivateSpace.visibility = View.GONE
            } else {
                binding.tvPrivateSpace.visibility = View.VISIBLE
                binding.rvPrivateSpace.visibility = View.VISIBLE
            }
            // Every item is flagged private before it reaches the adapter; the same objects are
            // used by the click-handler previews.
            privateList?.forEach {
                it.isPrivate = true
            }
            privateSpaceAdapter?.setList(privateList)
            privateSpaceAdapter?.notifyDataSetChanged()

        }

    }

    /**
     * Sets a horizontal linear layout with a zero-spacing decoration. Calling it again on the same
     * RecyclerView adds another decoration.
     */
    fun initRecycler(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(fragment, RecyclerView.HORIZONTAL, false)
        recyclerView.addItemDecoration(LinearSpaceItemDecoration(0.dp))
    }

    fun initListener(){

    }

    /**
     * Both LiveData sources write to the same bean and trigger the same redraw. Observing with the
     * activity removes the observers when it is destroyed.
     */
    fun observeLiveData(){
        userInfoViewModel.userDetailInfoLiveData.observe(fragment){
            bean=it
            initUserView()
        }
        userInfoViewModel.myInfoLiveData.observe(fragment){
            bean=it
            initUserView()
        }

        // The gift list is requested only if the signed-in user is VIP, regardless of whose
        // profile this is; otherwise the gift title and list stay hidden.
        if(UserInfoManager.userInfoBean.isVIP()){
            userInfoViewModel.userGiftList(userId){
                if (it.isNullOrEmpty()) {
                    binding.rvUserGift.visibility = View.GONE
                    binding.rvGiftTitle.visibility = View.GONE
                } else {
                    binding.rvUserGift.visibility = View.VISIBLE
                    binding.rvGiftTitle.visibility = View.VISIBLE
                    giftAdapter?.setNewInstance(it)
                }
            }
        }else{
            binding.rvUserGift.visibility = View.GONE
            binding.rvGiftTitle.visibility = View.GONE
        }
    }
    /**
     * Inflated straight into this FrameLayout with attachToRoot set to true. Because it is
     * declared last, it is initialised after the other properties, and the methods above are only
     * safe to call once construction has finished.
     */
    val binding: LayoutUserDetailProfileBinding =
            LayoutUserDetailProfileBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    true
            )
}
