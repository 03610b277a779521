/*
 * Runs a face-to-face matching screen: matched users are shown one at a time, each with a muted
 * looping video, a blurred background and a 10-second shrinking progress bar, next to a
 * front-camera preview of the viewer. onResume fetches a page of users and the remaining match
 * count through callViewModel, then showUserView releases the outgoing video, queues preloads for
 * the next videos and the next page, and plays the current one. A 24-hour CountDownTimer ticking
 * every 10 seconds hands each tick to Face2FaceOnTickAction while isStop is false and matches
 * remain. When matches run out, showFreeEnd swaps in the VIP panel and freeDownTimer. onPause
 * clears the list, releases the camera and stops the bar and timer, so each resume starts from a
 * fresh fetch.
 */
package com.fenvidor.matchat.ui.match

import android.graphics.ImageFormat
import android.graphics.PixelFormat
import android.hardware.Camera
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import coil.load

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseFragment
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.FaceDetailBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentFaceFaceBinding
import com.fenvidor.matchat.dialog.showCustomVerticalDialog
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.outlineRadius
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.BlurTransformation
import com.fenvidor.matchat.utils.NetUtil
import com.fenvidor.matchat.utils.PermissionUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.utils.ViewUtils
import com.fenvidor.matchat.extension.loadImage
import com.fenvidor.matchat.utils.sp.Preference
import com.fenvidor.matchat.viewmodel.CallViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.videoview.ExoVideoView
import com.fenvidor.matchat.widget.videoview.MyLoadControl
import com.fenvidor.matchat.widget.videoview.TikTokController
import com.fenvidor.matchat.widget.videoview.TikTokRenderViewFactory
import com.fenvidor.matchat.widget.videoview.videocache.PreLoadManager
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * 面对面匹配
 */
@BindEventBus
class Face2FaceFragment : BaseFragment() {
    private val cloudConfig: ConfigViewModel by viewModels()


    /**
     * Supplies the wallet balance for the money row and the user details fetched when the call
     * button is tapped.
     */
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    /**
     * Source of the remaining match count (reqMatch) and of user pages (randomMatchingAnchor).
     */
    val callViewModel: CallViewModel by viewModels()
    internal lateinit var binding: FragmentFaceFaceBinding

    /**
     * Opened by initCamera on resume and released by onPause or by surfaceDestroyed; null means no
     * camera is held.
     */
    private var camera: Camera? = null
    /**
     * Binds the preview to the surface whenever it changes and releases the camera when the
     * surface goes away, so the next initCamera opens it again.
     */
    private val mSurfaceCallback: SurfaceHolder.Callback = object : SurfaceHolder.Callback {


        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            camera?.setPreviewDisplay(holder)
        }

        override fun surfaceCreated(surfaceHolder: SurfaceHolder) {

        }


        override fun surfaceDestroyed(holder: SurfaceHolder) {
            // Setting the field to null after release keeps this path and onPause from releasing
            // the same camera twice.
            if (camera != null) {
                camera?.stopPreview()
                camera?.release()
                camera = null
            }
        }
    }

    /**
     * Persisted flag that onResume reads to show the face tips once, after which it is stored as
     * false.
     */
    var isFirstFace: Boolean by Preference("firstFace", true)
    /**
     * Persisted count of call-button taps; onViewCreated shows the click hints while it is 0 to 3,
     * so they stop appearing once four taps have been made.
     */
    var firstClickNum: Int by Preference("firstClickNum", 0)
    var countDownTimer: CountDownTimer? = null//倒计时
    var freeDownTimer: CountDownTimer? = null
    var videoView: ExoVideoView? = null
    var controller: TikTokController? = null
    var scaleAni: ScaleAnimation? = null
    private val DEFAULT_VIDEO_WIDTH = 360
    private val DEFAULT_VIDEO_HEIGHT = 640

    var startFaceTipsAnimation = false
    /**
     * Index into list of the user on screen; onPause and the first fetch reset it to 0.
     */
    var currentPosition = 0
    var roomId = ""
    var userId = ""
    /**
     * Null until the first fetch; requestList replaces it, requestMoreList appends to it and
     * onPause empties it.
     */
    var list: ArrayList<FaceDetailBean>? = null

    var loadingDialog: LoadingDialog? = null


    /**
     * Set from each reqMatch reply; a null reply counts as 0, which isNext treats as no matches
     * left.
     */
    var maxNum = -1//最大匹配次数，-1虚无限
    private var isFirst = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = FragmentFaceFaceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAnim()
        initCountDownTimer()
        initVideoView()
        initListener()
        if (firstClickNum <= 3) {
            binding.tvFaceClickTips.visibility = View.VISIBLE
            binding.ivFaceClickTips.visibility = View.VISIBLE
        }

    }

    /**
     * Cancels any existing timer and builds a new one, starting it only when isStart is true, so
     * onViewCreated leaves it idle until a match count is known. onFinish rebuilds and restarts it
     * after 24 hours, so it keeps ticking for as long as the fragment is alive.
     */
    fun initCountDownTimer(isStart: Boolean = false) {
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = object :
            CountDownTimer(1000L * 60 * 60 * 24, 10000) {
            override fun onFinish() {
                // A null context means the fragment is detached, so the timer is not rebuilt.
                if (context == null) return
                lifecycleScope.launch {
                    initCountDownTimer(true)
                }

            }

            override fun onTick(millisUntilFinished: Long) {
                // While the progress bar is stopped (isStop), ticks do nothing. This way the page
                // is never advanced behind the free-end panel or a pending call. The first tick
                // comes as the timer starts, when the shown user's 10 seconds begin.
                if (isStop || millisUntilFinished > 1000L * 60 * 60 * 24 - 10000) return
                // Worked numbers: the duration is 86,400,000 ms and the cut-off is 86,390,000 ms.
                // The first tick reports about 86,400,000 and returns early, while the tick about
                // 10 s later falls to the cut-off and passes.
                log("face2->倒计时结束，切换下一个")
                // With matches left, the tick is delegated. Otherwise the timer and bar stop and
                // the server is asked again: showFreeEnd shows the VIP panel if the count is still
                // zero, or restores the card and restarts the bar and timer if it has been
                // refilled.
                if (isNext()) {
                    lifecycleScope.launch {
                        Face2FaceOnTickAction(this@Face2FaceFragment).invoke()
                    }
                } else {
                    countDownTimer?.cancel()
                    countDownTimer = null
                    stopProgressAnimator()
                    callViewModel.reqMatch {
                        maxNum = it?.count ?: 0
                        showFreeEnd(!isNext(), it?.ttl ?: 0L) {
                            startProgressAnimator()
                            initCountDownTimer(true)
                        }
                    }

                }
            }

        }

        if (isStart) countDownTimer?.start()
    }

    private fun initFreeDownTimer(millisInFuture: Long) {
        // A call while the timer runs restarts it with its first duration. When it finishes, it is
        // dropped and refreshFace asks for the quota again.
        if (freeDownTimer == null) {
            freeDownTimer = Face2FaceFreeDownTimer(millisInFuture, this)
        }
        freeDownTimer?.start()
    }

    /**
     * Callers pass !isNext(). True hides the user card, next button and progress bar, shows the
     * VIP panel over a fixed background image and starts freeDownTimer without calling next. False
     * restores those views and runs next.
     */
    internal fun showFreeEnd(isShow: Boolean, millisInFuture: Long, next: () -> Unit) {
        if (isShow) {
            stopProgressAnimator()
            binding.llVipVideo.visibility = View.GONE
            binding.rlUserName.visibility = View.GONE
            binding.tvFaceNext.visibility = View.GONE
            binding.vVipProgress.visibility = View.GONE
            binding.llVipLayout.visibility = View.VISIBLE
            Glide.with(requireActivity()).load(R.mipmap.ic_face2face_free_end)
                .into(binding.ivFaceBg)
            initFreeDownTimer(millisInFuture)
        } else {
            binding.llVipVideo.visibility = View.VISIBLE
            binding.rlUserName.visibility = View.VISIBLE
            binding.tvFaceNext.visibility = View.VISIBLE
            binding.vVipProgress.visibility = View.VISIBLE
            binding.llVipLayout.visibility = View.GONE
            next()
        }
    }

    /**
     * Scales only the X axis from 1 to 0 over 10 s about the view's own centre (pivot type 1 with
     * 0.5), so the bar shrinks toward its middle in step with the 10-second tick.
     */
    private fun initAnim() {
        scaleAni = ScaleAnimation(1.0f, 0f, 1.0f, 1f, 1, 0.5f, 1, 0.5f)
        scaleAni?.duration = 10000
        scaleAni?.repeatMode = Animation.RESTART

    }

    /**
     * A single ExoVideoView is built once and reused for every user: muted, looping,
     * centre-cropped and cached. On reaching STATE_IDLE it detaches itself from its parent.
     */
    private fun initVideoView() {
        videoView = ExoVideoView(requireContext()).apply {
            setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                override fun onPlayStateChanged(playState: Int) {
                    if (playState == VideoView.STATE_IDLE) {
                        ViewUtils.removeViewFormParent(videoView)

                    }

                }

                override fun onPlayerStateChanged(playerState: Int) {

                }
            })
        }
        videoView!!.setLooping(true)
        videoView!!.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
        controller = TikTokController(requireActivity())
        videoView!!.setRenderViewFactory(TikTokRenderViewFactory.create())
        videoView!!.setVideoController(controller) //设置控制器
        videoView!!.setCacheEnabled(true)
        videoView!!.setLoadControl(MyLoadControl())
        videoView!!.setMute(true)


    }


    /**
     * The thumbnail is loaded first so a cover shows before playback. A user with no videoUrl gets
     * only the thumbnail. Otherwise the URL goes through PreLoadManager so preloaded data can be
     * used, and it is sent with the app's User-Agent header.
     */
    private fun startPlay(position: Int) {
        val size = list?.size ?: 0
        if (list.isNullOrEmpty() || size == 0) return

        if (position >= size) {
            return
        }
        loadThumb(position)
        if (list!![position].videoUrl.isNullOrEmpty()) {
            log("face2-当前视频为空，list->${list!!.size}")
        } else {
            val videoUrl = list!![position].videoUrl ?: return
            val playUrl = PreLoadManager.getInstance().getPlayUrl(videoUrl)
            log("face2-正在播放视频->$videoUrl，list->${list!!.size}")
            videoView?.setUrl(playUrl, mutableMapOf("User-Agent" to NetUtil.getUA()))
            videoView?.outlineRadius(18.dp.toFloat())
            controller?.addControlComponent(binding.prepareView, true) //设置封面
            // The shared view is detached from any old parent before it is added, since a View can
            // have only one parent.
            ViewUtils.removeViewFormParent(videoView)
            // Index 0 draws the video beneath the container's other children, such as the cover.
            binding.videoContainer.addView(videoView, 0)
            VideoViewManager.instance().add(videoView, "face2face")
            videoView?.start()
        }
    }


    /**
     * Callers have already bounds-checked position, which makes the list!! access hold.
     */
    private fun loadThumb(position: Int) {
        val thumb = binding.prepareView.findViewById<ImageView>(R.id.iv_thumb)
        thumb.loadImage(list!![position].imageUrl)
    }


    /**
     * Stops and detaches the shared video before every switch. The bounds checks guard only the
     * step that removes the outgoing URL's preload task, so the view is released even when the
     * list is empty.
     */
    private fun releaseVideoView(position: Int) {
        log("face2-准备释放上一个视频")
        videoView?.pause()
        videoView?.release()
        binding.videoContainer.removeView(videoView)
        if (list.isNullOrEmpty() || list!!.size == 0) return
        if (position < 0) return
        if (position >= list!!.size) return
        val videoUrl = list!![position].videoUrl
        if (!videoUrl.isNullOrEmpty()) {
            log("face2-释放了->$position,$videoUrl")
            PreLoadManager.getInstance().removePreLoadTask(videoUrl)
        }


    }

    /**
     * Replaces the list with one fetched page and shows either the error view or the name row.
     * next runs in both cases, and showUserView returns early on an empty list.
     */
    fun requestList(next: () -> Unit) {
        callViewModel.randomMatchingAnchor(1) {
            this@Face2FaceFragment.list = it
            if (list.isNullOrEmpty()) {
                binding.llVideoError.visibility = View.VISIBLE
                binding.rlUserName.visibility = View.GONE
            } else {
                binding.llVideoError.visibility = View.GONE
                binding.rlUserName.visibility = View.VISIBLE
            }
            next()
        }
    }

    /**
     * Counts consecutive empty pages; preLoadData stops asking after 3, and a non-empty page,
     * onResume and onPause reset it.
     */
    private var failNum = 0
    /**
     * Blocks a second page request while one is still in flight.
     */
    private var isPreLoading = false

    /**
     * Appends a page to the current list; when list is null, the page is dropped but next still
     * runs.
     */
    fun requestMoreList(next: () -> Unit) {

        callViewModel.randomMatchingAnchor(1) {
            if (it.isNullOrEmpty()) {
                failNum++
            } else {
                failNum = 0
                list?.addAll(it)
            }

            next()

        }
    }


    /**
     * Set by stopProgressAnimator and cleared by startProgressAnimator.
     */
    private var isStop = false

    /**
     * Runs on every onResume: rounds the camera and cover views to 18 dp and loads the SVGA
     * call-button animation from assets, ignoring decode errors.
     */
    private fun initView() {

        binding.mSurfaceView.outlineRadius(18.dp.toFloat())
        binding.prepareView.outlineRadius(18.dp.toFloat())

        val parser = SVGAParser(requireActivity())
        parser.decodeFromAssets("svga/ic_match_love.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                binding.svgaImage?.apply {
                    setVideoItem(svgaVideoEntity)
                    stepToFrame(0, true)
                }


            }

            override fun onError() {}
        })

    }

    /**
     * A null reply shows "0". The money row is shown only when the user's gender is "MALE";
     * otherwise INVISIBLE keeps its space in the layout.
     */
    fun setWalletBalance() {

        userInfoViewModel.getWalletBalance {
            val balance = it?.balance ?: "0"
            binding.tvWalletValue.text = balance
            if (UserInfoManager.userInfoBean?.gender == "MALE") {
                binding.llMoney.visibility = View.VISIBLE
            } else {
                binding.llMoney.visibility = View.INVISIBLE
            }
        }


    }

    /**
     * clearAnimation drops the scale transform, so the bar draws at full width, and isStop makes
     * onTick ignore ticks until startProgressAnimator runs.
     */
    fun stopProgressAnimator() {
        isStop = true
        binding.vVipProgress.apply {
            clearAnimation()
            animation = null
        }

    }

    /**
     * Example: maxNum -1 (unlimited) or 3 gives true; 0 gives false.
     */
    fun isNext() = maxNum == -1 || maxNum > 0

    /**
     * Asks for the match count and passes an empty next to showFreeEnd. With matches left, it
     * starts the bar, fetches a page if none is held, shows the first user and starts the timer.
     * Otherwise the timer and bar stop and the VIP panel stays up.
     */
    fun startFace2Face() {
        callViewModel.reqMatch {

            maxNum = it?.count ?: 0
            showFreeEnd(!isNext(), it?.ttl ?: 0L) {}
            if (isNext()) {
                log("face2->匹配剩余次数$maxNum")
                startProgressAnimator()


                if (this@Face2FaceFragment.list.isNullOrEmpty()) {
                    requestList {
                        showUserView(0)
                        initCountDownTimer(true)
                    }

                } else {
                    showUserView(0)
                    initCountDownTimer(true)
                }
            } else {
                countDownTimer?.cancel()
                countDownTimer = null
                stopProgressAnimator()
            }
        }


    }

    /**
     * Order matters: the video at the old currentPosition is released before currentPosition
     * moves. Preloading of the next videos and page is queued before the new video starts. The
     * card text, badge, background and price are filled in afterwards.
     */
    fun showUserView(position: Int) {
        if (list.isNullOrEmpty()) return
        val size = list?.size ?: 0
        if (list.isNullOrEmpty() || size == 0) {

            return
        }

        if (position >= size) {
            return
        }
        releaseVideoView(currentPosition)
        currentPosition = position
        preLoadVideo(currentPosition)
        preLoadData(currentPosition)
        startPlay(currentPosition)


        if (list.isNullOrEmpty()) return
        val size2 = list?.size ?: 0
        if (list.isNullOrEmpty() || size2 == 0) {
            return
        }
        if (position >= size2) return
        val userInfo = list!![position]
        log("face2-userInfo:position-$position, ${userInfo.name}, ${userInfo.age}, videoUrl->${userInfo.videoUrl}")
        binding.tvUserName.text = "${userInfo.name}, ${userInfo.age}"
        // Badge priority: platform verification wins over real-person verification, and anyone
        // with neither gets the unverified badge.
        if (userInfo.platformAuth) {
            binding.ivVideoTag.load(R.mipmap.ic_detail_official)
            binding.ivVideoTag.visibility = View.VISIBLE
        } else if (userInfo.realPersonAuth) {
            binding.ivVideoTag.load(R.mipmap.ic_detail_person)
            binding.ivVideoTag.visibility = View.VISIBLE
        } else {
            binding.ivVideoTag.load(R.mipmap.ic_detail_unverification)
            binding.ivVideoTag.visibility = View.VISIBLE

        }
        Glide.with(requireActivity()).load(userInfo.imageUrl)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(10, 8)))
            .into(binding.ivFaceBg)
        // The per-minute price is formatted through R.string.min.
        binding.tvUserMoney.text = getString(R.string.min, userInfo.videoPrice.toString())


    }

    /**
     * Restarts the 10-second shrink from full width and lets ticks through again. The bar and
     * timer run separately, so callers restart both together.
     */
    fun startProgressAnimator() {
        isStop = false
        binding.vVipProgress.startAnimation(scaleAni)
    }

    /**
     * The VIP button reports a click and runs checkVip with an empty callback. The call button
     * pauses auto-advance and fetches the current user's details. The next button asks for the
     * match count and passes the reply to Face2FaceMatchCountHandler.
     */
    private fun initListener() {
        binding.tvVipBuy.throttleFirst {
            ReportUtils.report("face2face_vip_click")

            UserInfoManager.checkVip(requireActivity(), "face2face") {
            }

        }


        binding.llFaceTips.throttleFirst {
            showFaceTips(binding.ivFaceTips, binding.tvFaceTips)
        }
        binding.svgaImage.throttleFirst {
            firstClickNum++
            stopProgressAnimator()
            if (list.isNullOrEmpty()) return@throttleFirst
            val size = list?.size ?: 0
            if (list.isNullOrEmpty() || size == 0) {

                return@throttleFirst
            }

            if (currentPosition >= size) return@throttleFirst
            ReportUtils.report("face2face_call_click")


            // The tapped user is wrapped in a mutable holder and passed to the handler together
            // with the fetched details.
            val userInfo = Ref.ObjectRef<FaceDetailBean>()
            userInfo.element = list!![currentPosition]
            userInfoViewModel.getUserInfo(userInfo.element.userId, Face2FaceUserDetailHandler(this@Face2FaceFragment, userInfo))
        }
        binding.tvCallHistory.throttleFirst(Face2FaceCallHistoryClick)


        binding.llMoney.throttleFirst(Face2FaceStartPayClick)

        binding.tvFaceNext.throttleFirst {
            if (list.isNullOrEmpty()) return@throttleFirst
            val size = list?.size ?: 0
            if (list.isNullOrEmpty() || size == 0) {

                return@throttleFirst
            }

            if (currentPosition >= size) return@throttleFirst
            ReportUtils.report("face2face_next_click")


            callViewModel.reqMatch(Face2FaceMatchCountHandler(this@Face2FaceFragment))


        }

    }

    /**
     * Called from onResume inside a try block, so any failure here leaves the screen without a
     * preview. It opens the front camera if none is held and sizes the preview and pictures to the
     * surface. It also uses continuous video focus when supported, NV21 preview frames and an
     * orientation that matches the display.
     */
    @Throws(IOException::class)
    fun initCamera() {

        val holder: SurfaceHolder = binding.mSurfaceView.holder
        holder.setFormat(PixelFormat.TRANSPARENT)
        holder.addCallback(mSurfaceCallback)

        if (camera == null) {
            camera = Camera.open(getFrontCameraId())
        }

        val width = binding.mSurfaceView.width
        val height = binding.mSurfaceView.height

        val parameter = camera!!.parameters
        val bestSize: Camera.Size? =
            getOptimalPreviewSize(parameter.supportedPreviewSizes, width, height)
        // When no preview size is found, fixed dp values are used for the preview size.
        parameter.setPreviewSize(bestSize?.width ?: 114.dp, bestSize?.height ?: 165.dp);

        val supportedFocusModes = parameter.supportedFocusModes
        if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameter.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)
        }
        parameter.setSceneMode(Camera.Parameters.SCENE_MODE_AUTO)
        //设置图片的尺寸
        val pictureSize: Camera.Size? =
            getOptimalPreviewSize(parameter.supportedPictureSizes, width, height)
        if (pictureSize != null) parameter.setPictureSize(pictureSize.width, pictureSize.height)
        //设置预览的格式
        parameter.setPreviewFormat(ImageFormat.NV21)
        camera!!.setParameters(parameter)
        //设置纠正预览的区域，如果不设置，可能导致预览异常
        //保持纵向，在不同机型需要适配/配置
        setCameraDisplayOrientation(requireActivity(), getFrontCameraId(), camera!!)
        //接收视频流，控制显示
        camera!!.setPreviewDisplay(holder)

    }

    /**
     * Returns the index of the first front-facing camera, or -1 when there is none.
     */
    fun getFrontCameraId(): Int {
        val cameraCount = Camera.getNumberOfCameras()
        for (i in 0 until cameraCount) {
            val cameraInfo = Camera.CameraInfo()
            Camera.getCameraInfo(i, cameraInfo)
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i
            }
        }
        return -1
    }


    /**
     * Camera sizes are landscape while the surface is portrait, so width/height is compared with
     * h/w. Among sizes within 0.1 of that ratio it keeps the one whose height is closest to h, and
     * ties keep the earlier size. If none match, ratio is ignored. Example: surface 720x1280 with
     * sizes 1280x720 and 1920x1080 gives a 1.78 ratio for both; the height gaps are 560 and 200,
     * so 1920x1080 is chosen.
     */
    private fun getOptimalPreviewSize(
        sizes: List<Camera.Size>?,
        w: Int,
        h: Int
    ): Camera.Size? {
        val ASPECT_TOLERANCE = 0.1
        val targetratio = h.toDouble() / w
        if (sizes == null) return null
        var optimalSize: Camera.Size? = null
        var minDiff = Double.MAX_VALUE
        val targetheight = h
        for (size in sizes) {
            val ratio = size.width.toDouble() / size.height
            if (Math.abs(ratio - targetratio) > ASPECT_TOLERANCE) continue
            if (Math.abs(size.height - targetheight) < minDiff) {
                optimalSize = size
                minDiff = Math.abs(size.height - targetheight).toDouble()
            }
        }
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE
            for (size in sizes) {
                if (Math.abs(size.height - targetheight) < minDiff) {
                    optimalSize = size
                    minDiff = Math.abs(size.height - targetheight).toDouble()
                }
            }
        }
        return optimalSize
    }

    /**
     * Combines the sensor mounting angle with the display rotation. Example: a front camera
     * mounted at 270 with rotation 0 gives 270, mirrored to (360-270)%360 = 90. A back camera at
     * 90 with rotation 0 gives 90.
     */
    fun setCameraDisplayOrientation(
        activity: FragmentActivity,
        cameraId: Int, camera: Camera,
    ) {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val rotation: Int = activity.windowManager.getDefaultDisplay().getRotation()
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
            else -> {}
        }
        var result: Int
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360
            result = (360 - result) % 360 // compensate the mirror
        } else {  // back-facing
            result = (info.orientation - degrees + 360) % 360
        }
        camera.setDisplayOrientation(result)
    }


    fun showFaceTips(view: View, view2: View) {
        // The flag ignores taps while the tips are showing. They fade out 3 seconds after
        // appearing.
        if (startFaceTipsAnimation) return
        startFaceTipsAnimation = true
        // Both views share one 1-second fade-in instance.
        val alphaAnim = AlphaAnimation(0.0f, 1.0f)
        alphaAnim.duration = 1000
        view.startAnimation(alphaAnim)
        view2.startAnimation(alphaAnim)
        view.visibility = View.VISIBLE
        view2.visibility = View.VISIBLE
        // 启动一个协程，并在 3000 毫秒后执行代码
        lifecycleScope.launch {
            delay(3000L)
            val animation = AlphaAnimation(1f, 0f).apply {
                duration = 1000L
            }
            view.startAnimation(animation)
            view2.startAnimation(animation)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    startFaceTipsAnimation = false
                    view.visibility = View.GONE
                    view2.visibility = View.GONE
                }
            })
        }

    }

    /**
     * Shows a dialog that cannot be dismissed by back or by an outside tap. Continue hands off to
     * Face2FaceBalanceErrorShowRecharge and OK only closes it.
     */
    fun balanceError() {
        showCustomVerticalDialog(requireActivity()) {
            title = R.string.insufficient_balance

            content = R.string.insufficient_balance_content
            btnCancelText = R.string.ok
            btnSureText = R.string.continues
            isCancelable = false
            isCanceledOnTouchOutside = false
            sureListener = Face2FaceBalanceErrorShowRecharge(this@Face2FaceFragment)
            cancelListener = {
            }
        }


    }

    /**
     * Queues preloads for the two users after position. Example: at position 4 of 6 only index 5
     * is queued, because 6 is out of range. A null videoUrl ends the loop, while an empty one is
     * skipped.
     */
    private fun preLoadVideo(position: Int) {
        if (position == -1) return
        for (i in 1..2) {
            if (list.isNullOrEmpty() || list!!.size == 0) continue
            if (position + i >= list!!.size) continue
            var playUrl = list!![position + i].videoUrl ?: return
            if (playUrl.isNotEmpty()) {
                log("face2-预加载视频->${position + i},$playUrl，list->${list!!.size}")
                PreLoadManager.getInstance().addPreLoadTask(playUrl, position + i)
            }


        }


    }

    /**
     * Fetches another page once position is within the last two entries, unless a fetch is running
     * or three in a row came back empty. Example: with 5 users, positions 3 and 4 trigger it.
     */
    private fun preLoadData(position: Int) {
        log("face2-准备预加载数据")
        if (position == -1) return
        if (failNum >= 3) return
        if (list.isNullOrEmpty() || list!!.size == 0) return
        if (position >= list!!.size - 2 && !isPreLoading) {
            isPreLoading = true
            log("face2-开始预加载数据->$position，list->${list!!.size}")


            requestMoreList {
                isPreLoading = false
            }
        }


    }

    /**
     * Asks for the match count again. If matches are available, the user card comes back and the
     * bar and timer restart; if not, the VIP panel and free timer are shown. Event code 22 calls
     * this.
     */
    fun refreshFace() {
        callViewModel.reqMatch {
            maxNum = it?.count ?: 0
            log("face2->匹配剩余次数$maxNum")
            showFreeEnd(!isNext(), it?.ttl ?: 0L) {
                startProgressAnimator()
                initCountDownTimer(true)
            }
        }


    }

    /**
     * onPause empties the list, so resumes normally take the fetch path, which resets the position
     * and runs startFace2Face. With users still held, the bar and timer restart only if matches
     * remain. The wallet, the SVGA button and the camera are refreshed on every resume.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtils.setNavigationTransparent(requireActivity())
        StatusBarUtils.setDarkMode(requireActivity())
        failNum = 0
        if (isFirstFace) {
            isFirstFace = false
            showFaceTips(binding.ivFaceTips, binding.tvFaceTips)
        }
        if (this@Face2FaceFragment.list.isNullOrEmpty()) {
            log("face2->首次加载数据")
            requestList {
                currentPosition = 0
                startFace2Face()
            }
        } else {
            log("face2->切回页面 继续动画")
            if (isNext()) {
                stopProgressAnimator()
                // Stopping first clears the running animation so the bar restarts from full width.
                startProgressAnimator()


                initCountDownTimer(true)

            }
        }


        setWalletBalance()
        initView()


        // The camera opens only when permission is already granted, and any failure is swallowed,
        // leaving no preview.
        lifecycleScope.launch {
            if (PermissionUtils.checkCameraPermission(requireActivity())) {
                try {
                    initCamera()
                    camera?.startPreview()
                } catch (e: Exception) {

                }

            }
        }
    }

    /**
     * The list and position are reset so the next resume fetches fresh users. The camera is
     * released with its errors ignored, and the bar and countdown stop, while freeDownTimer keeps
     * running until onDestroy.
     */
    override fun onPause() {
        super.onPause()
        failNum = 0
        list?.clear()
        currentPosition = 0
        try {
            camera?.stopPreview()
            camera?.setPreviewCallback(null)
            camera?.release()
            camera = null
        } catch (e: Exception) {

        }
        stopProgressAnimator()
        countDownTimer?.cancel()
        countDownTimer = null


    }

    /**
     * Releases the shared video view and cancels the free timer, which onPause leaves alone.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoView?.release()
        freeDownTimer?.cancel()
        freeDownTimer = null
    }

    /**
     * Only code 22 is handled here; every other event goes only to the base class.
     */
    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        when (eventBean.code) {
            22 -> {
                //刷新当前fragment
                refreshFace()
            }

        }
    }


    @JvmField
    val StartFace2FaceNoOp: () -> Unit = {}

    /**
     * Repeats the show-first-user-and-start-timer steps from startFace2Face as a reusable
     * callback.
     */
    val StartFace2FaceShowUser: () -> Unit = {
        showUserView(0)
        initCountDownTimer(true)
    }

    companion object {


        const val PRELOAD_DATA_SIZE = 2  //预加载数据阈值
        const val PRELOAD_VIDEO_SIZE = 3  //预加载视频阈值
    }
}
