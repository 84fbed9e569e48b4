/*
 * Screen for the user's activity details: a banner, total, level badge and rank, a trend line
 * chart, a list of per-item progress rows and rule text. initView builds the chart manager and
 * list adapter, then asks the view model to load. The loaded bean arrives through the activeInfo
 * LiveData observed in initViewObservable. setLiveNessData then pushes each non-null part of it
 * into the views, and parts missing from the bean leave their views unchanged.
 */
package com.renvelia.collage.business.active

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.gyf.barlibrary.ImmersionBar
import com.renvelia.collage.R
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.bean.active.ActiveInfoBean
import com.renvelia.collage.base.widget.ActiveProgress
import com.renvelia.collage.base.widget.MyRecycleView
import com.renvelia.collage.databinding.ActivityActiveInfoBinding
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.widget.MyHeader

@Route(path = "/app/ActiveInfoActivity")
class ActiveInfoActivity : BaseActivityImpl<ActivityActiveInfoBinding, ActiveInfoViewModel>() {
    private var lineChatManager: LineChatManager? = null
    private var adapter: CommonAdapter<ActiveInfoBean.ActiveSituation>? = null
    private val liveDetails = ArrayList<ActiveInfoBean.ActiveSituation>()

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar()
                .titleBar(binding.header)
                .init()
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Null emissions are ignored, so the views keep whatever they last showed.
        viewModel.activeInfo.observe(this, Observer { bean ->
            bean?.let { setLiveNessData(bean) }
        })
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_active_info

    override fun initView() {
        super.initView()
        findViewById<MyHeader>(R.id.header).setData(getString(R.string.active_title), R.mipmap.arrow_back_white, "", 0, "", this)
        findViewById<MyHeader>(R.id.header).changeTvColor(R.color.white)

        lineChatManager = LineChatManager(this, findViewById<LineChart>(R.id.line_chart))
        // The adapter starts with liveDetails. Later results replace its rows through setData in
        // setLiveNessData.
        adapter = object : CommonAdapter<ActiveInfoBean.ActiveSituation>(activity, liveDetails, R.layout.item_liveness_detail) {
            override fun convert(holder: BaseRecyclerHolder, bean: ActiveInfoBean.ActiveSituation, position: Int, isScrolling: Boolean) {
                val progress: ActiveProgress = holder.getView(R.id.liner_progress) as ActiveProgress
                var total: Double? = bean.value?.toDouble()
                // value is treated as a fraction and scaled to the bar's 0 to 10000 range. For
                // example, 0.25 becomes 2500, a quarter of the bar. A null value skips setValue
                // for that row.
                total = total?.times(10000.toDouble())
                total?.let {
                    progress.setValue(bean.title, it.toInt())
                }
            }
        }
        findViewById<MyRecycleView>(R.id.list_active).setParam(activity, 0)
        findViewById<MyRecycleView>(R.id.list_active).setAdapter(adapter)
        // Loading starts only after the chart manager and adapter exist, because setLiveNessData
        // writes into both.
        viewModel.getActiveData()

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // The header's left area closes the screen.
            R.id.left_layout -> finish()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setLiveNessData(bean: ActiveInfoBean) {
        ImageUtil.loadImage(bean.data?.img, findViewById<ImageView>(R.id.iv_banner))
        findViewById<TextView>(R.id.tv_active).text = bean.data?.total
        ImageUtil.loadImage(bean.data?.level, findViewById<ImageView>(R.id.iv_level), R.color.translate)
        // The level badge is made visible on every result, while the rank line appears only when
        // rank is present.
        findViewById<ImageView>(R.id.iv_level).visibility = View.VISIBLE
        bean.data?.rank?.let {
            findViewById<TextView>(R.id.tv_active_rank).text = "当前排名$it 位"
            findViewById<TextView>(R.id.tv_active_rank).visibility = View.VISIBLE
        }
        bean.data?.trend?.let {
            val arrayList = ArrayList<Entry>()
            val xLables = java.util.ArrayList<String>()

            // Labels and entries are built side by side, so the label at index i names the point
            // at x = i. The marker and the x-axis formatter both look labels up by that index. A
            // null day gives an empty label.
            it.forEach { trend ->
                xLables.add(trend.day ?: "")

                arrayList.add(Entry(it.indexOf(trend).toFloat(), trend.value.toFloat()))
            }
            lineChatManager?.showLineChat(xLables, arrayList)
        }
        // A null situation list leaves the previous rows in place.
        bean.data?.situation?.let { adapter?.setData(it) }

        bean.data
                ?.rule?.let {
            val builder = StringBuilder()
            // Each rule is followed by a line break, so every rule gets its own line and the text
            // ends with a break.
            it.forEach { rule ->
                builder.append(rule)
                builder.append("\n")
            }
            findViewById<TextView>(R.id.tv_rule).text = builder
        }
    }
}
