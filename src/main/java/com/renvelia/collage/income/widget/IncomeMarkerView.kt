/*
 * Chart popup for the income trend. When MPAndroidChart highlights a point, refreshContent looks
 * up the TrendItem at that point's x index, fills the price text according to statisId and shows
 * the item's time label. The container is stretched to the highlight's y position. getOffset moves
 * the view up by its full height and left by half its width, so the marker sits centred above the
 * point.
 */
package com.renvelia.collage.income.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.renvelia.collage.income.R
import com.renvelia.collage.income.bean.TrendBean
import com.renvelia.collage.widget.PriceTextView

/**
 * trends must follow the chart's x order, since x is used as a list index; statisId 0 shows an
 * amount and 1 shows an order count.
 */
class IncomeMarkerView(context: Context, val trends: ArrayList<TrendBean.TrendItem>,val statisId:Int) : MarkerView(context, R.layout.income_chart_marker) {
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        super.refreshContent(e, highlight)
        try {
            highlight?.let {
                // drawY is the highlighted point's pixel y; for example, a point drawn 300 px down
                // gives the container a height of 300.
                val highlightY = highlight.drawY.toInt()
                val container = findViewById<LinearLayout>(R.id.container)
                container.layoutParams.height = highlightY
            }
            e?.let {
                // Entry x is truncated to an index, so x 2.0 reads trends[2]; an index outside the
                // list throws and is caught below.
                val trend = trends[e.x.toInt()]
                when(statisId){
                    // amount
                    0 ->{
                        // The currency sign is small (12) and plain, while the value is large (20)
                        // and bold.
                        resetMarkerData(context.getString(R.string.money_sigle_sign), trend.yValue,12,20,false,true)
                    }
                    // order count
                    1 ->{
                        // The count is placed in the sign slot, large and bold, with the fixed
                        // unit text as the small plain value.
                        resetMarkerData(trend.yValue,"单",20,12,true,false)
                    }
                }
                // Any other statisId leaves the price text as last set, but the time label is
                // still updated.
                findViewById<TextView>(R.id.tv_time).text = trends[e.x.toInt()].xTxt
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Called again after the views change, because MarkerView measures and lays itself out in
        // refreshContent; this lets the new height and texts take effect.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // For a 200 by 80 marker the offset is (-100, -80).
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }

    /**
     * Sets the sign and value parts of tv_value separately, with their own sizes and weights.
     */
    private fun resetMarkerData(sign:String?,value:String?,signSize:Int,valueSize:Int,isSignBold:Boolean,isValueBold:Boolean){
        findViewById<PriceTextView>(R.id.tv_value).setSignText(sign)
        findViewById<PriceTextView>(R.id.tv_value).setValueText(value)
        findViewById<PriceTextView>(R.id.tv_value).setSignTextSize(signSize)
        findViewById<PriceTextView>(R.id.tv_value).setValueTextSize(valueSize)
        findViewById<PriceTextView>(R.id.tv_value).setSignBold(isSignBold)
        findViewById<PriceTextView>(R.id.tv_value).setValueBold(isValueBold)
    }
}
