/*
 * Collects a payout amount and payee bank details, then submits a withdrawal in two server steps.
 * onCreate builds the binding, wires the listeners and starts the loads in observeLiveData. Those
 * loads fill shared state (balance, minimum diamonds, diamond-to-currency rate, currency label,
 * last payee) that the listeners read later. Each watched field re-runs checkInfo to toggle the
 * submit button's selected state. Submitting first saves the payee record, then withdraws against
 * that record's id; on success it posts EventBean(2) and finishes. Bank names and past payees are
 * cached in bankList and historyList after their first non-empty load.
 */
package com.fenvidor.matchat.ui.withdraw

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.bean.WalletBalanceBean
import com.fenvidor.matchat.bean.WithdrawBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityWithdrawBinding
import com.fenvidor.matchat.dialog.WithdrawDescDialog
import com.fenvidor.matchat.dialog.WithdrawHistoryDialog
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.StringUtils
import com.fenvidor.matchat.viewmodel.PayViewModel
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import org.json.JSONObject

@BindEventBus
class WithdrawActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initListener and observeLiveData run; every listener and
     * callback below reads views through it.
     */
    lateinit var binding: ActivityWithdrawBinding

    companion object {
        const val CONTENT = "content"
    }

    private val cloudConfig: ConfigViewModel by viewModels()
    internal val payViewModel: PayViewModel by viewModels()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    /**
     * Latest balance response; its raw balance string is what "withdraw all" and the over-balance
     * reset write into the amount field.
     */
    var walletBalanceBean: WalletBalanceBean? = null
    var loadingDialog: LoadingDialog? = null
    /**
     * Fallback minimum of 5000 until getMinWithdrawDiamond returns a non-null value; the submit
     * handler rejects smaller amounts.
     */
    var minDiamond = 5000
    /**
     * Stays 0 until the exchange rate arrives, so the converted preview reads 0 before then.
     */
    var diamondRate = 0f
    var currency = ""
    var bankList: ArrayList<String>? = null
    var historyList: ArrayList<WithdrawBean>? = null
    /**
     * Numeric copy of the balance string, compared against the typed amount in the amount watcher.
     */
    var balance = 0f

    override fun initTitle(): TitleBean {
        return TitleBean(R.string.withdraw, R.layout.layout_right_save)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated against decorGroup without attaching; setContentView then installs the root,
        // and only after that can the listeners find their views.
        binding = ActivityWithdrawBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        initView()
        initListener()
        observeLiveData()
    }

    private fun initView() {
        ReportUtils.report("withdraw_show")
    }

    fun setInfoView(bean: WithdrawBean) {
        binding.etBeneficiaryBankContent.setText(bean.payeeBankAccountNo)
        binding.etAddressStateProvince.setText(bean.payeeProvince)
        binding.etAddressCountry.setText(bean.payeeResidentCountry)
        binding.etAddressCity.setText(bean.payeeCity)
        binding.etBankNameContent.setText(bean.payeeBankName)
        binding.etFirstNameContent.setText(bean.payeeFirstName)
        binding.etLastNameContent.setText(bean.payeeLastName)
    }

    fun setWalletBalance() {
        userInfoViewModel.getWalletBalance {
            walletBalanceBean = it
            binding.tvWithdrawCan.text = it?.balance ?: "0"
            // A null or empty balance becomes 0f; "12000" becomes 12000f. The label above shows
            // "0" in the null case.
            balance = if (it?.balance.isNullOrEmpty()) 0f else it?.balance!!.toFloat()
        }
    }

    private fun initListener() {
        // The right-hand view comes from the layout_right_save title layout and is relabelled to
        // open the withdrawal detail screen.
        val tvSave = findViewById<TextView>(R.id.tv_save)
        tvSave.text = getString(R.string.detail)
        tvSave.throttleFirst {
            RouteManager.startWithdrawDetail()
        }
        binding.llLastWithdraw.throttleFirst {
            // An empty or null history shows no dialog; choosing an entry copies that payee into
            // the form through setInfoView.
            getHistoryList {
                if (it.isNullOrEmpty()) return@getHistoryList
                WithdrawHistoryDialog.show(this@WithdrawActivity, it) {
                    setInfoView(it)
                }
            }
        }
        binding.tvWithdraw.throttleFirst {
            // checkInfo runs without toasts here. With minDiamond 5000, an amount of 4999 passes
            // checkInfo but stops at the minimum check and shows min_diamond.
            if (!checkInfo()) return@throttleFirst
            if (binding.etEditMoney.text.toString().toInt() < minDiamond) {
                toast(getString(R.string.min_diamond, minDiamond))
                return@throttleFirst
            }
            ReportUtils.report("withdraw_click")
            // Kept in a field so that both nested callbacks can dismiss the same dialog.
            loadingDialog = showLoadingDialog(this@WithdrawActivity)
            // Arguments go in this order: account number, province, country, city, the literal
            // "Credit", bank name, first name, last name.
            payViewModel.addAnchorWithdrawInfo(
                binding.etBeneficiaryBankContent.text.toString(),
                binding.etAddressStateProvince.text.toString(),
                binding.etAddressCountry.text.toString(),
                binding.etAddressCity.text.toString(),
                "Credit",
                binding.etBankNameContent.text.toString(),
                binding.etFirstNameContent.text.toString(),
                binding.etLastNameContent.text.toString()
            ) {
                // A null result means the payee was not saved, so no withdrawal is attempted.
                if (it == null) {
                    loadingDialog?.dismiss()
                    return@addAnchorWithdrawInfo
                }
                // Uses the id of the payee record just saved and the raw amount text. A false
                // result leaves the screen open with the form intact.
                payViewModel.withdraw(it.id, binding.etEditMoney.text.toString()) { ret ->
                    loadingDialog?.dismiss()
                    if (ret) {
                        toast(getString(R.string.withdrawal_success))
                        // Broadcasts type 2 to event-bus subscribers before the screen closes.
                        EventBusUtils.sendEvent(EventBean(2))
                        finish()
                    }
                }
            }
        }
        binding.etEditMoney.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Runs before the empty check, so clearing the amount also clears the button's
                // selected state.
                binding.tvWithdraw.isSelected = checkInfo()
                if (p0.toString().isNotEmpty()) {
                    val m = p0.toString().toInt()
                    // Amounts above the balance are reset to the full balance
                    if (m.toFloat() <= balance) {
                        // The preview is amount × rate, truncated to an int and then formatted.
                        // For example, 10000 at rate 0.5 gives 5000, shown followed by the
                        // currency label.
                        val str = StringUtils.FormatNumber((m.toFloat() * diamondRate).toInt().toString())
                        binding.tvWithdrawCountry.text = "$str $currency"
                    } else {
                        // Calling setText here fires this watcher again with the new text.
                        binding.etEditMoney.setText(walletBalanceBean?.balance ?: "0")
                        // Moves the cursor to the end so that typing continues after the replaced
                        // value.
                        binding.etEditMoney.setSelection(binding.etEditMoney.text.length)
                        binding.tvWithdrawCountry.text = "0 $currency"
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        // Tapping the bank-name field opens the bank picker instead of relying on free typing.
        binding.etBankNameContent.throttleFirst {
            selectBank()
        }
        // The name, account, province and city fields all share this watcher body, so any edit
        // re-evaluates the submit button.
        binding.etFirstNameContent.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.tvWithdraw.isSelected = checkInfo()
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        binding.etLastNameContent.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.tvWithdraw.isSelected = checkInfo()
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        binding.etBeneficiaryBankContent.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.tvWithdraw.isSelected = checkInfo()
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        binding.etAddressStateProvince.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.tvWithdraw.isSelected = checkInfo()
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        binding.etAddressCity.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.tvWithdraw.isSelected = checkInfo()
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        // Writing the balance into the amount field triggers the amount watcher, which refreshes
        // the converted preview.
        binding.tvWithdrawAll.throttleFirst {
            binding.etEditMoney.setText(walletBalanceBean?.balance ?: "0")
            binding.etEditMoney.setSelection(binding.etEditMoney.text.length)
        }
        binding.llTopTips.throttleFirst {
            ReportUtils.report("withdraw_explain_click")
            WithdrawDescDialog.show(this@WithdrawActivity)
        }
    }

    /**
     * Loads or reuses the bank list. An empty or null list opens no picker; otherwise the picker
     * preselects whatever the field already holds.
     */
    fun selectBank() {
        getBankList {
            if (it.isNullOrEmpty()) return@getBankList
            val picker = OptionPicker(this)
            // The chosen bank replaces the field text; it is sent with the withdrawal.
            picker.setOnOptionPickedListener { position, item ->
                binding.etBankNameContent.setText(item.toString())
            }
            // While scrolling, the picker's title mirrors the item under the selector.
            picker.wheelLayout.setOnOptionSelectedListener { position, item ->
                picker.titleView.text = picker.wheelView.formatItem(position)
            }
            picker.setData(it)
            picker.setDefaultValue(binding.etBankNameContent.text.toString())
            picker.setTitle("")
            picker.cancelView.text = getString(R.string.zimkit_cancel)
            picker.okView.text = getString(R.string.sure)
            picker.show()
        }
    }

    // Banks come from cloud config, keyed by the user's country code (defaults to "ID")
    fun getBankList(next: ((ArrayList<String>?)->Unit)) {
        // Only an empty cache triggers a cloud-config load; later calls get the cached list
        // synchronously.
        if (bankList.isNullOrEmpty()) {
            cloudConfig.loadConfig(CloudConfig.WITHDRAW_BANK) {
                val bankData = cloudConfig.getStringValue(CloudConfig.WITHDRAW_BANK)
                        as? JSONObject
                if (bankData == null) {
                    next(null)
                } else {
                    // A missing user country falls back to "ID"; lowercase codes such as "id" are
                    // uppercased to match the config keys.
                    val country = (UserInfoManager.userInfoBean.country ?: "ID").uppercase()
                    val banks = bankData.optJSONArray(country)
                    if (banks != null) {
                        if (bankList == null) {
                            bankList = ArrayList()
                        }
                        // Cleared before refilling so that a reload does not append duplicates.
                        bankList?.clear()
                        for (i in 0 until banks.length()) {
                            val bank = banks.getString(i)
                            if (bank != null) bankList?.add(bank)
                        }
                        next(bankList)
                    }
                }
            }
        } else {
            next(bankList)
        }
    }

    /**
     * Same caching pattern as getBankList. A null response stores null, next receives null, and
     * the next call queries the server again.
     */
    fun getHistoryList(next: ((ArrayList<WithdrawBean>?)->Unit)) {
        if (historyList.isNullOrEmpty()) {
            payViewModel.allAnchorWithdrawInfo {
                historyList = it?.bankList
                next(historyList)
            }
        } else {
            next(historyList)
        }
    }

    private fun observeLiveData() {
        // Set first so that preview strings built by the watchers carry the label.
        currency = getString(R.string.app_currency)
        setWalletBalance()
        // Prefills the form from the most recent payee and labels the shortcut as "Bank (Last
        // First)".
        payViewModel.lastAnchorWithdrawInfo {
            if (it != null) {
                setInfoView(it)
                binding.tvLastWithdraw.text = "${it.payeeBankName} (${it.payeeLastName} ${it.payeeFirstName})"
            }
        }
        payViewModel.getMinWithdrawDiamond {
            // A null response keeps the current value instead of overwriting it.
            minDiamond = it ?: minDiamond
        }
        payViewModel.getDiamondExchangeRate(getString(R.string.app_currency)) {
            // Same rule as the minimum: the rate changes only when a non-null value arrives.
            diamondRate = it ?: diamondRate
        }
    }

    /**
     * Checks run in a fixed order (positive amount, bank name, first name, last name, account,
     * province, city) and return false at the first failure. A toast for that failure is shown
     * only when showToast is true, which the callers here never pass.
     */
    fun checkInfo(showToast: Boolean = false): Boolean {
        if (binding.etEditMoney.text.toString().isEmpty() || binding.etEditMoney.text.toString().toInt() <= 0) {
            if (showToast) toast(getString(R.string.withdrawal_money))
            return false
        }
        if (binding.etBankNameContent.text.toString().isEmpty()) {
            if (showToast) toast(getString(R.string.withdrawal_please_input) + " " + getString(R.string.withdrawal_bank_name))
            return false
        }
        if (binding.etFirstNameContent.text.toString().isEmpty()) {
            if (showToast) toast(getString(R.string.withdrawal_please_input) + " " + getString(R.string.withdrawal_first_name))
            return false
        }
        if (binding.etLastNameContent.text.toString().isEmpty()) {
            if (showToast) toast(getString(R.string.withdrawal_please_input) + " " + getString(R.string.withdrawal_last_name))
            return false
        }
        if (binding.etBeneficiaryBankContent.text.toString().isEmpty()) {
            if (showToast) toast(getString(R.string.withdrawal_please_input) + " " + getString(R.string.withdrawal_beneficiary_bank))
            return false
        }
        if (binding.etAddressStateProvince.text.toString().isEmpty()) {
            if (showToast) toast(getString(R.string.withdrawal_state_province))
            return false
        }
        if (binding.etAddressCity.text.toString().isEmpty()) {
            if (showToast) toast(getString(R.string.withdrawal_city))
            return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
    }
}
