/*
 * Runs a multi-step certification screen: an explanation page, then a certification video, then
 * album photos plus a cover image, then a video cover, then submission. The Next button moves
 * through the steps using the isInit, isOne and isTwo flags, and each step shows exactly one title
 * and one content layout. Picked media is uploaded through UserInfoViewModel, and the returned
 * URLs go into videoPath, coverPath, videoCoverPath and albumList, which checkTwo and checkThree
 * read to decide whether Next may advance. Video picks arrive through onActivityResult,
 * onSelectFinish or onResult and all funnel into analyticalSelectResults; the upload result lands
 * in the slot named by uploadVideoType, so that field must be set before the picker opens.
 */
package com.fenvidor.matchat.ui.mine

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import coil.load
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.SampleImageBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.databinding.ActivityCertificationBinding
import com.fenvidor.matchat.dialog.showBottomDialog
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.outlineRadius
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.ui.user.CertificationImageAdapter
import com.fenvidor.matchat.ui.user.SampleImageAdapter
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.PermissionUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.SelectPictureUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.GridItemDecoration
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import com.luck.picture.lib.basic.IBridgePictureBehavior
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import java.io.File
import kotlinx.coroutines.launch

/**
 * Implements the picture selector's bridge and result-callback interfaces, so a video pick can
 * come back either as a selector fragment result or as a direct result list.
 */
@BindEventBus
class CertificationActivity : BaseActivity(), IBridgePictureBehavior, OnResultCallbackListener<LocalMedia> {
    lateinit var binding: ActivityCertificationBinding
    /**
     * Snapshot of UserInfoManager.userInfoBean, taken in initView and taken again after
     * selectImage refreshes the profile.
     */
    var userDetailBean: UserDetailBean? = null
    /**
     * Index 0 is always the "add" placeholder and real album images follow it, so the number of
     * photos is size minus one.
     */
    var albumList = ArrayList<UserDetailMedia>()
    var albumAdapter: CertificationImageAdapter? = null
    internal val userInfoViewModel by viewModels<UserInfoViewModel>()
    var videoUrl: String? = ""
    /**
     * Holds the server URL returned by the certification video upload, not a local file path; the
     * second step stays blocked while it is empty.
     */
    var videoPath: String = ""
    /**
     * Either the profile's existing image or the URL returned by the latest cover upload; checkTwo
     * requires it to be non-empty.
     */
    var coverPath: String = ""
    /**
     * URL of the uploaded video cover; checkThree only needs it to be non-empty.
     */
    var videoCoverPath: String = ""
    var sampleUrl: String = "https://cdn.app.example/common/20231220-183529.mp4"
    /**
     * Step flags checked in order by the Next handler; each one is set once and never cleared, so
     * the flow only moves forward.
     */
    var isInit: Boolean = false
    var isOne: Boolean = false
    var isTwo: Boolean = false
    var isThree: Boolean = false
    var loadingDialog: LoadingDialog? = null
    /**
     * Values for uploadVideoType, which tells the shared upload callback which slot to fill.
     */
    var VIDEO_TYPE_CERTIFICATION = 0
    var VIDEO_TYPE_COVER = 1
    /**
     * Starts at the certification value; the cover buttons and startVideo overwrite it before each
     * pick.
     */
    var uploadVideoType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCertificationBinding.inflate(
            layoutInflater, decorGroup, false
        )
        setContentView(binding.root)
        initView()
        initListener()
        observeLiveData()
        initConfig()
    }

    private fun initConfig() {

    }

    override fun initTitle(): TitleBean? {
        return null
    }

    private fun initView() {
        userDetailBean = UserInfoManager.userInfoBean
        // Glide's frame option takes a time in microseconds, so the sample video thumbnail is the
        // frame at 4 seconds.
        Glide.with(this)
            .setDefaultRequestOptions(RequestOptions().frame(4000000))
            .load(sampleUrl).placeholder(R.mipmap.ic_zv_video)
            .into(binding.ivSampleVideo)
        binding.ivSampleVideo.outlineRadius(10.dp.toFloat())
        binding.ivVideo.outlineRadius(10.dp.toFloat())
        val items = ArrayList<SampleImageBean>().apply {
            add(
                SampleImageBean(
                    "https://assets.app.example/images/20230721/232599f710ea48eaae452c2426f6d375_img7.png", getString(
                        R.string.certification_photo_tips)
                )
            )
            add(SampleImageBean("https://assets.app.example/images/20230721/160cbe96ab414a2687bd775027329db9_img8.png", getString(
                R.string.certification_photo_tips2)))
            add(SampleImageBean("https://assets.app.example/images/20230721/84725cb4b5a14bbd99c6acbac120f870_img10.png", getString(
                R.string.certification_photo_tips3)))
            add(SampleImageBean("https://assets.app.example/images/20230721/28972564d62849f4bc3eab1ad4603e18_img9.png", getString(
                R.string.certification_photo_tips4)))
        }
        // Two columns, so the four sample tips below fill two rows.
        binding.rvSamplePhoto.layoutManager = GridLayoutManager(this, 2)
        binding.rvSamplePhoto.addItemDecoration(
            GridItemDecoration(
                8.dp, 18.dp
            )
        )
        val adapter = SampleImageAdapter()
        binding.rvSamplePhoto.adapter = adapter
        adapter.setNewInstance(items)
        adapter.notifyDataSetChanged()
        binding.rvMyPhoto.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvMyPhoto.addItemDecoration(LinearSpaceItemDecoration(rightSpace = 6.dp))
        // Rebuilt from scratch so the "add" tile is always first, ahead of any stored images.
        albumList.clear()
        albumList.add(
            UserDetailMedia(type = "add")
        )
        // An existing profile image counts as the cover, which hides the add prompt and can
        // satisfy checkTwo without a new upload.
        if (userDetailBean?.image?.isNotEmpty() == true) {
            coverPath = userDetailBean?.image!!
            binding.ivAddCover.visibility = View.GONE
            binding.sivCover.load(coverPath)
        }
        if (userDetailBean?.images?.isNullOrEmpty() == false) {
            albumList.addAll(userDetailBean?.images!!)
        }
        albumAdapter = CertificationImageAdapter(true).apply {
            itemListener = { item: UserDetailMedia, position: Int ->
                if (item.type == "add") {
                    selectImage()
                } else {
                    // Shifts by one because position 0 is the "add" tile; tapping the first real
                    // photo at position 1 opens preview index 0.
                    RouteManager.startPicturePreview(
                        position - 1, userDetailBean?.getPicturePreviewList(), true
                    )
                }
            }
        }
        binding.rvMyPhoto.adapter = albumAdapter
        albumAdapter?.setNewInstance(albumList)
        albumAdapter?.notifyDataSetChanged()
        // This value is overwritten by initListener, which runs next and marks Next as selected
        // for the explanation step.
        binding.tvNext.isSelected = checkTwo()
    }

    private fun initListener() {
        // Runs after initView, so Next starts out selected no matter what checkTwo returned there.
        binding.tvNext.isSelected = true
        binding.rlAddCover.throttleFirst {
            setCover()
        }
        binding.ivBack.throttleFirst {
            finish()
        }
        binding.ivVideoAdd.throttleFirst {
            startVideo()
        }
        binding.tvMyVideo.throttleFirst {
            startVideo()
        }
        binding.ivVideo.throttleFirst {
            // Previews the uploaded certification video from its server URL.
            if (videoPath != null) {
                val list = ArrayList<UserDetailMedia>().apply {
                    add(
                        UserDetailMedia(
                            url = videoPath, type = "VIDEO"
                        )
                    )
                }
                RouteManager.startVideoPreview(0, list, true, false)
            }
        }
        binding.ivVideoCoverAdd.throttleFirst {
            // The cover type must be set before the dialog opens, because the shared upload
            // callback reads it to choose videoCoverPath.
            uploadVideoType = VIDEO_TYPE_COVER
            setVideoCover()
            ReportUtils.report("certified_video_cover_click")
        }
        binding.ivVideoCoverBtn.throttleFirst {
            uploadVideoType = VIDEO_TYPE_COVER
            setVideoCover()
            ReportUtils.report("certified_video_cover_click")
        }
        binding.ivVideoCover.throttleFirst {
            if (videoCoverPath != null) {
                val list = ArrayList<UserDetailMedia>().apply {
                    add(
                        UserDetailMedia(
                            url = videoCoverPath, type = "VIDEO"
                        )
                    )
                }
                RouteManager.startVideoPreview(0, list, true, false)
            }
        }
        binding.ivSampleVideo.throttleFirst {
            if (sampleUrl != null) {
                val list = ArrayList<UserDetailMedia>().apply {
                    add(
                        UserDetailMedia(
                            url = sampleUrl, type = "VIDEO"
                        )
                    )
                }
                RouteManager.startVideoPreview(0, list, true, false)
            }
        }
        // Steps: explanation -> certification video -> photos and cover -> video cover -> submit
        binding.tvNext.throttleFirst {
            // First press leaves the explanation page and shows the video step, with Next
            // deselected until a video upload succeeds.
            if (!isInit) {
                isInit = true
                binding.llTitleOne.visibility = View.VISIBLE
                binding.llTitleTwo.visibility = View.GONE
                binding.llTitleThree.visibility = View.GONE
                binding.llExplainLayout.visibility = View.GONE
                binding.llVideoLayout.visibility = View.VISIBLE
                binding.llPhotoLayout.visibility = View.GONE
                binding.llVideoCoverLayout.visibility = View.GONE
                binding.tvNext.isSelected = false
                binding.tvNext.text = getString(R.string.next)
            } else if (!isOne) {
                // Ignores the press until a certification video URL exists; the upload callback
                // re-selects Next when it does.
                if (videoPath.isNullOrEmpty()) return@throttleFirst
                isOne = true
                binding.llTitleOne.visibility = View.GONE
                binding.llTitleTwo.visibility = View.VISIBLE
                binding.llTitleThree.visibility = View.GONE
                binding.llExplainLayout.visibility = View.GONE
                binding.llVideoLayout.visibility = View.GONE
                binding.llPhotoLayout.visibility = View.VISIBLE
                binding.llVideoCoverLayout.visibility = View.GONE
                binding.tvNext.text = getString(R.string.next)
                // The photo step may already pass if the profile had a cover and images, so the
                // button state is computed rather than cleared.
                binding.tvNext.isSelected = checkTwo()
            } else if (!isTwo) {
                // Advances only when at least one album photo and a cover exist; otherwise the
                // press does nothing.
                if (checkTwo()) {
                    isTwo = true
                    binding.llTitleOne.visibility = View.GONE
                    binding.llTitleTwo.visibility = View.GONE
                    binding.llTitleThree.visibility = View.VISIBLE
                    binding.llExplainLayout.visibility = View.GONE
                    binding.llVideoLayout.visibility = View.GONE
                    binding.llPhotoLayout.visibility = View.GONE
                    binding.llVideoCoverLayout.visibility = View.VISIBLE
                    binding.tvNext.text = getString(R.string.next)
                    binding.tvNext.isSelected = checkThree()
                }
            } else {
                // From here on every press is a submit attempt, and it is gated only by the video
                // cover being present.
                isThree = true
                if (checkThree()) {
                    // `applyExamine` dismisses this dialog, and the screen closes only when the
                    // request reports success and its notice is confirmed.
                    loadingDialog = showLoadingDialog(this@CertificationActivity)
                    lifecycleScope.launch {
                        // Adds the cover image and video cover, then submits the certification
                        // video URL.
                        submitCertification()
                    }
                }
            }
        }
    }

    private fun observeLiveData() {

    }

    /**
     * With only the "add" tile, size is 1 and the result is false; with one uploaded photo (size
     * 2) and a non-empty coverPath, it is true.
     */
    fun checkTwo(): Boolean {
        if (albumList.isNullOrEmpty()) return false
        if (albumList.size > 1 && coverPath?.isNotEmpty() == true) {
            return true
        }
        return false
    }

    /**
     * Decides whether the final step may submit.
     */
    fun checkThree(): Boolean {
        return videoCoverPath?.isNotEmpty() == true
    }

    /**
     * Marks the pick as a certification video before opening the video picker; the result comes
     * back through the selector callbacks, not through this coroutine.
     */
    fun startVideo() {
        lifecycleScope.launch {
            if (!PermissionUtils.checkCameraAndReadStoragePermission(this@CertificationActivity)) return@launch
            uploadVideoType = VIDEO_TYPE_CERTIFICATION
            SelectPictureUtils.video(this@CertificationActivity, SelectMimeType.ofVideo())
        }
    }

    /**
     * Picks a single image, uploads it and, when the server returns a URL, makes it the cover and
     * rechecks the photo step.
     */
    private fun setCover() {
        lifecycleScope.launch {
            if (!PermissionUtils.checkCameraAndReadStoragePermission(this@CertificationActivity)) return@launch
            val list = SelectPictureUtils.selectPicture(this@CertificationActivity, 1, false)
            if (list.isNullOrEmpty()) return@launch
            loadingDialog = showLoadingDialog(this@CertificationActivity)
            // A null first entry ends the coroutine here.
            val bean = userInfoViewModel.suspendUploadImage(list[0] ?: return@launch)
            loadingDialog?.dismiss()
            if (!bean?.img.isNullOrEmpty()) {
                coverPath = bean?.img!!
                binding.sivCover.load(coverPath)
                binding.ivAddCover.visibility = View.GONE
                // Updates Next right away, so uploading the cover can unlock the photo step.
                binding.tvNext.isSelected = checkTwo()
            }
        }
    }

    /**
     * The cover source choice is left to VideoCoverDialogInit, which receives this activity once
     * permissions pass.
     */
    private fun setVideoCover() {
        lifecycleScope.launch {
            if (!PermissionUtils.checkCameraAndReadStoragePermission(this@CertificationActivity)) return@launch
            showBottomDialog(this@CertificationActivity, VideoCoverDialogInit(this@CertificationActivity))
        }
    }

    /**
     * Picks up to nine images, uploads them one by one and adds each returned URL to the profile
     * as type "IMAGE"; an image whose upload returns no URL is skipped.
     */
    private fun selectImage() {
        lifecycleScope.launch {
            if (!PermissionUtils.checkCameraAndReadStoragePermission(this@CertificationActivity)) return@launch
            val list = SelectPictureUtils.selectPicture(this@CertificationActivity, 9, false)
            if (list.isNullOrEmpty()) return@launch
            loadingDialog = showLoadingDialog(this@CertificationActivity)
            // Uploads run one after another inside the coroutine, so the loading dialog covers the
            // whole batch.
            for (i in list) {
                val bean = userInfoViewModel.suspendUploadImage(i)
                if (!bean?.img.isNullOrEmpty()) {
                    userInfoViewModel.suspendAddImage(bean?.img!!, "IMAGE")
                }
            }
            // The album is rebuilt from the refreshed profile rather than from the upload results,
            // so it reflects what the server holds; the loading dialog is dismissed only in this
            // callback.
            userInfoViewModel.getMyInfoDetail {
                loadingDialog?.dismiss()
                userDetailBean = UserInfoManager.userInfoBean
                // Refilled in place, not replaced, before notifyDataSetChanged redraws the
                // adapter.
                albumList.clear()
                albumList.add(UserDetailMedia(type = "add"))
                if (!userDetailBean?.images.isNullOrEmpty()) {
                    albumList.addAll(userDetailBean?.images!!)
                }
                albumAdapter?.notifyDataSetChanged()
                binding.tvNext.isSelected = checkTwo()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every Jzvd player when the screen closes.
        Jzvd.releaseAllVideos()
    }

    /**
     * Only a successful result with data and request code 188 is parsed; all other results are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 188) {
                    analyticalSelectResults(PictureSelector.obtainSelectorList(data))
                }
            }
        }
    }

    /**
     * Public entry for a picked file: an empty or null path does nothing, otherwise the private
     * overload uploads it and this callback fills the slot chosen by uploadVideoType.
     */
    fun uploadVideo(path: String?) {
        if (!path.isNullOrEmpty()) {
            uploadVideo(path) {
                // The certification branch turns the add prompt into a thumbnail with a play icon
                // and relabels the button as re-upload.
                if (uploadVideoType == VIDEO_TYPE_CERTIFICATION) {
                    videoPath = it
                    // Sets a Jzvd-wide setting, so fullscreen playback is portrait for every
                    // player, not only this one.
                    Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    binding.ivVideoAdd.visibility = View.GONE
                    binding.ivVideo.visibility = View.VISIBLE
                    binding.ivVideoPlay.visibility = View.VISIBLE
                    binding.tvMyVideo.text = getString(R.string.re_upload)
                    binding.tvMyVideo.setTextColor(
                        getColor(
                            R.color.a569f5
                        )
                    )
                    // Re-enables Next at once, so the video step can now advance.
                    binding.tvNext.isSelected = true
                    Glide.with(this)
                        .setDefaultRequestOptions(RequestOptions().frame(4000000))
                        .load(videoPath).placeholder(R.mipmap.ic_zv_video)
                        .into(binding.ivVideo)
                } else if (uploadVideoType == VIDEO_TYPE_COVER) {
                    videoCoverPath = it
                    Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    binding.ivVideoCoverAdd.visibility = View.GONE
                    binding.ivVideoCover.visibility = View.VISIBLE
                    binding.ivVideoCoverPlay.visibility = View.VISIBLE
                    // Selects Next on the cover step, where checkThree now also passes.
                    binding.tvNext.isSelected = true
                    binding.ivVideoCoverBtn.text = getString(R.string.re_upload)
                    Glide.with(this)
                        .setDefaultRequestOptions(RequestOptions().frame(4000000))
                        .load(videoCoverPath).placeholder(R.mipmap.ic_zv_video)
                        .into(binding.ivVideoCover)
                }
            }
        }
    }

    /**
     * Shows the loading dialog for the upload and calls next only with a non-empty returned video
     * URL; any other outcome shows a failure toast.
     */
    private fun uploadVideo(path: String?, next: (videoUrl:String) -> Unit) {
        lifecycleScope.launch {
            loadingDialog = showLoadingDialog(this@CertificationActivity)
            // The path is non-empty when reached through the public uploadVideo, which checks it
            // first.
            val bean = userInfoViewModel.suspendUploadVideo(File(path))
            loadingDialog?.dismiss()
            if (!bean?.videoUrl.isNullOrEmpty()) {
                next(bean?.videoUrl!!)
            } else {
                toast("Uploading video failed")
            }
        }
    }


    /**
     * Dismisses the loading dialog whatever the outcome, but runs next only when the view model
     * reports true.
     */
    fun applyExamine(path: String, next: () -> Unit) {
        userInfoViewModel.applyExamine(path) {
            loadingDialog?.dismiss()
            if (it) next.invoke()
        }
    }


    /**
     * Cancelling a pick leaves the screen unchanged.
     */
    override fun onCancel() {
        // 取消回调
    }

    /**
     * Adds nothing to the base class's event handling.
     */
    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
    }

    /**
     * Fills in any missing width or height and logs each picked item, then uploads only the first
     * item's file.
     */
    fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        for (media in result) {
            if (media == null) {
                continue
            }
            // A zero width or height is replaced with the size read from the file, using the image
            // or video reader that matches the mime type.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(this, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(this, media.path)
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }
            log("文件名: " + media.fileName)
            log("是否压缩:" + media.isCompressed)
            log("压缩:" + media.compressPath)
            log("初始路径:" + media.path)
            log("绝对路径:" + media.realPath)
            log("是否裁剪:" + media.isCut)
            log("裁剪路径:" + media.cutPath)
            log("是否开启原图:" + media.isOriginal)
            log("原图路径:" + media.originalPath)
            log("沙盒路径:" + media.sandboxPath)
            log("水印路径:" + media.watermarkPath)
            log("视频缩略图:" + media.videoThumbnailPath)
            log("原始宽高: " + media.width + "x" + media.height)
            log("裁剪宽高: " + media.cropImageWidth + "x" + media.cropImageHeight)
            log("文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.size))
            log("文件时长: " + media.duration)
        }
        // The upload touches views and the lifecycle scope, so it is posted to the main thread.
        runOnUiThread {
            if (result.isNotEmpty()) {
                val media = result[0]
                if (media != null) {
                    // Path priority is real path, then compressed path, then original path; an
                    // item with all three empty yields "", which uploadVideo ignores.
                    val path = if (!media.realPath.isNullOrEmpty()) {
                        media.realPath
                    } else if (!media.compressPath.isNullOrEmpty()) {
                        media.compressPath
                    } else if (media.path.isNullOrEmpty()) {
                        ""
                    } else {
                        media.path
                    }
                    uploadVideo(path)
                }
            }
        }
    }

    /**
     * A null result or a cancel code does nothing; only an OK result is parsed from its data.
     */
    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {
        if (result == null) return // 取消
        if (result.mResultCode == RESULT_OK) {
            analyticalSelectResults(PictureSelector.obtainSelectorList(result.mResultData))
        } else if (result.mResultCode == RESULT_CANCELED) {
            // 取消
        }
    }

    /**
     * Empty or null lists are dropped here, so analyticalSelectResults always receives at least
     * one item through this route.
     */
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (!result.isNullOrEmpty()) {
            analyticalSelectResults(result)
        }
    }
}
