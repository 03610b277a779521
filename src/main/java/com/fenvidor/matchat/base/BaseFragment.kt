/*
 * Base for fragments: it registers with the event bus in onCreate and again in onViewCreated,
 * unregisters in onDestroyView, and forwards main-thread bus events to handleEvent. lazyLoad runs
 * on the first onResume and again on the next onResume after resetInitState.
 */
package com.fenvidor.matchat.base

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.utils.EventBusUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseFragment : Fragment() {

    /**
     * True only between onViewCreated and onDestroyView, so subclasses can check that views exist.
     */
    protected var isViewCreated = false
    /**
     * Cleared before lazyLoad is called, so later resumes skip it until resetInitState sets it
     * again.
     */
    protected var isRefreshWhenResume = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.isViewCreated = true
        // A view made again after onDestroyView registers again.
        EventBusUtils.register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusUtils.register(this)
    }

    override fun onResume() {
        super.onResume()
        if (this.isRefreshWhenResume) {
            this.isRefreshWhenResume = false
            lazyLoad()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBean: EventBean) {
        handleEvent(eventBean)
    }

    open fun handleEvent(eventBean: EventBean) {}

    /**
     * onResume时尝试加载数据
     */
    open fun lazyLoad() {

    }

    /**
     * 重置状态，下次onResume时重新调用lazyLoad
     */
    fun resetInitState() {
        // For example, call this after data changes, and the next onResume will call lazyLoad
        // once.
        this.isRefreshWhenResume = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtils.unregister(this)
        isViewCreated = false
    }
}
