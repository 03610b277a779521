/*
 * Hosts FollowFeedsFragment, created with a true flag, inside the shared container layout, and
 * titles the screen with the un_follow string.
 */
package com.fenvidor.matchat.ui.follow

import android.os.Bundle
import androidx.activity.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityBaseContainerBinding

class FollowListActivity : BaseActivity() {

    lateinit var binding: ActivityBaseContainerBinding

    private val configModel: ConfigViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseContainerBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        // Adds the fragment only on first creation, because after recreation the FragmentManager
        // restores it and adding again would stack a second copy; commitAllowingStateLoss does not
        // throw if state was already saved.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(
            R.id.container,
            FollowFeedsFragment.newInstance(true)
        ).commitAllowingStateLoss()
    }

    override fun initTitle(): TitleBean? {
        return TitleBean(title = R.string.un_follow)
    }


}
