/*
 * Shows a swipeable full-screen set of pictures from the injected list, plus an optional bitmap
 * fetched over a binder, opening at the injected index. initBitmap must run before initView, which
 * closes the screen on an empty list and builds the pager from the list as it stands. The pager,
 * page counter and save action share one list order, so the current pager position picks the bean
 * to save.
 */
package com.fenvidor.matchat.ui.preview

import android.graphics.Bitmap
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fenvidor.matchat.IRemoteBitmap
import com.fenvidor.matchat.R
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.PicturePreviewBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityVideoPreviewBinding
import com.fenvidor.matchat.dialog.PreviewDialog
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.utils.BitmapUtils
import com.fenvidor.matchat.utils.CallHelper
import com.fenvidor.matchat.utils.ImageUtils
import com.fenvidor.matchat.utils.PermissionUtils
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.viewmodel.CallViewModel
import kotlinx.coroutines.launch

class PicturePreviewActivity : BaseActivity() {

    @JvmField
    @Autowired(name = "list")
    var list: ArrayList<PicturePreviewBean>? = null

    // 当前显示的下标，默认为0
    @JvmField
    @Autowired
    var index = 0

    @JvmField
    @Autowired
    var mySelf = false
    lateinit var binding: ActivityVideoPreviewBinding

    // 如果通过Intent传递的是Bitmap，则通过binder机制进行传递。
    var bitmap: Bitmap? = null

    @JvmField
    @Autowired
    var userId: String = ""
    private val cloudConfig: ConfigViewModel by viewModels()
    private val callViewModel: CallViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPreviewBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setDarkMode(this)
        initBitmap()
        initView()
        initListener()
    }

    private fun initView() {
        // With no pictures, neither in the "list" extra nor a binder bitmap, there is nothing to
        // show, so the screen closes.
        if (list.isNullOrEmpty()) {
            finish(); return
        }
        if (index < 0) {
            // Out-of-range indexes restart at the first page rather than clamping: index 5 with 3
            // pictures opens page 0.
            index = 0
        } else if (index >= list!!.size) {
            index = 0
        }
        binding.llCallUp.visibility = if (userId.isEmpty()) View.GONE else View.VISIBLE
        // Keeps all pages attached, so swiping back does not rebind images.
        binding.viewPager2.offscreenPageLimit = list!!.size
        binding.tvIndex.text = getString(R.string.backslash, index + 1, list!!.size)
        // The adapter gets a copy of the list; tapping any picture runs the callback, which closes
        // the screen.
        binding.viewPager2.adapter = PicturePreviewAdapter(this, list!!.toMutableList()) { finish() }
        binding.viewPager2.setCurrentItem(index, false)
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The counter is one-based: the second of four pages passes 2 and 4 to the format
                // string.
                binding.tvIndex.text = getString(R.string.backslash, position + 1, list!!.size)
            }
        })
        binding.llCallUp.throttleFirst {
            CallHelper.start(this@PicturePreviewActivity, "", userId, "video", 1, "preview", false) {}
        }
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener { finish() }
        binding.ivMore.setOnClickListener {
            // This index is the chosen dialog option, shadowing the page field; option 1 saves the
            // shown picture.
            PreviewDialog.show(this, false) { index ->
                if (index == 1) {
                    val bean = list!![binding.viewPager2.currentItem]
                    lifecycleScope.launch {
                        if (!PermissionUtils.checkWriteStoragePermission(this@PicturePreviewActivity)) return@launch
                        // GIFs are refused by searching the thumb text for the extension in
                        // all-lower or all-upper case.
                        if (bean.thumb.contains(".gif") || bean.thumb.contains(".GIF")) {
                            toast(R.string.not_support_download_gif); return@launch
                        }
                        // A bean with a bitmap is saved directly; otherwise the thumb is loaded,
                        // and a null load saves nothing.
                        if (bean.bitmap != null) {
                            ImageUtils.save(this@PicturePreviewActivity, bean.bitmap!!)
                        } else BitmapUtils.loadBitmapDrawable(this@PicturePreviewActivity, bean.thumb)?.run {
                            ImageUtils.save(this@PicturePreviewActivity, this.bitmap)
                        }
                    }
                }
            }
        }
    }

    private fun initBitmap() {
        // Without a binder extra, or if the remote call throws RemoteException or returns null,
        // the list stays as injected.
        val bitmapBinder = intent?.extras?.getBinder("bitmapBinder")
        bitmapBinder ?: return
        val bitmapProvider = IRemoteBitmap.Stub.asInterface(bitmapBinder)
        try {
            bitmap = bitmapProvider.bitmap
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
        bitmap ?: return
        if (list == null) list = ArrayList()
        // Inserting shifts later pictures up: with three pictures and bitmapIndex 1 the bitmap
        // becomes the second page. bitmapIndex must lie between 0 and the list size, as
        // ArrayList.add rejects other values.
        val bitmapIndex = intent.getIntExtra("bitmapIndex", 0)
        list!!.add(bitmapIndex, PicturePreviewBean(bitmap = bitmap))
    }

    override fun initTitle(): TitleBean? {
        return null
    }
}
