/*
 * Shows a paged goods list for one theme ID taken from the intent, with pull-to-refresh and
 * automatic load-more. Refresh and load-more set or bump currentPage and ask the view model for
 * that page. The recommendGoodsList observer then reads each result against the page last
 * requested: page 1 replaces goodsItemBeanList, later pages append to it, and the adapter is
 * notified. The same list backs the adapter, item clicks and the collect-event observer, so all
 * three index it the same way.
 */
package com.renvelia.collage.goods.ui.common

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.bean.goods.CollectEventBean
import com.renvelia.collage.base.bean.goods.GoodsBean
import com.renvelia.collage.base.bean.goods.GoodsListBean
import com.renvelia.collage.base.holder.goods.HolderGoodsOne
import com.renvelia.collage.constant.BaseEventBus
import com.renvelia.collage.constant.FromTypeV2
import com.renvelia.collage.goods.R
import com.renvelia.collage.goods.databinding.GoodsActivityCommonGoodsListBinding
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.collage.util.event.AnalysisUtil
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NullUtil

@Route(path = "/Goods/GoodsCommonGoodsListActivity")
class CommonGoodsListActivity :
    BaseActivityImpl<GoodsActivityCommonGoodsListBinding, CommonGoodsListViewModel>(),
    OnRefreshLoadMoreListener {

    /**
     * Extra keys read by initParam; a caller must supply a themeId under PARAMS_THEME_ID.
     */
    companion object {
        const val PARAMS_THEME_ID: String = "params_theme_id"
        const val PARAMS_TITLE: String = "params_title"
        const val PARAMS_FROM: String = "params_from"
        const val PARAMS_BUSINESS: String = "params_business"
    }

    private var commonAdapter: CommonAdapter<GoodsBean>? = null
    private var themeId: String? = null
    private var title: String? = null
    /**
     * initParam overwrites this default with the PARAMS_FROM extra, which is null when the extra
     * is absent.
     */
    private var fromType: String? = FromTypeV2.默认
    private var businessType: String? = ""
    /**
     * The adapter, the item click handler and the collect observer all use this one list, and the
     * observer changes it only through clear and addAll.
     */
    private val goodsItemBeanList: ArrayList<GoodsBean> = ArrayList(60)

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.goods_activity_common_goods_list
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initParam() {
        super.initParam()
        val intent = intent
        if (intent == null) {
            // Returns at once, so no extras are read when there is no intent.
            finishAndRetry(this, "[themeId 不能为空]，请返回重试")
            return
        }
        themeId = intent.getStringExtra(PARAMS_THEME_ID)
        title = intent.getStringExtra(PARAMS_TITLE)
        fromType = intent.getStringExtra(PARAMS_FROM)
        businessType = intent.getStringExtra(PARAMS_BUSINESS)
        // A themeId that NullUtil.isNull rejects ends the screen the same way a missing intent
        // does.
        if (NullUtil.isNull(themeId)) {
            finishAndRetry(this, "[themeId 不能为空]，请返回重试")
            return
        }
    }

    override fun initView() {
        super.initView()
        AnalysisUtil.getInstance()
            .send(getString(R.string.common_goods_list), FromTypeV2.getTypeName(fromType))

        binding!!.header.setData(title, R.mipmap.arrow_back, "", 0, "", this)
        // Tapping the header's centre scrolls this recycler view back to the top.
        binding!!.header.setRecyclerView(
            binding!!.recyclerView
        )
        binding!!.header.setEnableClickCenterScrollToTop(true)

        binding!!.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding!!.refreshLayout.setEnableAutoLoadMore(true)
        // Load-more is not triggered while the rows do not fill the screen.
        binding!!.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)

        commonAdapter = object : CommonAdapter<GoodsBean>(
            context, goodsItemBeanList, R.layout.item_home_goods_one
        ) {

            override fun convert(
                holder: BaseRecyclerHolder,
                item: GoodsBean,
                position: Int,
                isScrolling: Boolean
            ) {
                // Each bind builds a fresh HolderGoodsOne to fill the row from the item.
                HolderGoodsOne(context, holder, item)
            }

        }
        commonAdapter?.setOnItemClickListener(object : CommonAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView?, convertView: View?, position: Int) {
                // The position indexes goodsItemBeanList directly, so it matches the adapter only
                // while every list change is followed by a notify.
                RouterUtil.getInstance()
                    .toGoodsDetail(goodsItemBeanList[position], fromType, businessType)
            }
        })

        binding!!.recyclerView.setAdapter(commonAdapter)
        binding!!.recyclerView.setParam2(context, 0)
    }

    override fun initData() {
        super.initData()
        currentPage = 1
        // The first load passes true as its third argument, while refresh and load-more pass
        // false.
        viewModel!!.getRecommendGoodsList(currentPage, themeId, true)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel!!.recommendGoodsList!!.observe(this, object : Observer<GoodsListBean?> {
            override fun onChanged(bean: GoodsListBean?) {
                // The refresh or load-more indicator stops before the result is checked, so it
                // ends even on a null or empty result.
                finishRefreshLoadMore(binding!!.refreshLayout, true)
                // A null bean, null data, null list or zero-size list all count as empty.
                if (bean == null || bean.data == null || bean.data.list == null || bean.data.list.size == 0) {
                    if (currentPage != 1) {
                        // Rolls the page back, so page 3 returning nothing leaves currentPage at 2
                        // and the next load-more asks for 3 again. Only an empty page that did not
                        // fail ends the list.
                        currentPage--
                        if (bean == null || bean.status == 0) {
                            DToast.noMoreData()
                            binding!!.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        return
                    } else {
                        // An empty page 1 clears the list and shows the no-data view, then falls
                        // through to notify. A refresh that returns nothing after 20 rows leaves 0
                        // rows.
                        goodsItemBeanList.clear()
                        EmptyViewUtil.getInstance()
                            .showNoDataView(binding!!.includeLoadError, null)
                    }
                } else {
                    EmptyViewUtil.getInstance().dismissLoadErrorView(binding!!.includeLoadError)
                    // Page 1 replaces the rows and later pages append, so pages of 20 and 20 give
                    // 40 rows.
                    if (currentPage == 1) {
                        goodsItemBeanList.clear()
                    }
                    goodsItemBeanList.addAll(bean.data.list)
                }

                // Reached on an empty page 1 and on every non-empty result; an empty later page
                // returns before this line.
                commonAdapter?.notifyDataSetChanged()
            }
        })
        // A null event is ignored; otherwise each row whose goodsId matches is rebound, including
        // duplicates.
        LiveEventBus.get().with(BaseEventBus.Tag.GOODS_COLLECT_EVENT, CollectEventBean::class.java)
            .observe(this, Observer {
                if (it == null) {
                    return@Observer
                }
                val goodsId = it.goodsId
                for ((i, item) in goodsItemBeanList.withIndex()) {
                    if (item.goodsId == goodsId) {
                        commonAdapter?.notifyItemChanged(i)
                    }
                }
            })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is bumped before the request so the observer sees the new number, and it rolls
        // the page back if the result is empty.
        currentPage++
        viewModel!!.getRecommendGoodsList(currentPage, themeId, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to page 1 makes the observer replace the list rather than append.
        currentPage = 1
        viewModel!!.getRecommendGoodsList(currentPage, themeId, false)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.left_layout -> {
                finish()
            }
            R.id.include_load_error -> {
                // autoRefresh fires onRefresh, so tapping the error view reloads from page 1.
                binding!!.refreshLayout.autoRefresh()
            }
        }
    }

    override fun changeRoleToReFreshData() {
        super.changeRoleToReFreshData()
        // A role change reloads through autoRefresh and onRefresh, starting again from page 1.
        binding!!.refreshLayout.autoRefresh()
    }
}
