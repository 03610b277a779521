/*
 * Renders a visitor page on MineFragment: the total, its increase over a total persisted in
 * SpUtils, and up to three avatars.
 */
package com.fenvidor.matchat.ui.mine

import androidx.core.view.isVisible
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.utils.sp.SpUtils

internal class VisitorPageHandler(
    private val fragment: MineFragment,
    private val isVip: Boolean
) : (PageBean<UserDetailBean>?) -> Unit {

    override fun invoke(data: PageBean<UserDetailBean>?) {
        with(fragment) {
            // A null page or a zero total leaves the count texts untouched.
            data?.takeIf { it.total > 0 }?.let {
                binding.tvVisitorValue.text = it.total.toString()
                // Visitors added since the last stored total
                val lastTotal = SpUtils.getVisitorTotal()
                // For example, a stored 5 and a total of 8 show +3 and store 8. A total at or
                // below the stored one shows blank and keeps it.
                val newCount = it.total - lastTotal
                if (newCount > 0) {
                    binding.tvVisitorNewValue.text = "+$newCount"
                    SpUtils.setVisitorTotal(it.total)
                } else {
                    binding.tvVisitorNewValue.text = ""
                }
            }

            // Hide all three first so slots with no visitor stay hidden when the list is short.
            binding.tvVisitorAvatar.isVisible = false
            binding.tvVisitorAvatar2.isVisible = false
            binding.tvVisitorAvatar3.isVisible = false

            // Entries past index 2 are ignored.
            data?.list?.forEachIndexed { index, bean ->
                when (index) {
                    0 -> showVisitorAvatar(binding.tvVisitorAvatar, bean.getUserAvatar(), isVip)
                    1 -> showVisitorAvatar(binding.tvVisitorAvatar2, bean.getUserAvatar(), isVip)
                    2 -> showVisitorAvatar(binding.tvVisitorAvatar3, bean.getUserAvatar(), isVip)
                }
            }
        }
    }
}
