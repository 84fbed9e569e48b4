package com.renvelia.collage.income.util;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.renvelia.collage.income.bean.TrendBean;
import com.renvelia.collage.income.widget.IncomeMarkerView;
import com.renvelia.collage.widget.MyBarChart;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up the income trend bar chart of an income page and fills it: one bar per trend item
 * (x label xTxt, height yValue), a marker showing the tapped bar's amount (statisId 0) or order
 * count (statisId 1), and the view scrolled to the selected month's bar.
 */
public class BarChartManager {

    /**
     * Bars shown at once; longer trends scroll sideways.
     */
    private static final int VISIBLE_BARS = 6;
    private static final int BAR_COLOR = Color.parseColor("#F6366D");

    private final Context context;
    private final MyBarChart barChart;

    public BarChartManager(Context context, MyBarChart barChart) {
        this.context = context;
        this.barChart = barChart;
        initChart();
    }

    private void initChart() {
        barChart.getDescription().setEnabled(false);
        barChart.getLegend().setEnabled(false);
        barChart.setNoDataText("暂无数据");
        barChart.setDrawGridBackground(false);
        barChart.setDrawBorders(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);
        barChart.getAxisRight().setEnabled(false);
    }

    /**
     * @param trends   the trend items, in x order
     * @param monthId  the selected month (yyyyMM); the view is moved to its bar
     * @param statisId 0: amounts, 1: order counts
     */
    public void setBarChartData(ArrayList<TrendBean.TrendItem> trends, int monthId, int statisId) {
        List<BarEntry> entries = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        int selected = trends.size() - 1;
        for (int i = 0; i < trends.size(); i++) {
            TrendBean.TrendItem item = trends.get(i);
            entries.add(new BarEntry(i, parse(item.getYValue())));
            labels.add(item.getXTxt() == null ? "" : item.getXTxt());
            if (String.valueOf(monthId).equals(item.getXValue())) {
                selected = i;
            }
        }
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColor(BAR_COLOR);
        dataSet.setDrawValues(false);
        BarData barData = new BarData(dataSet);
        barData.setBarWidth(0.5f);

        barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
        barChart.getXAxis().setLabelCount(Math.min(trends.size(), VISIBLE_BARS));
        barChart.setMarker(new IncomeMarkerView(context, trends, statisId));
        barChart.setData(barData);
        // Long trends are stretched so that VISIBLE_BARS bars fill the width.
        barChart.fitScreen();
        barChart.zoomToCenter(Math.max(1f, trends.size() / (float) VISIBLE_BARS), 1f);
        barChart.moveViewToX(Math.max(0, selected - VISIBLE_BARS / 2));
        barChart.invalidate();
    }

    private static float parse(String value) {
        try {
            return value == null ? 0f : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
