/*
 * Toggles matching on the fragment once the camera and audio permission check passes: it sets
 * match type 1, flips the started flag and then starts or ends matching.
 */
package com.fenvidor.matchat.ui.match

import com.fenvidor.matchat.utils.PermissionUtils
import com.fenvidor.matchat.utils.ReportUtils

class ToggleVideoMatch(private val fragment: MatchChildFragment) {
    suspend fun toggle() {
        val context = fragment.requireActivity()
        val permission = PermissionUtils.checkCameraAndAudioPermission(context)
        // Without permission the match type and started flag are left untouched.
        if (permission) {
            fragment.matchType = 1
            fragment.isStartMatch = !fragment.isStartMatch
            if (fragment.isStartMatch) {
                ReportUtils.report("match_video_click")
                fragment.startMatch()
            } else {
                fragment.endMatch()
            }
        }
    }
}
