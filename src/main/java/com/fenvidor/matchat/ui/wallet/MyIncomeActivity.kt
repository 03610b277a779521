/*
 * Shows the wallet balance and an income summary for a chosen period, with entry points to
 * withdrawal, income details and billing help. onCreate loads the balance, wires click handlers,
 * starts the withdraw-config fetch, then requests today's statistics. changeTotal asks
 * UserInfoViewModel for one period code, fills the list with the returned rows plus a summed row,
 * and labels the date range. The withdraw tap reads showWithdraw, which the cloud config callback
 * sets later, so until that callback runs withdrawing is blocked. An event bus event with code 24
 * refreshes the balance.
 */
package com.fenvidor.matchat.ui.wallet

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.EnableBean
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.IncomeStatisticsBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityMyIncomeBinding
import com.fenvidor.matchat.dialog.IncomeTypeDialog
import com.fenvidor.matchat.dialog.showCustomVerticalDialog
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.formatMD
import com.fenvidor.matchat.extension.formatYMDV2
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.ui.income.IncomeTotalAdapter
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import java.util.Calendar

@BindEventBus
class MyIncomeActivity : BaseActivity() {

    lateinit var binding: ActivityMyIncomeBinding
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    var incomeTotalAdapter: IncomeTotalAdapter? = null
    var loadingDialog: LoadingDialog? = null

    val cloudConfig: ConfigViewModel by viewModels()
    /**
     * Starts false and becomes true only when the WITHDRAW cloud config returns an EnableBean with
     * enable set; before that, tapping withdraw shows the info dialog instead.
     */
    var showWithdraw: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyIncomeBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        initView()
        initListener()
        observeLiveData()

        changeTotal(TODAY)
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(LinearSpaceItemDecoration(0.dp))
        incomeTotalAdapter = IncomeTotalAdapter()
        binding.recyclerView.adapter = incomeTotalAdapter
        getWalletBalance()
    }

    /**
     * Puts the total text into tvPriceInput and marks tvWithdraw selected only when the total
     * parses to more than zero; a null response or null total counts as "0", so the button is left
     * unselected.
     */
    fun getWalletBalance() {
        userInfoViewModel?.getWalletBalance {
            binding.tvPriceInput.text = it?.total
            binding.tvWithdraw.isSelected = (it?.total ?: "0").toFloat() > 0
        }
    }

    /**
     * Period codes sent to incomeStatistics and matched in changeTotal's when; IncomeTypeDialog
     * indices 0 to 3 map to them in order.
     */
    var TODAY = "1"
    var YESTERDAY = "2"
    var LAST_SEVEN_DAYS = "3"
    var LAST_THIRTY_DAYS = "4"
    /**
     * A loading dialog is shown per call and dismissed in the callback. On a null or empty result
     * the list is hidden but the total layout and the date label are still set.
     */
    fun changeTotal(type: String) {
        loadingDialog = showLoadingDialog(this)
        userInfoViewModel?.incomeStatistics(type) {
            loadingDialog?.dismiss()
            binding.llTotalLayout.isVisible = true
            if (it.isNullOrEmpty()) {
                binding.recyclerView.isVisible = false
            } else {
                binding.recyclerView.isVisible = true
                // Sums anchorAmount as Int over all rows, e.g. rows of 30 and 20 give an extra
                // trailing row with anchorAmount 50.
                var total = 0
                it?.forEach {
                    total += it.anchorAmount
                }
                val list = ArrayList<IncomeStatisticsBean>()
                list.addAll(it)
                // trailing row holding the summed amount
                list.add(IncomeStatisticsBean(anchorAmount = total))
                incomeTotalAdapter?.setNewInstance(list)
            }

            when (type) {
                TODAY -> {
                    binding.llTotalTime.text = System.currentTimeMillis().formatYMDV2()
                    binding.tvTotalType.text = getString(R.string.today)
                }
                YESTERDAY -> {
                    val yesterday = Calendar.getInstance()
                    yesterday.add(Calendar.DAY_OF_MONTH, -1)
                    binding.llTotalTime.text = yesterday.timeInMillis.formatYMDV2()
                    binding.tvTotalType.text = getString(R.string.yesterday)
                }
                // The range starts 8 days back and ends yesterday, e.g. on the 10th it runs from
                // the 2nd to the 9th. The end date drops the year only when both ends fall in the
                // same year; the start always shows the full date.
                LAST_SEVEN_DAYS -> {
                    val yesterday = Calendar.getInstance()
                    yesterday.add(Calendar.DAY_OF_MONTH, -1)
                    val sevenDayAgo = Calendar.getInstance()
                    sevenDayAgo.add(Calendar.DAY_OF_MONTH, -8)
                    val yesterdayStr = if (sevenDayAgo.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)) {
                        yesterday.timeInMillis.formatMD()
                    } else {
                        yesterday.timeInMillis.formatYMDV2()
                    }
                    binding.llTotalTime.text = "${sevenDayAgo.timeInMillis.formatYMDV2()} - $yesterdayStr"
                    binding.tvTotalType.text = getString(R.string.last_seven_days)
                }
                // Same scheme as the seven-day case but starting 31 days back, so on the 31st the
                // range runs from the 0th-day rollover, i.e. the last day of the previous month,
                // to the 30th.
                LAST_THIRTY_DAYS -> {
                    val yesterday = Calendar.getInstance()
                    yesterday.add(Calendar.DAY_OF_MONTH, -1)
                    val seven = Calendar.getInstance()
                    seven.add(Calendar.DAY_OF_MONTH, -31)
                    val yesterdayStr = if (seven.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)) {
                        yesterday.timeInMillis.formatMD()
                    } else {
                        yesterday.timeInMillis.formatYMDV2()
                    }
                    binding.llTotalTime.text = "${seven.timeInMillis.formatYMDV2()} - $yesterdayStr"
                    binding.tvTotalType.text = getString(R.string.last_thirty_days)
                }
            }
        }
    }

    private fun initListener() {
        // tv_save is looked up in the activity's views rather than the binding and relabelled as
        // the detail entry.
        val tvSave = findViewById<TextView>(R.id.tv_save)
        tvSave.text = getString(R.string.detail)
        tvSave.throttleFirst {
            RouteManager.startIncomeDetail()
        }

        binding.tvWithdraw.throttleFirst {

            if (showWithdraw) {
                RouteManager.startWithdraw()
            } else {
                // Only the confirm button is shown and the dialog can't be dismissed by back or an
                // outside touch; the listeners add no action of their own.
                showCustomVerticalDialog(this@MyIncomeActivity) {
                    content = R.string.certifie_steps27
                    btnCancelText = R.string.zimkit_btn_cancel
                    btnSureText = R.string.get_it
                    isCancelable = false
                    isCanceledOnTouchOutside = false
                    isCancelBtnShow = false

                    sureListener = { }

                    cancelListener = {

                    }
                }
            }
        }

        binding.llBillingInstructions.throttleFirst {
            RouteManager.startWeb("https://app.example/help/BillingInstructions")
        }

        // Any index other than 0 to 3 from the dialog is ignored and the current period stays.
        binding.llTotalType.throttleFirst {
            IncomeTypeDialog.show(this@MyIncomeActivity) {
                when (it) {
                    0 -> {
                        changeTotal(TODAY)
                    }
                    1 -> {
                        changeTotal(YESTERDAY)
                    }
                    2 -> {
                        changeTotal(LAST_SEVEN_DAYS)
                    }
                    3 -> {
                        changeTotal(LAST_THIRTY_DAYS)
                    }
                }
            }
        }
    }

    private fun observeLiveData() {
        // If the config value is missing or not an EnableBean, showWithdraw stays false.
        cloudConfig.loadConfig(CloudConfig.WITHDRAW) {
            val value = cloudConfig.getValue(CloudConfig.WITHDRAW) as? EnableBean
            showWithdraw = value?.enable ?: false
        }
    }

    override fun initTitle(): TitleBean {
        // Supplies the title text and R.layout.layout_right_save as the title's right-side layout.
        return TitleBean(R.string.mine_myincome, R.layout.layout_right_save)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only code 24 is handled here, by reloading the balance; every event is passed to super
     * first.
     */
    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        when (eventBean.code) {
            24 -> {
                getWalletBalance()
            }
        }
    }
}
