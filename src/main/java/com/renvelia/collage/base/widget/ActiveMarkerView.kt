/*
 * Chart marker for the activity trend line. When a point is highlighted, it shows the point's
 * value as a whole number and the label at the point's x index from the list passed at
 * construction, followed by a day suffix. getOffset places the marker centered above the touched
 * point.
 */
package com.renvelia.collage.base.widget

import android.content.Context
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.renvelia.collage.R

import java.math.BigDecimal

class ActiveMarkerView(context: Context, private val list: List<String>) : MarkerView(context, R.layout.line_chat_marker) {

    private val tvValue: TextView = findViewById(com.renvelia.collage.base.R.id.tv_value)
    private val tvDate: TextView = findViewById(R.id.tv_date)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        super.refreshContent(e, highlight)
        if (e != null) {
            try {
                if (e.y == 0f) {
                    tvValue.text = "0"
                } else {
                    tvValue.text = BigDecimal(e.y.toInt()).setScale(2, BigDecimal.ROUND_HALF_UP).toInt().toString()
                }

                // The float is truncated to Int before it reaches BigDecimal, so setScale has
                // nothing to round. For example, 12.7 becomes 12 and shows "12".
                tvValue.text = BigDecimal(e.y.toInt()).setScale(2, BigDecimal.ROUND_HALF_UP).toInt().toString()
                // x is used directly as an index into list. An out-of-range index throws, the
                // exception is caught below, and the date text stays as it was.
                tvDate.text = "${list[e.x.toInt()]}日"
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifting left by half the width and up by the full height puts the marker's bottom
        // center on the highlighted point.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    fun concat(money: Float, values: String): String {
        return "$values${BigDecimal(money.toInt()).setScale(2, BigDecimal.ROUND_HALF_UP).toInt()}"
    }
}
