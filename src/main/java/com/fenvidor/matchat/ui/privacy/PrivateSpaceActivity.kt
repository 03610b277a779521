/*
 * Shows the signed-in user's private photos and videos in a three-column grid and lets them be
 * added, reordered, set as cover or deleted. The data is `list`, whose first entry is a
 * placeholder of type "add". Tapping the placeholder opens a picker. Images come back through
 * selectImage; videos come back through onResult and uploadVideo. After each upload, the item is
 * added through UserInfoViewModel. Any change sent to the server is followed by reloading the user
 * detail, rebuilding `list` from UserInfoManager, pushing it to the adapter and posting
 * EventBean(2).
 */
package com.fenvidor.matchat.ui.privacy

import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.databinding.ActivityPrivacySpaceBinding
import com.fenvidor.matchat.dialog.AlbumDialog
import com.fenvidor.matchat.dialog.VideoDialog
import com.fenvidor.matchat.dialog.showCustomVerticalDialog
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.ui.mine.VideoAlbumAdapter
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.PermissionUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.SelectPictureUtils
import com.fenvidor.matchat.utils.sp.Preference
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.GridItemDecoration
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.VideoAlbumCallBack
import com.fenvidor.matchat.widget.showLoadingDialog
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import java.io.File
import kotlinx.coroutines.launch

@BindEventBus
class PrivateSpaceActivity : BaseActivity(), OnResultCallbackListener<LocalMedia> {
    lateinit var binding: ActivityPrivacySpaceBinding
    @JvmField
    var list: ArrayList<UserDetailMedia>? = null
    /**
     * Upper limit on real media items, compared against list.size - 1 in onItemClick and
     * selectImage.
     */
    var maxSize = 50
    /**
     * Stored through Preference, so it survives restarts; once true, the tips dialog no longer
     * opens automatically in onCreate.
     */
    var showPrivaateSpaceTips by Preference("showPrivaateSpaceTips", false)
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    /**
     * Shared by every upload and edit path; each path assigns a new dialog and dismisses it in its
     * completion callback.
     */
    var loadingDialog: LoadingDialog? = null

    companion object {
        const val CONTENT = "content"

    }

    /**
     * initView runs first because the listeners and the drag helper all need the adapter it
     * creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacySpaceBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        initView()
        initListener()
        observeLiveData()
        initConfig()
        // The flag is set before the dialog opens, so the tips appear automatically only on the
        // first launch.
        if (!showPrivaateSpaceTips) {
            showPrivaateSpaceTips = true
            showTips()
        }
    }

    override fun initTitle(): TitleBean? = null

    private fun initConfig() {

    }

    private fun initView() {
        // With nothing to show, not even the placeholder, the screen closes immediately.
        if (list.isNullOrEmpty()) {
            finish()
            return
        }
        binding.recycleView.layoutManager = GridLayoutManager(this, 3)
        binding.recycleView.addItemDecoration(GridItemDecoration(2.dp, (2.dp)))
        mAdapter = VideoAlbumAdapter(this, list!!)
        binding.recycleView.adapter = mAdapter
        // AlbumDialog option 0 marks the item as cover and option 1 deletes it. Both reload and
        // post EventBean(2) whatever isOk is.
        mAdapter?.moreListener = { bean ->
            AlbumDialog.show(this, false, true) {
                when (it) {
                    0 -> {
                        loadingDialog = showLoadingDialog(this)
                        userInfoViewModel?.markCover(bean.id) { isOk ->
                            loadingDialog?.dismiss()
                            refreshLoad()
                            EventBusUtils.sendEvent(EventBean(2))
                        }
                    }
                    1 -> {
                        loadingDialog = showLoadingDialog(this)
                        userInfoViewModel?.deleteImage(bean.id) { isOk ->
                            loadingDialog?.dismiss()
                            refreshLoad()
                            EventBusUtils.sendEvent(EventBean(2))
                        }
                    }
                }
            }
        }
        // This must come after mAdapter is assigned, because setFilterList dereferences it with
        // !!.
        setFilterList()
        val callback =
            VideoAlbumCallBack(mAdapter!!, list!!) {
                loadingDialog = showLoadingDialog(this)
                val idList = arrayListOf<String>()
                it.forEach {
                    if (!it.id.isNullOrEmpty()) {
                        idList.add(it.id!!)
                    }
                }
                userInfoViewModel?.changeImageOrder(idList) { isOk ->
                    loadingDialog?.dismiss()
                    refreshLoad()
                    EventBusUtils.sendEvent(EventBean(2))
                }
            }
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.recycleView)
        //监听item事件
        mAdapter?.setOnItemClickListener(object : VideoAlbumAdapter.OnItemClickListener {
            // Guards against a stale position after the list was cleared or shrunk by a reload.
            override fun onItemClick(position: Int) {
                if (list.isNullOrEmpty()) {
                    return
                }
                if (list!!.size <= position) {
                    return
                }
                val data = list!![position]
                if (data.type == "add") {
                    ReportUtils.report("private_upload_click")
                    // Example: with maxSize 50 and list.size 51, there are 50 real items, 50 < 50
                    // fails, and the limit toast is shown.
                    if (list!!.size - 1 < maxSize) {
                        selectImageOrVideo()
                    } else {
                        toast(getString(R.string.upload_max_error))
                    }
                } else {
                    // Uses position - 1 because the preview list drops the "add" entry, which sits
                    // at index 0, so grid position 3 becomes preview index 2.
                    RouteManager.startPictureVideoPreview(
                        position - 1,
                        getPicturePreviewList(list!!),
                        mySelf = true,
                        isMore = false,
                        data.id
                    )
                }
            }

            override fun onItemLongClick(holder: VideoAlbumAdapter.ViewHolder) {
                // Drag starts only for positions not in fixedPosition and for items that are not
                // the cover, so the placeholder and cover stay in place.
                if (mAdapter?.fixedPosition?.indexOf(holder.layoutPosition) == -1) {
                    //如果不是首图，则执行拖拽
                    if (!list.isNullOrEmpty() && holder.layoutPosition < list!!.size && !list!![holder.layoutPosition].cover) {
                        itemTouchHelper.startDrag(holder)
                    }
                }
            }

        })
        // Logs only; the observer does not change any state.
        mAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                log("onChanged")
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                log("onItemRangeRemoved")
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                log("onItemRangeMoved")
            }
        })
    }

    /**
     * Copies every entry except "add" placeholders, keeping their order.
     */
    fun getPicturePreviewList(dataList: ArrayList<UserDetailMedia>): ArrayList<UserDetailMedia> {
        val list = arrayListOf<UserDetailMedia>()
        dataList.forEach {
            if (it.type != "add") {
                list.add(it)
            }
        }
        return list
    }

    private var mAdapter: VideoAlbumAdapter? = null

    /**
     * Marks index 0 (the placeholder) and every cover index as fixed. Entries already in
     * fixedPosition are kept, and the new ones are appended.
     */
    fun setFilterList() {
        val list = mAdapter!!.fixedPosition
        list.add(0)
        list.addAll(this@PrivateSpaceActivity.list?.mapIndexedNotNull { index, userDetailMedia ->
            if (userDetailMedia.cover) index else null
        }.orEmpty())
        mAdapter?.fixedPosition = list
    }

    private fun initListener() {
        binding.ivTips.throttleFirst {
            showTips()
        }
        binding.ivBack.throttleFirst {
            finish()
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch, and it shows only the confirm
     * button.
     */
    fun showTips() {
        showCustomVerticalDialog(this) {
            title = R.string.private_space
            contentGravity = Gravity.LEFT
            contentSequence = getString(R.string.private_space_tips)
            btnSureText = R.string.get_it
            isCancelable = false
            isCanceledOnTouchOutside = false
            isCancelBtnShow = false
            sureListener = {

            }
        }
    }


    private fun observeLiveData() {
    }

    /**
     * 刷新加载
     */
    fun refreshLoad() {
        // On success with a non-empty list, the list is rebuilt as placeholder first, then the
        // private galleries. fixedPosition is not recomputed here.
        userInfoViewModel?.getMyInfoDetail { isOk ->
            if (isOk && !list.isNullOrEmpty()) {
                list?.clear()
                list?.add(UserDetailMedia(type = "add"))
                UserInfoManager.userInfoBean?.filterPrivateGalleries()?.takeIf { it.isNotEmpty() }
                    ?.let { list?.addAll(it) }
                if (!list.isNullOrEmpty()) {
                    mAdapter?.setList(list!!)
                }
            }
        }
    }


    /**
     * Runs in lifecycleScope because the permission check suspends. Option 0 opens the video
     * picker with this activity as the result listener, and option 1 goes to selectImage.
     */
    private fun selectImageOrVideo() {
        lifecycleScope.launch {
            if (!PermissionUtils.checkCameraAndReadStoragePermission(this@PrivateSpaceActivity)) {
                return@launch
            }
            VideoDialog.show(this@PrivateSpaceActivity) {
                when (it) {
                    0 -> SelectPictureUtils.selectVideo(this@PrivateSpaceActivity, this@PrivateSpaceActivity)
                    1 -> selectImage()
                }
            }
        }
    }

    private fun selectImage() {
        lifecycleScope.launch {
            if (!PermissionUtils.checkCameraAndReadStoragePermission(this@PrivateSpaceActivity)) {
                return@launch
            }
            // At most 9 images per pick, reduced to the remaining slots. Example: maxSize 50 and
            // list.size 46 give 45 real items, so 50 - 45 = 5 and max becomes 5.
            var max = 9
            if (!list.isNullOrEmpty() && maxSize - (list!!.size - 1) < max) {
                max = maxSize - (list!!.size - 1)
            }
            val files = SelectPictureUtils.selectPicture(this@PrivateSpaceActivity, max, false)
            if (files.isNullOrEmpty()) {
                return@launch
            }
            loadingDialog = showLoadingDialog(this@PrivateSpaceActivity)
            // Files upload one after another. A file whose upload returns no img is skipped, and
            // no item is added for it.
            files.forEach {
                val result = userInfoViewModel?.suspendUploadImage(it)
                if (!result?.img.isNullOrEmpty()) {
                    userInfoViewModel?.suspendAddImage(result?.img!!, "IMAGE", null, "", true)
                }
            }
            // Same rebuild as refreshLoad, but this path also recomputes fixed positions after the
            // new list is set.
            userInfoViewModel?.getMyInfoDetail { isOk ->
                loadingDialog?.dismiss()
                if (isOk && !list.isNullOrEmpty()) {
                    list?.clear()
                    list?.add(UserDetailMedia(type = "add"))
                    UserInfoManager.userInfoBean?.filterPrivateGalleries()?.takeIf { it.isNotEmpty() }
                        ?.let { list?.addAll(it) }
                    if (!list.isNullOrEmpty()) {
                        mAdapter?.setList(list!!)
                        EventBusUtils.sendEvent(EventBean(2))
                        setFilterList()
                    }
                }
            }
        }
    }

// region onResult

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // Picker callback for the video selection started in selectImageOrVideo; empty or null
        // results are ignored.
        if (!result.isNullOrEmpty()) {
            analyticalSelectResults(result)
        }
    }

    override fun onCancel() {

    }

    /**
     * 解析选择结果
     */
    fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        result.forEach {
            //图片/视频 宽高
            if (it != null) {
                // When the picker did not report dimensions, they are read from the file,
                // according to whether its MIME type is image or video.
                if (it.width == 0 || it.height == 0) {
                    if (PictureMimeType.isHasImage(it.mimeType)) {
                        val imageSize = MediaUtils.getImageSize(this, it.path)
                        it.width = imageSize.width
                        it.height = imageSize.height
                    } else if (PictureMimeType.isHasVideo(it.mimeType)) {
                        val videoSize = MediaUtils.getVideoSize(this, it.path)
                        it.width = videoSize.width
                        it.height = videoSize.height
                    }
                }

                log("文件名: " + it.fileName)
                log("是否压缩:" + it.isCompressed)
                log("压缩:" + it.compressPath)
                log("初始路径:" + it.path)
                log("绝对路径:" + it.realPath)
                log("是否裁剪:" + it.isCut)
                log("裁剪路径:" + it.cutPath)
                log("是否开启原图:" + it.isOriginal)
                log("原图路径:" + it.originalPath)
                log("沙盒路径:" + it.sandboxPath)
                log("水印路径:" + it.watermarkPath)
                log("视频缩略图:" + it.videoThumbnailPath)
                log("原始宽高: ${it.width}x${it.height}")
                log("裁剪宽高: ${it.cropImageWidth}x${it.cropImageHeight}")
                log("文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(it.size))
                log("文件时长: " + it.duration)
            }
        }

        // Only the first selected item is uploaded. Its path is the first non-empty one of
        // realPath, compressPath and path, or "" if all are empty.
        this.runOnUiThread {
            if (result.isNotEmpty()) {
                val media: LocalMedia? = result[0]
                if (media != null) {
                    val path = if (!media.realPath.isNullOrEmpty()) media.realPath!! else
                        if (!media.compressPath.isNullOrEmpty()) media.compressPath!! else
                            if (!media.path.isNullOrEmpty()) media.path!! else ""
                    uploadVideo(path)
                }
            }
        }

    }

    private fun uploadVideo(
        videoPath: String,
    ) {
        // Upload first returns a videoUrl. With an empty URL, loading is dismissed and nothing is
        // added; otherwise the URL is added as a VIDEO item and the list is reloaded.
        lifecycleScope.launch {
            loadingDialog = showLoadingDialog(this@PrivateSpaceActivity)
            val result = userInfoViewModel?.suspendUploadVideo(File(videoPath))
            if (result?.videoUrl.isNullOrEmpty()) {
                loadingDialog?.dismiss()
                return@launch
            }
            userInfoViewModel?.suspendAddImage(result?.videoUrl!!, "VIDEO", null, "", true)
            userInfoViewModel?.getMyInfoDetail { isOk ->
                loadingDialog?.dismiss()
                if (isOk && !list.isNullOrEmpty()) {
                    list?.clear()
                    list?.add(UserDetailMedia(type = "add"))
                    UserInfoManager.userInfoBean?.filterPrivateGalleries()?.takeIf { it.isNotEmpty() }
                        ?.let { list?.addAll(it) }
                    if (!list.isNullOrEmpty()) {
                        mAdapter?.setList(list!!)
                        EventBusUtils.sendEvent(EventBean(2))
                    }
                }
            }
        }
    }
// endregion

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Delegates to BaseActivity and adds no handling of its own.
     */
    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)

    }
}
