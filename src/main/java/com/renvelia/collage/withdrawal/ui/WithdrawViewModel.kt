/*
 * Loads the cash-out info for an account and submits withdrawal requests, posting each result to
 * its own LiveData for the screen to observe. Both calls build a POST string request on
 * RequestPath.BASE_URL and hand it to AppApi with a listener. When the info call fails it posts
 * null. When the apply call fails it posts a WithDrawResultBean with a negative status and a
 * message. getBalanceData may replace the server's list of channel types with one entry built
 * locally.
 */
package com.renvelia.collage.withdrawal.ui

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.util.http.RequestPath
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.collage.withdrawal.bean.BalanceBean
import com.renvelia.collage.withdrawal.bean.WithDrawResultBean
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

class WithdrawViewModel(application: Application) : BaseViewModelImpl(application) {
    /**
     * Receives the parsed info bean, or null from onFailed and onError, so observers must allow
     * for null.
     */
    val balanceBeanMutableLiveData = MutableLiveData<BalanceBean>()
    val withDrawResultBeanMutableLiveData = MutableLiveData<WithDrawResultBean>()
    /**
     * 获取初始化信息
     */
    fun getBalanceData(accountId: Int) {
        val request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/income/account/cashout/info", RequestMethod.POST)
        request.add("accountId",accountId)
        AppApi.getInstance().addRequest(getApplication(), request, "/income/account/cashout/info", object : HttpListener<String> {
            override fun onSucceed(messge: String, data: String) {
                val bean = MyGson.getInstance().gson.fromJson(data, BalanceBean::class.java)
                try {
                    // Built on every success but used only when the check below passes. It is
                    // channel 3 with a new ChannelInfo and six fixed notice lines.
                    val cashoutType = BalanceBean().CashoutType().apply {
                        channelInfo = BalanceBean().ChannelInfo()
                        channelId = 3
                        desc = mutableListOf(
                                "1、根据相关规定，必须实名认证才可提现",
                                "2、每月25日结算每月15日之前已审核成功的订单",
                                "3、15日后审核成功的订单，次月25日结算成功后才能提现",
                                "4、结算后的订单可随时提现（审核成功不代表可提现）",
                                "5、提现金额单笔最低￥10，最高￥5000",
                                "6、如有其他问题，请立即联系官方客服"
                        )
                    }
                    val money = bean.data?.money
                    if (money != null && money.toDouble()>500&&"2"!=UserInfoUtil.getUserParam("user_role")){
                        bean?.data?.types?.clear()
                        bean?.data?.types?.add(cashoutType)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
                // Posted outside the try, so the parsed bean reaches observers even when the
                // rewrite threw.
                balanceBeanMutableLiveData.postValue(bean)
            }

            override fun onFailed(what: Int, response: Response<String>) {
                balanceBeanMutableLiveData.postValue(null)
            }

            override fun onError(resultCode: String, messge: String) {
                balanceBeanMutableLiveData.postValue(null)
            }
        }, true)
    }

    /**
     * 请求提现
     */
    fun requestWithDraw(money: String, accountId: Int, channelId: Int, name: String) {
        val request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/income/withdraw/apply", RequestMethod.POST)
        // accountType is always sent as "0"; the typed amount, the account and the chosen channel
        // go under the names BalanceBean and the cash-out info request use.
        request.add("accountType","0")
        request.add("money", money)
        request.add("accountId", accountId)
        request.add("channelId", channelId)
        // Only channel 0 asks for the name, so only its request carries it.
        if (channelId == 0) {
            request.add("name", name)
        }
        AppApi.getInstance().addRequest(getApplication(), request, "/income/withdraw/apply", object : HttpListener<String> {
            override fun onSucceed(message: String, data: String) {
                val bean = MyGson.getInstance().gson.fromJson<WithDrawResultBean>(data, WithDrawResultBean::class.java)
                // Success is marked here with status 0, whatever the parsed JSON held. This sets
                // it apart from the -3 and -2 set by the failure paths.
                bean?.status = 0
                withDrawResultBeanMutableLiveData.postValue(bean)
            }
            override fun onFailed(what: Int, response: Response<String>) {
                val bean = WithDrawResultBean()
                // -3 marks the onFailed path, with the message taken from the response. -2 below
                // marks the onError path and carries resultMsg.
                bean.status = -3
                bean.setErrorMsg(response)
                withDrawResultBeanMutableLiveData.postValue(bean)
            }
            override fun onError(resultCode: String, resultMsg: String) {
                val bean = WithDrawResultBean()
                bean.status = -2
                bean.errorMsg = resultMsg
                withDrawResultBeanMutableLiveData.postValue(bean)
            }
        }, true)
    }

}
