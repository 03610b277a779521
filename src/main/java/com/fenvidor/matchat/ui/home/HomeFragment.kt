/*
 * Hosts the home screen, which shows a single child HomeChannelFragment filled with two fixed
 * tabs. After the view is inflated, onViewCreated runs the setup hooks and then loadTabs, which
 * builds the tab list and places the child fragment in the container. An event with code 1 clears
 * showDialog and runs loadTabs again, so the child fragment is replaced with a fresh one. isResume
 * follows the fragment's resumed state.
 */
package com.fenvidor.matchat.ui.home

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
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.config.HomeTabBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentHomeBinding
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.viewmodel.FileDownloadViewModel
import com.fenvidor.matchat.viewmodel.ReportViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel

@BindEventBus
class HomeFragment : BaseFragment() {
    private lateinit var binding: FragmentHomeBinding
    /**
     * Only loadTabs assigns this, and each call replaces it. Other classes can read it but not set
     * it.
     */
    var homeChannelFragment: HomeChannelFragment? = null
        private set

    private var isNewUser: Boolean? = null
    /**
     * This is true only between onResume and onPause.
     */
    var isResume = false
    var showDialog = false

    private val cloudConfig: ConfigViewModel by viewModels()
    private val reportViewModel: ReportViewModel by activityViewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val configModel: ConfigViewModel by viewModels()
    var hintList = ArrayList<String>()
    private val downloadModel: FileDownloadViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        // This runs after inflation because the transaction needs R.id.container to be in the view
        // hierarchy.
        loadTabs()
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        StatusBarUtils.setLightMode(requireActivity())
    }

    /**
     * The tab list is rebuilt on every call: "popular" with channelId 0 is the default, and
     * "followed" has channelId 1.
     */
    private fun loadTabs() {
        val tabList = ArrayList<HomeTabBean>()
        tabList.add(
            HomeTabBean(
                default = true,
                name = getString(R.string.home_tab_popular),
                channelId = 0,
            )
        )

        tabList.add(
            HomeTabBean(
                name = getString(R.string.home_tab_fllowed),
                channelId = 1,
            )
        )

        homeChannelFragment = HomeChannelFragment.newInstance(tabList)
        // commitAllowingStateLoss lets the replace go through even after the state is saved, such
        // as when handleEvent arrives in the background. The cost is that this transaction can be
        // lost on restore.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, homeChannelFragment!!)
            .commitAllowingStateLoss()
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        // Only code 1 is handled here. Every other code is left to the base class.
        if (eventBean.code == 1) {
            showDialog = false
            loadTabs()
        }
    }

    private fun initListener() {
    }

    private fun initView() {

    }
}
