/*
 * Captures the ImErrorBean type so Gson can parse JSON into it.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.bean.ImErrorBean
import com.google.gson.reflect.TypeToken

class VoiceChatActivityHandleEventFromJsonToken : TypeToken<ImErrorBean>() {
}
