/*
 * Shows the withdrawal history screen by placing a WithdrawFeedsFragment in a plain container
 * layout. There is no title bar from the base class, since initTitle returns null. A
 * withdraw_detail_show report is logged every time the activity is created.
 */
package com.fenvidor.matchat.ui.withdraw

import android.os.Bundle
import androidx.activity.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityBaseContainerBinding
import com.fenvidor.matchat.utils.ReportUtils

class WithdrawDetailActivity : BaseActivity() {
    private val configModel: ConfigViewModel by viewModels()
    lateinit var binding: ActivityBaseContainerBinding
    override fun initTitle(): TitleBean? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseContainerBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        ReportUtils.report("withdraw_detail_show")
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.container, WithdrawFeedsFragment.newInstance())
            .commitAllowingStateLoss()
    }
}
