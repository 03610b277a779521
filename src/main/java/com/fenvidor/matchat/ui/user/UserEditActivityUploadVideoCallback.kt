/*
 * Upload completion callback that posts EventBean(2) only when the upload succeeded.
 */
package com.fenvidor.matchat.ui.user

import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.utils.EventBusUtils

private val `callback$false1` = {
    it: Boolean ->
    if (it) {
        EventBusUtils.sendEvent(EventBean(2))
    }
}
