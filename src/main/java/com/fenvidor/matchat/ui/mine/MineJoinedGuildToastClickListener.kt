/*
 * Answers every tap on its views with the same toast built from a string resource; the View itself
 * is not read.
 */
package com.fenvidor.matchat.ui.mine

import android.view.View
import com.fenvidor.matchat.R
import com.fenvidor.matchat.extension.toast

/**
 * Shows only the guild_join_error toast. It neither navigates nor reports.
 */
internal object MineJoinedGuildToastClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        toast(R.string.guild_join_error)
    }
}
