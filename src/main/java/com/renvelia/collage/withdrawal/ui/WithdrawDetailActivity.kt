/*
 * Shows a paged list of withdrawal records for one selected year and month, with pull-to-refresh,
 * load-more and a month picker. Refresh, a picker selection and load-more all go through
 * getCashDetail, which sends the chosen month text and currentPage to the view model. The answer
 * comes back through withDrawDetailBeanMutableLiveData into setData, which replaces the list on
 * page 1 and appends to it on later pages. The shared state is datas (the adapter's backing list),
 * currentPage, position into dates, and the isRefrshing and isLoading flags. dates is built when
 * the activity is constructed, with the newest month first.
 */
package com.renvelia.collage.withdrawal.ui

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.bean.Date
import com.renvelia.collage.util.common.CommonUtil
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.collage.widget.pop.TimePickerPop
import com.renvelia.collage.withdrawal.R
import com.renvelia.collage.withdrawal.bean.WithDrawDetailBean
import com.renvelia.collage.withdrawal.databinding.WdDetailBinding
import com.renvelia.libmvvmframe.utils.common.DLog
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.DateUtils
import com.renvelia.libmvvmframe.utils.common.NetUtil
import com.renvelia.libmvvmframe.utils.common.NullUtil

import java.util.ArrayList
import java.util.Calendar

/**
 * Description: 提现记录
 */
@Route(path = "/DkWithdraw/detail")
class WithdrawDetailActivity : BaseActivityImpl<WdDetailBinding, WithdrawDetailViewModel>(), OnRefreshLoadMoreListener {
    override fun initVariableId() = 0
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.wd_detail
    /**
     * Created in initView; it is nullable, so the adapter?.data calls in setData do nothing if it
     * is still null.
     */
    private var adapter: CommonAdapter<WithDrawDetailBean.Detail>? = null
    /**
     * The adapter is given this one list; setData clears and fills it in place and then hands it
     * back to the adapter.
     */
    private val datas = ArrayList<WithDrawDetailBean.Detail>()

    override fun initView() {
        super.initView()
        binding.header.setData(getString(R.string.wd_detail_title), R.mipmap.arrow_back, "", 0, "", this)
        binding.header.setEnableClickCenterScrollToTop(true).setRecyclerView(binding.refresh.recyclerView)
        // Binds one record. A channel of "2" or "1" picks the wd_bank or wd_ali label and a masked
        // account_no, and any other channel value sets neither text.
        adapter = object : CommonAdapter<WithDrawDetailBean.Detail>(this, datas, R.layout.wd_detail_item) {
            @SuppressLint("Range")
            override fun convert(holder: BaseRecyclerHolder, bean: WithDrawDetailBean.Detail, position: Int, isScrolling: Boolean) {
                holder.setText(R.id.tv_apply_time, DateUtils.dateToFormatDate(bean.create_time))
                if ("2" == bean.channel) {
                    holder.setText(R.id.tv_channe_name, getString(R.string.wd_bank))
                    holder.setText(R.id.tv_account, getString(R.string.wd_bank_account,
                            CommonUtil.getInstance().encryptAccount(bean.account_no)))
                } else if ("1" == bean.channel) {
                    holder.setText(R.id.tv_channe_name, getString(R.string.wd_ali))
                    holder.setText(R.id.tv_account, getString(R.string.wd_ali_account,
                            CommonUtil.getInstance().encryptAccount(bean.account_no)))
                }
                // Statuses "0" and "1" differ only in the status text, and both use dark text and
                // the _out money string. "2" adds result_des after a dash, uses color_F6366D and
                // uses the _back money string. Any other status sets nothing.
                when (bean.status) {
                    "0" -> {
                        holder.setText(R.id.tv_status, getString(R.string.wd_check_ing))
                        holder.setTvColor(R.id.tv_status, R.color.black_303030)
                        holder.setTvColor(R.id.tv_apply_money, R.color.black_303030)
                        holder.setText(R.id.tv_apply_money, getString(R.string.wd_apply_MM_title_out,
                                CommonUtil.getInstance().formateAvg(bean.user_money)))
                    }
                    "1" -> {
                        holder.setText(R.id.tv_status, getString(R.string.wd_withdraw_success))
                        holder.setTvColor(R.id.tv_status, R.color.black_303030)
                        holder.setTvColor(R.id.tv_apply_money, R.color.black_303030)
                        holder.setText(R.id.tv_apply_money, getString(R.string.wd_apply_MM_title_out,
                                CommonUtil.getInstance().formateAvg(bean.user_money)))
                    }
                    "2" -> {
                        holder.setText(R.id.tv_status, getString(R.string.wd_withdraw_failure, "-" + bean.result_des))
                        holder.setTvColor(R.id.tv_status, R.color.color_F6366D)
                        holder.setTvColor(R.id.tv_apply_money, R.color.color_F6366D)
                        holder.setText(R.id.tv_apply_money, getString(R.string.wd_apply_MM_title_back,
                                CommonUtil.getInstance().formateAvg(bean.user_money)))
                    }
                }
            }
        }
        binding.refresh.refreshLayout.setOnRefreshLoadMoreListener(this)
        // Load-more starts when the list is scrolled to its end, but not while the content is
        // shorter than the screen.
        binding.refresh.refreshLayout.isEnableAutoLoadMore = true
        binding.refresh.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.refresh.recyclerView.setParam(this, R.color.gray_f7, 0)
        binding.refresh.recyclerView.adapter = adapter
        // Starts the first load through onRefresh, which asks for page 1 of the month at position.
        binding.refresh.refreshLayout.autoRefresh()


        //初始化日期
        val date = dates[position]
        // position is 0 on first show, so the label names the newest entry in dates.
        binding.tvSelectTime.text = getString(R.string.base_date_select, date.year, date.month)
        binding.tvSelectTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The popup gets the same dates and the current position so that it can mark the
                // selection.
                val pop = TimePickerPop(this@WithdrawDetailActivity, dates, position)
                pop.showAsDropDown(binding.vPopParent, 0, 0)
                pop.setOnSelectItemListener(object : TimePickerPop.SelectItemListener {
                    override fun onItemSelect(i: Int) {
                        val date = dates[i]
                        binding.tvSelectTime.text = getString(R.string.base_date_select, date.year, date.month)
                        // The index must be stored before getCashDetail runs, because
                        // getCashDetail reads dates[position] to build the month parameter.
                        position = i
                        pop.dismiss()
                        // Picking a month resets the state the same way a pull refresh does, so
                        // setData replaces the list instead of appending to it.
                        isRefrshing = true
                        currentPage = 1
                        getCashDetail()
                    }
                })
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel!!.withDrawDetailBeanMutableLiveData.observe(this, object : Observer<WithDrawDetailBean> {
            override fun onChanged(t: WithDrawDetailBean?) {
                // Kept in a field because setData reads it. A null value takes the no-more-data
                // branch there.
                detailBean = t
                setData()
            }
        })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.left_layout -> {
                this.finish()
            }
            // Retrying from the error or empty view runs a full refresh from page 1.
            R.id.include_load_error -> binding.refresh.refreshLayout.autoRefresh()//重新请求数据
        }
    }

    /**
     * 获取当月提现记录
     */
    internal fun getCashDetail() {
        // When offline, no request is sent: the indicator ends as failed and the no-network view
        // is shown over the list.
        if (!NetUtil.isNetWorkConnected(this)) {
            finishRefreshLoadMore(binding.refresh.refreshLayout, false)
            EmptyViewUtil.getInstance().showLoadErrorView(binding.refresh.includeLoadError, getString(R.string.toast_no_net),
                    R.mipmap.no_net, this)
            return
        }
        val date = dates[position]
        // The year and month at position are formatted with base_date_upload, and that text is
        // what the request is filtered by.
        val string = getString(R.string.base_date_upload, date.year, date.month)
        viewModel!!.getWithDrawRecordList(string, currentPage, false)
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        isRefrshing = true
        currentPage = 1
        getCashDetail()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        getNextPage()
    }

    private fun getNextPage() {
        // Keeps a second page request from starting while one is already pending.
        if (isLoading) //正在加载数据，返回
            return
        if (!NetUtil.isNetWorkConnected(context)) {//检测网络连接
            DToast.noNet()
            finishRefreshLoadMore(binding.refresh.refreshLayout, false)
            return
        }
        // The page number goes up before the request, and setData lowers it again on a null or
        // failed response. Example: a failed page 2 leaves currentPage at 1, so the next load-more
        // asks for page 2 again.
        currentPage++//点击加载下一页
        isLoading = true
        getCashDetail()
        DLog.d("加载下一页：$currentPage")
    }

    private var detailBean: WithDrawDetailBean? = null

    /**
     * 设置数据
     */
    private fun setData() {
        // A null result is handled like a failed page: the indicator stops, the page number is
        // stepped back if it is above 1, and load-more is closed with no more data.
        if (detailBean == null) {//数据返回为空
            finishRefreshLoadMore(binding.refresh.refreshLayout, false)
            if (currentPage > 1)
                currentPage--
            binding.refresh.refreshLayout.finishLoadMoreWithNoMoreData()
            DToast.noMoreData()//没有更多数据
            return
        }
        // A non-zero status shows errorMsg and then gets the same rollback as a null result.
        if (detailBean!!.status != 0) {
            finishRefreshLoadMore(binding.refresh.refreshLayout, false)
            DToast.toast(detailBean!!.errorMsg)
            if (currentPage > 1)
                currentPage--
            binding.refresh.refreshLayout.finishLoadMoreWithNoMoreData()
            DToast.noMoreData()//没有更多数据
            return
        }
        finishRefreshLoadMore(binding.refresh.refreshLayout, true)
        EmptyViewUtil.getInstance().dismissLoadErrorView(binding.refresh.includeLoadError)

        val data = detailBean?.data
        // Empty data on page 1 empties the list and shows the no-data view. On a later page it
        // only closes load-more, and currentPage is not stepped back.
        if (data == null || NullUtil.isEmpty(data)) {//返回为空
            if (currentPage == 1) {
                datas.clear()//清空数据
                adapter?.data = datas
                DToast.toast(R.string.toast_no_data)
                EmptyViewUtil.getInstance().showLoadErrorView(binding.refresh.includeLoadError, getString(R.string.data_no),
                        R.mipmap.no_data, this)
            } else {
                binding.refresh.refreshLayout.finishLoadMoreWithNoMoreData()
                DToast.noMoreData()//没有更多数据
            }
            return
        }
        // Page 1 replaces the list and later pages append to it. After two pages of 10 rows each,
        // datas holds 20 rows.
        if (currentPage == 1) {
            datas.clear()//清空数据
        }

        datas.addAll(data)

        adapter?.data = datas
    }

    /**
     * 获取日期
     */
    val dates = createDateData()
    // 选中位置下标
    var position = 0

    /**
     * 生成可选的年月数据
     */
    private fun createDateData(): List<Date> {
        // Builds the entries newest first, from the start month back to January 2019. Every year
        // has 12 entries except the first.
        val dates = ArrayList<Date>()
        val instance = Calendar.getInstance()//使用默认时区和语言环境获得一个日历。
        var year = instance.get(Calendar.YEAR)
        val month = instance.get(Calendar.MONTH) + 1
        // A clock year of 2019 or earlier starts from 2020 with the current month. Example: in
        // March 2021 the list runs 2021-3 to 2021-1, then 2020-12 to 2019-1, which makes 27
        // entries.
        if (year <= 2019) year = 2020  //提现记录滚轮选择时，年份至少给预留至2020
        for (y in year downTo 2019) {//提现记录滚轮选择时，年份至2019
            val endMonth = if (y == year) month else 12
            for (m in endMonth downTo 1) {
                dates.add(Date(y, m))
            }
        }
        return dates
    }
}
