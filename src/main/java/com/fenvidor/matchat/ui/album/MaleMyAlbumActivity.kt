/*
 * Shows the user's own album as a three-column draggable grid: entry 0 is an "add" placeholder and
 * the rest are uploaded media from the routed intent extra. Tapping the placeholder picks pictures
 * within the 50-image limit and uploads them, tapping an image opens a preview, and each item's
 * menu can mark it as cover or delete it. After a change the activity reloads the profile,
 * rebuilds the shared list in place from UserInfoManager, passes it to the adapter and posts
 * EventBean(2). The placeholder and cover positions are pinned in the adapter.
 */
package com.fenvidor.matchat.ui.album

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.PicturePreviewBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.databinding.ActivityMaleMyAlbumBinding
import com.fenvidor.matchat.dialog.AlbumDialog
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.ui.mine.DragAdapter
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.PermissionUtils
import com.fenvidor.matchat.utils.SelectPictureUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.GridItemDecoration
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import kotlinx.coroutines.launch

@BindEventBus
class MaleMyAlbumActivity : BaseActivity() {
    companion object {
        const val CONTENT = "content"
    }

    /**
     * Filled from the "list" extra before onCreate's setup uses it. Index 0 is expected to be the
     * placeholder, since click handling subtracts one. The adapter is built on this same list, and
     * reloads clear and refill it in place.
     */
    @Autowired
    @JvmField
    var list: ArrayList<UserDetailMedia>? = null

    lateinit var binding: ActivityMaleMyAlbumBinding

    var loadingDialog: LoadingDialog? = null

    internal var mAdapter: DragAdapter? = null

    internal val userInfoViewModel by viewModels<UserInfoViewModel>()

    /**
     * Counts uploaded images only, not the placeholder: a list of 51 entries holds 50 images, so
     * adding is refused.
     */
    var maxSize = 50

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaleMyAlbumBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        initView()
        initListener()
        observeLiveData()
        initConfig()
    }

    private fun initView() {
        // With no media there is nothing to show, and returning here leaves mAdapter null.
        if (list.isNullOrEmpty()) {
            finish()
            return
        }
        binding.recycleView.layoutManager = GridLayoutManager(this, 3)
        binding.recycleView.addItemDecoration(GridItemDecoration(3.dp, 3.dp))
        mAdapter = DragAdapter(this, list!!)
        binding.recycleView.adapter = mAdapter
        // The dialog gets whether status is 1 and whether the item is not yet the cover. Choice 0
        // marks it as cover and choice 1 deletes it; any other value does nothing. Both show a
        // loading dialog, close it in the view-model callback, reload, and post EventBean(2)
        // without waiting for the reload.
        mAdapter?.moreListener = { mediaBean ->
            AlbumDialog.show(this, mediaBean.status == 1, mediaBean.cover != true) { cur ->
                when (cur) {
                    0 -> {
                        loadingDialog = showLoadingDialog(this@MaleMyAlbumActivity)
                        userInfoViewModel?.markCover(mediaBean.id) {
                            loadingDialog?.dismiss()
                            refreshLoad()
                            EventBusUtils.sendEvent(EventBean(2))
                        }
                    }

                    1 -> {
                        loadingDialog = showLoadingDialog(this@MaleMyAlbumActivity)
                        userInfoViewModel?.deleteImage(mediaBean.id) {
                            loadingDialog?.dismiss()
                            refreshLoad()
                            EventBusUtils.sendEvent(EventBean(2))
                        }
                    }
                }
            }
        }
        // Must run after mAdapter is assigned, because setFilterList dereferences it with !!.
        setFilterList()
        mAdapter?.setOnItemClickListener(object : DragAdapter.OnItemClickListener {
            override fun onItemLongClick(holder: DragAdapter.ViewHolder) {
            }

            override fun onItemClick(position: Int) {
                // Guards against a position that no longer exists after the list has been rebuilt.
                if (!list.isNullOrEmpty() && position < list!!.size) {
                    val bean = list!![position]
                    if (bean.type == "add") {
                        // The first item is the "add" placeholder, not an uploaded image
                        if (list!!.size - 1 < maxSize) {
                            selectImage()
                        } else {
                            toast(getString(R.string.upload_max_error))
                        }
                    } else {
                        val list = getPicturePreviewList(list!!)
                        // The preview list drops the placeholder, so adapter position 1 maps to
                        // preview index 0.
                        RouteManager.startPicturePreview(position - 1, list, true)
                    }
                }
            }
        })
        // Only logs moves, removals and full changes; it does not alter the list.
        mAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                "onItemRangeMoved".log()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                "onItemRangeRemoved".log()
            }

            override fun onChanged() {
                super.onChanged()
                "onChanged".log()
            }

        })
    }

    /**
     * Keeps the list order and copies only each url, skipping the "add" entry.
     */
    fun getPicturePreviewList(list: ArrayList<UserDetailMedia>): ArrayList<PicturePreviewBean> {
        val resList: ArrayList<PicturePreviewBean> = ArrayList()
        list.forEach {
            if (it.type != "add") {
                resList.add(PicturePreviewBean(it.url))
            }
        }
        return resList
    }

    // Pins the "add" placeholder and the cover images so they can't be dragged
    fun setFilterList() {
        // Edits the adapter's own collection, adding 0 for the placeholder and the index of each
        // cover item.
        val fixedPosition = mAdapter!!.fixedPosition
        fixedPosition.add(0)
        list?.forEachIndexed { index, mediaBean ->
            if (mediaBean.cover) {
                fixedPosition.add(index)
            }
        }
        mAdapter?.fixedPosition = fixedPosition
    }

    override fun initTitle(): TitleBean {
        return TitleBean(R.string.album)
    }

    private fun initConfig() {

    }

    private fun initListener() {

    }

    private fun observeLiveData() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Does nothing if the profile fetch reports failure. Otherwise it puts the placeholder first
     * and then the filtered images. Because of the placeholder, the second emptiness check always
     * passes.
     */
    fun refreshLoad() {
        userInfoViewModel?.getMyInfoDetail {
            if (!it) {
                return@getMyInfoDetail
            }
            if (!list.isNullOrEmpty()) {
                list?.clear()
                list?.add(UserDetailMedia(type = "add"))
                UserInfoManager.userInfoBean?.filterImageList()?.apply {
                    if (isNotEmpty()) {
                        list?.addAll(this)
                    }
                }
                if (!list.isNullOrEmpty()) {
                    mAdapter?.setList(list!!)
                }
            }
        }
    }

    private fun selectImage() {
        lifecycleScope.launch {
            if (!PermissionUtils.checkCameraAndReadStoragePermission(this@MaleMyAlbumActivity)) {
                return@launch
            }
            // At most 9 per pick, limited by the remaining room below maxSize
            val selectMaxCount = if (!list.isNullOrEmpty() && maxSize - (list!!.size - 1) < 9) {
                maxSize - (list!!.size - 1)
            } else {
                9
            }
            val array = SelectPictureUtils.selectPicture(this@MaleMyAlbumActivity, selectMaxCount, false)
            if (array.isNullOrEmpty()) {
                return@launch
            }
            // The loading dialog stays up until the single reload below has finished.
            loadingDialog = showLoadingDialog(this@MaleMyAlbumActivity)
            ((array)).forEach {
                // Uploads one image at a time in this coroutine. Only an upload that returns a
                // non-empty img is registered as "IMAGE"; the others are skipped without notice.
                val bean = userInfoViewModel?.suspendUploadImage(it)
                if (!bean?.img.isNullOrEmpty()) {
                    userInfoViewModel?.suspendAddImage(bean?.img!!, "IMAGE")
                }
            }
            // The dialog is dismissed whether the reload succeeds or fails. On success the list is
            // rebuilt as in refreshLoad, and then the pinned positions are recomputed.
            userInfoViewModel?.getMyInfoDetail {
                loadingDialog?.dismiss()
                if (!it) {
                    return@getMyInfoDetail
                }
                if (!list.isNullOrEmpty()) {
                    list?.clear()
                    list?.add(UserDetailMedia(type = "add"))
                    UserInfoManager.userInfoBean?.filterImageList()?.apply {
                        if (isNotEmpty()) {
                            list?.addAll(this)
                        }
                    }
                    if (!list.isNullOrEmpty()) {
                        mAdapter?.setList(list!!)
                        EventBusUtils.sendEvent(EventBean(2))
                        setFilterList()
                    }
                }
            }
        }
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
    }
}
