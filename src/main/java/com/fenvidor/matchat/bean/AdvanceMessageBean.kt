/*
 * Models an advance message plus an observable playing flag.
 */
package com.fenvidor.matchat.bean

import androidx.lifecycle.MutableLiveData

data class AdvanceMessageBean(
    //0：文本 1.语言
    var msgType: Int? = 0,
    var message: String? = null,
    //回复时间
    var duration: Int? = null,
    var local: String? = null

){
    /**
     * Outside the constructor, so equals and copy ignore it.
     */
    var isPlaying: MutableLiveData<Boolean> = MutableLiveData(false)
    fun setPlaying(play:Boolean){
        isPlaying.value = play
    }
}
