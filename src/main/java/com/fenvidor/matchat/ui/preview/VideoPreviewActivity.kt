/*
 * Shows a swipeable pager of a user's media items that are passed in through routed intent fields,
 * opening at a chosen item. It shows a position counter, an optional call button and a "more" menu
 * whose first option saves the current video. initView checks the fields and wires up the pager
 * and call button, and initListener attaches the close and menu clicks. saveVideo asks for storage
 * permission and collects the download model's flow. It shows progress in a loading dialog, then
 * copies the downloaded file into device storage and deletes the download. The @Autowired fields
 * are filled by a separate injector and are read by initView.
 */
package com.fenvidor.matchat.ui.preview

import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fenvidor.matchat.R
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.DownloadState
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityVideoPreviewBinding
import com.fenvidor.matchat.dialog.PreviewDialog
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.utils.CallHelper
import com.fenvidor.matchat.utils.FileUtil
import com.fenvidor.matchat.utils.PermissionUtils
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.viewmodel.CallViewModel
import com.fenvidor.matchat.viewmodel.FileDownloadViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import kotlinx.coroutines.launch

class VideoPreviewActivity : BaseActivity() {

    private val cloudConfig: ConfigViewModel by viewModels()
    private val callViewModel: CallViewModel by viewModels()
    private val downloadModel: FileDownloadViewModel by viewModels()

    /**
     * Created in onCreate before initView and initListener run, so every later access finds it
     * set.
     */
    lateinit var binding: ActivityVideoPreviewBinding
    private var adapter: VideoPreviewAdapter? = null

    override fun initTitle(): TitleBean? {
        return null
    }

    /**
     * A null list makes initView finish the activity. The adapter gets a copy, but the counter and
     * the save action both index into this list by pager position.
     */
    @JvmField
    @Autowired
    var list: ArrayList<UserDetailMedia>? = null

    /**
     * Starting page. initView resets any out-of-range value to the first page.
     */
    @JvmField
    @Autowired
    var index: Int = 0

    @JvmField
    @Autowired
    var mySelf: Boolean = false

    @JvmField
    @Autowired
    var isMore: Boolean = false

    /**
     * An empty id hides the call button.
     */
    @JvmField
    @Autowired
    var userId: String = ""

    var bitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated against decorGroup for layout params without attaching, then installed with
        // setContentView.
        binding = ActivityVideoPreviewBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setDarkMode(this)
        initView()
        initListener()
    }

    private fun initView() {
        val listNullable = list
        if (listNullable == null) {
            finish()
            return
        }
        // Out-of-range values fall back to the first page, not the last. For example, index 5 with
        // 3 items becomes 0, and the counter reads position 1 of 3.
        if (index < 0) {
            index = 0
        } else if (index >= listNullable.size) {
            index = 0
        }

        binding.llCallUp.isVisible = userId.isNotEmpty()

        val listSize = listNullable.size
        binding.tvIndex.isVisible = listSize > 1

        binding.ivMore.isVisible = isMore

        // Sets auto to true only on the starting item and clears it on all the others.
        listNullable.forEachIndexed { i, media ->
            media.auto = i == index
        }

        // The offscreen limit equals the item count, so every page is kept alive once it is
        // created.
        binding.viewPager2.offscreenPageLimit = listNullable.size
        // Arguments are the 1-based position and the total. For example, index 1 of 3 passes 2 and
        // 3.
        binding.tvIndex.text = getString(R.string.backslash, index + 1, listSize)
        adapter = VideoPreviewAdapter(this, list?.toMutableList())
        binding.viewPager2.adapter = adapter
        binding.viewPager2.setCurrentItem(index, false)
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The non-null assertion holds because initView returned early when list was null.
                binding.tvIndex.text = getString(R.string.backslash, position + 1, list!!.size)
            }
        })

        binding.llCallUp.throttleFirst {
            CallHelper.start(this@VideoPreviewActivity, "", userId, "video", 1,
                "preview", false, { })
        }
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener { finish() }
        binding.ivMore.setOnClickListener {
            // Only menu position 0 is handled. The item saved is the one at the pager's current
            // position.
            PreviewDialog.show(this, true) { position ->
                when (position) {
                    0 -> {
                        saveVideo(list!![binding.viewPager2.currentItem])
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.onPause()
    }

    private var dialog: LoadingDialog? = null
    private fun saveVideo(media: UserDetailMedia) {
        // The job runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            val check = PermissionUtils.checkWriteStoragePermission(this@VideoPreviewActivity)
            // A denied permission ends silently, before any dialog is shown.
            if (!check) {
                return@launch
            }
            downloadModel.url = media.url
            dialog = showLoadingDialog(this@VideoPreviewActivity) { }
            downloadModel.flow().collect {
                when (it) {
                    is DownloadState.Success -> {
                        val result = FileUtil.saveVideoFile(this@VideoPreviewActivity, it.file)
                        toast(
                            if (result) R.string.save_video_success
                            else R.string.save_video_failed
                        )
                        // The downloaded file is deleted whether or not the copy succeeded.
                        it.file.delete()
                        dialog?.dismissAllowingStateLoss()
                    }

                    is DownloadState.Error -> {
                        toast(R.string.save_video_failed)
                        dialog?.dismissAllowingStateLoss()
                    }

                    is DownloadState.Progress -> {
                        // Progress is shown as a percentage string, such as "42%".
                        dialog?.setContent("${it.progress}%")
                    }

                    else -> {}
                }
            }
        }
    }
}
