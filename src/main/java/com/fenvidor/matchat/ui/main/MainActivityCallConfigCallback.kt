/*
 * A single stateless instance that MainActivity.initData passes to callViewModel.callConfig; the
 * loaded config is not read here.
 */
package com.fenvidor.matchat.ui.main

import com.fenvidor.matchat.bean.CallConfigBean

/**
 * Config result handler; a null or present bean triggers nothing.
 */
internal object MainActivityCallConfigCallback : (CallConfigBean?) -> Unit {
  override fun invoke(bean: CallConfigBean?) {
            }
}
