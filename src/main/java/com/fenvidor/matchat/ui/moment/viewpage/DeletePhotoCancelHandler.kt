/*
 * Listener for the hidden delete-photo option; invoking it has no effect.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import com.fenvidor.matchat.dialog.BottomDialog

internal object DeletePhotoCancelHandler:(BottomDialog)->Unit {
    override fun invoke(it: BottomDialog) {
    }
}
