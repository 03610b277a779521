/*
 * Hosts MomentDetailFeedsFragment in the shared base container layout, passing the moment bean and
 * position that ARouter injects from the intent. The activity closes at once if no bean arrived,
 * and it supplies no title.
 */
package com.fenvidor.matchat.ui.moment

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fenvidor.matchat.R
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityBaseContainerBinding

class MomentDetailActivity : BaseActivity() {
    lateinit var binding: ActivityBaseContainerBinding
    private val configModel: ConfigViewModel by viewModels()

    @Autowired
    @JvmField
    var bean: MomentBean? = null

    @Autowired
    @JvmField
    var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseContainerBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it. A null bean makes `return finish()` close the activity and leave
        // onCreate early. commitAllowingStateLoss lets the commit go through even after the state
        // has been saved.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.container, MomentDetailFeedsFragment.newInstance(bean ?: return finish(), position))
            .commitAllowingStateLoss()
    }

    override fun initTitle(): TitleBean? {
        return null
    }
}
