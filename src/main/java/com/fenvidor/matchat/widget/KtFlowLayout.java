/*
 * Arranges children in rows, left to right, starting a new row whenever the next child's width
 * plus twice the horizontal item margin would pass the width inside the padding. onMeasure and
 * onLayout apply the same wrap test, so both break rows at the same children. onMeasure adds up
 * row heights to size the view, while onLayout gathers each row in lineViewsList and passes it to
 * layoutChildren. layoutChildren spreads a row by mHorGravity and aligns each child within the row
 * height by mVerGravity. A positive mMaxLines caps the rows in both passes.
 */
package com.fenvidor.matchat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.fenvidor.matchat.R;

import java.util.ArrayList;

/**
 * 流式布局。
 */
public class KtFlowLayout extends ViewGroup {

    /**
     * Any mHorGravity outside these values leaves layoutChildren's start offset and gap at 0, the
     * same as GRAVITY_H_LEFT.
     */
    public static final int GRAVITY_H_LEFT = 1;
    public static final int GRAVITY_H_RIGHT = 2;
    public static final int GRAVITY_H_CENTER = 3;
    //左右两边对齐
    public static final int GRAVITY_H_BOTH = 4;
    //左右gap均分
    public static final int GRAVITY_H_GAP = 5;
    //左右margin均分
    public static final int GRAVITY_H_MARGIN = 6;

    /**
     * Any other mVerGravity places children at a top of 0, whatever row they are in.
     */
    public static final int GRAVITY_V_TOP = 1;
    public static final int GRAVITY_V_CENTER = 2;
    public static final int GRAVITY_V_BOTTOM = 3;

    /**
     * When rows are built, each child occupies its measured width plus 2 × mItemHorientalMargin
     * and its measured height plus 2 × mItemVerticallMargin.
     */
    private int mItemHorientalMargin;
    private int mItemVerticallMargin;
    private int mMaxLines;
    private int mHorGravity;
    private int mVerGravity;


    private ArrayList<View> lineViewsList;

    public KtFlowLayout(Context context) {
        this(context, null);
    }

    public KtFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KtFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public KtFlowLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Reads the FlowLayout attributes by index. The vertical gravity falls back to 1, the same
     * number as GRAVITY_V_TOP, the margins to 0 and the line limit to -1.
     */
    private void init(Context context, AttributeSet attributeSet) {
        TypedArray t = context.obtainStyledAttributes(attributeSet, R.styleable.FlowLayout);
        mHorGravity = t.getInt(0, GRAVITY_H_LEFT);
        mVerGravity = t.getInt(6, GRAVITY_H_LEFT);
        mItemHorientalMargin = (int) t.getDimension(1, 0);
        mItemVerticallMargin = (int) t.getDimension(3, 0);
        mMaxLines = t.getInt(5, -1);
        t.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        Log.e("onMeasure", "sizeWidth: " + sizeWidth + ", sizeHeight: " + sizeHeight);
        int width = 0;//自己定义控件的宽度
        int height = 0;//自己定义控件的高度

        int lineWidth = 0;
        int lineHeight = 0;
        int lineIndex = 0;
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);//测量每一个child的宽和高
            //当前子空间实际占据的宽度
            int childWidth = child.getMeasuredWidth() + 2 * mItemHorientalMargin;
            //当前子空间实际占据的高度
            int childHeight = child.getMeasuredHeight() + 2 * mItemVerticallMargin;
            // Example: width 320 with 10 padding on each side leaves 300, so two children
            // occupying 120 each fit (240), and a third would reach 360 and starts a new row.
            if (lineWidth + childWidth <= sizeWidth - getPaddingLeft() - getPaddingRight()) {//如果一行没满
                lineWidth += childWidth;//将当前控件的宽度累加
                lineHeight = Math.max(lineHeight, childHeight);//得到某行中高度最高的
            } else {//另起一行
                width = Math.max(width, lineWidth);//尝试刷新自己的宽度
                lineWidth = childWidth;
                height += lineHeight;//将之前的高度累加上
                lineHeight = childHeight;//同样是将该行的高度设置为该行的高度（因为之前留的那些后面没人填补）
                // With mMaxLines 2, the second wrap brings this to 2 and measuring stops, so
                // height holds exactly the first two rows.
                lineIndex++;
                // mMaxLines 不大于0时不限制行数
                if (mMaxLines > 0 && lineIndex >= mMaxLines) {
                    break;
                }
            }
            //判断是不是最后一个子控件
            if (index == getChildCount() - 1) {//如果是，累加当前高度
                height += lineHeight;
                width = Math.max(width, lineWidth);
            }
        }
        //判断最终控件的模式是确定的还是不确定的
        //宽度为确定的模式，宽度直接设为sizeWidth，
        if (modeWidth != MeasureSpec.EXACTLY) {
            width = getPaddingLeft() + width + getPaddingRight();
        } else {//精确模式就采用传进来的sizeWidth
            width = sizeWidth;
        }
        if (modeHeight != MeasureSpec.EXACTLY) {
            height = height + getPaddingTop() + getPaddingBottom();
        } else {//精确模式就采用传进来的sizeHeight
            height = sizeHeight;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int flowViewWidth = r - l - getPaddingLeft() - getPaddingRight();//得到流布局的宽度
        int childCount = getChildCount();//得到子控件的个数
        int childLeft;
        int childTop = getPaddingTop();
        int childRight;
        int childBottom;


        if (lineViewsList == null) {
            lineViewsList = new ArrayList<>();
        } else {
            lineViewsList.clear();
        }

        int lineWidth = 0;
        int lineHeight = 0;
        int lineIndex = 0;
        int viewWidth;
        int viewHeight;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);//得到某个子控件
            viewWidth = child.getMeasuredWidth() + 2 * mItemHorientalMargin;//得到子控件实际占据的宽度
            viewHeight = child.getMeasuredHeight() + 2 * mItemVerticallMargin;//得到子控件实际占据的高度
            // Same fit test as onMeasure, so rows break at the same children.
            if (lineWidth + viewWidth <= flowViewWidth) {
                lineViewsList.add(child);
                lineWidth += viewWidth;
                lineHeight = Math.max(lineHeight, viewHeight);
            } else {//换行
                // The list is empty only when the very first child is wider than the row, and
                // nothing is placed for that empty row.
                if (!lineViewsList.isEmpty()) {
                    layoutChildren(flowViewWidth, childTop, getPaddingLeft(), lineWidth, lineHeight, lineViewsList);
                }
                lineViewsList.clear();
                lineViewsList.add(child);
                childTop = childTop + lineHeight;
                //另起一行
                lineWidth = viewWidth;
                lineHeight = viewHeight;

                lineIndex++;
                // mMaxLines 不大于0时不限制行数
                if (mMaxLines > 0 && lineIndex >= mMaxLines) {
                    // The child that would open a row past the limit, and every later child, is
                    // left unplaced in this pass.
                    break;
                }
                // Provisional spot for the row's first child; layoutChildren places it again when
                // this row is flushed at the next wrap or at the last child.
                childLeft = mItemHorientalMargin;
                childRight = childLeft + child.getMeasuredWidth();
                childBottom = childTop + mItemVerticallMargin + child.getMeasuredHeight();
                child.layout(childLeft, childTop + mItemVerticallMargin, childRight, childBottom);
            }
            // The last row has no following wrap to flush it; the list holds at least the current
            // child here.
            if (index == childCount - 1) {
                //最后一个
                layoutChildren(flowViewWidth, childTop, getPaddingLeft(), lineWidth, lineHeight, lineViewsList);
                lineViewsList.clear();
            }
        }
    }

    /**
     * Places one row. It takes a start offset and an extra gap between children from mHorGravity
     * and the leftover width flowWidth − lineWidth, then walks the views left to right from
     * paddingLeft plus that offset.
     */
    private void layoutChildren(int flowWidth, int top, int paddingLeft, int lineWidth, int lineHeight, ArrayList<View> viewList) {
        int startL = 0;//第一个控件开始摆放的位置
        int gap = 0;
        switch (mHorGravity) {
            case GRAVITY_H_LEFT:
                startL = 0;
                gap = 0;
                break;
            case GRAVITY_H_RIGHT:
                startL = flowWidth - lineWidth;
                gap = 0;
                break;
            case GRAVITY_H_CENTER:
                startL = (flowWidth - lineWidth) / 2;
                gap = 0;
                break;
            // Example with flowWidth 300, lineWidth 240 and three views (60 left over): BOTH
            // starts at 0 with gap 30, so the row reaches the right edge. GAP uses 15 for the
            // start and for each gap, MARGIN uses gap 20 and start 10, and CENTER starts at 30.
            case GRAVITY_H_BOTH:
                if (viewList.size() == 1) {
                    startL = 0;
                    gap = startL;
                } else {
                    startL = 0;
                    gap = (flowWidth - lineWidth) / (viewList.size() - 1);
                }
                break;
            case GRAVITY_H_GAP:
                gap = (flowWidth - lineWidth) / (viewList.size() + 1);
                startL = gap;
                break;
            case GRAVITY_H_MARGIN:
                gap = (flowWidth - lineWidth) / (viewList.size());
                startL = gap / 2;
        }
        int leftStart = startL + paddingLeft;


        for (int i = 0; i < viewList.size(); i++) {
            View child = viewList.get(i);
            int viewHeight = child.getMeasuredHeight() + 2 * mItemVerticallMargin;

            int childL;
            int childT;
            // viewHeight includes the vertical margins; with lineHeight 60 and viewHeight 40,
            // CENTER moves the child down 10 and BOTTOM down 20 from the top position.
            switch (mVerGravity) {
                case GRAVITY_V_TOP:
                    childT = top + mItemVerticallMargin;
                    break;
                case GRAVITY_V_CENTER:
                    childT = top + mItemVerticallMargin + (lineHeight - viewHeight) / 2;
                    break;
                case GRAVITY_V_BOTTOM:
                    childT = top + mItemVerticallMargin + (lineHeight - viewHeight);
                    break;
                default:
                    childT = 0;
            }
            childL = leftStart + mItemHorientalMargin;
            child.layout(childL, childT, childL + child.getMeasuredWidth()
                    , childT + child.getMeasuredHeight());
            // Moves past this child's margins on both sides, its width and the gravity gap.
            leftStart += (2 * mItemHorientalMargin) + child.getMeasuredWidth() + gap;
        }
    }


    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Takes effect on the next measure and layout; unlike the gravity setters, it does not request
     * one.
     */
    public void setItemHorientalMargin(int horientalMargin) {
        this.mItemHorientalMargin = horientalMargin;
    }

    public void setItemVerticallMargin(int verticallMargin) {
        this.mItemVerticallMargin = verticallMargin;
    }

    public int getItemHorientalMargin() {
        return mItemHorientalMargin;
    }

    public int getItemVerticallMargin() {
        return mItemVerticallMargin;
    }

    public int getHorGravity() {
        return mHorGravity;
    }

    public void setHorGravity(int horGravity) {
        if (mHorGravity != horGravity) {
            mHorGravity = horGravity;
            requestLayout();
        }
    }

    public int getVerGravity() {
        return mVerGravity;
    }

    public void setVerGravity(int verGravity) {
        if (mVerGravity != verGravity) {
            mVerGravity = verGravity;
            requestLayout();
        }
    }
}
