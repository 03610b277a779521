/*
 * Gives every screen shared setup: onCreate sets the secure window flag outside test mode,
 * registers with the event bus, injects router arguments and colors the status bar, and onDestroy
 * unregisters. When a subclass returns a TitleBean from initTitle, setContentView stacks an
 * inflated title bar above the content, and setTitle writes into that bar's tv_title. Bus events
 * arrive on the main thread and reach subclasses through handleEvent. Touch dispatch hands each
 * press to the focused view's hideKeyboard, and getResources resets a non-default font scale.
 */
package com.fenvidor.matchat.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.extension.color
import com.fenvidor.matchat.extension.hideKeyboard
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.PageSignManager
import com.fenvidor.matchat.zego.KeyCenter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * describe:activity的基类
 *
 */

open class BaseActivity : AppCompatActivity() {

    /**
     * Assigned at the end of onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var decorGroup: ViewGroup

    /**
     * JvmField lets the generated injector write it directly during the inject call in onCreate;
     * when true, onDestroy notifies PageSignManager.
     */
    @JvmField
    var lastHasSign = false
    var layoutTitle: RelativeLayout? = null
    /**
     * Built once, on the first getResources call that sees a font scale other than 1, and then
     * reused.
     */
    private var configuration: Configuration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays; it is skipped
        // only when KeyCenter.isTest() is true.
        if (!KeyCenter.isTest()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        EventBusUtils.register(this)//事件总线注册
        // Must run before anything reads lastHasSign, because the injector sets it from the intent
        // here.
        ARouter.getInstance().inject(this)
        initStatusBar()
        decorGroup = window.decorView as ViewGroup
    }

    /**
     * 初始化状态栏颜色
     */
    private fun initStatusBar() {
        // A null result from statusBg falls to the default branch below.
        val statusBgId = statusBg()
        statusBgId?.let {
            val window = window
            val decorView = window.decorView as ViewGroup
            // On API 23 and above, the light status bar flag gives dark icons, so a light
            // background stays readable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.statusBarColor = color(it)
            } else {
                window.statusBarColor = color(it)
            }
        } ?: run {
            val decorView = window.decorView as ViewGroup
            // For example, with no subclass color, API 23+ gets white with dark icons, while older
            // devices get f7f7f7 because they cannot darken the icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.statusBarColor = color(R.color.white)
            } else {
                window.statusBarColor = color(R.color.f7f7f7)
            }
        }

    }
    open fun handleEvent(eventBean: EventBean) {}

    /**
     * 状态栏背景色
     * @return 为null时使用默认状态栏颜色
     */
    protected open fun statusBg(): Int? = null


    /**
     * Resolves the string and routes it through the CharSequence overload, so both overloads share
     * one path.
     */
    override fun setTitle(titleId: Int) {
        val title = getString(titleId)
        setTitle(title)
    }

    override fun setTitle(title: CharSequence) {
        // Requires a tv_title view in the current hierarchy, which the title bar supplies when
        // initTitle returns a bean.
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title
    }

    override fun setContentView(view: View) {
        // A null TitleBean means no title bar, and the view is set as is.
        val titleBean = initTitle()
        if (titleBean == null) {
            super.setContentView(view)
            return
        }
        val decorView = window.decorView as ViewGroup
        // Inflating against the decor view without attaching it gives the root usable layout
        // params.
        val inflate = LayoutInflater.from(this).inflate(R.layout.layout_title, decorView, false)
        if (inflate !is RelativeLayout) {
            return
        } else {
            layoutTitle = inflate
        }
        val imageView = layoutTitle?.findViewById<ImageView>(R.id.iv_back)
        val textTitle = layoutTitle?.findViewById<TextView>(R.id.tv_title)
        var layoutBg = layoutTitle?.findViewById<RelativeLayout>(R.id.rl_layout)
        // Zero means no resource id is set; otherwise the value is resolved as a color resource.
        if (titleBean.bgClolor != 0 && layoutBg != null) {
            layoutBg.setBackgroundColor(getColor(titleBean.bgClolor))
        }
        imageView?.setOnClickListener {
            finish()
        }
        if (titleBean.title != 0 && textTitle != null) {
            textTitle.text = getString(titleBean.title)
        }
        // This runs after the resource title, so a non-empty titleStr wins: title set to some
        // string id and titleStr "Abc" shows "Abc".
        if (!titleBean.titleStr.isNullOrEmpty() && textTitle != null) {
            textTitle.text = titleBean.titleStr
        }
        // Each optional side layout is inflated with wrap width and full height and added inside
        // the title bar.
        if (titleBean.rightLayoutRes != 0) {
            val view = layoutInflater.inflate(titleBean.rightLayoutRes, decorView, false)
            val layoutParams =
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            layoutParams.addRule(16 + 5)
            layoutTitle?.addView(view, layoutParams)
        }

        if (titleBean.leftLayoutRes != 0) {
            val view = layoutInflater.inflate(titleBean.leftLayoutRes, decorView, false)
            val layoutParams =
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            // The left layout is positioned relative to the back button through its id.
            layoutParams.addRule(16 + 1, R.id.iv_back)

            layoutTitle?.addView(view, layoutParams)
        }
        // The vertical container puts the title bar above the content view and becomes the real
        // content root.
        val layoutB = LinearLayout(this)
        layoutB.orientation = LinearLayout.VERTICAL
        layoutB.addView(layoutTitle)
        layoutB.addView(view)
        super.setContentView(layoutB)
    }

    /**
     * Inflating here and delegating to the View overload makes layout-id callers get the title bar
     * too.
     */
    override fun setContentView(layoutResID: Int) {
        val decorView = window.decorView as ViewGroup
        val view = layoutInflater.inflate(layoutResID, decorView, false)
        setContentView(view)
    }


    /**
     * Subclasses return a TitleBean to request the title bar; the default null leaves content
     * unwrapped.
     */
    protected open fun initTitle(): TitleBean? = null

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
        // Only pages whose intent carried lastHasSign true report their destruction to
        // PageSignManager.
        if (lastHasSign) {
            PageSignManager.INSTANCE.pageDestroy()
        }
    }


    /**
     * Each registered activity gets every posted EventBean on the main thread, and subclasses
     * filter it in handleEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBean: EventBean) {
        handleEvent(eventBean)
    }

    /**
     * On each ACTION_DOWN while a view has focus, the event goes to that view's hideKeyboard; the
     * touch is always dispatched normally afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            if (currentFocus != null) {
                if (ev.action == MotionEvent.ACTION_DOWN) {
                    val view: View? = currentFocus
                    if (view != null) {
                        view.hideKeyboard(ev)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * For example, at system font scale 1.3 the resources are updated with a default Configuration
     * whose fontScale is 1, so text ignores the user's scaling; at 1.0 nothing changes.
     */
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        if (resources.configuration.fontScale != 1.0f) {
           if (configuration == null) {
               configuration = Configuration().apply {
                   setToDefaults()
               }
           }
            resources.updateConfiguration(configuration,resources.displayMetrics)
        }
        return resources
    }
}
