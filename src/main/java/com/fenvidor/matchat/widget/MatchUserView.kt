/*
 * Shows rotating pages of avatars inside a ViewFlipper that both constructors inflate. Each inner
 * list passed to setGuideList becomes one page holding up to four avatars. When there is more than
 * one page, they flip with a slide-up animation. releaseResources stops the flipping, clears the
 * flipper's pages and drops the view references, after which the null-safe calls in setGuideList
 * do nothing.
 */
package com.fenvidor.matchat.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ViewFlipper
import coil.load
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.MatchAvatarConfigBean
import com.google.android.material.imageview.ShapeableImageView

class MatchUserView : LinearLayout {

    //inflate
    var marqueeTextView: View? = null
    var viewFlipper: ViewFlipper? = null

    /**
     * Copy of the outer list last given to setGuideList; the inner lists themselves are shared
     * with the caller, not copied.
     */
    var contentList = ArrayList<ArrayList<MatchAvatarConfigBean>>()
    var clickListener: NoticeClickListener? = null
    /**
     * Bound to the main looper; releaseResources removes all of its pending callbacks and
     * messages.
     */
    var mHandler: Handler = Handler(Looper.getMainLooper())
    var mContext: Context

    constructor(context: Context) : super(context) {
        mContext = context
        initBasicView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initBasicView()
    }

    /**
     * An empty list still clears contentList, but initMarqueeTextView returns early, so the pages
     * already on screen stay.
     */
    fun setGuideList(cloudList: ArrayList<ArrayList<MatchAvatarConfigBean>>, clickListener: NoticeClickListener?) {
        contentList.clear()
        contentList.addAll(cloudList)
        this.clickListener = clickListener
        initMarqueeTextView(contentList, clickListener)
    }

    private fun initBasicView() {
        val inflater = LayoutInflater.from(mContext)
        // Inflated with a null root, so the layout's own root params are ignored and replaced by
        // the MATCH_PARENT params below.
        marqueeTextView = inflater.inflate(R.layout.layout_match_scroll, null)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(marqueeTextView, params)

        viewFlipper = marqueeTextView?.findViewById(R.id.viewFlipper)
        // Each new page slides in from the bottom while the old one slides out at the top.
        viewFlipper?.inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom)
        viewFlipper?.outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_top)
    }

    private fun initMarqueeTextView(content: ArrayList<ArrayList<MatchAvatarConfigBean>>, marqueeTextViewClickListener: NoticeClickListener?) {
        if (content.isEmpty()) {
            return
        }

        // Removes the old pages so that repeated calls do not stack new pages onto them.
        viewFlipper?.removeAllViews()
        for (i in 0 until content.size) {
            val adbanner = LayoutInflater.from(mContext).inflate(R.layout.layout_match_scroll_item_v2, null)
            val siv_visitor_avatar = adbanner.findViewById<ShapeableImageView>(R.id.siv_visitor_avatar)
            val siv_visitor_avatar2 = adbanner.findViewById<ShapeableImageView>(R.id.siv_visitor_avatar2)
            val siv_visitor_avatar3 = adbanner.findViewById<ShapeableImageView>(R.id.siv_visitor_avatar3)
            val siv_visitor_avatar4 = adbanner.findViewById<ShapeableImageView>(R.id.siv_visitor_avatar4)

            // All four slots start hidden, so a page shows only as many avatars as its list holds;
            // a list of 2 shows the first two slots.
            siv_visitor_avatar.visibility = GONE
            siv_visitor_avatar2.visibility = GONE
            siv_visitor_avatar3.visibility = GONE
            siv_visitor_avatar4.visibility = GONE

            content[i]?.apply {
                // Entries at index 4 and above are ignored, which caps each page at four avatars.
                this.forEachIndexed { index, matchAvatarConfigBean ->
                    if (index == 0) {
                        siv_visitor_avatar.load(matchAvatarConfigBean.avatar) {}
                        siv_visitor_avatar.visibility = VISIBLE
                    } else if (index == 1) {
                        siv_visitor_avatar2.load(matchAvatarConfigBean.avatar) {}
                        siv_visitor_avatar2.visibility = VISIBLE
                    } else if (index == 2) {
                        siv_visitor_avatar3.load(matchAvatarConfigBean.avatar) {}
                        siv_visitor_avatar3.visibility = VISIBLE
                    } else if (index == 3) {
                        siv_visitor_avatar4.load(matchAvatarConfigBean.avatar) {}
                        siv_visitor_avatar4.visibility = VISIBLE
                    }
                }
            }
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            viewFlipper?.addView(adbanner, params)
        }

        visibility = VISIBLE
        //start scroll
        if (content.size > 1) {
            viewFlipper?.startFlipping()
        } else {
            viewFlipper?.stopFlipping()
        }
    }

    fun releaseResources() {
        if (marqueeTextView != null) {
            if (viewFlipper != null) {
                viewFlipper?.stopFlipping()
                viewFlipper?.removeAllViews()
                viewFlipper = null
            }
            marqueeTextView = null
        }
        mHandler?.removeCallbacksAndMessages(null)
    }
}
