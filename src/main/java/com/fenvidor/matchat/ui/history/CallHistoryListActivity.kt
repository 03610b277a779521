/*
 * Hosts CallHistoryFeedsFragment in the shared container layout, with call_history as the screen
 * title.
 */
package com.fenvidor.matchat.ui.history

import android.os.Bundle
import androidx.activity.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityBaseContainerBinding

class CallHistoryListActivity : BaseActivity() {

    lateinit var binding: ActivityBaseContainerBinding

    private val configModel: ConfigViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseContainerBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        // The fragment is added only on first creation. After recreation the FragmentManager
        // restores the fragment itself, so adding it again would stack a second copy;
        // commitAllowingStateLoss lets the commit run even after state has been saved.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, CallHistoryFeedsFragment.newInstance(true)).commitAllowingStateLoss()
        }
    }

    override fun initTitle(): TitleBean {
        return TitleBean(title = R.string.call_history)
    }
}
