/*
 * Shows the user's photos in a three-column grid that can be reordered by dragging, and lets the
 * user set a cover, delete a photo or upload new ones. The list holds an "add" entry at index 0,
 * followed by the photos. The same ArrayList is given to DragAdapter and DragCallBack, and it is
 * refilled in place after each server change. Every change goes through UserInfoViewModel, then
 * getMyInfoDetail reloads the data, the list is rebuilt from UserInfoManager and an EventBean(2)
 * is posted.
 */
package com.fenvidor.matchat.ui.album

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
import com.fenvidor.matchat.bean.PicturePreviewBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.databinding.ActivityMyAlbumBinding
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
import com.fenvidor.matchat.widget.DragCallBack
import com.fenvidor.matchat.widget.GridItemDecoration
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import kotlinx.coroutines.launch

@BindEventBus
class MyAlbumActivity : BaseActivity() {

    companion object {
        const val CONTENT = "content"
    }

    /**
     * Set from the "list" intent extra by MyAlbumActivity$$ARouter$$Autowired; initView closes the
     * screen if it is still null or empty.
     */
    @JvmField
    var list: ArrayList<UserDetailMedia>? = null
    lateinit var binding: ActivityMyAlbumBinding
    val userInfoViewModel by viewModels<UserInfoViewModel>()
    var loadingDialog: LoadingDialog? = null
    internal var mAdapter: DragAdapter? = null
    /**
     * Upper limit on photos, not counting the "add" entry; it blocks opening the picker and caps
     * how many pictures can be picked.
     */
    var maxSize = 50

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyAlbumBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        initView()
        initListener()
        observeLiveData()
        initConfig()
    }

    private fun initConfig() {
    }

    private fun initListener() {
    }

    private fun observeLiveData() {
    }

    private fun initView() {
        // Without at least the "add" entry there is nothing to show, so the screen closes, and the
        // return keeps the rest of setup from using a null list.
        if (list.isNullOrEmpty()) {
            finish()
            return
        }
        binding.recycleView.layoutManager = GridLayoutManager(this, 3)
        binding.recycleView.addItemDecoration(GridItemDecoration(3.dp, 3.dp))
        // The adapter and the drag callback below get this same list instance, which refreshLoad
        // and selectImage later clear and refill.
        mAdapter = DragAdapter(this, list!!)
        binding.recycleView.adapter = mAdapter
        // Choice 0 in AlbumDialog marks the tapped photo as cover and choice 1 deletes it; each
        // runs behind a loading dialog, then reloads and posts EventBean(2).
        mAdapter?.moreListener = {
            AlbumDialog.show(this@MyAlbumActivity, it.status == 1, !it.cover) { which ->
                if (which == 0) {
                    loadingDialog = showLoadingDialog(this@MyAlbumActivity)
                    userInfoViewModel?.markCover(it.id) {
                        loadingDialog?.dismiss()
                        refreshLoad()
                        EventBusUtils.sendEvent(EventBean(2))
                    }
                } else if (which == 1) {
                    loadingDialog = showLoadingDialog(this@MyAlbumActivity)
                    userInfoViewModel?.deleteImage(it.id) {
                        loadingDialog?.dismiss()
                        refreshLoad()
                        EventBusUtils.sendEvent(EventBean(2))
                    }
                }
            }

        }
        // Must run after mAdapter is assigned, because it writes into the adapter's fixedPosition.
        setFilterList()
        val itemTouchHelper = ItemTouchHelper(
            DragCallBack(mAdapter!!, list!!) {
                loadingDialog = showLoadingDialog(this@MyAlbumActivity)
                val ids = arrayListOf<String>()
                it.forEach { value ->
                    if (!value.id.isNullOrEmpty()) {
                        ids.add(value.id)
                    }
                }
                userInfoViewModel?.changeImageOrder(ids) {
                    loadingDialog?.dismiss()
                    refreshLoad()
                    EventBusUtils.sendEvent(EventBean(2))
                }
            }
        )
        itemTouchHelper.attachToRecyclerView(binding.recycleView)
        mAdapter?.setOnItemClickListener(object : DragAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                list?.let {
                    // Guards against a position that is stale after the list was refilled.
                    if (it.isNullOrEmpty() || position >= it.size) {
                        return
                    }
                    val data = it[position]
                    if (data.type == "add") {
                        // size - 1 is the photo count because of the "add" entry: with 50 photos
                        // the size is 51, 50 < 50 is false, and the limit toast shows.
                        if (it.size - 1 < maxSize) {
                            selectImage()
                        } else {
                            toast(getString(R.string.upload_max_error))
                        }
                    } else {
                        // position - 1 maps the grid position to the preview list, which leaves
                        // out the "add" entry: tapping grid position 3 opens preview index 2.
                        RouteManager.startPicturePreview(
                            position - 1, getPicturePreviewList(
                                it
                            ), true
                        )
                    }
                }
            }

            override fun onItemLongClick(holder: DragAdapter.ViewHolder) {
                val fixedPosition = mAdapter?.fixedPosition
                // Positions listed in fixedPosition, index 0 and cover photos, cannot start a
                // drag.
                if (mAdapter == null || fixedPosition == null || fixedPosition.indexOf(holder.layoutPosition) != -1) {
                    return
                }
                val position = holder.layoutPosition
                list.let {
                    // A cover photo never starts a drag; this is checked again on the current list
                    // item.
                    if (it.isNullOrEmpty() || position >= it.size || it[position].cover) {
                        return
                    }
                }
                itemTouchHelper.startDrag(holder)
            }
        })

        // Only logs move, removal and full-change notifications from the adapter; nothing else
        // reacts to them.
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
     * Skips the "add" entry so preview indexes follow photo order.
     */
    fun getPicturePreviewList(list: ArrayList<UserDetailMedia>): ArrayList<PicturePreviewBean> {
        val picList = ArrayList<PicturePreviewBean>()
        for (item in list) {
            if (item.type != "add") {
                picList.add(PicturePreviewBean(item.url))
            }
        }
        return picList
    }

    /**
     * Marks index 0 and every cover index as fixed so they cannot be dragged; the indices are
     * appended to the adapter's existing fixedPosition collection.
     */
    fun setFilterList() {
        val mList = mAdapter!!.fixedPosition
        mList.add(0)
        list?.let {
            it.forEachIndexed { index, value ->
                if (value.cover) {
                    mList.add(index)
                }
            }
        }
        mAdapter?.fixedPosition = mList
    }

    /**
     * Reloads the user detail and, on success, rebuilds the list in place: the "add" entry first,
     * then UserInfoManager's filtered images, then hands it to the adapter. An already empty list
     * is not rebuilt.
     */
    fun refreshLoad() {
        if (userInfoViewModel != null) {
            userInfoViewModel.getMyInfoDetail {
                if (it) {
                    list?.let {
                        if (!it.isNullOrEmpty()) {
                            it.clear()
                            it.add(UserDetailMedia(type = "add"))
                            UserInfoManager.userInfoBean?.filterImageList()
                                ?.let { list -> it.addAll(list) }
                        }
                        if (!it.isNullOrEmpty()) {
                            mAdapter?.setList(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks camera and storage permission, lets the user pick pictures, uploads them one after
     * another, adds each uploaded img as "IMAGE", then reloads once when all are done.
     */
    private fun selectImage() {
        lifecycleScope.launch {
            if (!PermissionUtils.checkCameraAndReadStoragePermission(this@MyAlbumActivity)) {
                return@launch
            }
            // At most 9 per pick and never past maxSize: with 45 photos (size 46), 50 - 45 = 5 is
            // below 9, so 5 may be picked.
            val max = list?.let {
                if (it.isNullOrEmpty()) {
                    9
                } else {
                    if (maxSize - (it.size - 1) < 9) maxSize - (it.size - 1) else 9
                }
            } ?: 9
            val selectPicList = SelectPictureUtils.selectPicture(
                this@MyAlbumActivity,
                max,
                false
            )
            if (selectPicList.isNullOrEmpty())
                return@launch
            loadingDialog = showLoadingDialog(this@MyAlbumActivity)
            selectPicList.forEach { file ->
                val uploadImage =
                    userInfoViewModel?.suspendUploadImage(file)
                val img = uploadImage?.img
                if (!img.isNullOrEmpty()) {
                    userInfoViewModel?.suspendAddImage(img, "IMAGE")
                }
            }
            // Unlike refreshLoad, this path also recomputes the fixed positions after setting the
            // list.
            userInfoViewModel?.getMyInfoDetail {
                loadingDialog?.dismiss()
                if (it) {
                    list?.let {
                        if (!it.isNullOrEmpty()) {
                            it.clear()
                            it.add(UserDetailMedia(type = "add"))
                            UserInfoManager.userInfoBean?.filterImageList()
                                ?.let { list -> it.addAll(list) }
                        }
                        if (!it.isNullOrEmpty()) {
                            mAdapter?.setList(it)
                            EventBusUtils.sendEvent(EventBean(2))
                            setFilterList()
                        }
                    }
                }
            }
        }
    }

    /**
     * 返回标题栏的相关配置
     */
    override fun initTitle(): TitleBean {
        return TitleBean(R.string.album)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
    }

}
