/*
 * Lets the user compose a moment from text, up to four images or one video, and a VIP-only flag,
 * then submits it through MomentViewModel. Picked media is uploaded at once through
 * UserInfoViewModel, and the returned URLs go into images and list, or into video. list always
 * starts with an "add" tile, so it stays one entry ahead of images. isSave tracks unsaved changes
 * and decides whether leaving asks to keep a draft. Drafts go to the SpUtils moment cache, are
 * restored in initView and are cleared after a successful send.
 */
package com.fenvidor.matchat.ui.moment.create

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.MomentCacheBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.databinding.ActivityMomentCreateBinding
import com.fenvidor.matchat.dialog.VideoDialog
import com.fenvidor.matchat.dialog.showBottomDialog
import com.fenvidor.matchat.dialog.showMomentTipsDialog
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.PermissionUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.SelectPictureUtils
import com.fenvidor.matchat.utils.sp.Preference
import com.fenvidor.matchat.utils.sp.SpUtils
import com.fenvidor.matchat.viewmodel.MomentViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import java.io.File
import kotlinx.coroutines.launch

@BindEventBus
class MomentCreateActivity : BaseActivity(), OnResultCallbackListener<LocalMedia> {

    lateinit var binding: ActivityMomentCreateBinding
    /**
     * Shared by the send, image-upload and video-upload flows; each one overwrites this reference
     * before showing its dialog.
     */
    var loadingDialog: LoadingDialog? = null

    private var mAdapter: MomentCreateAdapter? = null
    /**
     * Sent with the moment, flipped by llOnly and restored from a draft.
     */
    var onlyVip: Boolean = false
    /**
     * Filled from the "userId" intent extra by the injector class, and passed on to every preview
     * call.
     */
    @JvmField
    @Autowired(name = "userId")
    var userId: String = ""

    /**
     * Filled from the "source" intent extra and attached to both report events.
     */
    @JvmField
    @Autowired(name = "source")
    var source: String = ""

    //图片
    var maxSize = 4

    private val momentViewModel by viewModels<MomentViewModel>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    /**
     * Adapter data: after initView index 0 is the "add" tile, followed by one entry per image URL,
     * so list index i matches images index i - 1.
     */
    var list: ArrayList<UserDetailMedia> = ArrayList()
    /**
     * Uploaded image URLs, in the same order as the image entries in list; this is what saveMoment
     * and drafts receive.
     */
    var images: ArrayList<String> = ArrayList()

    //视频
    var video = ""
    /**
     * True while nothing is unsaved; text edits, the VIP toggle and uploads set it false, and back
     * or ivBack then open showSaveDialog instead of finishing.
     */
    var isSave = true
    /**
     * Persisted flag, so the tips dialog appears only on the first visit.
     */
    var momentCreateTips by Preference("momentCreateTips", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMomentCreateBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        ReportUtils.report("moment_create_show",source)
        // initView runs before initListener, so setting restored draft text happens before the
        // TextWatcher exists and leaves isSave true.
        initView()
        initListener()
        observeLiveData()
        initConfig()
    }

    private fun initView() {
        if (!momentCreateTips) {
            momentCreateTips = true
            showTips()
        }
        binding.recycleView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        list?.add(UserDetailMedia(type = "add"))
        mAdapter = MomentCreateAdapter()
        binding.recycleView.adapter = mAdapter
        mAdapter?.setNewInstance(list)

        // Uses the one-step offset between the two lists: with list [add, a, b], tapping position
        // 2 removes b from list and images[1] from images.
        mAdapter?.moreListener = { item, position ->
            if (!list.isNullOrEmpty() && position < list.size) {
                list.removeAt(position)
                images.removeAt(position -1)
                mAdapter?.notifyDataSetChanged()
            }
        }

        // The "add" tile opens the picker; any other tile opens a preview at position - 1, because
        // the preview list leaves the tile out.
        mAdapter?.itemListener = { item, position ->
            if (item.type == "add") {
                // list.size - 1 counts real media: with four images list.size is 5, 4 < 4 fails,
                // and the limit toast is shown.
                if (list.size - 1 < maxSize) {
                    selectImageOrVideo()
                } else {
                    toast(getString(R.string.upload_max_error))
                }
            } else {
                //预览
                RouteManager.startPictureVideoPreview(
                    position - 1,
                    getPicturePreviewList(list),
                    true,
                    userId = userId
                )
            }
        }

        // Restores a saved draft; a draft holding a video restores only the video, otherwise its
        // images are rebuilt into tiles after the "add" tile.
        val cache = SpUtils.getMomentCache()
        if (cache != null) {
            cache.vip?.let {
                onlyVip = it
                changeVip()
            }
            cache.content?.let {
                binding.etEditContent.setText(it)
            }
            if (!cache.video.isNullOrEmpty()) {
                cache.video?.let {
                    video = it
                }
                showVideo()
            } else {
                showVideo()
                cache.images?.let {
                    images = it
                }
                images.forEach {
                    list.add(UserDetailMedia(url = it))
                }
                mAdapter?.setNewInstance(list)
            }
            // Restored text decides whether the send button starts highlighted.
            binding.tvSend.isSelected = checkInfo()
        }
    }

    /**
     * A video and the image strip are shown as alternatives: an empty video shows the strip,
     * anything else shows the video thumbnail.
     */
    fun showVideo() {
        if (video.isEmpty()) {
            binding.recycleView.visibility = View.VISIBLE
            binding.rlVideoLayout.visibility = View.GONE
        } else {
            binding.recycleView.visibility = View.GONE
            binding.rlVideoLayout.visibility = View.VISIBLE
            // Glide's frame() takes microseconds, so the thumbnail is the frame 4 seconds into the
            // clip.
            Glide.with(this).setDefaultRequestOptions(
                RequestOptions()
                    .frame(4000000L)
                    .centerCrop()
            ).load(video).placeholder(R.mipmap.ic_zv_video).into(binding.ivVideo)
        }
    }

    fun showTips() {
        // The tips dialog can't be dismissed by back or outside touch, only through its own
        // button.
        showMomentTipsDialog {
            isCancelable = false
            isCanceledOnTouchOutside = false
            sureListener = {

            }
        }
    }

    /**
     * Returns the media entries without the "add" tile, so preview indices match images indices.
     */
    fun getPicturePreviewList(list: ArrayList<UserDetailMedia>): ArrayList<UserDetailMedia> {
        var after = ArrayList<UserDetailMedia>()
        list.forEach {
            if (it.type != "add") {
                after.add(it)
            }
        }
        return after
    }

    private fun initListener() {
        // Previews the single video as a one-item list typed "VIDEO".
        binding.rlVideoLayout.throttleFirst {
            if (video.isNotEmpty()) {
                var arrayList = ArrayList<UserDetailMedia>()
                arrayList.add(UserDetailMedia(url = video, type = "VIDEO"))
                RouteManager.startPictureVideoPreview(0, arrayList, true, userId = userId)
            }
        }

        // Removes the video and shows the image strip again.
        binding.ivMore.throttleFirst {
            video = ""
            showVideo()
        }

        binding.llOnly.throttleFirst {
            isSave = false
            onlyVip = !onlyVip
            changeVip()
        }

        // Sends only when checkInfo passes; saveMoment reports success as a Boolean in the
        // callback.
        binding.tvSend.throttleFirst {
            if (checkInfo()) {
                loadingDialog = showLoadingDialog(this@MomentCreateActivity)
                momentViewModel?.saveMoment(
                    binding.etEditContent.text.toString(), images,
                    video, onlyVip
                ) {
                    if (it) {
                        ReportUtils.report("moment_create_success",source)
                        loadingDialog?.dismiss()
                        isSave = true
                        // Clearing the draft makes the next visit start empty.
                        SpUtils.setMomentCache(null)
                        EventBusUtils.sendEvent(EventBean(31))
                        finish()
                    } else {
                        loadingDialog?.dismiss()
                    }
                }
            }
        }

        binding.ivBack.throttleFirst {
            if (isSave) {
                finish()
            } else {
                showSaveDialog()
            }
        }

        binding.etEditContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit marks the draft unsaved and recomputes the send button state.
            override fun afterTextChanged(s: Editable?) {
                isSave = false
                binding.tvSend.isSelected = checkInfo()
            }
        })
    }

    /**
     * Only updates the icon and label colour; onlyVip itself is changed by the caller.
     */
    fun changeVip() {
        if (onlyVip) {
            binding.ivOnly.setImageResource(R.mipmap.ic_only_vip)
            binding.tvOnly.setTextColor(ContextCompat.getColor(this, R.color.ae19e3))
        } else {
            binding.ivOnly.setImageResource(R.drawable.shape_moment_unselect)
            binding.tvOnly.setTextColor(ContextCompat.getColor(this, R.color._99))
        }
    }

    /**
     * Only the text counts, so one image with empty text still returns false.
     */
    fun checkInfo(): Boolean {
        return binding.etEditContent.text.toString().isNotEmpty()
    }

    /**
     * 选择相册 视频/图片
     */
    private fun selectImageOrVideo() {
        // Needs camera and storage permission before the chooser opens; choice 0 picks a video and
        // choice 1 picks photos.
        lifecycleScope.launch {
            if (PermissionUtils.checkCameraAndReadStoragePermission(this@MomentCreateActivity)) {
                VideoDialog.show(this@MomentCreateActivity) {
                    if (it == 0) {//视频
                        // Only one video is allowed; a second pick is refused with a toast.
                        if (video.isEmpty()) {
                            SelectPictureUtils.selectVideo(this@MomentCreateActivity, this@MomentCreateActivity)
                        } else {
                            toast(R.string.send_moment_video_error)
                        }
                    } else if (it == 1) {//照片
                        selectImage()
                    }
                }
            }
        }
    }

    /**
     * 选择图片
     */
    fun selectImage() {
        lifecycleScope.launch {
            if (!PermissionUtils.checkCameraAndReadStoragePermission(this@MomentCreateActivity)) {
                return@launch
            }
            // Limits the picker to the free slots: with two images list.size is 3, so maxFiles = 4
            // - 2 = 2.
            var maxFiles = maxSize
            if (list?.isNotEmpty() == true) {
                if (maxSize - (list.size - 1) < maxSize) {
                    maxFiles = maxSize - (list.size - 1)
                }
            }
            // Suspends until the picker returns; a cancel or empty pick ends the flow before any
            // dialog is shown.
            val files = SelectPictureUtils.selectPicture(this@MomentCreateActivity, maxFiles, false)
            if (files.isNullOrEmpty()) {
                return@launch
            }
            loadingDialog = showLoadingDialog(this@MomentCreateActivity)
            // Uploads one file at a time; a file whose upload gives no URL is skipped in both
            // lists, so they stay aligned.
            for (file in files) {
                val imageBean = userInfoViewModel?.suspendUploadImage(file)
                val url = imageBean?.img
                if (!url.isNullOrEmpty()) {
                    images.add(url)
                    list.add(UserDetailMedia(url = url))
                }
            }
            // Once files were picked the draft counts as unsaved, even if every upload failed.
            isSave = false
            loadingDialog?.dismiss()
            if (list.isNotEmpty()) {
                mAdapter?.setList(list)
            }
        }
    }


    /**
     * 分析选择结果
     */
    fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        // Fills in a missing width or height by reading the image or video file, depending on its
        // MIME type.
        for (media in result) {
            if (null == media) {
                continue
            }
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageSize = MediaUtils.getImageSize(this, media.path)
                    media.width = imageSize.width
                    media.height = imageSize.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoSize = MediaUtils.getVideoSize(this, media.path)
                    media.width = videoSize.width
                    media.height = videoSize.height
                }
            }

            // These log lines only record the picker's data and change nothing.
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
        // Uploads only the first result, taking realPath first, then compressPath, then path; for
        // example an empty realPath with a compressPath set uploads compressPath.
        runOnUiThread {
            if (result?.isNotEmpty() == true) {
                result?.get(0)?.let { media ->
                    val path: String = if (!media.realPath.isNullOrEmpty()) {
                        media.realPath
                    } else if (!media.compressPath.isNullOrEmpty()) {
                        media.compressPath
                    } else if (!media.path.isNullOrEmpty()) {
                        media.path
                    } else {
                        ""
                    }
                    uploadVideo(path)
                }
            }
        }
    }

    /**
     * 上传视频
     */
    private fun uploadVideo(path: String) {
        // The returned URL replaces video and switches the view to the video layout; an empty URL
        // just closes the loading dialog.
        lifecycleScope.launch {
            loadingDialog = showLoadingDialog(this@MomentCreateActivity)
            val videoBean = userInfoViewModel?.suspendUploadVideo(File(path))
            val videoUrl = videoBean?.videoUrl
            if (!videoUrl.isNullOrEmpty()) {
                loadingDialog?.dismiss()
                if (list.isNotEmpty()) {
                    isSave = false
                    video = videoUrl
                    showVideo()
                }
            } else {
                loadingDialog?.dismiss()
            }
        }
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
    }

    /**
     * Hardware back follows the same rule as ivBack: finish when saved, otherwise ask about
     * keeping a draft.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSave) {
                super.onKeyDown(keyCode, event)
            } else {
                showSaveDialog()
                true
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * The first option stores text, images, video and flag as a draft before finishing; the second
     * finishes and leaves the stored cache as it is.
     */
    fun showSaveDialog() {
        showBottomDialog(this) {
            content = R.string.moment_bottom_dialog_save
            content2 = R.string.moment_bottom_dialog_exit
            contentColor2 = R.color.fc0028
            isCanceledOnTouchOutside = true
            onelListener = {
                val bean = MomentCacheBean()
                bean.video = video
                bean.images = images
                bean.vip = onlyVip
                bean.content = binding.etEditContent.text.toString()
                SpUtils.setMomentCache(bean)
                finish()
            }
            twoListener = {
                finish()
            }
        }
    }

    /**
     * Listener given to SelectPictureUtils.selectVideo; a null or empty result is ignored.
     */
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (!result.isNullOrEmpty()) {
            analyticalSelectResults(result)
        }
    }

    override fun onCancel() {
    }

    override fun initTitle(): TitleBean? {
        return null
    }

    private fun initConfig() {

    }

    private fun observeLiveData() {
    }
}
