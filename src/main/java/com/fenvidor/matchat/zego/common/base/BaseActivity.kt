/*
 * Each screen registers with ZIMKitActivityUtils in onCreate and leaves it in onDestroy. In
 * between, the binding is built before initView and initData run, so both may use mBinding.
 */
package com.fenvidor.matchat.zego.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.fenvidor.matchat.zego.common.utils.ZIMKitActivityUtils

/**
 * Base of the kit's screens: inflates [getLayoutId] with data binding into [mBinding], then runs
 * [initView] and [initData]. The screens make their own view models; [getViewModelId] is 0 for all.
 */
abstract class BaseActivity<B : ViewDataBinding?, VM : ViewModel?> : AppCompatActivity() {
    @JvmField
    protected var mBinding: B? = null

    protected abstract fun getLayoutId(): Int
    protected abstract fun getViewModelId(): Int
    protected abstract fun initView()
    protected abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZIMKitActivityUtils.addActivity(this)
        // The cast is unchecked: B must be the binding class generated for getLayoutId().
        val binding: B = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as B
        // Lets LiveData in the layout's expressions update the views while the screen is alive.
        binding?.lifecycleOwner = this
        mBinding = binding
        initView()
        initData()
    }

    override fun onDestroy() {
        ZIMKitActivityUtils.removeActivity(this)
        super.onDestroy()
    }
}
