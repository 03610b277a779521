/*
 * Captures the nullable ImErrorBean type so Gson can deserialize into it.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.bean.ImErrorBean
import com.google.gson.reflect.TypeToken

class VideoChatActivityImErrorTypeToken : TypeToken<ImErrorBean?>() {
}
