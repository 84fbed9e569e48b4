/*
 * Runs an order-number search screen: on start it asks the view model for search rules, and the
 * rule observer fills the input hint, the rule text and a grid of example images. A search starts
 * from the search button or the keyboard search action, and both go through checkAndSearch, which
 * stops an empty key with a toast before calling getSearchOrder. The order observer passes each
 * result to setOrderData, which switches between the order list and the shared load-error view.
 * Both observers rewrite the visibility of linerRule, linerOrder and includeLoadError, so the last
 * response to arrive decides which section is visible.
 */
package com.renvelia.collage.order.ui

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.order.R
import com.renvelia.collage.order.bean.OSearchBean
import com.renvelia.collage.order.bean.OrderBean
import com.renvelia.collage.order.bean.OrderBean.OrderItemBean
import com.renvelia.collage.order.databinding.OrderSearchAllBinding
import com.renvelia.collage.order.holder.OrderSearchHolder
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.collage.widget.CommonRecyclerView
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NullUtil

@Route(path = "/DkOrder/search")
class OrderSearchAcitivity : BaseActivityImpl<OrderSearchAllBinding, OrderSearchViewModel>(), TextView.OnEditorActionListener {
    private var ruleAdapter: CommonAdapter<String>? = null

    /**
     * Holds the example image URLs; it is replaced whenever a new rule response arrives.
     */
    private var ruleImgs: MutableList<String> = ArrayList()

    private var adapter: CommonAdapter<OrderItemBean>? = null
    /**
     * Backing list that the order adapter is built on; results reach the adapter later through
     * setData.
     */
    private val datas = ArrayList<OrderItemBean>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.order_search_all
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()
        binding.header.setData(getString(R.string.order_search_title), R.mipmap.arrow_back, "", 0, "", this)
        binding.tvSearch.setOnClickListener(this)
        binding.etSearch.setOnEditorActionListener(this)

        //规则
        ruleAdapter = object : CommonAdapter<String>(this, ruleImgs, R.layout.order_rule_item_img) {
            override fun convert(holder: BaseRecyclerHolder, imgPath: String, position: Int, isScrolling: Boolean) {
                holder.setImageByUrl(R.id.iv_rule, imgPath)
            }

        }
        binding.gvRule.setParam(this, 2, 10)
        binding.gvRule.adapter = ruleAdapter
        // Starts the rule request; the result arrives through the getoSearchBean observer.
        viewModel.getOrderSearchRule()

        //订单
        adapter = object : CommonAdapter<OrderItemBean>(this, datas, R.layout.order_search_item) {
            override fun convert(holder: BaseRecyclerHolder, order: OrderItemBean, position: Int, isScrolling: Boolean) {
                //订单数据UI显示
                OrderSearchHolder(activity, holder, order)
            }
        }
        findViewById<CommonRecyclerView>(R.id.list_order).setParam(this, 0)
        findViewById<CommonRecyclerView>(R.id.list_order).adapter = adapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.getoSearchBean().observe(this, Observer<OSearchBean> {
            // True when the response or its data is null; in that case the load-error view is
            // shown, the rule section is hidden, and nothing else is filled.
            val showRule = !(it?.data != null)
            binding.linerOrder.visibility = View.GONE
            binding.includeLoadError.visibility = if (showRule) View.VISIBLE else View.GONE
            binding.linerRule.visibility = if (showRule) View.GONE else View.VISIBLE
            if (showRule) return@Observer
            val rule = it!!.data
            binding.etSearch.hint = rule.searchGuide

            // Joins the rule lines with a newline after each one, so ["a","b"] becomes "a\nb\n";
            // an empty or missing list leaves the text blank.
            val sb = StringBuilder()
            if (!NullUtil.isEmpty(rule.rules)) {
                for (i in rule.rules.indices) {
                    sb.append(rule.rules[i]).append("\n")
                }
            }
            binding.tvRule.text = sb
            // Keeps the field and the adapter pointing at the same example list.
            ruleImgs = rule.sxamples
            ruleAdapter!!.setData(ruleImgs)
        })

        viewModel.getOrderSearchBean().observe(this, Observer<OrderBean> { order -> setOrderData(order) })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.left_layout -> finish()
            // Clicking liner_empty repeats the last kind of request: the rule fetch if the search
            // box is empty, otherwise the order search for the current text.
            R.id.liner_empty -> {
                val searchKey = binding.etSearch.text!!.toString()
                if (TextUtils.isEmpty(searchKey)) {
                    viewModel.getOrderSearchRule()
                } else {
                    viewModel.getSearchOrder(searchKey)
                }
            }
            R.id.tv_search -> checkAndSearch()
        }
    }

    private fun checkAndSearch() {
        // Both the null check and the empty check show the same toast, so a search request only
        // goes out with a non-empty key.
        if (binding.etSearch.text == null) {
            DToast.toastCenter(this, "请输入订单号查询")
            return
        }
        val searchKey = binding.etSearch.text!!.toString()
        if (TextUtils.isEmpty(searchKey)) {
            DToast.toastCenter(this, "请输入订单号查询")
            return
        }
        viewModel.getSearchOrder(searchKey)
    }

    /**数据展示UI
     * @param order order
     */
    private fun setOrderData(order: OrderBean?) {
        // A null response, null data or an empty list all count as "no result" and show the
        // no-order message with its image.
        val isEmpty = order == null || order.data == null || NullUtil.isEmpty(order.data?.list)
        binding.linerRule.visibility = View.GONE
        binding.linerOrder.visibility = if (isEmpty) View.GONE else View.VISIBLE
        if (isEmpty) {
            EmptyViewUtil.getInstance().showLoadErrorView(binding.includeLoadError, context.getString(R.string.order_search_no_data), R.mipmap.no_order, null)
            return
        }
        // Hides any earlier error view before the list is refreshed.
        EmptyViewUtil.getInstance().dismissLoadErrorView(binding.includeLoadError)
        if (order == null) return
        val orderData = order.data ?: return

        val orderList = orderData.list
        if (orderList == null || NullUtil.isEmpty(orderList)) return
        val item = orderList[0]
        if (adapter != null) {
            adapter!!.setData(orderList)
        }
    }

    /**
     * Only the IME search action starts a search; other editor actions are ignored.
     */
    override fun onEditorAction(textView: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            checkAndSearch()
        }
        // Returning false leaves the event unconsumed, so the default editor handling still runs.
        return false
    }
}
