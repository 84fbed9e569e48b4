/*
 * Shows a paged, pull-to-refresh list of theme zones, each row with a title, an optional label
 * icon, a banner image and a horizontal strip of goods. Refresh and load-more callbacks set the
 * inherited currentPage and ask ThemeZoneVM for that page. The view model's themeDataList LiveData
 * hands each result to setRvData, which merges it into listTheme and feeds the single outer
 * adapter. currentPage is changed before each request and rolled back in setRvData when a later
 * page comes back empty or null, so the two must stay in step.
 */
package com.renvelia.collage.goods.ui.theme

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.bean.goods.GoodsBean
import com.renvelia.collage.base.bean.goods.theme.ThemeListDataBean
import com.renvelia.collage.base.holder.goods.HolderSuBoom
import com.renvelia.collage.constant.FromTypeV2
import com.renvelia.collage.goods.R
import com.renvelia.collage.goods.databinding.GoodsActivityThemeZoneBinding
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.collage.util.extend.gone
import com.renvelia.collage.util.extend.visible
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.util.image.RoundedCornersTransformation
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.device.DeviceUtil

@Route(path = "/Goods/GoodsThemeZoneActivity")
class ThemeZoneActivity : BaseActivityImpl<GoodsActivityThemeZoneBinding, ThemeZoneVM>(), OnRefreshLoadMoreListener {


    /**
     * Intent extra keys read in initParam; their values are forwarded to every goods-detail and
     * goods-list route opened from this screen.
     */
    companion object {
        const val PARAMS_FROM = "params_from"
        const val PARAMS_BUSINESS = "params_business"
    }

    /**
     * Created on the first setRvData call and reused afterwards; it is built over listTheme
     * itself.
     */
    var adapter: CommonAdapter<com.renvelia.collage.base.bean.goods.theme.Data>? = null

    /**
     * Screen width in pixels, read once in initParam and used to size each row's banner.
     */
    var phoneWid = 0

    /**
     * All rows loaded so far across pages: cleared when page 1 arrives, appended to for later
     * pages, and indexed by position in the outer click listener.
     */
    val listTheme = mutableListOf<com.renvelia.collage.base.bean.goods.theme.Data>()

    /**
     * Shared by every row's horizontal RecyclerView, so goods item views that scroll out of one
     * row can be reused by another row.
     */
    val viewPool = RecyclerView.RecycledViewPool()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.goods_activity_theme_zone
    }

    //关于页面变量设置
    override fun initVariableId(): Int {
        return 0
    }

    private var fromType: String? = FromTypeV2.默认

    private var businessType: String? = ""

    override fun initParam() {
        super.initParam()
        phoneWid = DeviceUtil.getPhoneWid(context)
        // getStringExtra returns null when the extra is absent, so in that case the default given
        // to fromType is replaced by null.
        fromType = intent.getStringExtra(PARAMS_FROM)
        businessType = intent.getStringExtra(PARAMS_BUSINESS)
    }

    override fun initView() {
        super.initView()

        binding.header.setData(
            getString(R.string.goods_theme_zone_title),
            R.mipmap.arrow_back,
            "",
            0,
            "",
            this
        )
        // Lets the header scroll this list back to the top when its center is tapped, which the
        // next line enables.
        binding.header.setRecyclerView(binding.recyclerView)
        binding.header.setEnableClickCenterScrollToTop(true)

        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        // With this off, load-more is not triggered while the loaded rows do not fill the screen.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setParam(context, 0)

    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.themeDataList.observe(this, object : Observer<ThemeListDataBean> {
            override fun onChanged(bean: ThemeListDataBean?) {
                setRvData(bean)
            }
        })

    }

    override fun initData() {
        super.initData()
        // The first load shows the loading indicator; pull-to-refresh goes through refresh(false)
        // and shows none.
        refresh(true)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.left_layout -> {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request; setRvData decrements it again if that page
        // comes back empty or null.
        currentPage++
        getNextPage()
    }

    private fun getNextPage() {
        viewModel.getThemeListData(false, currentPage)
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh always restarts from page 1, so setRvData will replace listTheme rather
        // than append.
        currentPage = 1
        refresh(false)
    }

    private fun refresh(loading: Boolean) {
        viewModel.getThemeListData(loading, currentPage)
    }

    //刷新专区列表数据
    private fun setRvData(data: ThemeListDataBean?) {
        // Stops the refresh or load-more animation first, so it ends on every path, including the
        // early return below.
        finishRefreshLoadMore(binding.refreshLayout, true)
        if (data == null || data.data.isEmpty()) {
            // Example: on page 3 an empty list sets currentPage back to 2 and marks no more data.
            // A null result, which the view model posts on failure, also goes back to 2 but leaves
            // load-more on, so the next pull asks for page 3 again. The adapter is not touched on
            // this path.
            if (currentPage != 1) {
                currentPage--
                if (data != null) {
                    DToast.noMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                return
            } else {
                // A null or empty page 1 clears the rows and shows the no-data view, then falls
                // through so the adapter shows the empty list.
                listTheme.clear()
                EmptyViewUtil.getInstance().showNoDataView(binding.includeLoadError, null)
            }
        } else {
            EmptyViewUtil.getInstance().dismissLoadErrorView(binding.includeLoadError)
            // Page 1 replaces the rows, so a refresh never keeps rows from earlier pages.
            if (currentPage == 1) {
                listTheme.clear()
            }
            listTheme.addAll(data.data)
        }

        // The adapter is built only once; later results go through setData with the same
        // listTheme.
        if (adapter == null) {
            this.adapter = object :
                CommonAdapter<com.renvelia.collage.base.bean.goods.theme.Data>(
                    context,
                    listTheme,
                    R.layout.goods_item_theme_zone_item
                ) {
                override fun convert(
                    holder: BaseRecyclerHolder?,
                    item: com.renvelia.collage.base.bean.goods.theme.Data?,
                    position: Int,
                    isScrolling: Boolean
                ) {
                    val list = item?.list
                    (holder?.getView(R.id.tvTitle) as TextView?)?.text = item?.title
                    val imageIcon = holder?.getView(R.id.imageIcon) as ImageView?
                    if (item?.lableUrl.isNullOrEmpty()) {
                        imageIcon?.setImageDrawable(null)
                        imageIcon?.gone()
                    } else {
                        ImageUtil.loadImage(item?.lableUrl,imageIcon)
                        imageIcon?.visible()
                    }
                    val imageTheme = holder?.getView(R.id.imageTheme) as ImageView?
                    val width = phoneWid - DeviceUtil.dp2px(30f)
                    val height = width / 2.3f
                    imageTheme?.layoutParams?.width = width
                    imageTheme?.layoutParams?.height = height.toInt()
                    ImageUtil.loadRoundedCornersImage(
                        imageTheme,
                        item?.advertiseUrl,
                        5
                        ,RoundedCornersTransformation.CornerType.ALL
                    )

                    // Each bind gives the row a new layout manager and a new inner adapter over
                    // that item's goods list, replacing whatever an earlier binding of this holder
                    // left.
                    val rvHor = holder?.getView(R.id.rvHor) as RecyclerView?
                    rvHor?.layoutManager = LinearLayoutManager(this@ThemeZoneActivity.context, RecyclerView.HORIZONTAL, false)
                    rvHor?.setRecycledViewPool(viewPool)
                    val commonAdapter = object :
                        CommonAdapter<GoodsBean>(
                            this@ThemeZoneActivity.context, list, R.layout.base_item_home_dk_su_boom_item
                        ) {
                        override fun convert(
                            holder: BaseRecyclerHolder?,
                            item: GoodsBean?,
                            position: Int,
                            isScrolling: Boolean
                        ) {
                            HolderSuBoom(this@ThemeZoneActivity.context, holder, item, position, isScrolling)
                        }
                    }
                    rvHor?.adapter = commonAdapter
                    commonAdapter.setOnItemClickListener(object : CommonAdapter.OnItemClickListener {
                        override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                            // Reads the list captured in this binding, so a tap opens a goods item
                            // from the row this inner adapter was built for.
                            RouterUtil.getInstance().toGoodsDetail(list?.get(position),fromType, businessType)
                        }
                    })
                }
            }

            adapter?.setOnItemClickListener(object : CommonAdapter.OnItemClickListener {
                override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                    // Opens the goods list for the tapped row's id and title, passing on the
                    // source and business types.
                    RouterUtil.getInstance().toCommonGoodsListActivity(
                        listTheme[position].id,
                        listTheme[position].title,fromType, businessType
                    )
                }
            })

            binding.recyclerView.adapter = adapter
        } else {

            adapter?.setData(listTheme)
        }
    }

    override fun changeRoleToReFreshData() {
        super.changeRoleToReFreshData()
        // After a role change the current page is requested again, with the loading indicator
        // shown.
        refresh(true)
    }


}
