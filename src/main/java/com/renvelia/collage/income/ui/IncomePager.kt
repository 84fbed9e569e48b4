/*
 * Shows the income page for one income type taken from the fragment arguments: header totals, a
 * horizontal platform picker, a horizontal month picker, an optional statistic spinner, a trend
 * bar chart and a list of rules. init builds the adapters and the chart manager, then setData
 * fills them from incomeType, so initParam must already have read incomeType. Every change of
 * platform, month or spinner item updates platformId, monthId or statisId and calls getData. The
 * view model then publishes a TrendBean, and the observer turns it into the month title and the
 * chart. Scrolling posts a status bar alpha on LiveEventBus.
 */
package com.renvelia.collage.income.ui

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import com.gyf.barlibrary.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BasePager
import com.renvelia.collage.constant.BaseEventBus
import com.renvelia.collage.income.R
import com.renvelia.collage.income.bean.NewIncomeTotalBean
import com.renvelia.collage.income.bean.TrendBean
import com.renvelia.collage.income.databinding.IncomePagerBinding
import com.renvelia.collage.income.util.BarChartManager
import com.renvelia.collage.util.common.CommonUtil
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.widget.MyBarChart
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.common.SPUtil
import com.renvelia.libmvvmframe.utils.common.TintDrawableUtil

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Listens to its own NestedScrollView so that scrolling can fade the status bar area in.
 */
class IncomePager : BasePager<IncomePagerBinding, IncomePagerViewModel>(), NestedScrollView.OnScrollChangeListener {
    var platformAdapter: CommonAdapter<NewIncomeTotalBean.PlatformTypesBean>? = null
    var monthAdapter: CommonAdapter<NewIncomeTotalBean.MonthListBean>? = null
    var ruleAdapter: CommonAdapter<NewIncomeTotalBean.RuleListBean>? = null
    var incomeType: NewIncomeTotalBean.IncomeType? = null
    private var barChartManager: BarChartManager? = null
    /**
     * incomeId, platformId, monthId and statisId are the four query values getData sends to the
     * view model; selection handlers change them before refetching.
     */
    var incomeId = 0
    var platformId = 0
    var monthId = 0
    var statisId = 0
    /**
     * These lists start empty and are replaced in setData. The adapters get the new lists through
     * setData, and the click handlers read whichever list the field holds at click time.
     */
    var platforms: List<NewIncomeTotalBean.PlatformTypesBean> = ArrayList()
    var months: List<NewIncomeTotalBean.MonthListBean> = ArrayList()
    var rules: List<NewIncomeTotalBean.RuleListBean> = ArrayList()
    /**
     * Item width for platform cells; setData sets it before pushing platforms to the adapter, so
     * every bound cell uses the final width.
     */
    var platformWidth = 0
    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.income_pager
    }

    override fun initParam() {
        super.initParam()
        val bundle = arguments
        if (bundle != null) {
            // A missing key leaves incomeType null and the page shows empty header text; a value
            // of another type makes this cast throw.
            incomeType = bundle["incomeType"] as NewIncomeTotalBean.IncomeType?
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Hides month_income when NullUtil.isNull reports the title as null. The chart is only
        // redrawn when monthList is non-null, so a response without it leaves the previous chart
        // in place.
        viewModel.trendBeanMutableLiveData.observe(this, object : Observer<TrendBean?> {
            override fun onChanged(t: TrendBean?) {
                t?.let { bean ->
                    bean.data?.let { data ->
                        if (NullUtil.isNull(data.amountTitle)) {
                            view!!.findViewById<TextView>(R.id.month_income).visibility = View.GONE
                        } else {
                            view!!.findViewById<TextView>(R.id.month_income).visibility = View.VISIBLE
                            view!!.findViewById<TextView>(R.id.month_income).text = data.amountTitle
                        }
                        data.monthList?.let {
                            setBarData(it)
                        }
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // status_view is handed to ImmersionBar as the title bar, so it sits under the transparent
        // status bar; onScrollChange later uses its height as the fade distance.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(this.view!!.findViewById<View>(R.id.status_view))
                .init()
        init()
    }

    private fun init() {
        view!!.findViewById<NestedScrollView>(R.id.my_scrollView).setOnScrollChangeListener(this)
        platformAdapter = object : CommonAdapter<NewIncomeTotalBean.PlatformTypesBean>(getContext(), platforms, R.layout.income_platform_item) {
            override fun convert(holder: BaseRecyclerHolder, platform: NewIncomeTotalBean.PlatformTypesBean, position: Int, isScrolling: Boolean) {
                // Forces each platform cell to platformWidth, so one platform spans the full
                // computed width and two or more get half of it each.
                holder.itemView.layoutParams = AbsListView.LayoutParams(platformWidth, AbsListView.LayoutParams.WRAP_CONTENT)
                // The divider is hidden only after the last platform.
                holder.setVisibility(R.id.divider, if (position == platforms.size - 1) View.GONE else View.VISIBLE)
                if (NullUtil.isNull(platform.showIconUrl)) {
                    (holder.getView(R.id.iv_platform) as ImageView).visibility = View.GONE
                } else {
                    (holder.getView(R.id.iv_platform) as ImageView).visibility = View.VISIBLE
                    ImageUtil.loadImage(platform.showIconUrl, holder.getView(R.id.iv_platform) as ImageView)
                }
                holder.setText(R.id.tv_platform, platform.name)
                // The checked platform shows its icon untinted with the highlight text color; the
                // others get a tinted icon and gray text.
                if (platform.checked) {
                    (holder.getView(R.id.iv_platform) as ImageView).clearColorFilter()
                    holder.setTvColor(R.id.tv_platform, R.color.sortTab_color)
                } else {
                    TintDrawableUtil.setImageDrawable(holder.getView(R.id.iv_platform) as ImageView)
                    holder.setTvColor(R.id.tv_platform, R.color.gray_c)
                }
                // Tapping the already checked platform does nothing. Otherwise only items equal to
                // the tapped one stay checked, the list is rebound and a new trend is requested
                // for that platform.
                holder.itemView.setOnClickListener {
                    if (!platform.checked) {
                        platforms.forEach {
                            it.checked = platform == it
                        }
                        platformAdapter?.setData(platforms)
                        platformId = platform.platformId
                        getData(true)
                    }
                }
            }
        }
        // The layout manager and the adapter are set in two separate lookups of the same view.
        view!!.findViewById<RecyclerView>(R.id.platform_view)?.let {
            it.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        }
        view!!.findViewById<RecyclerView>(R.id.platform_view)?.let {
            it.adapter = platformAdapter
        }
        monthAdapter = object : CommonAdapter<NewIncomeTotalBean.MonthListBean>(getContext(), months, R.layout.income_month_item) {
            override fun convert(holder: BaseRecyclerHolder, month: NewIncomeTotalBean.MonthListBean, position: Int, isScrolling: Boolean) {
                (holder.getView(R.id.tv_month) as TextView).text = month.month
                // The checked month gets the shape_2dp_2f background and a visible angle marker;
                // unchecked ones keep the space of the marker but hide it.
                holder.setBackGroundeResource(R.id.tv_month, if (month.checked) R.drawable.shape_2dp_2f else R.drawable.shape_2dp_cc)
                if (month.checked) {
                    // Each bind of a checked month writes its label to the "sp_chart_month"
                    // preference, so the stored value follows the last checked month drawn.
                    SPUtil.putString("sp_chart_month", (holder.getView(R.id.tv_month) as TextView).text.toString())
                }
                holder.setVisibility(R.id.iv_angle, if (month.checked) View.VISIBLE else View.INVISIBLE)
                holder.itemView.setOnClickListener {
                    // Selection works by index: after the tap, an item is checked only when
                    // indexOf finds it at the tapped position.
                    if (!months[position].checked) {
                        months.forEach {
                            it.checked = position == months.indexOf(it)
                        }
                        monthAdapter?.setData(months)
                        monthId = month.monthId
                        getData(true)
                    }
                }
            }
        }
        view!!.findViewById<RecyclerView>(R.id.month_view)?.let {
            it.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        }
        view!!.findViewById<RecyclerView>(R.id.month_view)?.let {
            it.adapter = monthAdapter
        }
        // Created before setData runs, so a trend that arrives after the first request already has
        // a chart manager to draw into.
        barChartManager = BarChartManager(context, view!!.findViewById<MyBarChart>(R.id.income_chart))
        ruleAdapter = object : CommonAdapter<NewIncomeTotalBean.RuleListBean>(getContext(), rules, R.layout.income_rule_item) {
            override fun convert(holder: BaseRecyclerHolder, item: NewIncomeTotalBean.RuleListBean, position: Int, isScrolling: Boolean) {
                val titleTv = holder.getView(R.id.income_title) as TextView
                val contentTv = holder.getView(R.id.income_des) as TextView
                titleTv.text = item.ruleTitle
                val stringBuilder = StringBuilder()
                // Each rule line is followed by a newline, so ["a", "b"] becomes "a\nb\n". A null
                // or empty rule list leaves the description text untouched.
                item.ruleTxt?.forEach {
                    stringBuilder.append(it)
                    stringBuilder.append("\n")
                }
                if (!NullUtil.isNull(stringBuilder.toString())) {
                    contentTv.text = stringBuilder.toString()
                }
            }
        }
        view!!.findViewById<RecyclerView>(R.id.income_rule)?.let {
            it.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        }
        view!!.findViewById<RecyclerView>(R.id.income_rule)?.let {
            it.adapter = ruleAdapter
        }
        // Must come last, because it pushes data into the adapters created above.
        setData()
    }

    private fun setData() {
        view!!.findViewById<TextView>(R.id.tv_income).text = incomeType?.totalMoney
        view!!.findViewById<TextView>(R.id.tv_income_title).text = incomeType?.desc
        incomeType?.let {
            // Without a predictName the line reads subsidyName followed by subsidyMoney. With one,
            // it reads for example "P\nA10 B5 " for predictName "P" and entries (A, 10) and (B,
            // 5).
            if (NullUtil.isNull(it.predictName)) {
                view!!.findViewById<TextView>(R.id.tv_income_month).text = "${it.subsidyName}${it.subsidyMoney}"
            } else {
                val stringBuilder = StringBuilder()
                stringBuilder.append(it.predictName)
                val predictList = it.predictList ?: ArrayList()
                if (!NullUtil.isEmpty(predictList)) {
                    stringBuilder.append("\n")
                    predictList.forEach { item ->
                        stringBuilder.append(item.predictName)
                        stringBuilder.append(item.predictMoney)
                        stringBuilder.append(" ")
                    }
                }
                view!!.findViewById<TextView>(R.id.tv_income_month).text = stringBuilder.toString()
            }
        }
        incomeType?.let {
            incomeId = it.typeId
        }
        // Copies the list, but the month objects stay shared with incomeType, so setting checked
        // also changes them there.
        months = incomeType?.monthList?.toMutableList() ?: ArrayList()
        if (!NullUtil.isEmpty(months)) {
            // The first month is checked by default, but the loop below clears it unless its
            // monthId equals the current year and month as a yyyyMM integer.
            months[0].checked = true
            monthId = months[0].monthId
            // Preselect the current month when it is in the list
            val registeredDate = SimpleDateFormat("yyyyMM").format(Date())
            val currentMonth = Integer.parseInt(registeredDate)
            for (month in months) {
                month.checked = month.monthId == currentMonth
                if (month.monthId == currentMonth) {
                    monthId = month.monthId
                }
            }
            // When no month matches the current year and month, the first month is checked again
            // and monthId keeps its id.
            if (months.none { it.checked }) months[0].checked = true
            this.monthAdapter?.setData(months)
        }
        platforms = incomeType?.platformTypes?.toMutableList() ?: ArrayList()
        if (!NullUtil.isEmpty(platforms)) {
            platformId = platforms[0].platformId
            platforms[0].checked = true
            // With more than one platform each cell gets half the width; for example, 1000 px
            // yields 500 px per cell.
            val callWidth = CommonUtil.getWidthPxWithOffset(34)
            platformWidth = if (platforms.size > 1) callWidth / 2 else callWidth
            platformAdapter?.setData(platforms)
        }
        val names = ArrayList<String>()
        val statisList = incomeType?.statisList
        // Without statistics the spinner is hidden, and monthId is overwritten with the current
        // yyyyMM value even if the list above picked another month, before the first request is
        // sent.
        if (NullUtil.isEmpty(statisList)) {
            view!!.findViewById<Spinner>(R.id.type_spinner).visibility = View.GONE
            val registeredDate = SimpleDateFormat("yyyyMM").format(Date())
            monthId = Integer.parseInt(registeredDate)
            getData(true)
        } else {
            view!!.findViewById<Spinner>(R.id.type_spinner).visibility = View.VISIBLE
            statisList?.let {
                if (!NullUtil.isEmpty(it)) {
                    // No request is sent here; onItemSelected does it when the Spinner reports its
                    // initial selection, and statisId already holds the first entry's id.
                    val defaultStatic = it[0]
                    statisId = defaultStatic.statisId
                    it.forEach { item ->
                        names.add(item.statisName ?: "")
                    }
                    val durationAdapter = ArrayAdapter(context, R.layout.income_spinner_item, names)
                    durationAdapter.setDropDownViewResource(R.layout.income_spinner_item)
                    // The listener is attached before the adapter, so it is in place for the first
                    // selection callback.
                    view!!.findViewById<Spinner>(R.id.type_spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }

                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            // Indexes the same statisList the names were built from, so spinner
                            // positions match statistic entries.
                            statisId = it[position].statisId
                            getData(true)
                        }
                    }
                    view!!.findViewById<Spinner>(R.id.type_spinner).adapter = durationAdapter
                }
            }
        }
        // Rules are copied and bound last; the spinner callback does not depend on them.
        rules = incomeType?.ruleList?.toMutableList() ?: ArrayList()
        ruleAdapter?.setData(rules)
    }

    /**
     * Sends the current four ids; all calls shown pass true for onlyNet.
     */
    fun getData(onlyNet: Boolean) {
        viewModel.getIncomeTrend(onlyNet, incomeId, platformId, monthId, statisId)
    }

    private fun setBarData(trendList: ArrayList<TrendBean.TrendItem>) {
        // An empty trend list hides the chart.
        if (!NullUtil.isEmpty(trendList)) {
            view!!.findViewById<MyBarChart>(R.id.income_chart).visibility = View.VISIBLE
            // monthId and statisId go along with the items, so the chart is drawn for the current
            // selection.
            barChartManager?.setBarChartData(trendList, monthId, statisId)
        } else {
            view!!.findViewById<MyBarChart>(R.id.income_chart).visibility = View.GONE
        }
    }

    override fun onScrollChange(scrollView: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The fade distance is the height from the status view's layout params.
        val height = view!!.findViewById<View>(R.id.status_view).layoutParams.height
        var alpha = 255
        // Between 0 and that height the alpha grows linearly: with a height of 100, scrollY 40
        // gives 102. Past the height it stays 255. A post goes out on every scroll event, even
        // when the alpha is unchanged.
        if (scrollY <= height) {
            alpha = (scrollY.toFloat() / height * 255).toInt()
        }
        LiveEventBus.get().with(BaseEventBus.Tag.INCOME_STATUSBAR_COLOR, Int::class.java).post(alpha)

    }

}
