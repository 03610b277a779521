/*
 * Config callback that shows the new-user money dialog only when the fragment's cloud config holds
 * a NewUserCoinBean for the new-user coin key with enable set to true.
 */
package com.fenvidor.matchat.ui.home

import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.NewUserCoinBean
import com.fenvidor.matchat.cloud.BaseConfigViewModel
import com.fenvidor.matchat.dialog.showNewUserMoneyDialog

class CloudConfigNewUserHandler(
    private val fragment: HomeFeedsFragment
) : (BaseConfigViewModel) -> Unit {
    override fun invoke(viewModel: BaseConfigViewModel) {
        val newUserCoinBean = fragment.cloudConfig.getValue(CloudConfig.NEW_USER_COIN_CONFIG)
        // Comparing with true also rejects a null enable flag.
        if (newUserCoinBean is NewUserCoinBean && newUserCoinBean.enable == true){
            // The no-op builder leaves the dialog at its defaults.
            showNewUserMoneyDialog(fragment.requireActivity(), NewUserMoneyDialogNoop)
        }
    }

}
