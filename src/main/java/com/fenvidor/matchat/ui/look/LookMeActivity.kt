/*
 * Hosts LookFeedsFragment inside R.id.container under the look_me title.
 */
package com.fenvidor.matchat.ui.look

import android.os.Bundle
import androidx.activity.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityBaseContainerBinding

class LookMeActivity : BaseActivity() {

    lateinit var binding: ActivityBaseContainerBinding
    private val configModel: ConfigViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseContainerBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.container, LookFeedsFragment.newInstance(true))
            .commitAllowingStateLoss()
    }

    override fun initTitle(): TitleBean {
        return TitleBean(R.string.look_me)
    }


}
