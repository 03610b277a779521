/*
 * Wraps the default greenrobot EventBus. register and unregister act only on subscribers whose
 * class carries BindEventBus, while registerNoAnnotation skips that check. Every registration call
 * tests isRegistered first, so repeated calls do nothing. Events are posted either normally or as
 * sticky events.
 */
package com.fenvidor.matchat.utils

import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.EventIMBean
import org.greenrobot.eventbus.EventBus

object EventBusUtils {

    fun register(subscriber: Any) {
        if (!isRegistered(subscriber)) {
            if (subscriber::class.java.isAnnotationPresent(BindEventBus::class.java)) {
                EventBus.getDefault().register(subscriber)
            }
        }
    }

    fun registerNoAnnotation(subscriber: Any) {
        if (!isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    /**
     * A subscriber that was registered through registerNoAnnotation without the annotation is not
     * removed here.
     */
    fun unregister(subscriber: Any) {
        if (isRegistered(subscriber)) {
            if (subscriber::class.java.isAnnotationPresent(BindEventBus::class.java))
                EventBus.getDefault().unregister(subscriber)
        }
    }

    fun isRegistered(subscriber: Any): Boolean = EventBus.getDefault().isRegistered(subscriber)

    /**
     * 发送事件
     */
    @JvmStatic
    fun sendEvent(event: EventBean) {
        EventBus.getDefault().post(event)
    }

    /**
     * 发送IM事件
     */
    @JvmStatic
    fun sendIMEvent(event: EventIMBean) {
        EventBus.getDefault().post(event)
    }

    /**
     * The bus keeps sticky events, so subscribers registered later still receive the last one
     * posted.
     */
    fun sendStickyEvent(event: EventBean) {
        EventBus.getDefault().postSticky(event)
    }

}
