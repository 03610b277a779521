package com.fenvidor.matchat.zego.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvidor.matchat.zego.common.utils.ZIMKitActivityUtils
import java.lang.reflect.ParameterizedType

/**
 * Base of the kit's screens: inflates [getLayoutId] with data binding into [mBinding], makes the
 * screen's view model (second type argument) and binds it to variable [getViewModelId] when that
 * is not 0, then runs [initView] and [initData].
 */
abstract class BaseActivity<B : ViewDataBinding?, VM : ViewModel?> : AppCompatActivity() {
    @JvmField
    protected var mBinding: B? = null

    @JvmField
    protected var mViewModel: VM? = null

    protected abstract fun getLayoutId(): Int
    protected abstract fun getViewModelId(): Int
    protected abstract fun initView()
    protected abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZIMKitActivityUtils.addActivity(this)
        val binding: B = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as B
        binding?.lifecycleOwner = this
        mBinding = binding
        if (getViewModelId() != 0) {
            @Suppress("UNCHECKED_CAST")
            val vmClass = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.getOrNull(1) as? Class<ViewModel>
            if (vmClass != null) {
                val vm = ViewModelProvider(this).get(vmClass)
                @Suppress("UNCHECKED_CAST")
                mViewModel = vm as VM
                binding?.setVariable(getViewModelId(), vm)
            }
        }
        initView()
        initData()
    }

    override fun onDestroy() {
        ZIMKitActivityUtils.removeActivity(this)
        super.onDestroy()
    }
}
