/*
 * Shows a paged list of theme banners and opens a theme's goods list when a row is tapped.
 * initData makes the first request through ThemeListVM. Pull-to-refresh resets currentPage to 1,
 * and load-more advances it. Every result comes back through the hotActivityData observer into
 * setRvData. setRvData merges the page into listTheme, steps currentPage back on failure, and
 * builds the adapter once over that same list. A row tap forwards the theme's id and title, plus
 * fromType and businessType from the intent.
 */
package com.renvelia.collage.goods.ui.theme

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
import com.renvelia.collage.base.bean.goods.superiorgoods.Data
import com.renvelia.collage.base.bean.goods.superiorgoods.SuperiorGoodsBean
import com.renvelia.collage.constant.FromTypeV2
import com.renvelia.collage.goods.R
import com.renvelia.collage.goods.databinding.GoodsActivityThemeZoneBinding
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.util.image.RoundedCornersTransformation
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.device.DeviceUtil

@Route(path = "/Goods/GoodsThemeListActivity")
class ThemeListActivity : BaseActivityImpl<GoodsActivityThemeZoneBinding, ThemeListVM>(), OnRefreshLoadMoreListener {

    companion object {
        /**
         * These are the intent extra keys read in initParam. Both values are forwarded unchanged
         * when an item is tapped.
         */
        const val PARAMS_FROM = "params_from"
        const val PARAMS_BUSINESS = "params_business"
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.goods_activity_theme_zone
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Created on the first setRvData call and reused after that. It wraps listTheme itself, so the
     * contents of that list are what it shows.
     */
    var adapter: CommonAdapter<Data>? = null

    val listTheme: MutableList<Data> = ArrayList()

    /**
     * Screen width read in initParam; convert uses it to size each banner image.
     */
    var phoneWid = 0

    private var fromType: String? = FromTypeV2.默认
    private var businessType: String? = ""

    public override fun initParam() {
        super.initParam()
        phoneWid = DeviceUtil.getPhoneWid(context)
        fromType = intent.getStringExtra(PARAMS_FROM)
        businessType = intent.getStringExtra(PARAMS_BUSINESS)
    }

    override fun initView() {
        super.initView()

        binding.header.setData(getString(R.string.goods_superior_hot_activity), R.mipmap.arrow_back, "", 0, "",
                this)

        // Lets a tap on the header centre scroll this list back to the top.
        binding.header.setRecyclerView(binding.recyclerView)
        binding.header.setEnableClickCenterScrollToTop(true)

        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        // Load-more fires only once the list overflows the screen, so a short first page does not
        // pull in page 2 by itself.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setParam(context, 0)//无间隔
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Every posted value, including null, goes to setRvData.
        viewModel.hotActivityData.observe(this, android.arch.lifecycle.Observer { setRvData(it) })

    }

    override fun initData() {
        super.initData()
        // The first load shows a loading indicator and uses currentPage as it stands, without
        // resetting it to 1.
        refresh(true)
    }

    override fun onClick(v: View?) {

        super.onClick(v)

        when (v?.id) {

            R.id.left_layout -> onBackPressed()
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page advances before the request, so from page 2 this asks for page 3.
        currentPage += 1
        getNextPage()
    }

    private fun getNextPage() {
        viewModel.getThemeListData(false, currentPage)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        refresh(false)
    }

    private fun refresh(loading: Boolean) {
        viewModel.getThemeListData(loading, currentPage)
    }

    private fun setRvData(data: SuperiorGoodsBean?) {

        // Runs first so the refresh and load-more spinners stop on every path, including the early
        // return below.
        finishRefreshLoadMore(binding.refreshLayout, true)

        if (data == null || data.data.isEmpty()) {
            // A failed (null) later page steps back and leaves load-more on, so the next load-more
            // asks for it again; an empty later page steps back and ends load-more. Example: page 3
            // fails, currentPage drops back to 2, and the next load-more asks for page 3 again.
            if (currentPage != 1) {
                //这种情况下pageNum要恢复
                currentPage -= 1
                if (data != null) {
                    DToast.noMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                return
            } else {
                // When page 1 is empty or failed, the list is cleared and the no-data view is
                // shown. Control then falls through, so the adapter is updated with the empty
                // list.
                listTheme.clear()
                EmptyViewUtil.getInstance().showNoDataView(binding.includeLoadError, null)
            }
        } else {
            EmptyViewUtil.getInstance().dismissLoadErrorView(binding.includeLoadError)

            // Page 1 replaces the list and later pages append to it. For example, a second page of
            // 10 items after 10 gives 20 rows.
            if (currentPage == 1) {
                listTheme.clear()
            }
            listTheme.addAll(data.data)
        }

        if (adapter == null) {

            adapter = object :
                    CommonAdapter<Data>(context, listTheme, R.layout.goods_item_theme_list_item) {

                override fun convert(
                    holder: BaseRecyclerHolder?, item: Data?,
                    position: Int, isScrolling: Boolean
                ) {

                    holder?.getView<TextView>(R.id.tvTitle)?.text = item?.title

                    val imageTheme = holder?.getView<ImageView>(R.id.imageTheme)
                    // The image spans the screen width less 30dp, at a 2.3:1 ratio. On a 1080px
                    // screen where 30dp is 90px, the width is 990 and the height is 990 / 2.3 =
                    // 430.4, truncated to 430.
                    val inWid = phoneWid - DeviceUtil.dp2px(30F)
                    val futureHei = inWid / 2.3f
                    imageTheme?.layoutParams?.width = inWid
                    imageTheme?.layoutParams?.height = futureHei.toInt()
                    ImageUtil.loadRoundedCornersImage(
                        imageTheme,
                        item?.advertiseUrl, 5, RoundedCornersTransformation.CornerType.ALL
                    )
                }
            }
            adapter?.setOnItemClickListener(object : CommonAdapter.OnItemClickListener {
                override fun onItemClick(view: RecyclerView?, view1: View?, i: Int) {
                    // i indexes listTheme, the same list the adapter displays, so it matches the
                    // tapped row.
                    RouterUtil.getInstance()
                            .toCommonGoodsListActivity(listTheme[i].id ,
                                    listTheme[i].title ,
                                    fromType ,
                                    businessType)
                }
            })
            binding.recyclerView.setAdapter(adapter)
        } else {
            // Hands the same listTheme instance back to the adapter after it was changed in place
            // above.
            adapter?.setData(listTheme)
        }
    }

    override fun changeRoleToReFreshData() {
        super.changeRoleToReFreshData()

        // Reloads with a loading indicator at the current page, not page 1.
        refresh(true)
    }

}
