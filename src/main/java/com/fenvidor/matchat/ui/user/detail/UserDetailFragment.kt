/*
 * Shows a user's detail screen by reading a user id and edit flag from its arguments, inflating a
 * container layout, and filling that container with a UserDetailChannelFragment built from a
 * two-tab list plus those values. newInstance writes the same bundle keys that onAttach reads, so
 * the key strings must stay identical. isResume is true only between onResume and onPause.
 */
package com.fenvidor.matchat.ui.user.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseFragment
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.config.HomeTabBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityBaseContainerBinding
import com.fenvidor.matchat.viewmodel.ReportViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel

@BindEventBus
class UserDetailFragment : BaseFragment() {
    var userId: String = ""

    var isEdit: Boolean = false

    var isResume: Boolean = false

    private var binding: ActivityBaseContainerBinding? = null

    private val cloudConfig by viewModels<ConfigViewModel>()
    private val reportViewModel by activityViewModels<ReportViewModel>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    private val configModel by viewModels<ConfigViewModel>()

    /**
     * Arguments are read here, before any view callback, so userId and isEdit are set by the time
     * onViewCreated calls loadTabs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // A missing or null "userId" becomes an empty string, and a missing "isEdit" reads as
            // false.
            userId = it.getString("userId") ?: ""
            isEdit = it.getBoolean("isEdit")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): LinearLayout {
        binding = ActivityBaseContainerBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the !! cannot fail here. The declared
        // LinearLayout return type only compiles if the layout's root is a LinearLayout.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        // Tabs load each time the view is created, after initView and initListener.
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

        // List order is tab order. Index 0 is the profile, the only tab flagged default, and
        // index 1 is moments. Each channelId equals its index.
        val tabs = arrayListOf<HomeTabBean>().apply {
            add(
                HomeTabBean(
                    channelId = 0,
                    name = getString(R.string.user_detail_profile),
                    default = true
                )
            )
            add(
                HomeTabBean(
                    channelId = 1,
                    name = getString(R.string.user_detail_moment)
                )
            )
        }

        // replace removes any child already in the container, so a recreated view does not stack a
        // second channel fragment. commitAllowingStateLoss lets the commit go through even after
        // state has been saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, UserDetailChannelFragment.newInstance(tabs, userId, isEdit))
            .commitAllowingStateLoss()
    }


    private fun initView() {
    }

    private fun initListener() {
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        when (eventBean.code) {

        }
    }

    companion object {
        /**
         * Both parameters have defaults, so a bare call gives an empty user id and non-edit mode.
         */
        fun newInstance(
            userId: String = "", isEdit: Boolean = false
        ) = UserDetailFragment().apply {
            arguments = Bundle().apply {
                putString("userId", userId)
                putBoolean("isEdit", isEdit)
            }
        }
    }
}
