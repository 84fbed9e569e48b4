/*
 * Builds the order screen as one tab page per order type. When the view is set up, it sends an
 * analytics event, wires the back button and asks the view model for the order types. The types
 * come back through a LiveData observer. The observer builds the tab titles and OrderPager
 * fragments in the same order, hands both lists to a pager adapter and links the tab layout to the
 * pager.
 */
package com.renvelia.collage.order.ui

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.renvelia.collage.base.adapter.CommonVPAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.order.R
import com.renvelia.collage.order.bean.OrderTypeBean
import com.renvelia.collage.order.databinding.OrderMainBinding
import com.renvelia.collage.util.event.AnalysisUtil
import com.renvelia.libmvvmframe.utils.gson.MyGson

@Route(path = "/DkOrder/main")
class OrderActivity : BaseActivityImpl<OrderMainBinding, OrderViewModel>() {
    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.order_main
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each emission builds a new adapter from scratch, so a later emission replaces every page
        // and title rather than adding to them.
        viewModel.orderTypeMutableLiveData.observe(this, object : Observer<OrderTypeBean> {
            override fun onChanged(bean: OrderTypeBean?) {
                // A null bean, null data or null list leaves the current pages as they are. An
                // empty list goes on and sets an adapter with no pages.
                if (bean?.data?.belongTypes == null) {
                    return
                }
                val data = ArrayList<String>()
                val fragments = ArrayList<OrderPager>()
                // Titles and fragments are added in step, so the title at index i always belongs
                // to the page at index i.
                for (types in bean.data?.belongTypes!!) {
                    // A type without a name still gets a page below, with an empty tab title.
                    if (types.name != null) {
                        data.add(types.name!!)
                    } else {
                        data.add("")
                    }
                    val address = OrderPager()
                    val bundle = Bundle()
                    bundle.putString("belongId", types.belongId)
                    // Every page receives the whole serialized data object, not only its own
                    // entry.
                    bundle.putString("typeData", MyGson.getInstance().gson.toJson(bean.data))
                    address.setArguments(bundle)
                    fragments.add(address)
                }
                binding.viewpager.adapter = CommonVPAdapter(supportFragmentManager, data, fragments)
                // fixed tabs (1) when fewer than three, otherwise scrollable (0)
                binding.myOrderTab.setTabMode(if (data.size < 3) 1 else 0)
                // The tabs are filled from the pager's adapter, so this has to run after the
                // adapter is set.
                binding.myOrderTab.setupWithViewPager(binding.viewpager)
            }
        })
    }

    override fun initView() {
        super.initView()
        AnalysisUtil.getInstance().send(getString(R.string.mine_order_detail))
        binding.imageBack.setOnClickListener(this)
        // The result is not returned here; it arrives through orderTypeMutableLiveData and is
        // handled by the observer registered above.
        viewModel.getOrderType()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val i = v.getId()
        // Only the back image is handled here; any other click reaches only the super call.
        if (i == R.id.image_back) {
            finish()
        }
    }
}
