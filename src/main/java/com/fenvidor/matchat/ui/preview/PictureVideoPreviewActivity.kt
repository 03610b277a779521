/*
 * Full-screen ViewPager2 viewer for a list of a user's pictures and videos that opens at a chosen
 * index and lets the viewer call the owner, save the current item, or pay to unlock private items.
 * The list, index, mySelf, isMore and userId fields must be set before onCreate runs initView,
 * which validates them, sets up the overlays and builds the pager. The page callback keeps index
 * equal to the visible page. The pay buttons, call button and view reporting all read that index.
 * Unlock results set flags on the shared UserDetailMedia objects and then refresh the adapter.
 */
package com.fenvidor.matchat.ui.preview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.fenvidor.matchat.R
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.DownloadState
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityVideoPreviewBinding
import com.fenvidor.matchat.dialog.PreviewDialog
import com.fenvidor.matchat.dialog.RechargeDialog
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.BitmapUtils
import com.fenvidor.matchat.utils.CallHelper
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.FileUtil
import com.fenvidor.matchat.utils.ImageUtils
import com.fenvidor.matchat.utils.PermissionUtils
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.viewmodel.CallViewModel
import com.fenvidor.matchat.viewmodel.FileDownloadViewModel
import com.fenvidor.matchat.viewmodel.PayViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import kotlinx.coroutines.launch

/**
 * 图片预览
 */
class PictureVideoPreviewActivity: BaseActivity() {

    private val cloudConfig: ConfigViewModel by viewModels()
    private val callViewModel: CallViewModel by viewModels()
    lateinit var binding: ActivityVideoPreviewBinding
    private val downloadModel: FileDownloadViewModel by viewModels()
    /**
     * The pay and save flows share this field, and each flow replaces it, so only the most
     * recently shown loading dialog can be dismissed through it.
     */
    private var dialog: LoadingDialog? = null

    /**
     * A null or empty list makes initView finish the activity immediately.
     */
    @JvmField
    var list: ArrayList<UserDetailMedia>? = null

    /**
     * The starting page, which onPageSelected then overwrites with every newly selected position.
     */
    @JvmField
    var index = 0

    /**
     * When true, the call and pay bars are hidden and no viewImg calls are made.
     */
    @JvmField
    var mySelf = false

    @JvmField
    var isMore = false

    /**
     * An empty value hides the call button, and the value is passed to CallHelper and to every
     * unlock request.
     */
    @JvmField
    var userId = ""

    private var adapter: PictureVideoPreviewAdapter? = null

    private val payViewModel: PayViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPreviewBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setDarkMode(this)
        initView()
        initListener()
    }


    override fun initTitle(): TitleBean? {
        return null
    }

    private val userInfoViewModel: UserInfoViewModel by viewModels()
    var bitmap: Bitmap? = null

    private fun initView() {

        // The early return is required because everything below dereferences list with !!.
        if (list.isNullOrEmpty()) {
            finish()
            return
        }


        // Any out-of-range start falls back to the first page; for example, index 5 with 3 items
        // becomes 0.
        if (index < 0) {
            index = 0
        } else if (index >= list!!.size) {
            index = 0
        }

        if (userId.isNullOrEmpty()) {
            binding.llCallUp.visibility = View.GONE
        } else {
            binding.llCallUp.visibility = View.VISIBLE
        }

        if (list!!.size > 1) {
            binding.tvIndex.visibility = View.VISIBLE
        } else {
            binding.tvIndex.visibility = View.GONE
        }

        if (isMore) {
            binding.ivMore.visibility = View.VISIBLE
        } else {
            binding.ivMore.visibility = View.GONE
        }

        // Only the starting item gets auto = true. The lambda parameter shadows the field, hence
        // this.index.
        list?.forEachIndexed { index, userDetailMedia ->
            userDetailMedia.auto = index == this.index
        }

        if (mySelf) {
            binding.llCallUp.visibility = View.GONE
            binding.llPrivatePay.visibility = View.GONE
        } else {
            val id = list!![index].id
            if (!id.isNullOrEmpty()) {
                userInfoViewModel.viewImg(id)
            }
        }

        val userInfoBean = UserInfoManager.userInfoBean
        // The VIP status is read once here, and the page callback below keeps using this captured
        // value for as long as the activity lives.
        val vip = userInfoBean.isVIP()
        // A limit equal to the item count keeps every page attached instead of recreating pages
        // while swiping.
        binding.viewPager2.offscreenPageLimit = list!!.size
        // The text is formatted from a 1-based position and the total; for example, index 0 of 3
        // items supplies 1 and 3.
        binding.tvIndex.text = getString(R.string.backslash, index + 1, list!!.size)
        // The adapter receives a new list holding the same UserDetailMedia objects, so unlock
        // flags set on list show up after notifyDataSetChanged.
        adapter = PictureVideoPreviewAdapter(this, list?.toMutableList(), mySelf)
        binding.viewPager2.adapter = adapter
        binding.viewPager2.setCurrentItem(index, false)
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tvIndex.text = getString(R.string.backslash, position + 1, list!!.size)
                index = position

                if (!mySelf) { // 不是自己 需要判断
                    val items = list
                    if (!items.isNullOrEmpty() && index < items.size) {
                        val userDetailMedia = items[index]
                        // A private item shows the pay bar unless the viewer is VIP and the item
                        // is unlocked; for example, private, unlocked and non-VIP still shows the
                        // pay bar.
                        if (userDetailMedia.isPrivate && !(vip && userDetailMedia.unlock)) {
                            binding.llCallUp.visibility = View.GONE
                            binding.llPrivatePay.visibility = View.VISIBLE
                        } else {
                            binding.llCallUp.visibility = View.VISIBLE
                            binding.llPrivatePay.visibility = View.GONE
                        }
                        val id = userDetailMedia.id
                        if (!id.isNullOrEmpty()) {
                            userInfoViewModel.viewImg(id)
                        }
                    }
                }

            }
        })


        binding.llCallUp.throttleFirst {
            CallHelper.start(this@PictureVideoPreviewActivity, "", userId, "video", 1, "preview", false) {  }
        }

    }



    /**
     * Only dialog choice 0 saves; every other choice does nothing.
     */
    fun startSaveVideo(bean: UserDetailMedia) {
        PreviewDialog.show(this, true) {
            when (it) {
                0 -> { // 保存视频
                    saveVideo(bean)
                }
            }
        }
    }

    /**
     * Only dialog choice 1 saves.
     */
    fun startSavePicture(bean: UserDetailMedia) {
        PreviewDialog.show(this, false) {
            when (it) {
                1 -> { // 保存图片
                    lifecycleScope.launch {
                        if (!PermissionUtils.checkWriteStoragePermission(this@PictureVideoPreviewActivity)){
                            return@launch
                        }
                        // Any URL containing .gif or .GIF is refused with a toast. Other URLs are
                        // loaded as a BitmapDrawable and saved, and a null load is silently
                        // ignored.
                        if (bean.url.contains(".gif") || bean.url.contains(".GIF")) {
                            toast(R.string.not_support_download_gif)
                            return@launch
                        }
                        val bitmapDrawable = BitmapUtils.loadBitmapDrawable(this@PictureVideoPreviewActivity, bean.url)
                        if (bitmapDrawable != null) {
                            ImageUtils.save(this@PictureVideoPreviewActivity, bitmapDrawable.bitmap)
                        }
                    }
                }
            }
        }
    }


    private fun initListener() {
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.ivMore.setOnClickListener {
            // The item comes from the pager's currentItem rather than the index field, and the
            // bounds check protects the list lookup.
            val items = list
            if (!items.isNullOrEmpty()) {
                val currentItem = binding.viewPager2.currentItem
                if (currentItem < items.size) {
                    val bean = items[binding.viewPager2.currentItem]
                    if (bean.type == "VIDEO") { // 视频
                        startSaveVideo(bean)
                    } else { // 图片
                        startSavePicture(bean)
                    }
                }
            }
        }

        // Unlocks only the current item in SINGLE mode, sending an empty string when its id is
        // null.
        binding.llPayOnly.throttleFirst {
            val items = list
            if (!items.isNullOrEmpty() && index < items.size) {
                val userDetailMedia = items[index]
                dialog = showLoadingDialog(this@PictureVideoPreviewActivity)
                payViewModel.unlock(userId, userDetailMedia.id?:"", "SINGLE") { isPurchase, reason ->
                    dialog?.dismissAllowingStateLoss()
                    // Reason 9980 dismisses the loading dialog and opens RechargeDialog, skipping
                    // the success handling.
                    if (reason == 9980) {
                        RechargeDialog.show(this@PictureVideoPreviewActivity) { }
                        return@unlock
                    }
                    if (isPurchase) { // 解锁成功
                        toast(R.string.private_space_success)
                        // Mutating the shared object is what lets the adapter redraw this item as
                        // unlocked.
                        userDetailMedia.unlock = true
                        adapter?.notifyDataSetChanged()
                        binding.llCallUp.visibility = View.VISIBLE
                        binding.llPrivatePay.visibility = View.GONE
                        // 发送刷新
                        EventBusUtils.sendEvent(EventBean(2))
                    }
                }
            }
        }

        // The ALL request is keyed by the current item's id, and on success every item in list is
        // marked unlocked.
        binding.llPayAll.throttleFirst {
            val items = list
            if (!items.isNullOrEmpty() && index < items.size) {
                val userDetailMedia = items[index]
                dialog = showLoadingDialog(this@PictureVideoPreviewActivity)
                payViewModel.unlock(userId, userDetailMedia.id?:"", "ALL") { isPurchase, reason ->
                    dialog?.dismissAllowingStateLoss()
                    if (reason == 9980) {
                        RechargeDialog.show(this@PictureVideoPreviewActivity) { }
                        return@unlock
                    }
                    if (isPurchase) { // 解锁成功
                        toast(R.string.private_space_success)
                        list?.forEach {
                            it.unlock = true
                        }
                        adapter?.notifyDataSetChanged()
                        binding.llCallUp.visibility = View.VISIBLE
                        binding.llPrivatePay.visibility = View.GONE
                        // 发送刷新
                        EventBusUtils.sendEvent(EventBean(2))
                    }
                }
            }

        }


    }


    /**
     * Calls the adapter's onPause after the activity is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter?.onPause()
    }

    /**
     * Checks write permission, points downloadModel at the item URL and collects its flow while a
     * loading dialog is shown. Success copies the file out through FileUtil, Error toasts a
     * failure, and Progress shows the percentage, for example 42%.
     */
    private fun saveVideo(bean: UserDetailMedia) {
        lifecycleScope.launch {
            if (!PermissionUtils.checkWriteStoragePermission(this@PictureVideoPreviewActivity)){
                return@launch
            }
            downloadModel.url = bean.url
            dialog = showLoadingDialog(this@PictureVideoPreviewActivity){

            }
            downloadModel.flow().collect{ state ->
                when (state) {
                    is DownloadState.Success -> {
                        val saveVideoFile = FileUtil.saveVideoFile(this@PictureVideoPreviewActivity, state.file)
                        toast(if (saveVideoFile) R.string.save_video_success else R.string.save_video_failed)
                        // The downloaded file is deleted whether or not the copy succeeded.
                        state.file.delete()
                        dialog?.dismissAllowingStateLoss()
                    }
                    is DownloadState.Error -> {
                        toast(R.string.save_video_failed)
                        dialog?.dismissAllowingStateLoss()
                    }
                    is DownloadState.Progress -> {
                        dialog?.setContent("${state.progress}%")
                    }
                }
            }
        }
    }

}
