/*
 * Horizontal row that pairs a single-line gray 13sp title with a thin progress bar filling the
 * remaining width. Both child views are created in init, so setValue can be called any time after
 * construction. Progress is read on a scale of 0 to 10000.
 */
package com.renvelia.collage.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.renvelia.collage.R
import com.renvelia.libmvvmframe.utils.device.DeviceUtil

@SuppressLint("ViewConstructor")
class ActiveProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var tvTotal: TextView? = null
    private var progressBar: ProgressBar? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        orientation = HORIZONTAL

        tvTotal = TextView(context)
        tvTotal!!.isSingleLine = true
        tvTotal!!.setTextColor(ContextCompat.getColor(context, R.color.gray_9))
        tvTotal!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        addView(tvTotal)
        gravity = Gravity.CENTER_VERTICAL

        progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        progressBar?.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progressbar)
        // A maximum of 10000 lets callers pass a fraction times 10000. For example, 0.3512 becomes
        // 3512, which fills 35.12% of the bar.
        progressBar?.max = 10000
        // Zero width with weight 1 makes the bar take whatever width the title leaves, at a height
        // of 4dp.
        val layoutParams = LayoutParams(0, DeviceUtil.dp2px(4f), 1f)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        layoutParams.leftMargin = DeviceUtil.dp2px(12f)
        addView(progressBar, layoutParams)
    }

    fun setValue(titleText: String?, progress: Int) {
        tvTotal!!.text = titleText
        // The title text and bar progress are replaced together, so a recycled row shows only the
        // latest values.
        progressBar!!.progress = progress
    }
}
