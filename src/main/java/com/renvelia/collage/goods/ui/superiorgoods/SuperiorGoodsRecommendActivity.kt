/*
 * Builds a recommendation screen with three sections: a horizontal strip of hot activities, a
 * one-card-per-swipe carousel of star goods, and a paged vertical goods list inside a
 * pull-to-refresh layout. refresh asks the view model for all three at once, and the results come
 * back through LiveData observers into setHotActivityRv, setStarRv and setRv. Each of these
 * refills a backing list in place, builds its adapter on the first call and reuses it afterwards.
 * currentPage is shared by onRefresh, onLoadMore and setRv, which steps it back when a later page
 * comes back empty. The fromType and businessType values read from the intent are passed on to
 * every navigation call.
 */
package com.renvelia.collage.goods.ui.superiorgoods

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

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
import com.renvelia.collage.base.bean.goods.superiorgoods.Data
import com.renvelia.collage.base.bean.goods.superiorgoods.SuperiorGoodsBean
import com.renvelia.collage.base.bean.goods.theme.RecommendStarBean
import com.renvelia.collage.base.holder.goods.HolderGoodsOne
import com.renvelia.collage.constant.BaseEventBus
import com.renvelia.collage.constant.FromTypeV2
import com.renvelia.collage.goods.R
import com.renvelia.collage.goods.databinding.GoodsSuperiorGoodsRecommendBinding
import com.renvelia.collage.listener.SnapPageScrollListener
import com.renvelia.collage.util.common.CommonUtil
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.collage.util.event.AnalysisUtil
import com.renvelia.collage.util.extend.gone
import com.renvelia.collage.util.extend.visible
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.util.image.RoundedCornersTransformation
import com.renvelia.collage.util.view.ViewHelper
import com.renvelia.collage.widget.PriceTextView
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.device.DeviceUtil

/**
 * Registered under this ARouter path, so other modules can open the screen by this string.
 */
@Route(path = "/Goods/GoodsSuperiorGoodsRecommendActivity")
class SuperiorGoodsRecommendActivity : BaseActivityImpl<GoodsSuperiorGoodsRecommendBinding, SuperiorGoodsRecommendVM>(), OnRefreshLoadMoreListener {
    /**
     * Intent extra keys that initParam reads; callers put the from-type and business strings under
     * them.
     */
    companion object {
        const val PARAMS_FROM = "params_from"
        const val PARAMS_BUSINESS = "params_business"
    }

    /**
     * Starts at FromTypeV2.默认 and is replaced in initParam; both this field and businessType are
     * passed unchanged to every RouterUtil call on this screen.
     */
    private var fromType = FromTypeV2.默认
    private var businessType = ""
    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.goods_superior_goods_recommend
    }

    override fun initParam() {
        super.initParam()
        // Measured here, before any star card is bound, because that adapter's convert sizes every
        // card from phoneWid.
        phoneWid = DeviceUtil.getPhoneWid(context)
        fromType = intent.getStringExtra(PARAMS_FROM)
        businessType = intent.getStringExtra(PARAMS_BUSINESS)
    }

    override fun initView() {
        super.initView()
        AnalysisUtil.getInstance().send(getString(R.string.products_recommendation))
        // The activity is passed as the header's listener; onClick handles its left_layout id by
        // going back.
        binding.header.setData(context.getString(R.string.goods_superior_title), R.mipmap.arrow_back, "", 0, "", this)
        binding.header.setRecyclerView(binding.rv)
        binding.header.setEnableClickCenterScrollToTop(true)
        binding.header.setOnHeaderClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Expands the app bar before scrolling the list to row 0, so the hot and star
                // sections above the list show again too.
                binding.appbar.setExpanded(true)
                ViewHelper.getInstance().scrollToPosition(binding.rv, 0, 0)
            }

        })
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        // With this off, a short first page does not set off an automatic request for page 2.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.rvHotActivity.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.tvHotActivityMore.setOnClickListener(this)
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView
        // already has an OnFlingListener, so it is cleared first.
        binding.rvStar.onFlingListener = null
        PagerSnapHelper().attachToRecyclerView(binding.rvStar)
        binding.rvStar.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvStar.addOnScrollListener(object : SnapPageScrollListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // position is 0-based, so the first card shows "1", matching the reset in
                // setStarRv.
                binding.tvStarIndicatorLeft.text = (position + 1).toString()
            }

        })
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.setParam2(context, R.color.gray_f7, 10)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.hotActivityData.observe(this, Observer { bean ->
            setHotActivityRv(bean)
        })
        viewModel.starData.observe(this, Observer { bean ->
            setStarRv(bean)
        })
        viewModel.goodsData.observe(this, Observer { bean ->
            setRv(bean)
        })
        // A collect event redraws every goods row whose goodsId matches, so duplicates all update;
        // no match leaves the list alone, and null events are ignored.
        LiveEventBus.get()
                .with(BaseEventBus.Tag.GOODS_COLLECT_EVENT, CollectEventBean::class.java)
                .observe(this, Observer { eventBean ->
                    if (eventBean == null) return@Observer
                    val goodsId = eventBean.goodsId
                    listGoods.forEachIndexed { index, item ->
                        if (item.goodsId == goodsId) {
                            adapterGoods?.notifyItemChanged(index)
                        }
                    }
                })
    }

    override fun initData() {
        super.initData()
        // The first load asks for all three sections with loading set to true.
        refresh(true)
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        v?.run {
            when (id) {
                R.id.left_layout -> {
                    onBackPressed()
                }
                R.id.tvHotActivityMore -> {
                    RouterUtil.getInstance().toThemeListActivity(fromType, businessType)
                }
            }
        }
    }

    /**
     * finish runs after the default back handling, and the header's back click comes here as well.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request; setRv steps it back if that page comes back empty or
        // fails.
        currentPage++
        getNextPage()
    }

    fun getNextPage() {
        viewModel.getGoodsData(false, currentPage)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 before the request makes setRv replace the list rather than append to it.
        currentPage = 1
        refresh(false)
    }

    /**
     * Only the goods request uses the page number; the hot and star sections always reload whole.
     */
    fun refresh(loading: Boolean) {
        viewModel.getHotActivityData_2()
        viewModel.getStarData_2()
        viewModel.getGoodsData(loading, currentPage)
    }

    override fun changeRoleToReFreshData() {
        super.changeRoleToReFreshData()
        // A role change reloads all three sections with the current page and loading set to true.
        refresh(true)
    }

    /**
     * Shared by the adapter and the click handler; it is cleared and refilled in place, so the
     * adapter keeps the same list object.
     */
    val listHot = mutableListOf<Data>()
    var adapterHotActivity: CommonAdapter<Data>? = null
    private fun setHotActivityRv(data: SuperiorGoodsBean?) {
        // Null or empty data hides the whole section and returns before listHot or the adapter is
        // touched.
        if (data?.data == null || data.data.isEmpty()) {
            binding.rlHotActivityContainer.gone()
            return
        }
        binding.rlHotActivityContainer.visible()
        listHot.clear()
        listHot.addAll(data.data)
        if (adapterHotActivity == null) {
            adapterHotActivity = object : CommonAdapter<Data>(context, listHot, R.layout.goods_item_superior_goods_hot_activity_item) {
                @SuppressLint("SetTextI18n")
                override fun convert(holder: BaseRecyclerHolder?, itemBean: Data?, position: Int, isScrolling: Boolean) {
                    // Each card loads advertiseUrl with a corner radius of 10 on all corners and
                    // shows the title under it.
                    ImageUtil.loadRoundedCornersImage(holder?.getView(R.id.imageBg) as ImageView?, itemBean?.advertiseUrl, 10, RoundedCornersTransformation.CornerType.ALL)
                    (holder?.getView(R.id.tvTitle) as TextView?)?.text = itemBean?.title
                }
            }
        } else {
            adapterHotActivity?.setData(listHot)
        }


        // Set again on every call; it reads listHot at click time, so a click always uses the
        // latest data.
        adapterHotActivity?.setOnItemClickListener(object : CommonAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                // Opens the goods list for the tapped activity using its id and title.
                RouterUtil.getInstance().toCommonGoodsListActivity(listHot[position].id, listHot[position].title, fromType, businessType)
            }
        })
        binding.rvHotActivity.adapter = adapterHotActivity
    }

    /**
     * Screen width in pixels, set in initParam and used for star card sizing.
     */
    var phoneWid = 0
    val listStar = mutableListOf<GoodsBean>()
    var adapterStar: CommonAdapter<GoodsBean>? = null
    private fun setStarRv(data: RecommendStarBean?) {
        // A null or empty list hides the star section and leaves the previous cards and adapter
        // untouched.
        if (data?.data?.list == null || data.data.list.size == 0) {
            binding.rlStarContainer.gone()
            return
        }
        binding.rlStarContainer.visible()

        // The same background URL is drawn behind every card in the carousel.
        val bgUrl = data.data.bgUrl
        listStar.clear()
        listStar.addAll(data.data.list)

        if (adapterStar == null) {
            adapterStar = object : CommonAdapter<GoodsBean>(context, listStar, R.layout.goods_item_recommend_star) {
                @SuppressLint("SetTextI18n")
                override fun convert(holder: BaseRecyclerHolder?, itemBean: GoodsBean?, position: Int, isScrolling: Boolean) {
                    // 这里是随着屏幕调整的 数值
                    val itemWid = (phoneWid - DeviceUtil.dp2px(40f))
                    // The card is 40dp narrower than the screen with a 1.72 width-to-height ratio;
                    // for example, a 1080px screen at density 3 gives 1080 - 120 = 960px wide and
                    // 960 / 1.72 ≈ 558.1, so 558px high.
                    val itemHeight = itemWid / 1.72F
                    // Set on itemView so every page has the same size, which keeps PagerSnapHelper
                    // stopping on one card per swipe.
                    holder?.itemView?.layoutParams?.width = itemWid
                    holder?.itemView?.layoutParams?.height = itemHeight.toInt()
                    // 背景设置
                    ImageUtil.loadRoundedCornersImage(holder?.getView(R.id.imageBg) as ImageView?, bgUrl, R.mipmap.recommend_star_bg, 10, RoundedCornersTransformation.CornerType.ALL)
                    // 左上角商品图
                    ImageUtil.loadRoundedCornersImage(holder?.getView(R.id.image) as ImageView?, itemBean?.pic, 2, RoundedCornersTransformation.CornerType.ALL)
                    // 赚钱， 劵， 原价
                    // 价格
                    (holder?.getView(R.id.tvPrice) as PriceTextView?)?.setValueText(itemBean?.price)
                    // 原价
                    (holder?.getView(R.id.tvOldPrice) as TextView?)?.text = getString(R.string.money_sign_with_black, itemBean?.oldPrice)
                    // 添加删除线，抗锯齿
                    CommonUtil.getInstance().elideText(holder?.getView(R.id.tvOldPrice) as TextView?)
                    // 优惠劵价格
                    (holder?.getView(R.id.tvQuanPrice) as TextView?)?.text = getString(R.string.money_sign_with_black, itemBean?.couponPrice)
                    // 赚钱描述
                    (holder?.getView(R.id.tvGetMoneyPrice) as TextView?)?.text = getString(R.string.get_money, itemBean?.money)
                    // 标题设置
                    (holder?.getView(R.id.tvContent) as TextView?)?.text = itemBean?.title
                    // 3个图设置
                    val image1 = holder?.getView(R.id.image1) as ImageView?
                    val image2 = holder?.getView(R.id.image2) as ImageView?
                    val image3 = holder?.getView(R.id.image3) as ImageView?
                    val showItemHeight = itemHeight - DeviceUtil.dp2px(120f)
                    // The three thumbnails take the card height minus 120dp, at a 1.39
                    // height-to-width ratio; with the 558.1px card above, 558.1 - 360 = 198.1 high
                    // and 198.1 / 1.39 ≈ 142.5, so 142 x 198 px.
                    val showItemWid = showItemHeight / 1.39F
                    image1?.layoutParams?.width = showItemWid.toInt()
                    image1?.layoutParams?.height = showItemHeight.toInt()
                    image2?.layoutParams?.width = showItemWid.toInt()
                    image2?.layoutParams?.height = showItemHeight.toInt()
                    image3?.layoutParams?.width = showItemWid.toInt()
                    image3?.layoutParams?.height = showItemHeight.toInt()
                    val list = itemBean?.galleryUrls
                    // Each of the three slots loads in its own try block; a short galleryUrls list
                    // loads null into the missing slots so they are cleared, and the earlier ones still show.
                    if (list != null && list.size >= 0) {
                        try {
                            ImageUtil.loadRoundedCornersImage(image1, list.getOrNull(0), 5, RoundedCornersTransformation.CornerType.ALL)
                        } catch (e: Exception) {

                        }
                        try {
                            ImageUtil.loadRoundedCornersImage(image2, list.getOrNull(1), 5, RoundedCornersTransformation.CornerType.ALL)
                        } catch (e: Exception) {

                        }
                        try {
                            ImageUtil.loadRoundedCornersImage(image3, list.getOrNull(2), 5, RoundedCornersTransformation.CornerType.ALL)
                        } catch (e: Exception) {

                        }
                    }

                }
            }
        } else {
            // Later calls only pass the refilled list to the existing adapter.
            adapterStar?.setData(listStar)
        }

        adapterStar?.setOnItemClickListener(object : CommonAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                // Opens goods detail with the tapped GoodsBean itself.
                RouterUtil.getInstance().toGoodsDetail(listStar[position], fromType, businessType)
            }
        })
        binding.rvStar.adapter = adapterStar
        // The right side shows the total count, and the left side goes back to 1 because the new
        // list starts at the first card.
        binding.tvStarIndicatorRight.text = listStar.size.toString()
        binding.tvStarIndicatorLeft.text = 1.toString()
    }


    /**
     * Created on the first non-early-return setRv call; after that, only its data is replaced.
     */
    var adapterGoods: CommonAdapter<GoodsBean>? = null
    val listGoods = mutableListOf<GoodsBean>()
    private fun setRv(data: GoodsListBean?) {
        // Stops the refresh or load-more indicator first, so it ends on every result, even one
        // that returns early below.
        finishRefreshLoadMore(binding.refreshLayout, true)
        if (data?.data?.list == null || data.data.list.size == 0) {
            // An empty page after the first means the end of the list; a failed one (null) leaves
            // load-more on. The page counter is stepped back so a later load-more asks for the same
            // page again, and the return keeps the rows already shown.
            if (currentPage != 1) {
                currentPage--
                if (data != null) {
                    DToast.noMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                return
            }
            // An empty first page clears the rows and shows the no-data view, then falls through
            // so the cleared list still reaches the adapter.
            listGoods.clear()
            EmptyViewUtil.getInstance().showNoDataView(binding.includeLoadError, null)
        } else {
            EmptyViewUtil.getInstance().dismissLoadErrorView(binding.includeLoadError)
            // Page 1 replaces the rows and later pages append, so two pages of 20 leave 40 rows.
            if (currentPage == 1) {
                listGoods.clear()
            }
            listGoods.addAll(data.data.list)
        }
        // The click listener and rv.adapter are set only when the adapter is created; later
        // results go through setData.
        if (adapterGoods == null) {
            adapterGoods = object : CommonAdapter<GoodsBean>(context, listGoods, R.layout.item_home_goods_one) {
                @SuppressLint("SetTextI18n")
                override fun convert(holder: BaseRecyclerHolder?, itemBean: GoodsBean?, position: Int, isScrolling: Boolean) {
                    // HolderGoodsOne fills in the row views for each goods item.
                    HolderGoodsOne(context, holder, itemBean)
                }
            }
            adapterGoods?.setOnItemClickListener(object : CommonAdapter.OnItemClickListener {
                override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                    // Reads listGoods at click time, so positions match the rows as currently
                    // shown.
                    RouterUtil.getInstance().toGoodsDetail(listGoods[position], fromType, businessType)
                }
            })
            binding.rv.adapter = adapterGoods
        } else {
            adapterGoods?.setData(listGoods)
        }
    }
}
