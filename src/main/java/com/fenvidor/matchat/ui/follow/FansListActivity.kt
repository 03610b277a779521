/*
 * Hosts a single FansFeedsFragment, created with a true flag, in the container layout under the
 * fans title.
 */
package com.fenvidor.matchat.ui.follow

import android.os.Bundle

import androidx.activity.viewModels

import com.fenvidor.matchat.R
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityBaseContainerBinding

class FansListActivity : BaseActivity() {
    lateinit var binding: ActivityBaseContainerBinding
    private val configModel: ConfigViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseContainerBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)

        // On recreation the fragment manager restores the earlier fragment itself, so adding only
        // when savedInstanceState is null avoids a duplicate; commitAllowingStateLoss does not
        // throw if state was already saved.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(
            R.id.container,
            FansFeedsFragment.newInstance(true)
        )
            .commitAllowingStateLoss()
    }

    override fun initTitle(): TitleBean {
        return TitleBean(title = R.string.fans)
    }
}
