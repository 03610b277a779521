/*
 * Shows a vertically rotating list of match notices. A ViewFlipper is inflated once into this
 * LinearLayout, and setGuideList rebuilds its children from MatchScrollBean entries, one inflated
 * row per entry, with the originator and receiver names colored through an HTML font tag. Rows
 * slide in from the bottom and out the top, and the flipper flips only when there are two or more
 * rows. releaseResources stops and empties the flipper and drops the view references; after that,
 * setGuideList adds no rows because every flipper call goes through a null-safe reference.
 */
package com.fenvidor.matchat.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.MatchScrollBean

class GuideUserView : LinearLayout {

    lateinit  var mContext: Context
    var marqueeTextView: View? = null
    var viewFlipper: ViewFlipper? = null
    /**
     * Holds a copy of the last list passed to setGuideList; clearing and refilling it keeps later
     * additions or removals in the caller's list from reaching it.
     */
    var contentList: ArrayList<MatchScrollBean> = ArrayList()
    var clickListener: NoticeClickListener? = null
    /**
     * Only releaseResources touches this handler, clearing any callbacks or messages queued on it.
     */
    var mHandler = Handler(Looper.getMainLooper())

    constructor(context: Context) : super(context) {
        mContext = context
        initBasicView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initBasicView()
    }


    /**
     * 设置数据，并开启走马灯动画
     *
     * @param cloudList     显示的数据
     * @param clickListener 点击事件监听器
     */
    fun setGuideList(cloudList: List<MatchScrollBean>, clickListener: NoticeClickListener?) {
        contentList.clear()
        contentList.addAll(cloudList)
        this.clickListener = clickListener;

        initMarqueeTextView(contentList, clickListener)
    }

    /**
     * 初始化基本页面
     */
    private fun initBasicView() {
        // Runs once from each constructor and sets up the flipper and its slide animations, which
        // setGuideList relies on being present.
        val mInflater = LayoutInflater.from(mContext)
        marqueeTextView = mInflater.inflate(
            R.layout.layout_match_scroll,
            null
        )
        addView(marqueeTextView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        viewFlipper = marqueeTextView?.findViewById(R.id.viewFlipper)
        //获取两个动画资源
        viewFlipper?.let {
            it.inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom)
        }
        viewFlipper?.let {
            it.outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_top)
        }
    }

    /**
     * 设置ViewFlipper要轮流滚动的TextView
     *
     * @param list                      显示数据，动态的
     * @param marqueeTextViewClickListener 动态的点击数据
     */
    private fun initMarqueeTextView(
        list: List<MatchScrollBean>,
        marqueeTextViewClickListener: NoticeClickListener?
    ) {
        // An empty list returns before touching the flipper, so rows and visibility from an
        // earlier call stay as they were.
        if (list.isEmpty()) {
            return;
        }

        // Removing the old rows first makes each call replace the content instead of appending to
        // it.
        viewFlipper?.removeAllViews()

        for (i in list.indices) {
            val mInflater = LayoutInflater.from(mContext)
            val view: View = mInflater.inflate(
                R.layout.layout_match_scroll_item,
                null
            )
            val content: TextView = view.findViewById(R.id.tv_title)
            val info: MatchScrollBean = list[i]
            if (info != null) {
                // The string resource takes the two names as format arguments, each wrapped in a
                // colored font tag, and Html.fromHtml turns the result into styled text.
                content.text = Html.fromHtml(mContext?.getString(
                    R.string.match_scroll,
                    "<font color='#9c6beb'>"+info.originatorName+"</font>",
                    "<font color='#9c6beb'>"+info.receiverName+"</font>"
                ))
            }

            val params = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // A click reports the row's index in list together with its entry; when no listener is
            // given, no click handler is set on the row.
            marqueeTextViewClickListener?.let { listener -> view.setOnClickListener { listener.onClick(i, info) } }
            //将自定义好的view加入到ViewFlipper中
            viewFlipper?.addView(view, params)
        }

        visibility = View.VISIBLE
        // A single row has nothing to rotate to, so flipping is stopped rather than started.
        if (list.size > 1) {
            viewFlipper?.let {
                it.startFlipping()

            }
        } else {
            viewFlipper?.let {

                it.stopFlipping()
            }
        }
    }

    /**
     * Stops flipping before removing the rows, then nulls both view references and clears the
     * handler queue. The flipper is only released while marqueeTextView is still set, so a second
     * call only clears the handler.
     */
    fun releaseResources() {
        marqueeTextView?.let {
            viewFlipper?.let {
                viewFlipper?.let {
                    it.stopFlipping()
                }
                viewFlipper?.let {
                    it.removeAllViews()
                }
                viewFlipper = null
            }
            marqueeTextView = null
        }

        mHandler?.let {
            it.removeCallbacksAndMessages(null)
        }

    }
}
