/*
 * Renders the signed-in user's own profile screen and sends each of its rows to other screens.
 * setUserView reads the cached user from UserInfoManager and shows or hides rows based on gender,
 * VIP state and cloud-config flags. It runs once when the view is created and again whenever
 * UserInfoViewModel's myInfoLiveData emits a non-null value. onResume and event code 1 re-request
 * the wallet balance, received gifts, VIP status (which then loads the visitor strip) and the user
 * detail. Click handling is wired once in initListener. Two fields connect the async callbacks to
 * the click handlers: openVip is written by the VIP callbacks and serviceOpenH5 by a cloud-config
 * callback.
 */
package com.fenvidor.matchat.ui.mine

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseFragment
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.ContactServiceConfig
import com.fenvidor.matchat.bean.EnableBean
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.bean.VipStatusBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentMineBinding
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.formatYMDV2
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.ui.user.MineGiftAdapter
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.BlurTransformation
import com.fenvidor.matchat.utils.CopyUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.utils.StringUtils
import com.fenvidor.matchat.viewmodel.LookFeedViewModel
import com.fenvidor.matchat.viewmodel.ReportViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.viewmodel.VipViewModel
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import com.google.android.material.imageview.ShapeableImageView
import im.zego.zim.entity.ZIMUsersInfoQueryConfig
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode
import kotlinx.coroutines.launch

@BindEventBus
class MineFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; the async callbacks below write to it, so they rely on it having
     * been set before any request is started.
     */
    lateinit var binding: FragmentMineBinding

    private val cloudConfig by viewModels<ConfigViewModel>()
    /**
     * Activity-scoped, so this instance is shared with other fragments of the same host activity;
     * the other view models here are scoped to this fragment.
     */
    private val reportViewModel by activityViewModels<ReportViewModel>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    private val vipViewModel by viewModels<VipViewModel>()

    /**
     * Same class and same owner as userInfoViewModel, so with the default class-name key this
     * resolves to the same instance.
     */
    private val user by viewModels<UserInfoViewModel>()
    private val lookViewModel by viewModels<LookFeedViewModel>()

    /**
     * Null until initView creates it; the gift callback reaches it with a safe call.
     */
    private var mineGiftAdapter: MineGiftAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cached data is drawn and observers are set up before click handlers are attached;
        // network refreshes also run in onResume.
        initView()
        initListener()
    }

    /**
     * Draws the profile from the cached user right away, so the screen is filled before any
     * request returns. The observer then redraws on every non-null emission and ignores null ones.
     */
    private fun initView() {
        setUserView()
        userInfoViewModel.myInfoLiveData.observe(viewLifecycleOwner) {
            it?.let {
                setUserView()
            }
        }
        // Gifts scroll horizontally, and each item gets 12dp of left spacing from the decoration.
        binding.rvUserGift.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.rvUserGift.addItemDecoration(LinearSpaceItemDecoration(leftSpace = 12.dp))
        mineGiftAdapter = MineGiftAdapter()
        binding.rvUserGift.adapter = mineGiftAdapter
        setWalletBalance()
        giftReceiveList()
    }

    /**
     * Only FEMALE users request received gifts; for any other gender llGiftLayout keeps whatever
     * visibility it already has. UserInfoManager.userInfoBean must be non-null here because of the
     * !! assertion.
     */
    fun giftReceiveList(){
        if (UserInfoManager.userInfoBean!!.gender == "FEMALE"){
            userInfoViewModel.giftReceiveList {
                // A null or empty list hides the whole gift section. Otherwise setNewInstance
                // replaces the adapter's data with the new list.
                if (it.isNullOrEmpty()){
                    binding.llGiftLayout.visibility = View.GONE
                }else{
                    binding.llGiftLayout.visibility = View.VISIBLE
                    mineGiftAdapter?.setNewInstance(it)
                }
            }
        }
    }
    /**
     * Loads recent visitors into up to three avatar slots. isVip decides whether the avatars
     * routed through showVisitorAvatar are shown sharp or blurred.
     */
    fun setVisitorView(isVip: Boolean) {
        lifecycleScope.launch {
            // A null page or a null or empty list falls through to the else branch, which hides
            // the whole visitor strip.
            lookViewModel.getVisitor { page -> val data = page?.list
                if (!data.isNullOrEmpty()) {
                    // All three slots are made visible first, because an earlier call may have
                    // hidden some of them; each size branch below then hides the slots it does not
                    // fill.
                    binding.rlVisitorLayout.visibility = View.VISIBLE
                    binding.sivVisitor1.visibility = View.VISIBLE
                    binding.sivVisitor2.visibility = View.VISIBLE
                    binding.sivVisitor3.visibility = View.VISIBLE
                    // The number of filled slots follows the list size, capped at three. FEMALE
                    // entries load plainly through loadHeader, while MALE entries go through
                    // showVisitorAvatar. Example: size 3 with genders FEMALE, FEMALE, MALE and
                    // isVip false gives slots 1 and 2 loaded plainly and slot 3 showing data[2]
                    // blurred.
                    when (data.size) {
                        1 -> {
                            // A single visitor who is MALE hides the entire visitor strip.
                            if (data[0].gender == "MALE") {
                                binding.rlVisitorLayout.visibility = View.GONE
                            } else {
                                binding.sivVisitor1.loadHeader(data[0].avatar)
                                binding.sivVisitor2.visibility = View.GONE
                                binding.sivVisitor3.visibility = View.GONE
                            }
                        }

                        2 -> {
                            if (data[0].gender == "MALE") {
                                showVisitorAvatar(binding.sivVisitor1, data[1].avatar, isVip)
                                binding.sivVisitor2.visibility = View.GONE
                                binding.sivVisitor3.visibility = View.GONE
                            } else {
                                binding.sivVisitor1.loadHeader(data[0].avatar)
                                if (data[1].gender == "MALE") {
                                    showVisitorAvatar(binding.sivVisitor2, data[1].avatar, isVip)
                                    binding.sivVisitor3.visibility = View.GONE
                                } else {
                                    binding.sivVisitor2.loadHeader(data[1].avatar)
                                    binding.sivVisitor3.visibility = View.GONE
                                }
                            }
                        }

                        3 -> {
                            if (data[0].gender == "MALE") {
                                showVisitorAvatar(binding.sivVisitor1, data[1].avatar, isVip)
                                showVisitorAvatar(binding.sivVisitor2, data[2].avatar, isVip)
                                binding.sivVisitor3.visibility = View.GONE
                            } else {
                                binding.sivVisitor1.loadHeader(data[0].avatar)
                                if (data[1].gender == "MALE") {
                                    showVisitorAvatar(binding.sivVisitor2, data[1].avatar, isVip)
                                    showVisitorAvatar(binding.sivVisitor3, data[2].avatar, isVip)
                                } else {
                                    binding.sivVisitor2.loadHeader(data[1].avatar)
                                    if (data[2].gender == "MALE") {
                                        showVisitorAvatar(binding.sivVisitor3, data[2].avatar, isVip)
                                    } else {
                                        binding.sivVisitor3.loadHeader(data[2].avatar)
                                    }
                                }
                            }

                        }

                        else -> {
                            if (data[0].gender == "MALE") {
                                showVisitorAvatar(binding.sivVisitor1, data[1].avatar, isVip)
                                showVisitorAvatar(binding.sivVisitor2, data[2].avatar, isVip)
                                showVisitorAvatar(binding.sivVisitor3, data[3].avatar, isVip)
                            } else {
                                binding.sivVisitor1.loadHeader(data[0].avatar)
                                if (data[1].gender == "MALE") {
                                    showVisitorAvatar(binding.sivVisitor2, data[1].avatar, isVip)
                                    showVisitorAvatar(binding.sivVisitor3, data[2].avatar, isVip)
                                } else {
                                    binding.sivVisitor2.loadHeader(data[1].avatar)
                                    if (data[2].gender == "MALE") {
                                        showVisitorAvatar(binding.sivVisitor3, data[2].avatar, isVip)
                                    } else {
                                        binding.sivVisitor3.loadHeader(data[2].avatar)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    binding.rlVisitorLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Makes the slot visible and loads the URL with Glide, so the request is tied to this
     * fragment's lifecycle. Non-VIP viewers get a BlurTransformation applied as a bitmap
     * transform. Both paths show ic_header while the image loads.
     */
    fun showVisitorAvatar(avatar: ShapeableImageView, url: String?, isVip: Boolean) {
        avatar.visibility = View.VISIBLE
        if (isVip) {
            Glide.with(this).load(url).placeholder(R.mipmap.ic_header).into(avatar)
        } else {
            Glide.with(this).load(url).apply(RequestOptions.bitmapTransform(BlurTransformation(6, 4)))
                .placeholder(R.mipmap.ic_header).into(avatar)
        }
    }

    fun setWalletBalance() {
        userInfoViewModel.getWalletBalance {
            // A null response sets null text, which a TextView displays as empty.
            binding.tvMineWallet.text = it?.balance
        }
    }

    /**
     * Every value comes from UserInfoManager.userInfoBean. If that is null, the text fields are
     * filled from nulls and the gender check falls to the last branch, which hides the sex badge.
     */
    fun setUserView() {
        val userInfoBean = UserInfoManager.userInfoBean
        binding.sivUserAvatar.loadHeader(userInfoBean?.avatar)
        binding.tvUserName.text = userInfoBean?.nickName
        // The user's code is inserted into the mine_matchat_tips template.
        binding.tvUserId.text = String.format(
            requireActivity().getString(R.string.mine_matchat_tips), userInfoBean?.code
        )
        // MALE users lose the guild, private space, certification, album, income, share, award and
        // rlMineSetting rows. In their place they see llMineSetting, llMineExit and the
        // chat-setting row.
        if (userInfoBean?.gender == "MALE") {
            binding.ivUserSex.setBackgroundResource(R.mipmap.ic_sex_male)
            binding.llUserSex.setBackgroundResource(R.drawable.bg_4eb4ff_2ca1f4_50)
            binding.llUserSex.visibility = View.VISIBLE
            binding.rlMineGuild.visibility = View.GONE
            binding.rlMinePrivate.visibility = View.GONE
            binding.rlMineJoinGuild.visibility = View.GONE
            binding.rlMineCertified.visibility = View.GONE
            binding.rlMineAlbum.visibility = View.GONE
            binding.ivAuthIcon.visibility = View.GONE
            binding.rlMineMyincome.visibility = View.GONE
            binding.rlMineShare.visibility = View.GONE
            binding.rlMineAward.visibility = View.GONE
            binding.rlMineSetting.visibility = View.GONE
            binding.llMineSetting.visibility = View.VISIBLE
            binding.llMineExit.visibility = View.VISIBLE
            // Only VIP males see the wallet, wealth and top rows. A level badge appears only when
            // levelDetail has a non-empty image URL, which is loaded with Coil.
            if (userInfoBean.isVIP()) {
                binding.rlMineWallet.visibility = View.VISIBLE
                binding.rlMineWealth.visibility = View.VISIBLE
                binding.llTopLayout.visibility = View.VISIBLE
                val levelImg = userInfoBean.levelDetail?.image
                if (levelImg.isNullOrEmpty()) {
                    binding.ivUserLevel.visibility = View.GONE
                } else {
                    binding.ivUserLevel.visibility = View.VISIBLE
                    binding.ivUserLevel.load(levelImg)
                }
            } else {
                binding.rlMineWallet.visibility = View.GONE
                binding.ivUserLevel.visibility = View.GONE
                binding.rlMineWealth.visibility = View.GONE
                binding.llTopLayout.visibility = View.GONE
            }
            binding.rlMineChatSetting.visibility = View.VISIBLE
        } else if (userInfoBean?.gender == "FEMALE") {
            binding.ivUserSex.setBackgroundResource(R.mipmap.ic_sex_girl)
            binding.llUserSex.setBackgroundResource(R.drawable.bg_ff698a_ff4263_50)
            binding.llUserSex.visibility = View.VISIBLE
            // The guild, share and award rows each depend on a separately loaded cloud flag. A row
            // is hidden only when the flag says enable == false. A missing config, or a value that
            // is not an EnableBean (the as? cast yields null), leaves the row visible.
            cloudConfig.loadConfig(CloudConfig.JOIN_GUILD) {
                val joinGuild = cloudConfig.getValue(CloudConfig.JOIN_GUILD) as? EnableBean
                if (joinGuild?.enable == false) {
                    binding.rlMineGuild.visibility = View.GONE
                } else {
                    binding.rlMineGuild.visibility = View.VISIBLE
                }
            }
            binding.rlMinePrivate.visibility = View.VISIBLE
            binding.rlMineCertified.visibility = View.VISIBLE
            binding.rlMineWealth.visibility = View.GONE
            binding.rlMineAlbum.visibility = View.VISIBLE
            binding.ivAuthIcon.visibility = View.VISIBLE
            binding.ivUserLevel.visibility = View.GONE
            binding.rlMineWallet.visibility = View.GONE
            binding.rlMineMyincome.visibility = View.VISIBLE
            binding.rlMineSetting.visibility = View.VISIBLE
            binding.llMineSetting.visibility = View.GONE
            binding.llTopLayout.visibility = View.VISIBLE
            binding.rlMineJoinGuild.visibility = View.VISIBLE
            binding.llMineExit.visibility = View.GONE
            // joinedGuild is checked before guildCreator. The click target is chosen from the
            // membership state at render time, so it changes after a redraw. In the joined case
            // the label text is not changed here.
            if (userInfoBean?.joinedGuild == true) {
                binding.rlMineJoinGuild.throttleFirst {
                    MineJoinedGuildToastClickListener(this)
                }
            } else if (userInfoBean?.guildCreator == true) {
                binding.tvMineJoinGuild.text = getString(R.string.guild_mine)
                binding.rlMineJoinGuild.throttleFirst {
                    MineOwnGuildClickListener(this)
                }
            } else {
                binding.tvMineJoinGuild.text = getString(R.string.guild_join)
                binding.rlMineJoinGuild.throttleFirst {
                    MineJoinGuildClickListener(this)
                }
            }
            cloudConfig.loadConfig(CloudConfig.MINE_SHARE) {
                val share = cloudConfig.getValue(CloudConfig.MINE_SHARE) as? EnableBean
                if (share?.enable == false) {
                    binding.rlMineShare.visibility = View.GONE
                } else {
                    binding.rlMineShare.visibility = View.VISIBLE
                }
            }
            cloudConfig.loadConfig(CloudConfig.MINE_AWARD) {
                val award = cloudConfig.getValue(CloudConfig.MINE_AWARD) as? EnableBean
                if (award?.enable == false) {
                    binding.rlMineAward.visibility = View.GONE
                } else {
                    binding.rlMineAward.visibility = View.VISIBLE
                }
            }
            binding.rlMineChatSetting.visibility = View.GONE
        } else {
            binding.llUserSex.visibility = View.GONE
        }
        // realPersonAuth is treated as three states. null shows the under-review text in green,
        // false shows not-certified in orange, and true shows certified. The platform hint appears
        // only when realPersonAuth is true and platformAuth is explicitly false.
        if (userInfoBean?.realPersonAuth == null) {
            binding.tvMineCertified.text = getString(R.string.under_review)
            binding.tvMineCertified.setTextColor(ContextCompat.getColor(requireActivity(), R.color._0ac160))
        } else if (userInfoBean.realPersonAuth == false) {
            binding.tvMineCertified.text = getString(R.string.certified_no)
            binding.tvMineCertified.setTextColor(ContextCompat.getColor(requireActivity(), R.color.ff832a))
        } else {
            binding.tvMineCertified.text = getString(R.string.certified_yes)
            binding.tvMineCertified.setTextColor(ContextCompat.getColor(requireActivity(), R.color._0ac160))
            if (userInfoBean.platformAuth == false) {
                binding.tvMinePlatform.visibility = View.VISIBLE
            } else {
                binding.tvMinePlatform.visibility = View.GONE
            }
        }
        // A missing birth value is passed to getAgeByBirthday as 0.
        binding.tvUserSex.text = StringUtils.getAgeByBirthday(userInfoBean?.birth ?: 0).toString()
        // The badge prefers platform verification, then real-person verification, and otherwise
        // falls back to the unverified icon.
        if (userInfoBean?.platformAuth == true) {
            binding.ivAuthIcon.load(R.mipmap.ic_detail_official)
        } else if (userInfoBean?.realPersonAuth == true) {
            binding.ivAuthIcon.load(R.mipmap.ic_detail_person)
        } else {
            binding.ivAuthIcon.load(R.mipmap.ic_detail_unverification)
        }
        // Follow and fan counts are formatted into string resources; a null count is passed to the
        // formatter as null.
        binding.tvUserFollowing.text = getString(R.string.mine_following, userInfoBean?.followCount)
        binding.tvUserFans.text = getString(R.string.mine_fans, userInfoBean?.fansCount)
    }

    /**
     * Only MALE users query VIP status. An empty or missing accountId is treated as never
     * subscribed. Otherwise checkVipTime decides between the active and expired views, and that
     * decision also controls visitor blurring. Non-male users never see the VIP row and always get
     * unblurred visitors.
     */
    fun initVIP() {
        val userInfoBean = UserInfoManager.userInfoBean
        if (userInfoBean?.gender == "MALE") {
            vipViewModel.getVipStatus {
                if (it?.accountId.isNullOrEmpty()) {
                    setVipEnd()
                    setVisitorView(false)
                } else {
                    log("vip->VIP状态：expiresDateMs->${it?.expiresDateMs}")
                    if (it?.checkVipTime() == true) {
                        setVipStart(it)
                        setVisitorView(true)
                    } else {
                        setVipEnd()
                        setVisitorView(false)
                    }
                }
            }
        } else {
            binding.rlMineVip.visibility = View.GONE
            setVisitorView(true)
        }
    }

    /**
     * When true, tapping the VIP row opens the purchase screen. It starts as true and stays true
     * until a VIP status arrives; setVipStart clears it, so tapping an active VIP row does
     * nothing.
     */
    var openVip: Boolean = true
    /**
     * Expired or absent VIP: shows the get-VIP prompt and description and hides the VIP tag.
     */
    fun setVipEnd() {
        openVip = true
        binding.rlMineVip.visibility = View.VISIBLE
        binding.tvVipGet.visibility = View.VISIBLE
        binding.ivVipTag.visibility = View.GONE
        binding.tvVipTime.text = getString(R.string.mine_vip_desc)
    }

    fun setVipStart(vipStatusBean: VipStatusBean) {
        openVip = false
        binding.rlMineVip.visibility = View.VISIBLE
        binding.ivVipTag.visibility = View.VISIBLE
        binding.tvVipGet.visibility = View.GONE
        // Active VIP: shows the tag and the expiry date, formatted with formatYMDV2 from
        // expiresDateMs.
        binding.tvVipTime.text = getString(R.string.mine_vip_end_time, vipStatusBean.expiresDateMs.formatYMDV2())
    }

    // 是否开启内部客服H5
    var serviceOpenH5 = false

    /**
     * Called once per view creation. Each handler reads the current user and the current flag
     * values when it is tapped, not when it is registered.
     */
    private fun initListener() {
        // serviceOpenH5 stays false until this config arrives, so a customer-service tap before
        // then takes the IM route.
        cloudConfig.loadConfig(CloudConfig.CONTACT_CUSTOMER) {
            val config = cloudConfig.getValue(CloudConfig.CONTACT_CUSTOMER) as? ContactServiceConfig
            serviceOpenH5 = config?.openH5 == true
        }
        // Long-pressing the ID copies the user's code. Returning true consumes the press so no
        // normal click follows. userInfoBean must be non-null here because of the !! assertion.
        binding.tvUserId.setOnLongClickListener {
            CopyUtils.copy(UserInfoManager.userInfoBean!!.code, true)
            return@setOnLongClickListener true
        }

        binding.rlMineVersionUpgrade.throttleFirst {
            ReportUtils.report("mine_version_click")
            cloudConfig.checkManualUpdate(requireActivity())
        }

        binding.llGiftLayout.throttleFirst {
            MineGiftListClickListener(this)
        }

        binding.rlUserLayout.throttleFirst {
            MineUserEditClickListener(this)
        }

        binding.rlMineMyincome.throttleFirst {
            MineIncomeClickListener(this)
        }

        binding.rlMineSetting.throttleFirst {
            MineSettingClickListener(this)
        }

        // Logout order: clear notifications, clear stored auth, open login, then finish the host
        // activity. A failure while cancelling notifications is swallowed so the remaining steps
        // still run.
        binding.rlMineSwitchAccount.throttleFirst {
            ReportUtils.report("mine_logout_click")
            try {
                val manager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.cancelAll()
            } catch (e: Exception) {

            }
            UserInfoManager.clearAuth()
            RouteManager.startLogin()
            requireActivity().finish()
        }

        binding.rlMineChatSetting.throttleFirst {
            MineChatSettingClickListener(this)
        }

        binding.rlMineBlacklist.throttleFirst {
            MineBlacklistClickListener(this)
        }

        binding.rlMineWallet.throttleFirst {
            MineRechargeClickListener(this)
        }

        binding.rlMineWealth.throttleFirst {
            MineWealthLevelClickListener(this)
        }

        binding.rlMineAlbum.throttleFirst {
            MineAlbumClickListener(this)
        }

        binding.tvUserFollowing.throttleFirst {
            MineFollowingClickListener(this)
        }

        binding.tvUserFans.throttleFirst {
            MineFansClickListener(this)
        }

        // Not certified opens CertificationActivity. Certified but without platform verification
        // opens PlatformCertificationActivity. Under review (null) or fully verified does nothing.
        binding.rlMineCertified.throttleFirst {
            if (UserInfoManager.userInfoBean?.realPersonAuth == false) {
                ReportUtils.report("mine_certified_click")
                startActivity(Intent(requireActivity(), CertificationActivity::class.java))
            } else if (UserInfoManager.userInfoBean?.realPersonAuth == true && UserInfoManager.userInfoBean?.platformAuth == false) {
                startActivity(Intent(requireActivity(), PlatformCertificationActivity::class.java))
            }
        }

        // The list passed to the private space always starts with a placeholder entry of type
        // "add", followed by any private galleries. For example, two galleries produce three
        // items. The whole action runs only when openPrivateSpace returns true.
        binding.rlMinePrivate.throttleFirst {
            ReportUtils.report("mine_private_click")
            if (UserInfoManager.userInfoBean!!.openPrivateSpace(requireActivity())) {
                val dataList = UserInfoManager.userInfoBean!!.privateGalleries
                val addGrid = ArrayList<UserDetailMedia>()
                addGrid.add(UserDetailMedia(type = "add"))
                if (!dataList.isNullOrEmpty()) {
                    addGrid.addAll(dataList)
                }
                RouteManager.startPrivateSpace(addGrid)
            }
        }

        // Does nothing while a VIP subscription is active (openVip false).
        binding.rlMineVip.throttleFirst {
            if (openVip) {
                ReportUtils.report("mine_vip_click")
                RouteManager.startVip(1)
            }
        }

        binding.rlMineGuild.throttleFirst {
            MineGuildClickListener(this)
        }

        binding.rlMineShare.throttleFirst {
            MineShareInviteClickListener(this)
        }

        binding.rlMineAward.throttleFirst {
            MineAwardClickListener(this)
        }

        binding.rlVisitorLayout.throttleFirst {
            MineVisitorClickListener(this)
        }
        binding.rlMineContactCustomer.throttleFirst {
            ReportUtils.report("mine_customer_service_click")
            // With serviceOpenH5 set, help opens as a web page. Otherwise the customer-service IM
            // account is looked up on the server first.
            if (serviceOpenH5) {
                RouteManager.startWeb("https://app.example/help")
            } else {
                // IM account of the customer service
                val customerId = "10086"
                // isQueryFromServer makes ZIM fetch the user from the server rather than from
                // local cache. The chat opens only when the query returns SUCCESS; any error code
                // leaves the tap without effect.
                ZIMKitCore.getInstance().zim().queryUsersInfo(listOf(customerId), ZIMUsersInfoQueryConfig().apply {
                    isQueryFromServer = true
                }) { _, _, errorInfo ->
                    if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                        // The callback can arrive after the fragment has detached, so the nullable
                        // activity is used and nothing happens when it is gone.
                        activity?.let { act ->
                            RouteManager.toMessage(
                                act,
                                ZIMConversationType.PEER,
                                customerId,
                                act.getString(R.string.mine_contact_customer),
                                ""
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on every resume. It re-applies dark status-bar mode, reports the screen view and
     * re-requests balance, gifts, VIP status with visitors, and user detail. The profile itself
     * redraws when myInfoLiveData emits.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtils.setDarkMode(requireActivity())
        ReportUtils.report("mine_show")
        setWalletBalance()
        giftReceiveList()
        initVIP()
        userInfoViewModel.getMyInfoDetail()
    }

    /**
     * Code 1 repeats the full onResume refresh. Codes 2 and 3 only reload the user detail. Code 7
     * finishes the host activity. Any other code gets only the base handling.
     */
    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        when (eventBean.code) {
            1 -> {
                setWalletBalance()
                giftReceiveList()
                initVIP()
                userInfoViewModel.getMyInfoDetail()
            }

            2 -> userInfoViewModel.getMyInfoDetail()
            3 -> userInfoViewModel.getMyInfoDetail()
            7 -> requireActivity().finish()
        }
    }
}
