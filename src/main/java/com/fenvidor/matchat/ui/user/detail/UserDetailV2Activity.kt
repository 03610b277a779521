/*
 * Hosts UserDetailFragment inside a base container layout, with no title, a transparent status bar
 * and dark status-bar mode. userId and isEdit are @Autowired field-injection targets, and a
 * non-empty "userId" intent extra overrides the injected id. The fragment is added only on first
 * creation.
 */
package com.fenvidor.matchat.ui.user.detail

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityBaseContainerBinding
import com.fenvidor.matchat.utils.StatusBarUtils

@BindEventBus
class UserDetailV2Activity : BaseActivity() {

    @JvmField
    @Autowired
    var isEdit: Boolean = false

    @JvmField
    @Autowired
    var userId: String = ""
    private val configModel by viewModels<ConfigViewModel>()

    lateinit var binding: ActivityBaseContainerBinding
    override fun initTitle(): TitleBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseContainerBinding.inflate(
            layoutInflater, decorGroup, false
        )

        setContentView(binding.root)

        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setDarkMode(this)

        // A missing or empty extra leaves the current userId unchanged.
        intent.getStringExtra("userId")?.let { if (it.isNotEmpty()) userId = it }

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, UserDetailFragment.newInstance(userId, isEdit))
                .commitAllowingStateLoss()
        }
    }

}
