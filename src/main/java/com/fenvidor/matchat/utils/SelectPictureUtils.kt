/*
 * Opens PictureSelector screens for picking images, audio and video, and for camera-only capture,
 * each wired with custom engines for compression (Luban), cropping (UCrop), copying into the app's
 * sandbox and preview. selectPicture suspends the caller until the picker reports a cancel or a
 * result, then turns each chosen item into a File. It prefers the compressed path that
 * ImageFileCompressEngine reports. Crops use UCrop.Options from buildOptions, which sends output
 * to the same "ketui" folder that the custom camera writes to. The permission tip view is added
 * and removed through the shared TAG_EXPLAIN_VIEW tag, so the add and remove helpers must agree on
 * it.
 */
package com.fenvidor.matchat.utils

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fenvidor.matchat.R
import com.fenvidor.matchat.ui.preview.CustomPreviewFragment
import com.luck.lib.camerax.SimpleCameraX
import com.luck.lib.camerax.listener.OnSimpleXPermissionDeniedListener
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener
import com.luck.lib.camerax.permissions.SimpleXPermissionUtil
import com.luck.picture.lib.basic.FragmentInjectManager
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.dialog.RemindDialog
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnCameraInterceptListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener
import com.luck.picture.lib.interfaces.OnPreviewInterceptListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.permissions.PermissionUtil
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.luck.picture.lib.utils.StyleUtils
import com.luck.picture.lib.widget.MediumBoldTextView
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

object SelectPictureUtils {
    /**
     * Tag set on the permission tip view by addPermissionDescription and looked up by
     * removePermissionDescription; both must use this same value or the tip would never be
     * removed.
     */
    private const val TAG_EXPLAIN_VIEW: String = "TAG_EXPLAIN_VIEW"

    /**
     * Suspends until the picker calls onCancel or onResult, and each of these resumes the
     * continuation once. Resuming a second time would throw, so the picker must report exactly one
     * of them. Returns null on cancel or on a null result list. Otherwise it returns one File per
     * item that has a usable path.
     */
    suspend fun selectPicture(
        activity: FragmentActivity,
        maxSelectNum: Int = 1,
        isEnableCrop: Boolean = true,
        type: Int = SelectMimeType.ofImage()
    ): List<File>? = suspendCancellableCoroutine { continuation ->
        val mSelectorUIStyle = PictureSelectorStyle()
        // Builds the title bar, bottom bar and main-list styles, then attaches all three to
        // mSelectorUIStyle. selectVideo repeats the same setup, so a look change must be made in
        // both places.
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.titleBackgroundColor =
            ContextCompat.getColor(activity, R.color.ps_color_white)
        titleBarStyle.titleDrawableRightResource = R.mipmap.ic_arrow_bottom_gey
        titleBarStyle.titleLeftBackResource = R.drawable.ps_ic_black_back
        titleBarStyle.titleTextColor = ContextCompat.getColor(activity, R.color.ps_color_black)
        titleBarStyle.titleCancelTextColor = ContextCompat.getColor(activity, R.color.ps_color_53575e)
        titleBarStyle.isDisplayTitleBarLine = true
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"))
        bottomNavBarStyle.bottomPreviewSelectTextColor = ContextCompat.getColor(activity, R.color.ps_color_53575e)
        bottomNavBarStyle.bottomPreviewNormalTextColor = ContextCompat.getColor(activity, R.color.ps_color_9b)
        bottomNavBarStyle.bottomPreviewSelectTextColor = ContextCompat.getColor(activity, R.color._22)
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.bottomEditorTextColor =
            ContextCompat.getColor(activity, R.color.ps_color_53575e)
        bottomNavBarStyle.bottomOriginalTextColor =
            ContextCompat.getColor(activity, R.color.ps_color_53575e)
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.statusBarColor = ContextCompat.getColor(activity, R.color.ps_color_white)
        selectMainStyle.isDarkStatusBarBlack = true
        selectMainStyle.selectNormalTextColor = ContextCompat.getColor(activity, R.color.ps_color_9b)
        selectMainStyle.selectTextColor = ContextCompat.getColor(activity, R.color._22)
        selectMainStyle.previewSelectBackground = R.drawable.ps_demo_white_preview_selector
        selectMainStyle.selectBackground = R.drawable.ps_checkbox_selector
        selectMainStyle.setSelectText(activity.getString(R.string.ps_done_front_num))
        selectMainStyle.mainListBackgroundColor = ContextCompat.getColor(activity, R.color.ps_color_white)
        // The sub-styles take effect only once they are set on mSelectorUIStyle, which is then
        // passed to setSelectorUIStyle below.
        mSelectorUIStyle.setTitleBarStyle(titleBarStyle)
        mSelectorUIStyle.setBottomBarStyle(bottomNavBarStyle)
        mSelectorUIStyle.setSelectMainStyle(selectMainStyle)
        // Selection mode follows maxSelectNum. For example, 3 gives MULTIPLE, while 1, 0 or a
        // negative value gives SINGLE. Passing a null crop engine turns cropping off. The compress
        // engine is always set, so image results may carry a compressPath.
        PictureSelector.create(activity)
            .openGallery(type)
            .setImageEngine(CoilEngine())
            .setSelectorUIStyle(mSelectorUIStyle)
            .setMaxSelectNum(maxSelectNum)
            .setSelectionMode(if (maxSelectNum > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .setPermissionDeniedListener(MeOnPermissionDeniedListener())
            .setCameraInterceptListener(null)
            .isDisplayCamera(true)
            .isPreviewImage(true)
            .setPreviewInterceptListener(MeOnPreviewInterceptListener())
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(
                if (isEnableCrop) ImageFileCropEngine() else null
            )
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Cancel resumes with null, so callers can't tell it apart from a null result
                // list.
                override fun onCancel() {
                    continuation.resume(null)
                }

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result resumes with null, the same value onCancel gives. Otherwise
                    // each item maps to a File built from the first non-empty of compressPath,
                    // realPath, path. This prefers the compressed copy, then the on-disk path. An item
                    // with none of them is left out.
                    continuation.resume(result?.mapNotNull {
                        return@mapNotNull when {
                            // For example, an item with an empty compressPath and a realPath of
                            // "/x/a.jpg" becomes File("/x/a.jpg").
                            it.compressPath.isNullOrEmpty().not() -> {
                                File(it.compressPath)
                            }

                            it.realPath.isNullOrEmpty().not() -> {
                                File(it.realPath)
                            }

                            it.path.isNullOrEmpty().not() -> {
                                File(it.path)
                            }

                            else -> {
                                null
                            }
                        }
                    })
                }
            })
    }

    /**
     * Suspending single audio picker: selectPicture in audio mode, without crop.
     */
    suspend fun selectAudio(activity: FragmentActivity): List<File>? =
        selectPicture(activity, 1, false, SelectMimeType.ofAudio())

    /**
     * Callback-based single-video picker. Unlike selectPicture it does not suspend, and it hands
     * the raw LocalMedia list to the caller's listener. It adds sandbox copying and full-screen
     * zoom preview, and it sets no crop engine.
     */
    fun selectVideo(activity: FragmentActivity, listener: OnResultCallbackListener<LocalMedia>) {
        val mSelectorUIStyle = PictureSelectorStyle()
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.titleBackgroundColor =
            ContextCompat.getColor(activity, R.color.ps_color_white)
        titleBarStyle.titleDrawableRightResource = R.mipmap.ic_arrow_bottom_gey
        titleBarStyle.titleLeftBackResource = R.drawable.ps_ic_black_back
        titleBarStyle.titleTextColor = ContextCompat.getColor(activity, R.color.ps_color_black)
        titleBarStyle.titleCancelTextColor = ContextCompat.getColor(activity, R.color.ps_color_53575e)
        titleBarStyle.isDisplayTitleBarLine = true
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"))
        bottomNavBarStyle.bottomPreviewSelectTextColor = ContextCompat.getColor(activity, R.color.ps_color_53575e)
        bottomNavBarStyle.bottomPreviewNormalTextColor = ContextCompat.getColor(activity, R.color.ps_color_9b)
        bottomNavBarStyle.bottomPreviewSelectTextColor = ContextCompat.getColor(activity, R.color._22)
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.bottomEditorTextColor =
            ContextCompat.getColor(activity, R.color.ps_color_53575e)
        bottomNavBarStyle.bottomOriginalTextColor =
            ContextCompat.getColor(activity, R.color.ps_color_53575e)
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.statusBarColor = ContextCompat.getColor(activity, R.color.ps_color_white)
        selectMainStyle.isDarkStatusBarBlack = true
        selectMainStyle.selectNormalTextColor = ContextCompat.getColor(activity, R.color.ps_color_9b)
        selectMainStyle.selectTextColor = ContextCompat.getColor(activity, R.color._22)
        selectMainStyle.previewSelectBackground = R.drawable.ps_demo_white_preview_selector
        selectMainStyle.selectBackground = R.drawable.ps_checkbox_selector
        selectMainStyle.setSelectText(activity.getString(R.string.ps_done_front_num))
        selectMainStyle.mainListBackgroundColor = ContextCompat.getColor(activity, R.color.ps_color_white)
        mSelectorUIStyle.setTitleBarStyle(titleBarStyle)
        mSelectorUIStyle.setBottomBarStyle(bottomNavBarStyle)
        mSelectorUIStyle.setSelectMainStyle(selectMainStyle)
        // MeSandboxFileEngine copies the picked file into the app sandbox before the result is
        // delivered. The listener is attached last, through forSelectResult.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(CoilEngine())
            .setMaxSelectNum(1)
            .setSelectorUIStyle(mSelectorUIStyle)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setPermissionDeniedListener(MeOnPermissionDeniedListener())
            .setCameraInterceptListener(null)
            .isDisplayCamera(true)
            .setOutputAudioDir(getSandboxAudioOutputPath(activity, false))
            .setPreviewInterceptListener(MeOnPreviewInterceptListener())
            .setCompressEngine(ImageFileCompressEngine())
            .isPreviewVideo(true)
            .isPreviewFullScreenMode(true)
            .isPreviewZoomEffect(true)
            .forSelectResult(listener)
    }

    /**
     * Opens only the camera, with no gallery, in the given mime mode. MeOnCameraInterceptListener
     * replaces the built-in camera with SimpleCameraX. No listener is passed, so this call returns
     * nothing to the caller.
     */
    fun video(activity: FragmentActivity, selectMimeType: Int) {
        PictureSelector.create(activity)
            .openCamera(selectMimeType)
            .setCameraInterceptListener(MeOnCameraInterceptListener())
            .setLanguage(-2)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .isOriginalControl(false)
            .setPermissionDescriptionListener(null)
            .setOutputAudioDir(getSandboxAudioOutputPath(activity, false))
            .forOnlyCameraResult()
    }

    /**
     * Thin wrapper that sends the selection result to the given listener through forResult.
     */
    private fun PictureSelectionModel.forSelectResult(listener: OnResultCallbackListener<LocalMedia>) {
        forResult(listener)
    }

    /**
     * Starts the camera flow through the listener-free forResult overload.
     */
    private fun PictureSelectionCameraModel.forOnlyCameraResult() {
        forResult()
    }

    //自定义音频输出目录，isCustomCamera为false时返回空字符串
    private fun getSandboxAudioOutputPath(context: Context, isCustomCamera: Boolean): String {
        var dir = ""
        if (isCustomCamera) {
            // For true, this creates a "Sound" folder under the app's external files directory if
            // it is missing, then returns its path with a trailing separator, for example
            // ".../files/Sound/". If getExternalFilesDir gives null, File(null, "Sound") resolves
            // to a relative "Sound" path.
            val customFile = context.getExternalFilesDir("")
            val cameraFile = File(customFile?.absolutePath, "Sound")
            if (!cameraFile.exists()) {
                cameraFile.mkdirs()
            }
            dir = cameraFile.absolutePath + File.separator
        }
        return dir
    }


    /**
     * Used by video() in place of the picker's own camera. It configures a SimpleCameraX instance
     * with the given mode and launches it for the fragment, so the capture result comes back under
     * requestCode.
     */
    private class MeOnCameraInterceptListener : OnCameraInterceptListener {
        override fun openCamera(fragment: Fragment, cameraMode: Int, requestCode: Int) {
            val camera = SimpleCameraX.of()
            camera.isAutoRotation(true)
            camera.setCameraMode(cameraMode)
            camera.setVideoFrameRate(25)
            // 3 * 1024 * 1024 = 3,145,728 bits per second, recorded at 25 frames per second.
            camera.setVideoBitRate(3 * 1024 * 1024)
            camera.isDisplayRecordChangeTime(true)
            camera.isManualFocusCameraPreview(true)
            camera.isZoomCameraPreview(true)
            // Captures go to the shared "ketui" sandbox folder, the same one that getSandboxPath
            // returns for crop output.
            camera.setOutputPathDir(getSandboxCameraOutputPath(fragment))
            camera.setPermissionDeniedListener(MeOnSimpleXPermissionDeniedListener(fragment))
            camera.setPermissionDescriptionListener(MeOnSimpleXPermissionDescriptionListener())
            // SimpleCameraX draws its preview thumbnails through this Glide loader.
            camera.setImageEngine { context, url, imageView ->
                Glide.with(context).load(url).into(imageView);
            }
            // The requestCode is passed through so the capture result returns to the same fragment
            // the picker is waiting on.
            camera.start(fragment.requireActivity(), fragment, requestCode)
        }
    }

    //配置自定义拍照保存目录
    private fun getSandboxCameraOutputPath(fragment: Fragment): String {
        // Creates the folder if it is missing and returns its path with a trailing separator. A
        // null external files dir gives a relative "ketui" path. This builds the same folder as
        // getSandboxPath.
        val customFile = fragment.requireActivity().getExternalFilesDir("")
        val cameraFile = File(customFile?.absolutePath, "ketui")
        if (!cameraFile.exists()) {
            cameraFile.mkdirs()
        }
        return cameraFile.absolutePath + File.separator
    }

    /**
     * Handles a denied permission inside SimpleCameraX. It shows a reminder dialog whose button
     * opens the system settings for the app.
     */
    private class MeOnSimpleXPermissionDeniedListener(var fragment: Fragment) :
        OnSimpleXPermissionDeniedListener {
        /**
         * 自定义拒绝权限处理，不用SimpleCameraX内置的
         */
        override fun onDenied(context: Context, permission: String, requestCode: Int) {
            val showTips: String
            // RECORD_AUDIO gets the microphone tip. Every other permission, camera included, gets
            // the camera tip.
            showTips = if (TextUtils.equals(permission, Manifest.permission.RECORD_AUDIO)) {
                fragment.getString(R.string.mic_permission)
            } else {
                fragment.getString(R.string.camera_permission)
            }
            val dialog = RemindDialog.buildDialog(context, showTips)
            dialog.setButtonText(fragment.getString(R.string.to_setting))
            dialog.setButtonTextColor(-0x828201)
            dialog.setContentTextColor(-0xcccccd)
            // Opening settings with the same requestCode lets the result return to the caller. The
            // dialog is dismissed after the settings screen is started.
            dialog.setOnDialogClickListener {
                SimpleXPermissionUtil.goIntentSetting(fragment.requireActivity(), requestCode)
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Shows the tip view while SimpleCameraX asks for a permission, and removes it when the
     * request ends.
     */
    private class MeOnSimpleXPermissionDescriptionListener : OnSimpleXPermissionDescriptionListener {

        /**
         * 权限说明
         */
        override fun onPermissionDescription(
            context: Context,
            container: ViewGroup,
            permissionArray: String
        ) {
            // Wraps the single permission in a one-item array so it can share
            // addPermissionDescription. true selects the RelativeLayout placement.
            addPermissionDescription(
                context,
                true,
                container,
                arrayOf(permissionArray)
            )
        }

        /**
         * 移除权限说明
         */
        override fun onDismiss(container: ViewGroup) {
            // Looks up the tip by TAG_EXPLAIN_VIEW, so only the view added by
            // addPermissionDescription is removed.
            removePermissionDescription(container)
        }
    }

    /**
     * Handles a denied permission in the gallery picker. Only the first permission in the array
     * picks the tip text.
     */
    private class MeOnPermissionDeniedListener : OnPermissionDeniedListener {
        override fun onDenied(
            fragment: Fragment,
            permissionArray: Array<String>,
            requestCode: Int,
            call: OnCallbackListener<Boolean>?
        ) {
            val showTips: String
            // permissionArray must hold at least one item, because an empty array throws here.
            // Camera and RECORD_AUDIO each get their own tip, and any other permission gets the
            // storage tip.
            if (TextUtils.equals(PermissionConfig.CAMERA[0], permissionArray[0])) {
                showTips = "缺少相机权限\n可能会导致不能使用摄像头功能"
            } else if (TextUtils.equals(Manifest.permission.RECORD_AUDIO, permissionArray[0])) {
                showTips = "缺少录音权限\n访问您设备上的音频、媒体内容和文件"
            } else {
                showTips = "缺少存储权限\n访问您设备上的照片、媒体内容和文件"
            }
            // The dialog is built on fragment.context, so the fragment must still be attached.
            val dialog = RemindDialog.buildDialog(fragment.context, showTips)
            dialog.setButtonText("去设置")
            dialog.setButtonTextColor(0xff7d7dff.toInt())
            dialog.setContentTextColor(0xff333333.toInt())
            dialog.setOnDialogClickListener {
                // Settings are opened through the fragment with the same requestCode, so the
                // picker can re-check the permission when the user returns.
                PermissionUtil.goIntentSetting(
                    fragment,
                    requestCode
                )
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Replaces the picker's built-in preview with CustomPreviewFragment, passing along the
     * picker's position, paging and album state.
     */
    private class MeOnPreviewInterceptListener : OnPreviewInterceptListener {
        override fun onPreview(
            context: Context?,
            position: Int,
            totalNum: Int,
            page: Int,
            currentBucketId: Long,
            currentAlbumName: String?,
            isShowCamera: Boolean,
            data: ArrayList<LocalMedia>?,
            isBottomPreview: Boolean
        ) {
            // The preview data must be set before injection so the fragment has it once it is
            // attached.
            val fragment = CustomPreviewFragment.newInstance()
            fragment.setInternalPreviewData(
                isBottomPreview,
                currentAlbumName,
                isShowCamera,
                position,
                totalNum,
                page,
                currentBucketId,
                data
            )
            // context must be a FragmentActivity. A null context, or any other kind, fails at this
            // cast.
            FragmentInjectManager.injectFragment(
                context as FragmentActivity,
                CustomPreviewFragment.TAG,
                fragment
            )
        }
    }

    /**
     * 裁剪配置
     */
    private fun buildOptions(fragment: Fragment): UCrop.Options {
        // Builds the UCrop options for ImageFileCropEngine: a square crop with a free-style frame,
        // grid and circular dimmed layer, bottom controls hidden, and GIF or WebP cropping
        // refused. Output goes to getSandboxPath.
        val uCropOptions = UCrop.Options()
        // This is a newly constructed style, not the one built in selectPicture, so the colours
        // read below come from its own fields.
        val mSelectorUIStyle = PictureSelectorStyle()
        uCropOptions.setHideBottomControls(true)
        uCropOptions.setFreeStyleCropEnabled(true)
        uCropOptions.setShowCropFrame(true)
        uCropOptions.setShowCropGrid(true)
        uCropOptions.setCircleDimmedLayer(true)
        // 1f:1f fixes the starting aspect ratio to square, while setFreeStyleCropEnabled lets the
        // user resize the frame.
        uCropOptions.withAspectRatio(1f, 1f)
        uCropOptions.setCropOutputPathDir(getSandboxPath(fragment.requireActivity()))
        uCropOptions.isCropDragSmoothToCenter(false)
        uCropOptions.isForbidCropGifWebp(true)
        uCropOptions.isForbidSkipMultipleCrop(true)
        uCropOptions.setMaxScaleMultiplier(100f)
        // A non-zero status bar colour copies the style's colours. A zero colour falls back to
        // grey bars with white toolbar widgets.
        if (mSelectorUIStyle.selectMainStyle.statusBarColor != 0) {
            val mainStyle = mSelectorUIStyle.selectMainStyle
            val isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack
            val statusBarColor = mainStyle.statusBarColor
            uCropOptions.isDarkStatusBarBlack(isDarkStatusBarBlack)
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                uCropOptions.setStatusBarColor(statusBarColor)
                uCropOptions.setToolbarColor(statusBarColor)
            } else {
                uCropOptions.setStatusBarColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        R.color.ps_color_grey
                    )
                )
                uCropOptions.setToolbarColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        R.color.ps_color_grey
                    )
                )
            }
            val titleBarStyle = mSelectorUIStyle.titleBarStyle
            // Toolbar icons and text follow the title text colour when it is valid, and are white
            // otherwise.
            if (StyleUtils.checkStyleValidity(titleBarStyle.titleTextColor)) {
                uCropOptions.setToolbarWidgetColor(titleBarStyle.titleTextColor)
            } else {
                uCropOptions.setToolbarWidgetColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        R.color.ps_color_white
                    )
                )
            }
        } else {
            // Fallback used when the status bar colour is 0: grey status bar and toolbar with
            // white widgets, the same values as the invalid-colour branches above.
            uCropOptions.setStatusBarColor(
                ContextCompat.getColor(
                    fragment.requireActivity(),
                    R.color.ps_color_grey
                )
            )
            uCropOptions.setToolbarColor(
                ContextCompat.getColor(
                    fragment.requireActivity(),
                    R.color.ps_color_grey
                )
            )
            uCropOptions.setToolbarWidgetColor(
                ContextCompat.getColor(
                    fragment.requireActivity(),
                    R.color.ps_color_white
                )
            )
        }
        return uCropOptions
    }

    /**
     * 自定义裁剪路径
     */
    fun getSandboxPath(fragment: Context): String {
        // Crop output folder. It creates "ketui" under the app's external files dir if missing and
        // returns it with a trailing separator. A null external dir yields the relative path
        // "ketui/".
        val customFile = fragment.getExternalFilesDir("")
        val file = File(customFile?.absolutePath, "ketui")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath + File.separator
    }

    /**
     * 添加权限描述
     *
     * @param context
     * @param container
     * @param permissionArray
     */
    private fun addPermissionDescription(
        context: Context,
        isHasSimpleXCamera: Boolean,
        container: ViewGroup,
        permissionArray: Array<String>
    ) {
        // Builds a bold tip view made of a heading line and a permission line, tags it for later
        // removal, and adds it to container. isHasSimpleXCamera picks RelativeLayout placement
        // below the status bar or ConstraintLayout placement below the title bar.
        val padding10 = DensityUtil.dip2px(
            container.context,
            10f
        )
        val padding15 = DensityUtil.dip2px(
            container.context,
            15f
        )
        val titleTextView = MediumBoldTextView(container.context)
        // The tag is what lets removePermissionDescription find and remove this view.
        titleTextView.tag = TAG_EXPLAIN_VIEW
        titleTextView.textSize = 14f
        titleTextView.setTextColor(Color.parseColor("#333333"))
        titleTextView.setPadding(padding10, padding15, padding10, padding15)
        var textDescribe: String
        var text: String
        // The first permission decides the text. Camera and RECORD_AUDIO get their own lines, and
        // anything else gets the save description. Both RECORD_AUDIO branches currently produce
        // the same strings.
        if (TextUtils.equals(PermissionConfig.CAMERA[0], permissionArray[0])) {
            textDescribe = context.getString(R.string.permission_description)
            text = context.getString(R.string.camera_permission)
        } else if (TextUtils.equals(Manifest.permission.RECORD_AUDIO, permissionArray[0])) {
            if (isHasSimpleXCamera) {
                textDescribe = context.getString(R.string.permission_description)
                text = context.getString(R.string.mic_permission)
            } else {
                textDescribe = context.getString(R.string.permission_description)
                text = context.getString(R.string.mic_permission)
            }
        } else {
            textDescribe = context.getString(R.string.permission_description)
            text = context.getString(R.string.save_description)
        }
        // The spans cover only the heading. For example, a 4-character heading gives the range
        // 0..4. The newline and the permission line keep the view's 14 sp text size and its text
        // colour.
        val start = 0
        val end = start + textDescribe.length
        val ssb = SpannableStringBuilder(textDescribe + "\n" + text)
        val colorSpan = ForegroundColorSpan(-0xcccccd)
        val absoluteSizeSpan = AbsoluteSizeSpan(
            DensityUtil.dip2px(
                container.context,
                16f
            )
        )
        // With INCLUSIVE_EXCLUSIVE, text inserted at the start grows the span, while text inserted
        // at the end does not.
        ssb.setSpan(absoluteSizeSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        titleTextView.text = ssb
        titleTextView.background =
            ContextCompat.getDrawable(container.context, R.drawable.ps_demo_permission_desc_bg)
        // The params type is chosen to match the container's layout. The RelativeLayout variant
        // pushes the view down by the status bar height.
        if (isHasSimpleXCamera) {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = DensityUtil.getStatusBarHeight(container.context)
            params.leftMargin = padding10
            params.rightMargin = padding10
            container.addView(titleTextView, params)
        } else {
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // Anchors the view below the view whose id is R.id.title_bar, aligned to the parent's
            // left edge.
            params.topToBottom = R.id.title_bar
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            params.leftMargin = padding10
            params.rightMargin = padding10
            container.addView(titleTextView, params)
        }
    }

    /**
     * 删除权限描述
     *
     * @param container
     */
    private fun removePermissionDescription(container: ViewGroup) {
        // findViewWithTag returns the first view carrying the tag.
        val descriptionView =
            container.findViewWithTag<MediumBoldTextView>(TAG_EXPLAIN_VIEW)
        container.removeView(descriptionView)
    }
    /**
     * Copies a picked file into the app sandbox for selectVideo and video().
     */
    private class MeSandboxFileEngine : UriToFileTransformEngine {
        override fun onUriToFileAsyncTransform(
            context: Context,
            srcPath: String,
            mineType: String,
            call: OnKeyValueResultCallbackListener
        ) {
            if (call != null) {
                // Reports the result as a key-value pair. The key is the original srcPath and the
                // value is the sandbox copy's path.
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
            }
        }
    }

    /**
     * 图片压缩
     */
    internal class ImageFileCompressEngine : CompressFileEngine {
        /**
         * Compresses each source through Luban. Each result comes back to the picker keyed by the
         * source path: the compressed file's path on success, or null on error.
         */
        override fun onStartCompress(
            context: Context,
            source: ArrayList<Uri>?,
            call: OnKeyValueResultCallbackListener?
        ) {
            // ignoreBy(100) makes Luban skip files under its size threshold.
            Luban.with(context).load(source).ignoreBy(100)
                .setRenameListener { filePath: String? ->
                    val indexOf = filePath!!.lastIndexOf(".")
                    val postfix =
                        if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                    DateUtils.getCreateFileName("CMP_").toString() + postfix
                }.filter { path: String? ->
                    if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                        return@filter true
                    }
                    return@filter !PictureMimeType.isUrlHasGif(path)
                }.setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {}
                    // The compressed absolute path is keyed by source, which selectPicture's
                    // onResult then reads first as compressPath.
                    override fun onSuccess(source: String, compressFile: File) {
                        call?.onCallback(source, compressFile.absolutePath)
                    }

                    // On error, null is reported for that source. When compressPath stays empty,
                    // selectPicture's onResult falls back to realPath or path.
                    override fun onError(source: String, e: Throwable) {
                        call?.onCallback(source, null)
                    }
                }).launch()
        }
    }

    /**
     * 裁剪
     */
    internal class ImageFileCropEngine : CropFileEngine {
        /**
         * Runs a UCrop session for one image, using buildOptions and two Glide-based loaders, and
         * returns the result to the fragment under requestCode.
         */
        override fun onStartCrop(
            fragment: Fragment,
            srcUri: Uri?,
            destinationUri: Uri?,
            dataSource: ArrayList<String>?,
            requestCode: Int
        ) {
            val uCropOptions: UCrop.Options = buildOptions(fragment)
            // srcUri and destinationUri must be non-null, because the !! operators throw
            // otherwise. dataSource lists the paths for multi-crop.
            val uCrop = UCrop.of(srcUri!!, destinationUri!!, dataSource)
            uCrop.withOptions(uCropOptions)
            uCrop.setImageEngine(object : UCropImageEngine {
                // Thumbnail loader. It returns early when ImageLoaderUtils.assertValidRequest
                // rejects the context, and otherwise loads at a fixed 180 by 180 size.
                override fun loadImage(context: Context?, url: String?, imageView: ImageView) {
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return
                    }
                    Glide.with(context!!).load(url).override(180, 180).into(imageView)
                }

                override fun loadImage(
                    context: Context?,
                    url: Uri?,
                    maxWidth: Int,
                    maxHeight: Int,
                    call: UCropImageEngine.OnCallbackListener<Bitmap?>?
                ) {
                    // Decodes the bitmap at no more than maxWidth by maxHeight and hands it to
                    // UCrop through call.
                    Glide.with(context!!).asBitmap().load(url).override(maxWidth, maxHeight)
                        .into(object : CustomTarget<Bitmap?>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                if (call != null) {
                                    call.onCall(resource)
                                }
                            }

                            // When Glide clears the target, null is passed to call.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                if (call != null) {
                                    call.onCall(null)
                                }
                            }
                        })
                }
            })
            // The requestCode ties the crop result back to this fragment.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }

}
