/*
 * Hosts a MatchChildFragment in the base container layout with no title bar. The fragment is added
 * only when savedInstanceState is null, since after recreation the fragment manager restores the
 * earlier one and adding again would stack a second copy.
 */
package com.fenvidor.matchat.ui.match

import android.os.Bundle
import androidx.activity.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityBaseContainerBinding

/**
 * 快速匹配
 */

class MatchActivity : BaseActivity() {

    private val configModel: ConfigViewModel by viewModels()

    lateinit var binding: ActivityBaseContainerBinding

    override fun initTitle(): TitleBean? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseContainerBinding.inflate(layoutInflater, decorGroup, false)
        val view = binding.root
        setContentView(view)
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.container, MatchChildFragment())
            .commitAllowingStateLoss()
    }

}
