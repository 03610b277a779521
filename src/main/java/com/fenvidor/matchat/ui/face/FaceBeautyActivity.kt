/*
 * Shows a camera preview with face beauty effects. onCreate wires a CameraRenderer to the surface
 * view with this activity as its render listener, and binds a parameter data factory to the
 * on-screen beauty panel. Resume, pause and destroy are passed on to the renderer, and destroy
 * first writes the current beauty and filter settings to disk. Each frame goes through
 * onRenderBefore, which sets the buffer-return flag and, on devices above level 1, switches the
 * blur mode by face confidence. It then goes through onRenderAfter, which builds an NV21 frame
 * description from the rendered image.
 */
package com.fenvidor.matchat.ui.face

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.viewModels
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityFaceBeautyBinding
import com.fenvidor.matchat.utils.StatusBarUtils
import com.faceunity.core.entity.FUCameraConfig
import com.faceunity.core.entity.FURenderFrameData
import com.faceunity.core.entity.FURenderInputData
import com.faceunity.core.entity.FURenderOutputData
import com.faceunity.core.faceunity.FUAIKit
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.listener.OnGlRendererListener
import com.faceunity.core.renderer.CameraRenderer
import com.faceunity.nama.FUConfig
import com.faceunity.nama.data.FaceBeautyAndFilterDataFactory
import com.faceunity.nama.data.FaceUnityDataFactory
import com.faceunity.nama.data.disksource.facebeauty.FUDiskFaceBeautyData
import com.faceunity.nama.data.disksource.facebeauty.FUDiskFaceBeautyUtils
import com.faceunity.nama.repo.FaceBeautySource
import com.faceunity.nama.utils.FuDeviceUtils
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat
import im.zego.zegoexpress.entity.ZegoVideoFrameParam
import java.util.concurrent.TimeUnit

class FaceBeautyActivity : BaseActivity(), OnGlRendererListener {

    lateinit var binding : ActivityFaceBeautyBinding

    private var fuDiskFaceBeautyData: FUDiskFaceBeautyData? = null

    var mCameraRenderer: CameraRenderer? = null
    var mFaceUnityDataFactory: FaceUnityDataFactory? = null
    var DEVICE_LEVEL = 1
    private val configModel: ConfigViewModel by viewModels()
    private var fuCameraConfig: FUCameraConfig? = null

    override fun initTitle(): TitleBean? {
        return null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated against the base activity's decorGroup without attaching, then set as the
        // content view; its surface view is what the camera renderer below draws into.
        binding = ActivityFaceBeautyBinding.inflate(layoutInflater,decorGroup,false)
        setContentView(binding.root)
        StatusBarUtils.setTransparent(this)

        //本地数据持久化接口
        fuDiskFaceBeautyData = FUDiskFaceBeautyData()

        //获取设备等级（中、高）(根据设备性能去判断的设备等级)
        DEVICE_LEVEL = FuDeviceUtils.judgeDeviceLevelGPU()
        //相机具体配置信息接口
        fuCameraConfig = FUCameraConfig()
        //自定义渲染循环接口和Faceunity相机渲染的接口
        mCameraRenderer = CameraRenderer(binding.mSurfaceView, fuCameraConfig!!, this)

        //编辑道具调参的数据接口
        mFaceUnityDataFactory = FaceUnityDataFactory(-1)
        // Gives the factory to the beauty panel view; onSurfaceCreated binds this same instance to
        // the live renderer, so the panel and the renderer share one factory.
        binding.faceUnityView.bindDataFactory(mFaceUnityDataFactory!!)
    }


    override fun onResume() {
        super.onResume()
        // The ?. call skips the renderer if it is null.
        mCameraRenderer?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mCameraRenderer?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        //退出时，保存美颜滤镜设置数据。
        FUDiskFaceBeautyUtils.saveFaceBeautyData2File(fuDiskFaceBeautyData, FaceBeautyAndFilterDataFactory.defaultFaceBeauty,FaceBeautySource.buildFilters())
        // Settings are saved above before the renderer is destroyed; the defaultFaceBeauty object
        // and the filter list from FaceBeautySource are what get written.
        mCameraRenderer?.onDestroy()

    }


    override fun onSurfaceCreated() {
        //在Renderer初始化前获取到Renderer
        mFaceUnityDataFactory?.bindCurrentRenderer()
    }

    override fun onSurfaceChanged(width: Int, height: Int) {
    }

    override fun onSurfaceDestroy() {
        // Frees the shared render kit instance whenever the GL surface is destroyed, not only when
        // the activity finishes.
        FURenderKit.getInstance().release()
    }

    override fun onRenderBefore(fuRenderInputData: FURenderInputData?) {

        // Only frames that carry a render config get the buffer-return flag; onRenderAfter returns
        // early for any output without an image buffer.
        if (fuRenderInputData?.renderConfig != null) {
            fuRenderInputData.renderConfig.needBufferReturn = true
        }

        // Reads the global FUConfig level rather than this activity's DEVICE_LEVEL field; on level
        // 1 devices the blur type is left as it is.
        if (FUConfig.DEVICE_LEVEL > 1) {
            //检测到持续无人脸加入容错机制
            cheekFaceNum()
        }
    }

    /**
     * Picks the blur type from the confidence score of face 0: a score of 0.97 gives type 3 with
     * mask blur on, and 0.5 gives type 2 with it off. Each branch returns early when the type
     * already matches, so the properties are written only when the score crosses 0.95, not on
     * every frame.
     */
    private fun cheekFaceNum() {

        val faceConfidenceScore = FUAIKit.getInstance().getFaceProcessorGetConfidenceScore(0)
        if (faceConfidenceScore >= 0.95) {
            if (FURenderKit.getInstance().faceBeauty != null && FURenderKit.getInstance().faceBeauty?.blurType == 3) {
                return
            }
            FURenderKit.getInstance().faceBeauty?.blurType = 3
            FURenderKit.getInstance().faceBeauty?.enableBlurUseMask = true
        } else {
            if (FURenderKit.getInstance().faceBeauty != null && FURenderKit.getInstance().faceBeauty?.blurType == 2) {
                return
            }
            FURenderKit.getInstance().faceBeauty?.blurType = 2
            FURenderKit.getInstance().faceBeauty?.enableBlurUseMask = false
        }
    }

    override fun onDrawFrameAfter() {
    }

    private val DEFAULT_VIDEO_WIDTH = 360
    private val DEFAULT_VIDEO_HEIGHT = 640

    override fun onRenderAfter(
        fuRenderOutputData: FURenderOutputData,
        fuRenderFrameData: FURenderFrameData
    ) {
        // Without an image buffer there is nothing to describe, so the frame is dropped here.
        if (fuRenderOutputData.image == null || fuRenderOutputData.image!!.buffer == null) return

        val encodeParam = ZegoVideoFrameParam()
        encodeParam.width =
            if (fuRenderOutputData.image != null) fuRenderOutputData.image!!.width else DEFAULT_VIDEO_WIDTH
        encodeParam.height =
            if (fuRenderOutputData.image != null) fuRenderOutputData.image!!.height else DEFAULT_VIDEO_HEIGHT
        // NV21 stores a full-size Y plane followed by interleaved VU rows, so both plane strides
        // equal the width; a 720x1280 image gets strides 720 and 720.
        encodeParam.strides[0] =
            if (fuRenderOutputData.image != null) fuRenderOutputData.image!!.width else DEFAULT_VIDEO_WIDTH
        encodeParam.strides[1] =
            if (fuRenderOutputData.image != null) fuRenderOutputData.image!!.width else DEFAULT_VIDEO_WIDTH
        encodeParam.format = ZegoVideoFrameFormat.NV21
        // The rotation is set to 180 for every frame.
        encodeParam.rotation = 180

        // Both branches give elapsedRealtime in milliseconds, because converting milliseconds to
        // milliseconds leaves the value unchanged.
        val timeStamp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            SystemClock.elapsedRealtime()
        } else {
            TimeUnit.MILLISECONDS.toMillis(SystemClock.elapsedRealtime())
        }
    }


}
