/*
 * Shows the user's own videos in a three-column grid where they can reorder by dragging, mark a
 * cover, delete and upload videos. The `list` field must be set before `initView` runs, and the
 * screen closes if it is null or empty. The same ArrayList goes to `DragVideoAdapter` and
 * `DragVideoCallBack`. Every change calls a `UserInfoViewModel` method, then reloads details
 * through `getMyInfoDetail`, refills `list` in place as an "add" entry followed by
 * `filterVideoList()`, passes it to the adapter and posts `EventBean(2)`. Picker results come back
 * through `onResult`, then `analyticalSelectResults`, then `uploadVideo`.
 */
package com.fenvidor.matchat.ui.video

import android.content.Intent
import android.os.Bundle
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
import com.fenvidor.matchat.databinding.ActivityMyVideoBinding
import com.fenvidor.matchat.dialog.AlbumDialog
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.ui.mine.DragVideoAdapter
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.PermissionUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.SelectPictureUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.DragVideoCallBack
import com.fenvidor.matchat.widget.GridItemDecoration
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.MediaExtraInfo
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import java.io.File
import kotlinx.coroutines.launch

@BindEventBus
class MyVideoActivity : BaseActivity(), OnResultCallbackListener<LocalMedia> {
    companion object {
        const val CONTENT = "content"
    }

    lateinit var binding: ActivityMyVideoBinding
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * Stays null only when `initView` finishes the screen before creating it.
     */
    var mAdapter: DragVideoAdapter? = null

    /**
     * The list is refilled in place by `refreshLoad` and `uploadVideo` and is never replaced, so
     * the adapter and drag callback keep the same instance.
     */
    @JvmField
    var list: ArrayList<UserDetailMedia>? = null

    /**
     * Reorder and upload share this field, and each new dialog overwrites the previous reference.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * This limit counts real videos only, because checks use `size - 1` to leave out the "add"
     * entry. For example, a size of 51 means 50 videos, so adding is refused.
     */
    var maxSize: Int = 50

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyVideoBinding.inflate(
            layoutInflater,
            decorGroup,
            false
        )
        setContentView(binding.root)
        // `initView` may call `finish()`, but `onCreate` does not return early, so the calls after
        // it still run.
        initView()
        initListener()
        observeLiveData()
        initConfig()
    }
    private fun initView() {
        // Later code relies on `list!!`, so with no data the screen closes before the adapter or
        // drag callback is built.
        if (list.isNullOrEmpty()) {
            finish()
            return
        }
        binding.recycleView.layoutManager = GridLayoutManager(this, 3)
        //间隔
        binding.recycleView.addItemDecoration(GridItemDecoration(3.dp, 3.dp))
        mAdapter = DragVideoAdapter(this, list!!)
        binding.recycleView.adapter = mAdapter
        // The dialog gets `status == 1` and `!cover` as flags. Choice 0 marks this item as cover
        // and choice 1 deletes it, and on success both refresh and broadcast. Any other choice
        // does nothing.
        mAdapter?.moreListener = {
            AlbumDialog.show(this, it.status == 1, !it.cover) { item ->
                if (item == 0) {
                    ReportUtils.report("mine_video_cover_click")
                    userInfoViewModel.markCover(it.id) {
                        refreshLoad()
                        EventBusUtils.sendEvent(EventBean(2))
                    }
                } else if (item == 1) {
                    userInfoViewModel.deleteImage(it.id) {
                        refreshLoad()
                        EventBusUtils.sendEvent(EventBean(2))
                    }
                }
            }

        }
        //关联拖拽才会拦截
        val callback: ItemTouchHelper.Callback = DragVideoCallBack(mAdapter!!, list!!) {
            // This receives the reordered list and sends the ids in their new order. Entries with
            // a null or empty id are skipped, so an "add" entry without an id is never sent. The
            // loading dialog is dismissed only in the request callback.
            loadingDialog = showLoadingDialog(this)
            val ids: ArrayList<String> = ArrayList()
            it.forEach { item ->
                if (!item.id.isNullOrEmpty()) {
                    ids.add(item.id)
                }
            }
            userInfoViewModel.changeImageOrder(ids) {
                loadingDialog?.dismiss()
                refreshLoad()
                EventBusUtils.sendEvent(EventBean(2))
            }
        }
        // The long-click listener below captures this helper to start drags by hand.
        val itemTouchHelper = ItemTouchHelper(callback).apply {
            attachToRecyclerView(
                binding.recycleView
            )
        }

        // Tapping the "add" entry opens the picker while under `maxSize`. Any other entry opens
        // the preview at `position - 1`, because the preview list drops the "add" entry: with
        // "add" at index 0, tapping position 3 opens preview index 2.
        mAdapter?.setOnItemClickListener(object : DragVideoAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                if (list.isNullOrEmpty()) return
                if (position >= list!!.size) return
                val item = list!![position]
                if (item.type == "add") {
                    if (list!!.size - 1 < maxSize) {
                        selectImage()
                    } else {
                        toast(getString(R.string.upload_max_error))
                    }
                } else {
                    RouteManager.startVideoPreview(
                        position - 1,
                        getPicturePreviewList(list!!),
                        true
                    )
                }
            }

            override fun onItemLongClick(holder: DragVideoAdapter.ViewHolder) {
                // The adapter's fixed position can never be dragged.
                if (mAdapter != null && holder.layoutPosition == mAdapter!!.fixedPosition) {
                    return
                }
                // Inside the list, only items with `status == 1` can be dragged, and other items
                // return without dragging. Positions past the end of the list fall through and
                // still start a drag.
                val position = holder.layoutPosition
                if (!list.isNullOrEmpty()) {
                    if (position < list!!.size) {
                        val item = list!![position]
                        if (item.status == 1) {
                            //开始拖拽
                            itemTouchHelper.startDrag(holder)
                        }
                        return
                    }
                }
                //开始拖拽
                itemTouchHelper.startDrag(holder)
            }
        })
        // This observer only logs moves, removals and full changes, and it does not change state.
        mAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                log("onItemRangeMoved")
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                log("onItemRangeRemoved")
            }

            override fun onChanged() {
                super.onChanged()
                log("onChanged")
            }
        })
    }

    /**
     * Returns a new list holding every entry except those of type "add", in their original order.
     */
    fun getPicturePreviewList(list: ArrayList<UserDetailMedia>): ArrayList<UserDetailMedia> {
        val data = ArrayList<UserDetailMedia>()
        list.forEach {
            if (it.type != "add") {
                data.add(it)
            }
        }
        return data
    }

    /**
     * Runs only on a successful reload. If `list` is null or empty at that point nothing changes.
     * If `userInfoBean` is null, the list ends up holding only the "add" entry.
     */
    fun refreshLoad() {
        userInfoViewModel.getMyInfoDetail {
            if (it) {
                if (list.isNullOrEmpty()) return@getMyInfoDetail
                list!!.clear()
                list!!.add(UserDetailMedia(type = "add"))
                UserInfoManager.userInfoBean?.filterVideoList()
                    ?.let { it1 -> list?.addAll(it1) }
                if (!list.isNullOrEmpty()) {
                    mAdapter?.setList(list!!)
                }
            }
        }
    }
    private fun initConfig() {
    }
    private fun initListener() {
    }
    private fun observeLiveData() {
    }

    private fun selectImage() {
        // Repeats the size limit so that every caller is checked, not only the tap handler.
        if (list.isNullOrEmpty() || list!!.size - 1 >= maxSize) {
            toast(getString(R.string.upload_max_error))
            return
        }
        // Runs in `lifecycleScope` so the permission check can suspend. The picker opens only when
        // it returns true, and its results arrive in `onResult` or `onCancel` on this activity.
        lifecycleScope.launch {
            //无权限需要去授权
            if (PermissionUtils.checkCameraAndReadStoragePermission(this@MyVideoActivity)) {
                SelectPictureUtils.selectVideo(this@MyVideoActivity, this@MyVideoActivity)
            }
        }
    }

    override fun initTitle(): TitleBean {
        return TitleBean(R.string.video)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Uploads the file, registers the returned URL as a "VIDEO" item, then reloads details. Unlike
     * `refreshLoad`, `EventBean(2)` is sent only inside the non-empty branch.
     */
    private fun uploadVideo(path: String) {
        lifecycleScope.launch {
            loadingDialog = showLoadingDialog(this@MyVideoActivity)
            val videoBean = userInfoViewModel.suspendUploadVideo(File(path))
            // A missing bean or empty URL stops here after closing the dialog, and no add request
            // is made.
            if (videoBean?.videoUrl.isNullOrEmpty()) {
                loadingDialog?.dismiss()
                return@launch
            }
            //添加视频接口
            userInfoViewModel.suspendAddImage(videoBean!!.videoUrl!!, "VIDEO")
            //更新用户详情接口
            userInfoViewModel.getMyInfoDetail {
                // The dialog closes whether or not the detail reload succeeded.
                loadingDialog?.dismiss()
                if (it) {
                    if (list.isNullOrEmpty()) return@getMyInfoDetail
                    list!!.clear()
                    list!!.add(UserDetailMedia(type = "add"))
                    UserInfoManager.userInfoBean?.filterVideoList()
                        ?.let { it1 -> list?.addAll(it1) }
                    if (!list.isNullOrEmpty()) {
                        mAdapter?.setList(list!!)
                        EventBusUtils.sendEvent(EventBean(2))
                    }
                }
            }
        }
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)

    }

    /**
     * Cancelling the picker leaves the list and the server unchanged.
     */
    override fun onCancel() {

    }


    /**
     * 图片回调方法
     *
     * @param result
     */
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty selection is ignored.
        if (!result.isNullOrEmpty()) {
            analyticalSelectResults(result)
        }
    }

    /**
     * 处理选择的媒体文件
     *
     * @param result
     */
    fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        // Each item with a zero width or height gets its size read from the file, using the image
        // or video helper chosen by MIME type. The item's paths and sizes are then logged.
        for (media in result) {
            if (media == null) {
                continue
            }
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo: MediaExtraInfo = MediaUtils.getImageSize(this, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo: MediaExtraInfo = MediaUtils.getVideoSize(this, media.path)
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
        // Only the first selected item is uploaded, even when more were picked.
        runOnUiThread {
            if (result.isNotEmpty()) {
                val media: LocalMedia? = result[0]
                if (media != null) {
                    // Path priority is `realPath`, then `compressPath`, then `path`. For example,
                    // with an empty `realPath` and a set `compressPath`, the compressed file is
                    // uploaded. If all three are empty, an empty path is still passed on.
                    val path = when {
                        !media.realPath.isNullOrEmpty() -> {
                            media.realPath
                        }
                        !media.compressPath.isNullOrEmpty() -> {
                            media.compressPath
                        }
                        !media.path.isNullOrEmpty() -> {
                            media.path
                        }
                        else -> {
                            ""
                        }
                    }
                    uploadVideo(path)
                }
            }
        }
    }
}
