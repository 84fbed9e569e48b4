/*
 * Shows the user's withdrawable accounts with their balances and lets each be opened for
 * withdrawal. initView builds the adapter and starts the first load; getData checks the network
 * and asks AccountViewModel to fetch, and the observer set up in initViewObservable receives the
 * result and either fills the adapter or shows an error view. Pull-to-refresh, tapping the error
 * view and a withdraw-success event all request the data again.
 */
package com.renvelia.collage.withdrawal.ui

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.constant.BaseEventBus
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.collage.widget.MyHeader
import com.renvelia.collage.withdrawal.R
import com.renvelia.collage.withdrawal.bean.AccountBean
import com.renvelia.collage.withdrawal.databinding.WdAccountBinding
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.NetUtil
import com.renvelia.libmvvmframe.utils.common.NullUtil

import java.util.ArrayList

/**
 * 可提现收益列表
 */
@Route(path = "/DkWithdraw/account")
class AccountActivity : BaseActivityImpl<WdAccountBinding, AccountViewModel>(), OnRefreshListener {

    /**
     * Created in initView; it is accessed with ?. so the observer's setData does nothing while it
     * is still null.
     */
    private var adapter: CommonAdapter<AccountBean.AccountItemBean>? = null
    /**
     * Empty list handed to the adapter when it is built; it is not changed here, and new rows go
     * in through adapter.setData.
     */
    private val accountList: MutableList<AccountBean.AccountItemBean> = ArrayList<AccountBean.AccountItemBean>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.wd_account
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Every posted value, including the null that a failed request posts, first resets the
        // refresh layout and hides the error view. A null bean, a null data, or an empty
        // accountList then shows the "no data" view; otherwise the alert text and the rows are
        // filled.
        viewModel.accountData().observe(this, Observer<AccountBean> { bean ->
            resetLayoutState(binding.refresh.refreshLayout, true)
            EmptyViewUtil.getInstance().dismissLoadErrorView(binding.refresh.includeLoadError)
            if (bean == null) {
                EmptyViewUtil.getInstance().showLoadErrorView(binding.refresh.includeLoadError, getString(R.string.data_no), R.mipmap.no_data, this@AccountActivity)
            } else {
                val info = bean.data
                if (info==null||NullUtil.isEmpty(info.accountList)) {
                    EmptyViewUtil.getInstance().showLoadErrorView(binding.refresh.includeLoadError,
                            getString(R.string.data_no), R.mipmap.no_data, this@AccountActivity)
                }else{
                    // tv_alert is looked up on each non-empty result, and its text comes from the
                    // response's desc.
                    val tvAlert = findViewById<TextView>(R.id.tv_alert)
                    tvAlert.text = info.desc
                    adapter?.setData(info.accountList)
                }
            }
        })

        // The string payload is ignored: any withdraw success reloads with no loading indicator
        // and onlyNet set to false.
        LiveEventBus.get().with(BaseEventBus.Tag.USER_WITHDRAW_SUCCESS, String::class.java).observe(this, Observer {
            getData(false,false)
        })
    }

    override fun initView() {
        super.initView()
        val header = findViewById<MyHeader>(R.id.header)
        header.setData(getString(R.string.wd_balance_title), R.mipmap.arrow_back,
                "", 0, "", this)
        binding.refresh.refreshLayout.setOnRefreshListener(this)
        // Only pull-down refresh is used; the whole list arrives in one request.
        binding.refresh.refreshLayout.setEnableLoadMore(false) //禁用加载更多
        adapter = object : CommonAdapter<AccountBean.AccountItemBean>(activity, accountList,
                R.layout.wd_account_item) {
            // Binds one account row: icon, name and balance.
            override fun convert(holder: BaseRecyclerHolder, bean: AccountBean.AccountItemBean, position: Int, isScrolling: Boolean) {
                holder.apply {
                    setImageByUrl(R.id.iv_platform, bean.icon)
                    setText(R.id.tv_platform,bean.accountName)
                    setText(R.id.tv_balance,bean.money)
                    // The withdraw button is enabled only when the account's enable flag is true;
                    // a click routes to the withdraw page with that accountId.
                    setEnabled(R.id.tv_withdraw,bean.enable)
                    setOnClickListener(R.id.tv_withdraw, object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            RouterUtil.getInstance().toWithDraw(bean.accountId)
                        }
                    })
                }

            }
        }

        binding.refresh.recyclerView.setParam(activity, 0)
        binding.refresh.recyclerView.setAdapter(adapter)
        // The first load shows the loading indicator (loading=true, onlyNet=false).
        getData(true, false)
    }

    /**
     * left_layout is the header's back area, because the header was given this activity as its
     * listener. The error view was also shown with this activity as its listener, so tapping it
     * calls autoRefresh, which ends in onRefresh.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        val id = v?.id
        when (id) {
            R.id.left_layout -> finish()
            R.id.include_load_error->binding.refresh.refreshLayout.autoRefresh()
        }
    }

    /**
     * When offline it resets the layout with false and shows the no-network view. No request is
     * sent, so the accountData observer is not triggered.
     */
    private fun getData(loading: Boolean, onlyNet: Boolean) {
        if (!NetUtil.isNetWorkConnected(this)) {
            resetLayoutState(binding.refresh.refreshLayout, false)
            EmptyViewUtil.getInstance().showLoadErrorView(binding.refresh.includeLoadError,
                    getString(R.string.toast_no_net), R.mipmap.no_net, this@AccountActivity)
            return
        }
        viewModel.getAccountData(loading, onlyNet)
    }

    /**
     * Sets the base class's isRefrshing flag, then fetches with loading=false and onlyNet=true.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        isRefrshing = true
        getData(false, true)
    }

    override fun initVariableId(): Int {
        return 0
    }
}
