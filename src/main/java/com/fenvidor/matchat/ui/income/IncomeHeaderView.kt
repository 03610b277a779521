/*
 * Header placed above the income list. On construction it inflates its layout and attaches it to
 * this FrameLayout, and the refresh it implements from IRefreshListener has an empty body.
 */
package com.fenvidor.matchat.ui.income

import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.databinding.FragmentIncomeHeaderBinding
import com.fenvidor.matchat.widget.IRefreshListener

class IncomeHeaderView(
        var fragment: FragmentActivity,
        attrs: AttributeSet? = null
) : FrameLayout(fragment, attrs), IRefreshListener {

    val binding: FragmentIncomeHeaderBinding = FragmentIncomeHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    override fun refresh() {

    }
}
