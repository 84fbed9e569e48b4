/*
 * Styles a LineChart once at construction and later fills it with one smooth line of trend values.
 * The constructor applies fixed styling: no right axis, no legend form or description, a
 * horizontal zoom of 2 with user scaling off, and bottom x labels on whole steps. showLineChat
 * then installs a marker and an index-based x-axis formatter over the same label list, sets the
 * data and scrolls toward the end of the series.
 */
package com.renvelia.collage.business.active

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.renvelia.collage.R
import com.renvelia.collage.base.widget.ActiveMarkerView

class LineChatManager(val context: Context, private val line_chart: LineChart) {

    private var leftAxis: YAxis
    private val xAxis: XAxis

    /**
     * These colors are set before the init block runs, because Kotlin runs property initializers
     * and init blocks in declaration order, and initLineChart reads axisColor.
     */
    private val lineColor = ContextCompat.getColor(context, R.color.sortTab_color)
    private val axisColor = ContextCompat.getColor(context, R.color.chat_color)

    init {
        // initLineChart runs before the xAxis field is assigned, which is why it styles a local
        // xAxis. It also assigns leftAxis itself.
        initLineChart()
        xAxis = line_chart.xAxis
        leftAxis = line_chart.axisLeft
    }

    /**
     * 初始化lineChat图表样式
     */
    private fun initLineChart() {
        line_chart.description.isEnabled = false
        // 如果没有数据的时候，会显示这个，类似ListView的EmptyView
        line_chart.setNoDataText("暂时没有数据")
        // Asks for a 2x horizontal zoom. With X and Y scaling disabled right after, the user can
        // drag the chart but cannot pinch-zoom it.
        line_chart.zoomToCenter(2f, 1f)
        line_chart.setScaleXEnabled(false)
        line_chart.setScaleYEnabled(false)
        line_chart.animateX(1500)
        //拖动时不高亮
        line_chart.isHighlightPerDragEnabled = false

        //右侧Y轴
        val rightAxis = line_chart.axisRight
        rightAxis.isEnabled = false
        leftAxis = line_chart.axisLeft
        leftAxis.textColor = axisColor
        leftAxis.gridColor = axisColor
        leftAxis.setDrawLabels(true)
        leftAxis.setDrawAxisLine(false)
        leftAxis.isEnabled = true
        leftAxis.setDrawZeroLine(false)

        //x轴设置
        val xAxis = line_chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.axisLineColor = axisColor
        xAxis.textColor = axisColor
        xAxis.textSize = 11f
        xAxis.axisMinimum = 0f
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(true)
        // Up to 12 labels, not forced. Granularity 1 keeps them on whole indices that
        // IndexAxisValueFormatter can map to label strings.
        xAxis.setLabelCount(12, false)
        //隐藏图例并去掉描述信息
        val legend = line_chart.legend
        legend.form = Legend.LegendForm.NONE
        legend.textColor = Color.WHITE
        val description = Description()
        description.isEnabled = false
        line_chart.description = description
    }

    private var xLables: List<String> = emptyList()

    /**
     * 绘制LineChat
     */
    fun showLineChat(xLables: List<String>, entries: List<Entry>) {
        //组装数据
        this.xLables = xLables

        // A new marker is built on each call so it reads the current label list by the highlighted
        // x index.
        val markerView = ActiveMarkerView(context, xLables)
        line_chart.marker = markerView

        xAxis.valueFormatter = IndexAxisValueFormatter(xLables)
        val lineDataSet = LineDataSet(entries, context.getString(R.string.app_name))
        lineDataSet.mode=  LineDataSet.Mode.HORIZONTAL_BEZIER
        lineDataSet.highLightColor = Color.TRANSPARENT
        // Pads the right end by 2% of the last x. With 30 points (x from 0 to 29), the axis ends
        // at 29.58, so the last point does not sit on the edge.
        xAxis.axisMaximum = (1.02 * lineDataSet.xMax.toDouble()).toFloat()
        lineDataSet.color = lineColor
        lineDataSet.lineWidth = 3f
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawCircleHole(false)
        val lineData = LineData(lineDataSet)
        lineData.setDrawValues(false)
        line_chart.data = lineData
        //移动到当前位置
        line_chart.moveViewToX(entries.size.toFloat())
        line_chart.invalidate()
    }

}
