/*
 * Dialog callback that receives a CustomVerticalDialog and does nothing with it.
 */
package com.fenvidor.matchat.ui.user

import com.fenvidor.matchat.dialog.CustomVerticalDialog

private val showtipsCallback = {
    it: CustomVerticalDialog ->
}
