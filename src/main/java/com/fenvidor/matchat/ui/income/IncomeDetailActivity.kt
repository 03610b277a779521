/*
 * Hosts IncomeFeedsFragment inside the shared container layout and gives BaseActivity no
 * TitleBean.
 */
package com.fenvidor.matchat.ui.income

import android.os.Bundle
import androidx.activity.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityBaseContainerBinding

class IncomeDetailActivity : BaseActivity() {
    lateinit var binding: ActivityBaseContainerBinding
    private val configModel: ConfigViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated against decorGroup for layout params but not attached, because setContentView
        // attaches the root.
        binding = ActivityBaseContainerBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        // Adds the fragment only on first creation; after recreation the FragmentManager restores
        // it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, IncomeFeedsFragment.newInstance())
                .commitAllowingStateLoss()
        }
    }

    override fun initTitle(): TitleBean? {
        return null
    }
}
