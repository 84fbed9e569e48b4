/*
 * Shows a paged list of orders for one order type group, with a horizontal row of platform
 * filters, a row of status tabs, a search box and a pull-to-refresh list that loads more pages.
 * initParam reads the group from the arguments, and initData checks the first platform and first
 * status and then asks for the first page. Each filter change resets exceptId to 0 and calls
 * getOrder, which asks the view model; the response comes back through orderBeanMutableLiveData,
 * and setData either replaces or extends datas. exceptId is the paging cursor: 0 means the first
 * page, and otherwise it holds the exceptId of the last row loaded. Tapping an order asks for its
 * income detail, which is shown in a dialog.
 */
package com.renvelia.collage.order.ui

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.TextView

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BasePager
import com.renvelia.collage.base.bean.OrderIncomeDetail
import com.renvelia.collage.base.bean.PlatFormBean
import com.renvelia.collage.base.callback.TabSelected
import com.renvelia.collage.order.R
import com.renvelia.collage.order.bean.OrderBean
import com.renvelia.collage.order.bean.OrderTypeBean
import com.renvelia.collage.order.databinding.OrderPagerBinding
import com.renvelia.collage.order.holder.OrderHolder
import com.renvelia.collage.util.common.CommonUtil
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.collage.util.dialog.ext.BaseDialogExt
import com.renvelia.collage.util.dialog.ext.CustomDialogExt
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.widget.ClearEditText
import com.renvelia.collage.widget.MyTabLayout
import com.renvelia.libmvvmframe.base.AppManager
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NetUtil
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.common.SoftKeyBoardUtils
import com.renvelia.libmvvmframe.utils.gson.MyGson

class OrderPager : BasePager<OrderPagerBinding, OrderPagerViewModel>(), TabSelected, OnRefreshLoadMoreListener, TextView.OnEditorActionListener {
    /**
     * Backing list shared with the order adapter; setData clears it for a first page and appends
     * to it for later pages.
     */
    private val datas = ArrayList<OrderBean.OrderItemBean>()
    private var adapter: CommonAdapter<OrderBean.OrderItemBean>? = null

    private var typeGroup: OrderTypeBean.Data? = null
    /**
     * Sent with every list and search request through toString.
     */
    private var belongId: String? = ""
    var platforms: List<PlatFormBean> = ArrayList()
    var platformAdapter: CommonAdapter<PlatFormBean>? = null
    /**
     * Id of the checked platform, sent with every list and search request.
     */
    var platformId: Int? = 0
    /**
     * Pixel width of each platform chip. initData sets it to half the screen when there is more
     * than one platform and to the full screen otherwise.
     */
    var platformWidth: Int = 0
    private var myOrderBean: OrderBean? = null
    private var statusId: String? = ""
    private var orderStatusList: List<OrderTypeBean.OrderStatus> = ArrayList()
    /**
     * Paging cursor. 0 makes the next response handled by setData replace the list; after a
     * non-empty page it holds the exceptId of the last row in datas.
     */
    private var exceptId = 0

    /**
     * Set by doSearch just before it selects the first tab itself, so onTabSelected skips its own
     * reload and keeps the search text; onTabSelected clears it again.
     */
    var isSearch = false

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.order_pager
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //请求订单列表信息
        viewModel!!.orderBeanMutableLiveData.observe(this, Observer { bean ->
            myOrderBean = bean
            // setData reads myOrderBean, so the field must be assigned before the call.
            setData()
        })

        //请求订单金额信息
        viewModel!!.orderIncomeDetailMutableLiveData.observe(this, Observer<OrderIncomeDetail.DataBean?> { bean ->
            if (bean != null) {
                // A null detail shows no dialog.
                showDetailDialog(bean)
            }
        })
    }

    private fun showDetailDialog(orderIncomeDetail: OrderIncomeDetail.DataBean) {
        BaseDialogExt.unload("order_detail")
        val dialog = CustomDialogExt.build(AppManager.getInstance().wrap(context), "order_detail", R.layout.base_dialog_order_detail, object : CustomDialogExt.OnBindView {
            override fun onBind(ext: CustomDialogExt, v: View) {
                val tvTitle = v.findViewById<TextView>(R.id.tv_title)
                val tvKnow = v.findViewById<TextView>(R.id.tv_know)
                val rvContent = v.findViewById<RecyclerView>(R.id.rv_content)
                tvTitle.text = orderIncomeDetail.type
                rvContent.layoutManager = LinearLayoutManager(this@OrderPager.context)
                val adapter = object : CommonAdapter<OrderIncomeDetail.ListBean>(this@OrderPager.context, orderIncomeDetail.list, R.layout.base_item_order_detail_item) {
                    override fun convert(holder: BaseRecyclerHolder?, item: OrderIncomeDetail.ListBean?, position: Int, isScrolling: Boolean) {
                        // For the type 自购佣金 every row gets the same label; any other type numbers
                        // its rows from 1, so position 2 shows 补贴3：.
                        if (orderIncomeDetail.type == "自购佣金") {
                            holder?.setText(R.id.tv_title, "佣金收入：")
                        } else {
                            holder?.setText(R.id.tv_title, "补贴" + (position + 1) + "：")

                        }
                        holder?.setText(R.id.tv_value, item?.money.toString() + '元')
                    }
                }
                rvContent.adapter = adapter
                tvKnow.setOnClickListener { ext.doDismiss() }
            }
        })
        dialog.isCancelable = true
        dialog.show()
    }

    override fun initParam() {
        super.initParam()
        // Without arguments, typeGroup and belongId keep their defaults, and initData then finds
        // no platforms or statuses.
        val arguments = arguments ?: return
        typeGroup = MyGson.getInstance().gson.fromJson(arguments.getString("typeData"), OrderTypeBean.Data::class.java)
        if (typeGroup == null) {
            return
        }
        // belongId is read only when typeData parses into a group.
        belongId = arguments.getString("belongId")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        binding.etSearch.setOnEditorActionListener(this)
        binding.tvSearchBtn.setOnClickListener(this)


        platformAdapter = object : CommonAdapter<PlatFormBean>(context, platforms, R.layout.order_platform_item) {
            override fun convert(holder: BaseRecyclerHolder, platForm: PlatFormBean, position: Int, isScrolling: Boolean) {
                // Uses platformWidth from initData; e.g. with a 1080 px screen and three platforms
                // each chip is 540 px, so two show at a time and the row scrolls.
                holder.itemView.layoutParams = AbsListView.LayoutParams(platformWidth, AbsListView.LayoutParams.WRAP_CONTENT)
                val iconImg = holder.getView(R.id.iv_platform) as ImageView
                if (NullUtil.isNull(platForm.showIconUrl)) {
                    iconImg.visibility = View.GONE
                } else {
                    iconImg.visibility = View.VISIBLE
                    ImageUtil.loadImage(platForm.showIconUrl, iconImg, R.color.translate)
                }
                holder.setText(R.id.tv_platform, platForm.name)
                if (platForm.checked) {
                    holder.setBackGroundeResource(R.id.plat_container, R.drawable.shape_stroke_5dp_cfab71)
                } else {
                    holder.setBackGroundeResource(R.id.plat_container, R.drawable.shape_5dp_f7f7)
                }
                holder.itemView.setOnClickListener {
                    if (!platForm.checked) {
                        // Only one platform can be checked at a time. Choosing a new one clears
                        // the search text and reloads the list from its first page.
                        for (bean in platforms) {
                            // Checks only the tapped bean and unchecks every other one.
                            bean.checked = bean == platForm
                        }
                        platformAdapter?.setData(platforms)
                        val etSearch = this@OrderPager.view!!.findViewById<ClearEditText>(R.id.et_search)
                        etSearch.text?.clear()
                        platformId = platForm.platformId
                        // Resetting the cursor makes the response for the new platform replace the
                        // list instead of being appended to it.
                        exceptId = 0
                        getOrder(isLoading = false, isOnlyNet = true)
                    }
                }
            }
        }
        view!!.findViewById<RecyclerView>(R.id.platform_view)?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        view!!.findViewById<RecyclerView>(R.id.platform_view)?.adapter = platformAdapter



        adapter = object : CommonAdapter<OrderBean.OrderItemBean>(context, datas, R.layout.order_item) {
            override fun convert(holder: BaseRecyclerHolder, order: OrderBean.OrderItemBean, position: Int, isScrolling: Boolean) {

                // Rows are bound only while a context is present. The callback asks for the income
                // detail by orderSnCopy, and the answer reaches showDetailDialog through
                // orderIncomeDetailMutableLiveData.
                this@OrderPager.context?.let {
                    OrderHolder(it, holder, order) {
                        viewModel!!.getOrderDetail(order.orderSnCopy)
                    }
                }
            }
        }
        binding.refresh.refreshLayout.setBackgroundColor(ContextCompat.getColor(context!!, R.color.gray_f7))

        // Load-more is not triggered when the rows do not fill the screen.
        binding.refresh.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.refresh.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.refresh.refreshLayout.setEnableAutoLoadMore(true)
        binding.refresh.recyclerView.setParam(context, 0)
        // The same adapter instance is reused, and setData pushes datas into it after each
        // response.
        binding.refresh.recyclerView.adapter = adapter
    }

    override fun initData() {
        super.initData()
        val screenWidth = CommonUtil.getWidthPxWithOffset(0)
        typeGroup?.platformTypes?.let {
            platforms = it
            if (!NullUtil.isEmpty(platforms)) {
                // The first platform starts out checked, and its id is used for the first request.
                platforms[0].checked = true
                platformId = platforms[0].platformId
                platformWidth = if (platforms.size > 1) screenWidth / 2 else screenWidth
                platformAdapter?.setData(platforms)
            }
        }


        val tabs = ArrayList<String>()
        typeGroup?.orderStatus?.let { it1 ->
            orderStatusList = it1
            if (!NullUtil.isEmpty(orderStatusList)) {
                // The first status is preselected, which matches the first tab.
                statusId = orderStatusList[0].statusId
                for (it in orderStatusList) {
                    tabs.add(it.name ?: "")
                }
            }
        }
        // Fixed tabs for fewer than five statuses, scrollable otherwise
        binding.myTab.setTabMode(if (orderStatusList.size < 5) 1 else 0)
        binding.myTab.setNormalTabs(tabs)
        // Listening after the tabs are set: selecting the first tab while they are added sends no
        // request beside this one.
        binding.myTab.setTabSelected(this)
        // This first request is the only call passing isLoading = true and isOnlyNet = false;
        // every later reload passes false and true.
        getOrder(true, false)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.include_load_error -> {
                // Tapping the error or empty view starts the layout's auto refresh, which reaches
                // onRefresh and reloads from the first page.
                binding.refresh.refreshLayout.autoRefresh()
            }
            R.id.tv_search_btn -> {
                doSearch(binding.etSearch.text.toString())
            }
            else -> {
            }
        }
    }

    private fun setData() {
        // A null response, or a status other than 0, ends the refresh or load as failed and toasts
        // errorMsg; the loaded rows stay as they are.
        if (myOrderBean == null) {
            finishRefreshLoadMore(binding.refresh.refreshLayout, false)
            DToast.toast(myOrderBean?.errorMsg)
            return
        }
        if (myOrderBean?.status == null || myOrderBean?.status != 0) {
            finishRefreshLoadMore(binding.refresh.refreshLayout, false)
            DToast.toast(myOrderBean?.errorMsg)
            return
        }
        // Success hides any earlier error view before the rows are handled.
        finishRefreshLoadMore(binding.refresh.refreshLayout, true)
        EmptyViewUtil.getInstance().dismissLoadErrorView(binding.refresh.includeLoadError)
        val data = myOrderBean?.data
        // An empty page means different things here. On the first page it shows the no-data view
        // and empties the list; on later pages it only toasts that there is no more data and keeps
        // the rows already loaded.
        if (data?.list == null || data.list?.isEmpty()!!) {
            if (exceptId == 0) {
                EmptyViewUtil.getInstance().showLoadErrorView(binding.refresh.includeLoadError, getString(R.string.data_no), R.mipmap.no_data, this)
                datas.clear()
                adapter?.setData(datas)
            } else
                DToast.noMoreData()
        } else {
            if (exceptId == 0) {
                datas.clear()
            }
            data.list?.let { datas.addAll(it) }
            adapter?.setData(datas)
            // E.g. after two pages of 10 rows, datas holds 20 items, and the cursor becomes the
            // exceptId of item 20 for the next load-more.
            exceptId = datas.last().exceptId
        }
    }

    private fun doSearch(keyWord: String) {
        // The search is refused when offline or when the keyword is empty, and no request is sent.
        if (!NetUtil.isNetWorkConnected(context)) {
            DToast.noNet()
            return
        }
        if (TextUtils.isEmpty(keyWord)) {
            DToast.toastCenter(context, "请输入订单编号再进行搜索")
            return
        }
        // If the first tab is not selected, it is selected with isSearch set. onTabSelected then
        // switches statusId to the first status without reloading or clearing the keyword.
        view!!.findViewById<MyTabLayout>(R.id.my_tab).getTabAt(0)?.let {
            if (!it.isSelected) {
                isSearch = true
                it.select()
            }
        }
        // The paging cursor is reset, the same as for every other filter change.
        exceptId = 0
        viewModel!!.getSearchOrderList(keyWord.toString(), belongId.toString(), platformId.toString())
    }

    internal fun getOrder(isLoading: Boolean, isOnlyNet: Boolean) {
        // The keyboard is closed before every list request, including load-more.
        SoftKeyBoardUtils.closeSoftInput(activity)
        // When offline, the refresh is ended as failed and the no-network view is shown in place
        // of the list; no request is made.
        if (!NetUtil.isNetWorkConnected(context)) {
            finishRefreshLoadMore(binding.refresh.refreshLayout, false)
            EmptyViewUtil.getInstance().showLoadErrorView(binding.refresh.includeLoadError, getString(R.string.toast_no_net), R.mipmap.no_net, this)
            return
        }
        // The current belongId, platformId, statusId and cursor are all sent together, so callers
        // must update them before calling.
        viewModel!!.getOrderList(belongId.toString(), platformId.toString(), statusId, exceptId, isLoading, isOnlyNet)
    }

    private fun getNextPage() {
        // This guard stops a second load-more request while one is still marked as running; the
        // flag is set just before the request.
        if (this.isLoading) {
            return
        }
        if (!NetUtil.isNetWorkConnected(context)) {
            DToast.noNet()
            finishRefreshLoadMore(binding.refresh.refreshLayout, false)
            return
        }
        this.isLoading = true
        getOrder(isLoading = false, isOnlyNet = true)
    }

    override fun onTabSelected(tabPosition: Int) {
        // statusId changes even during a search, so later reloads and load-more use the newly
        // selected status.
        statusId = orderStatusList[tabPosition].statusId
        if (!isSearch){
            binding.etSearch.text?.clear()
            exceptId = 0
            getOrder(isLoading = false, isOnlyNet = true)
        }
        // The flag is used up here, so only the one tab change made by doSearch skips its reload.
        isSearch = false
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getNextPage()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull-down refresh always restarts from the first page with the current platform and
        // status.
        exceptId = 0
        getOrder(isLoading = false, isOnlyNet = true)
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch(v?.text.toString())
        }
        // Returning false leaves the keyboard action's default handling in place after the search.
        return false
    }

    override fun initVariableId(): Int {
        return 0
    }
}
