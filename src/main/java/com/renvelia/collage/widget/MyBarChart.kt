/*
 * A BarChart that stops scrolling parents from taking its touches: each dispatched event first
 * forbids interception, and onTouchEvent then decides on every move whether to keep that ban.
 */
package com.renvelia.collage.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent

import com.github.mikephil.charting.charts.BarChart

/**
 * 解决ChartView的滚动事件冲突
 */

class MyBarChart : BarChart {


    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    /**
     * Where the last ACTION_DOWN landed, in view coordinates, used as the origin for move
     * distances.
     */
    internal var downPoint = PointF()
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 禁止父布局拦截触摸事件
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(evt: MotionEvent): Boolean {
        when (evt.action) {
            MotionEvent.ACTION_DOWN -> {
                downPoint.x = evt.x
                downPoint.y = evt.y
            }
            // This runs after dispatchTouchEvent set true, so it decides for each move: with a
            // down at x=100 and scaleX 1.5, a move to 110 keeps the ban, while a move to 103 lets
            // the parent intercept.
            MotionEvent.ACTION_MOVE ->
                //当拖动的时候和主scollview滑动冲突
                parent.requestDisallowInterceptTouchEvent(if (scaleX > 1 && Math.abs(evt.x - downPoint.x) > 5) true else false)
        }
        return super.onTouchEvent(evt)
    }


}
