/*
 * Shows a bottom-sheet dialog where the user picks one country and one language from tag lists
 * loaded from remote config, then passes the pair back through a callback. The companion show sets
 * the callback and the starting selections before the fragment is added. onViewCreated logs a show
 * event and builds two TagAdapters, which start empty and are filled when the HOME_FILTER_COUNTRY
 * config arrives. Tapping a tag overwrites selectCountry or selectLanguage and redraws that list
 * so the highlight follows the field. Filter returns the current pair, Reset returns "ALL" for
 * both, and each then dismisses; onStart pins the window to the bottom at full screen width.
 */
package com.fenvidor.matchat.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.HomeFilterBean
import com.fenvidor.matchat.bean.HomeFilterChildBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.DialogHomeFilterBinding
import com.fenvidor.matchat.extension.SCREEN_WIDTH
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.widget.flowlayout.FlowLayout
import com.fenvidor.matchat.widget.flowlayout.TagAdapter

class HomeFilterDialog : DialogFragment() {
    lateinit var binding: DialogHomeFilterBinding
    private val cloudConfig: ConfigViewModel by viewModels()

    var countryList:ArrayList<HomeFilterChildBean>? = null
    var languageList:ArrayList<HomeFilterChildBean>? = null

    /**
     * Called with (country, language) when Filter or Reset is tapped; if it is unset, those
     * buttons only dismiss.
     */
    var listener: ((String?, String?) -> Unit)? = null
    /**
     * Holds the chosen country's type value, with "ALL" meaning no filter; a null or empty value
     * from show is turned back into "ALL" by initView.
     */
    var selectCountry: String? = "ALL"
    /**
     * Holds the chosen language's name rather than its type, because both the highlight test and
     * the select listener compare and store name.
     */
    var selectLanguage: String? = "ALL"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.BottomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = DialogHomeFilterBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ReportUtils.report("home_filter_more_show")
        initView()
    }

    private fun initView() {
        // Normalizes blank input before any tag is drawn, e.g. show(activity, null, "") leaves
        // both fields as "ALL".
        if(selectCountry.isNullOrEmpty()){
            selectCountry = "ALL"
        }
        if(selectLanguage.isNullOrEmpty()){
            selectLanguage = "ALL"
        }
        // The adapter starts with no items because the list only arrives later through loadConfig;
        // a tag is highlighted when its type equals selectCountry, so every redraw recomputes the
        // highlight from the field.
        countryAdapter = object : TagAdapter<HomeFilterChildBean>(listOf()) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                bean: HomeFilterChildBean?
            ): View {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_report_select, binding.tflCountry, false)
                val tv = view.findViewById<TextView>(R.id.tv_title)
                tv.text = bean?.name
                tv.isSelected = bean?.type == selectCountry
                return view
            }
        }
        binding.tflCountry.adapter = countryAdapter
        // For each selected index, the last one that falls inside countryList wins; an index at or
        // past the size, or a missing list, leaves the selection unchanged. A null or empty set
        // changes nothing and skips the redraw.
        binding.tflCountry.setOnSelectListener {
            if (!it.isNullOrEmpty()) {
                for (i in it) {
                    if (!countryList.isNullOrEmpty()) {
                        if (i < countryList!!.size) {
                            selectCountry = countryList!![i].type
                        }
                    }
                }
                countryAdapter?.notifyDataChanged()
            }
        }

        languageAdapter = object : TagAdapter<HomeFilterChildBean>(listOf()) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                bean: HomeFilterChildBean?
            ): View {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_report_select, binding.tflLanguage, false)
                val tv = view.findViewById<TextView>(R.id.tv_title)
                tv.text = bean?.name
                tv.isSelected = bean?.name == selectLanguage
                return view
            }
        }
        binding.tflLanguage.adapter = languageAdapter
        binding.tflLanguage.setOnSelectListener {
            if (!it.isNullOrEmpty()) {
                for (i in it) {
                    if (!languageList.isNullOrEmpty()) {
                        if (i < languageList!!.size) {
                            selectLanguage = languageList!![i].name
                        }
                    }
                }
                languageAdapter?.notifyDataChanged()
            }
        }

        // The callback runs once the config value is available. A missing value, a value that is
        // not a HomeFilterBean, or an empty country list returns early, and then the language list
        // is not applied either, so both flow layouts stay empty.
        cloudConfig.loadConfig(CloudConfig.HOME_FILTER_COUNTRY) {
            val value = cloudConfig.getValue(CloudConfig.HOME_FILTER_COUNTRY) as? HomeFilterBean
            if(value?.country.isNullOrEmpty()){
                return@loadConfig
            }
            countryList = value?.country
            countryAdapter?.setList(countryList)

            if(value?.language.isNullOrEmpty()){
                return@loadConfig
            }
            languageList = value?.language
            languageAdapter?.setList(languageList)
        }

        // Reset reports "ALL" for both without changing the stored selection fields.
        binding.tvReset.setOnClickListener {
            listener?.invoke("ALL","ALL")
            dismissAllowingStateLoss()
        }

        binding.tvFilter.setOnClickListener {
            listener?.invoke(selectCountry,selectLanguage)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Created in initView and null until then, which is why the select listeners and the config
     * callback reach them through safe calls.
     */
    private var countryAdapter: TagAdapter<HomeFilterChildBean>? = null
    private var languageAdapter: TagAdapter<HomeFilterChildBean>? = null

    override fun onStart() {
        super.onStart()
        // Window attributes exist only once the dialog has been created, so sizing is done here:
        // the sheet sits at the bottom, SCREEN_WIDTH wide, with wrapped height, and it can be
        // closed by back or by an outside touch.
        if (dialog != null) {
            dialog?.window?.let { window ->
                val params = window.attributes
                params.gravity = Gravity.BOTTOM//显示位置
                params.width = SCREEN_WIDTH
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = params
            }
            dialog!!.setCancelable(true)//点击外部区域，关闭Dialog
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

    companion object {
        /**
         * Adds the fragment by tag with no container, using commitAllowingStateLoss so the call
         * does not throw after the activity has saved its state; listener and selections are set
         * as plain fields before the add.
         */
        fun show(activity: FragmentActivity, country:String?, language:String?, listener: ((String?, String?) -> Unit)) {
            val dialog = HomeFilterDialog()
            dialog.listener = listener
            dialog.selectCountry = country
            dialog.selectLanguage = language
            activity.supportFragmentManager.beginTransaction()
                .add(dialog, HomeFilterDialog::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }
}
