/*
 * Shows the user's own videos in a three-column grid whose first tile is an "add" entry, and lets
 * them preview, set a cover, delete, or pick and upload a new video. The `list` field must be
 * filled before onCreate runs, because initView builds the adapter from it and closes the screen
 * when it is null or empty. After a cover, delete or upload action, the list is cleared and
 * refilled in place from UserInfoManager.userInfoBean and passed to the adapter again. The picker
 * reports back through onResult, which uploads the first selected file, reloads the profile detail
 * and broadcasts EventBean(2).
 */
package com.fenvidor.matchat.ui.video

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.databinding.ActivityMaleMyVideoBinding
import com.fenvidor.matchat.dialog.AlbumDialog
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.ui.mine.DragVideoAdapter
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.PermissionUtils
import com.fenvidor.matchat.utils.SelectPictureUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.GridItemDecoration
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
class MaleMyVideoActivity : BaseActivity(), OnResultCallbackListener<LocalMedia> {
    companion object {
        const val CONTENT = "content"
    }

    lateinit var binding: ActivityMaleMyVideoBinding
    var loadingDialog: LoadingDialog? = null
    internal val userInfoViewModel by viewModels<UserInfoViewModel>()
    internal var mAdapter: DragVideoAdapter? = null

    @JvmField
    var list: ArrayList<UserDetailMedia>? = null

    /**
     * Limit on real videos, so every check compares list.size - 1 against it: with 50 videos the
     * list size is 51, 51 - 1 = 50 is not below 50, and the add tile shows the limit toast.
     */
    var maxSize: Int = 50

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated against decorGroup from BaseActivity, and initView must run
        // after setContentView because it may call finish and return early.
        binding = ActivityMaleMyVideoBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        initView()
        initListener()
        observeLiveData()
        initConfig()
    }

    private fun initConfig() {}
    private fun initListener() {}
    private fun observeLiveData() {}

    private fun initView() {
        // With no items, not even the add tile, there is nothing to show, so the screen closes
        // before any adapter is built on a null list.
        if (list == null || list?.isEmpty() == true) {
            finish()
            return
        }
        binding.recycleView.layoutManager = GridLayoutManager(this, 3)
        binding.recycleView.addItemDecoration(GridItemDecoration(3.dp, 3.dp))
        mAdapter = DragVideoAdapter(this, list!!)
        binding.recycleView.adapter = mAdapter
        // The cover option is offered only when status is 1, and delete only when the item is not
        // the current cover; both actions reload the list and then send EventBean(2).
        mAdapter?.moreListener = { bean: UserDetailMedia ->
            val isShowCover = bean.status == 1
            val isShowDelete = !bean.cover
            AlbumDialog.show(this, isShowCover, isShowDelete) { position ->
                //0设为封面 1删除
                when (position) {
                    0 -> {
                        // The event is sent right after refreshLoad is started, so listeners may
                        // receive it before the reload finishes.
                        userInfoViewModel.markCover(bean.id) {
                            refreshLoad()
                            EventBusUtils.sendEvent(EventBean(2))
                        }
                    }

                    1 -> {
                        userInfoViewModel.deleteImage(bean.id) {
                            refreshLoad()
                            EventBusUtils.sendEvent(EventBean(2))
                        }
                    }
                }
            }
        }

        mAdapter?.setOnItemClickListener(object : DragVideoAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Guards against a position that is no longer valid after the list was cleared and
                // refilled.
                if (list.isNullOrEmpty() || position >= list!!.size) {
                    return
                }
                val userDetailMedia = list!![position]
                // Tapping position 3 previews index 2 of getPicturePreviewList, which lines up
                // because that list drops the add tile.
                if (userDetailMedia.type == "add") {
                    if (list!!.size - 1 < maxSize) {
                        selectImage()
                    } else {
                        toast(getString(R.string.upload_max_error))
                    }
                } else {
                    //第一项为添加按钮,从1开始才为真正视频
                    RouteManager.startVideoPreview(position - 1, getPicturePreviewList(list!!), true)
                }
            }

            override fun onItemLongClick(holder: DragVideoAdapter.ViewHolder) {

            }
        })
        // Only logs moves, removals and full data changes; it changes nothing.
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
     * Returns a new list in the same order without "add" entries and leaves the passed list
     * unchanged.
     */
    fun getPicturePreviewList(list: ArrayList<UserDetailMedia>): ArrayList<UserDetailMedia> {
        val datas = ArrayList<UserDetailMedia>()
        list.forEach { userDetailMedia ->
            if (userDetailMedia.type != "add") {
                datas.add(userDetailMedia)
            }
        }
        return datas
    }

    /**
     * On success, it rebuilds the list in place: first the add tile, then the videos from
     * UserInfoManager.userInfoBean, not from the callback. On failure, or when the list is already
     * empty, the list stays as it was.
     */
    fun refreshLoad() {
        userInfoViewModel.getMyInfoDetail { success ->
            if (success) {
                if (!list.isNullOrEmpty()) {
                    list?.clear()
                    list?.add(UserDetailMedia(type = "add"))
                    val filterVideoList = UserInfoManager.userInfoBean?.filterVideoList()
                    if (!filterVideoList.isNullOrEmpty()) {
                        list?.addAll(filterVideoList)
                    }
                    if (!list.isNullOrEmpty()) {
                        mAdapter?.setList(list!!)
                    }
                }
            }

        }
    }

    private fun selectImage() {
        // Repeats the limit check so the picker never opens past maxSize; an empty list gets the
        // same toast.
        if (list.isNullOrEmpty() || list!!.size - 1 >= maxSize) {
            toast(getString(R.string.upload_max_error))
            return
        }
        // Runs in lifecycleScope, so it is cancelled with the activity. The picker opens only when
        // the permission check returns true, and it reports to onResult or onCancel on this
        // activity.
        lifecycleScope.launch {
            if (PermissionUtils.checkCameraAndReadStoragePermission(this@MaleMyVideoActivity)) {
                SelectPictureUtils.selectVideo(this@MaleMyVideoActivity, this@MaleMyVideoActivity)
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
     * Shows the loading dialog, uploads the file, registers the returned URL as a "VIDEO" item and
     * then reloads the profile detail. The dialog is dismissed in the reload callback whether or
     * not the reload succeeded.
     */
    private fun uploadVideo(path: String) {
        lifecycleScope.launch {
            loadingDialog = showLoadingDialog(this@MaleMyVideoActivity)
            val videoBean = userInfoViewModel.suspendUploadVideo(File(path))
            // A null result or an empty URL stops here, which keeps the `!!` below from throwing.
            if (videoBean?.videoUrl.isNullOrEmpty()) {
                loadingDialog?.dismiss()
                return@launch
            }
            userInfoViewModel.suspendAddImage(videoBean?.videoUrl!!, "VIDEO")
            userInfoViewModel.getMyInfoDetail { success ->
                loadingDialog?.dismiss()
                if (success) {
                    if (!list.isNullOrEmpty()) {
                        list?.clear()
                        list?.add(UserDetailMedia(type = "add"))
                        val filterVideoList = UserInfoManager.userInfoBean?.filterVideoList()
                        if (!filterVideoList.isNullOrEmpty()) {
                            list?.addAll(filterVideoList)
                        }
                        if (!list.isNullOrEmpty()) {
                            mAdapter?.setList(list!!)
                            // Unlike refreshLoad, the event is sent only after the adapter has
                            // received the rebuilt list.
                            EventBusUtils.sendEvent(EventBean(2))
                        }
                    }
                }

            }
        }
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
    }

    /**
     * A cancelled pick changes nothing.
     */
    override fun onCancel() {

    }


    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty result is ignored.
        if (!result.isNullOrEmpty()) {
            analyticalSelectResults(result)
        }
    }


    // 处理选择结果
    fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        // Null entries are skipped, and a zero width or height is filled in by reading the image
        // or video file, chosen by its MIME type.
        for (media in result) {
            if (media == null) {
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
        // Posts the upload to the main thread, and only the first selected item is uploaded even
        // when several come back. The path is realPath if set, otherwise compressPath, otherwise
        // path; for example, with an empty realPath and a set compressPath, the compressed file is
        // uploaded.
        runOnUiThread {
            if (result.isNotEmpty()) {
                result.get(0)?.let { media ->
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
}
