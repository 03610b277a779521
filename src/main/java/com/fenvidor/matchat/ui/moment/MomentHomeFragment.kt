/*
 * Hosts the moment feed screen. It inflates its layout, then builds a list of tab descriptors and
 * hands them to a child fragment placed in the container. Which child it uses is decided only
 * after the remote moment-type config loads: a pager-style fragment or a list-style one. The tabs
 * depend on the current user: hot and latest are always added, and follow is added only for male
 * users. A resumed flag tracks whether the fragment is between onResume and onPause.
 */
package com.fenvidor.matchat.ui.moment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseFragment
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.MomentTypeBean
import com.fenvidor.matchat.bean.config.HomeTabBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentMomentHomeBinding
import com.fenvidor.matchat.ui.moment.list.MomentListChannelFragment
import com.fenvidor.matchat.ui.moment.viewpage.MomentChannelFragment
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.viewmodel.ReportViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel

@BindEventBus
class MomentHomeFragment : BaseFragment() {

    private lateinit var binding: FragmentMomentHomeBinding

    private val cloudConfig: ConfigViewModel by viewModels()

    private val reportViewModel: ReportViewModel by activityViewModels()

    private val userInfoViewModel: UserInfoViewModel by viewModels()


    /**
     * Starts false, is set true in onResume and false in onPause, so it reads true only while the
     * fragment is resumed.
     */
    var isResume = false


    private val configModel: ConfigViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // Passing false for attachToParent is required here, because the fragment manager attaches
        // the returned root to the container itself.
        binding = FragmentMomentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        // Runs after the view exists, because loadTabs commits a child fragment into
        // R.id.container, which must be in this fragment's inflated view.
        loadTabs()
    }


    override fun onPause() {
        super.onPause()
        isResume = false
    }

    override fun onResume() {
        super.onResume()
        isResume = true
    }

    private fun loadTabs() {
        val list = arrayListOf<HomeTabBean>().apply {
            // Channel ids run hot 0, latest 1, follow 2, and only the hot tab passes true as the
            // first argument. For example, a male user gets ids [0, 1, 2], and any other user gets
            // [0, 1].
            add(HomeTabBean(true, getString(R.string.moment_hot), channelId = 0))
            add(
                HomeTabBean(
                    false, getString(R.string.moment_latest), channelId = 1
                )
            )

            if (UserInfoManager.userInfoBean.isMale()) {
                add(
                    HomeTabBean(
                        false, getString(R.string.moment_follow), channelId = 2
                    )
                )
            }
        }

        // The cloud-configured moment type picks the pager layout (type 0) or the list layout
        cloudConfig.loadConfig(CloudConfig.MOMENT_TYPE) {
            // The safe cast gives null when the value is missing or not a MomentTypeBean. Null
            // makes the comparison below false, so that case falls through to the list layout.
            val momentTypeBean = cloudConfig.getValue(CloudConfig.MOMENT_TYPE) as? MomentTypeBean
            if (momentTypeBean?.type == 0) {

                // Replace removes whatever child is already in the container, so a repeated load
                // does not stack fragments. commitAllowingStateLoss does not throw if the state
                // was already saved, whereas plain commit would.
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.container, MomentChannelFragment.newInstance(list)
                    )
                    .commitAllowingStateLoss()
            } else {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.container, MomentListChannelFragment.newInstance(list)
                    )
                    .commitAllowingStateLoss()
            }
        }

    }


    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        eventBean.code
    }


    private fun initListener() {

    }

    private fun initView() {

    }
}
