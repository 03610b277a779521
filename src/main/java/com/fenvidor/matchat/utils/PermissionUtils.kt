/*
 * Gates camera, microphone, storage or media, and location features behind runtime permissions.
 * Each suspend method passes a fixed or API-level-dependent set of permissions to
 * checkPermissions. When that call reports false, the method shows a dialog whose confirm button
 * opens the settings page through toSettingPage. The method then returns the result of
 * checkPermissions unchanged, so what the user picks in the dialog never changes the return value.
 * The methods share no state, but each must be called from a coroutine.
 */
package com.fenvidor.matchat.utils

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.R
import com.fenvidor.matchat.dialog.showDialog
import com.fenvidor.matchat.permission.checkPermissions
import com.fenvidor.matchat.permission.toSettingPage

/**权限工具类*/
object PermissionUtils {

    /**判断/请求 摄像头和录音权限*/
    suspend fun checkCameraAndAudioPermission(activity: FragmentActivity): Boolean {
        // One Boolean covers both permissions, so refusing either one leads to the dialog, and the
        // caller cannot tell which permission was missing.
        val isGrant = checkPermissions(activity, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        if (!isGrant) {
            showDialog(activity) {
                title = R.string.title_request_permission
                content = R.string.content_request_video_permission
                btnCancelText = R.string.not_agree
                btnSureText = R.string.to_setting
                // With both flags false, the dialog is set up to close only through its buttons,
                // not by back press or a touch outside it.
                isCancelable = false
                isCanceledOnTouchOutside = false
                // Only the confirm button gets an action in this block; the not_agree button has
                // no listener set here.
                sureListener = { toSettingPage(activity) }
            }
        }
        // This value was computed before the dialog appeared, so false is still returned if the
        // user then grants the permission in settings; the caller has to check again after
        // returning from that page.
        return isGrant
    }

    /**判断/请求 摄像头权限*/
    suspend fun checkCameraPermission(activity: FragmentActivity): Boolean {
        // A single permission is checked, with no dependence on the API level.
        val isGrant = checkPermissions(activity, Manifest.permission.CAMERA)
        if (!isGrant) {
            showDialog(activity) {
                title = R.string.title_request_permission
                content = R.string.content_request_storage_permission
                btnCancelText = R.string.not_agree
                btnSureText = R.string.to_setting
                isCancelable = false
                isCanceledOnTouchOutside = false
                sureListener = { toSettingPage(activity) }
            }
        }
        return isGrant
    }

    /**判断/请求 麦克风权限*/
    suspend fun checkAudioPermission(activity: FragmentActivity): Boolean {
        // Only RECORD_AUDIO is checked, so a false result here refers to the microphone alone.
        val isGrant = checkPermissions(activity, Manifest.permission.RECORD_AUDIO)
        if (!isGrant) {
            showDialog(activity) {
                title = R.string.title_request_permission
                content = R.string.content_request_video_permission
                btnCancelText = R.string.not_agree
                btnSureText = R.string.to_setting
                isCancelable = false
                isCanceledOnTouchOutside = false
                sureListener = { toSettingPage(activity) }
            }
        }
        return isGrant
    }

    /**判断/请求 麦克风和读取存储权限*/
    suspend fun checkMicAndReadStoragePermission(activity: FragmentActivity): Boolean {
        // The permission set is chosen from the running API level rather than the target SDK.
        val sdkVersion = Build.VERSION.SDK_INT
        val needRequestPermissions: Array<String>
        // From TIRAMISU (API 33) on, broad storage reads are covered by READ_MEDIA_IMAGES,
        // READ_MEDIA_VIDEO and READ_MEDIA_AUDIO, so below it READ_EXTERNAL_STORAGE is listed
        // instead; for example, on API 32 the array holds 3 entries and on API 34 it holds 5.
        if (sdkVersion < Build.VERSION_CODES.TIRAMISU) {
            needRequestPermissions = arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            needRequestPermissions = arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO,

                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        // The spread operator passes the array elements as the vararg list, so all of them are
        // checked in one call with one combined result.
        val isGrant = checkPermissions(activity, *needRequestPermissions)
        if (!isGrant) {
            showDialog(activity) {
                title = R.string.title_request_permission
                content = R.string.content_request_mic_permission
                btnCancelText = R.string.not_agree
                btnSureText = R.string.to_setting
                isCancelable = false
                isCanceledOnTouchOutside = false
                sureListener = { toSettingPage(activity) }
            }
        }
        return isGrant
    }

    /**判断/请求 摄像头和读取存储权限*/
    suspend fun checkCameraAndReadStoragePermission(activity: FragmentActivity): Boolean {
        val sdkVersion = Build.VERSION.SDK_INT
        // This uses the same API 33 split as the microphone variant, with CAMERA first: 3 entries
        // below TIRAMISU and 5 from it on.
        var needRequestPermissions =
            if (sdkVersion < Build.VERSION_CODES.TIRAMISU) arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) else arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO,

                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        // As above, one Boolean stands for the whole array, so a single missing media permission
        // is enough to show the dialog.
        val isGrant = checkPermissions(activity, *needRequestPermissions)
        if (!isGrant) {
            showDialog(activity) {
                title = R.string.title_request_permission
                content = R.string.content_request_mic_permission
                btnCancelText = R.string.not_agree
                btnSureText = R.string.to_setting
                isCancelable = false
                isCanceledOnTouchOutside = false
                sureListener = { toSettingPage(activity) }
            }
        }
        return isGrant
    }

    /**判断/请求 写入存储权限*/
    suspend fun checkWriteStoragePermission(activity: FragmentActivity): Boolean {
        // Unlike the read variants, there is no TIRAMISU branch; the same single permission is
        // checked on every API level.
        val isGrant = checkPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (!isGrant) {
            showDialog(activity) {
                title = R.string.title_request_permission
                content = R.string.content_request_storage_permission
                btnCancelText = R.string.not_agree
                btnSureText = R.string.to_setting
                isCancelable = false
                isCanceledOnTouchOutside = false
                sureListener = { toSettingPage(activity) }
            }
        }
        return isGrant
    }

    /**判断/请求 读取和写入存储权限*/
    suspend fun checkWriteReadStoragePermission(activity: FragmentActivity): Boolean {
        val sdkVersion = Build.VERSION.SDK_INT
        // Without a camera or microphone entry, this gives 2 permissions below TIRAMISU and 4 from
        // it on.
        val needRequestPermissions = if (sdkVersion < Build.VERSION_CODES.TIRAMISU) arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) else arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO,

            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // A false result on API 33 or later may come from any one of the three media permissions
        // or the write permission.
        val isGrant = checkPermissions(activity, *needRequestPermissions)
        if (!isGrant) {
            showDialog(activity) {
                title = R.string.title_request_permission
                content = R.string.content_request_storage_permission
                btnCancelText = R.string.not_agree
                btnSureText = R.string.to_setting
                isCancelable = false
                isCanceledOnTouchOutside = false
                sureListener = { toSettingPage(activity) }
            }
        }
        return isGrant
    }

    /**判断/请求 定位权限*/
    suspend fun checkLocationPermission(activity: FragmentActivity): Boolean {
        // Coarse and fine location are passed together in one call, so one Boolean covers both
        // levels of precision.
        val needRequestPermissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        // The dialog appears whenever the combined check fails, even if only one of the two
        // location permissions is missing.
        val isGrant = checkPermissions(activity, *needRequestPermissions)
        if (!isGrant) {
            showDialog(activity) {
                title = R.string.title_request_permission
                content = R.string.content_request_storage_permission
                btnCancelText = R.string.not_agree
                btnSureText = R.string.to_setting
                isCancelable = false
                isCanceledOnTouchOutside = false
                sureListener = { toSettingPage(activity) }
            }
        }
        // As in the other methods, this is the pre-dialog result, so the caller decides how to
        // proceed when it is false.
        return isGrant
    }
}
