/*
 * Reports user activity events to the server and loads the user's activity info, which is cached
 * for one calendar day in SharedPreferences. getActiveData reads a day stamp and a raw JSON string
 * that were saved together. If the stamp is from today and the JSON rebuilds a bean, the network
 * is skipped. Otherwise it posts to /active/info and delivers the result, or null on failure or
 * error, to the caller's LiveData.
 */
package com.renvelia.collage.util.event

import android.arch.lifecycle.MutableLiveData
import android.content.Context

import com.renvelia.collage.base.bean.active.ActiveInfoBean
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.util.http.RequestPath
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.common.SPUtil
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Request
import com.yanzhenjie.nohttp.rest.Response

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Title: ActiveBiz <br>
 * Description:<br>
 * activity <br/>
 *
 */
object ActiveBiz {


    /**
     * 用户活动上报
     * params：
     * itemId:
     * 1.用户邀请成功  = 1
     * 2.聚多券保存    = 2
     * 3.发现停留上报  = 3
     * 4.热播停留上报  = 4
     * 5.启动设备     = 5
     *
     * goodsId: 商品id
     */
    fun activeReport(context: Context, itemId: Int, goodsId: String) {
        val request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/active/report", RequestMethod.POST)
        request.add("itemId", itemId)
        request.add("goodsId", goodsId)
        // The listener is null, so the outcome of the report is never observed here.
        AppApi.getInstance().addRequest(context, request, "/active/report", null, false)
    }



    /**
     * 获取用户活动数据
     */
    fun getActiveData(context: Context, activeInfo: MutableLiveData<ActiveInfoBean>) {
        //先去本地SharePreferences 去缓存 否则去后台
        var activDate = SPUtil.getString("sp_user_active_time")

        var sdf = SimpleDateFormat("yyyy-MM-dd")
        if(!NullUtil.isNull(activDate)){
            // Formatting and then parsing the current time drops the time of day, so both sides
            // become midnight of their day and are equal only when the stamp is today's date.
            if(sdf.parse(sdf.format(Date())) == sdf.parse(activDate)){
                SPUtil.beanFromJson("sp_user_active_data",ActiveInfoBean::class.java)?.let {
                    activeInfo.setValue(it)
                    // The method returns only when the cached JSON yields a bean; a null result
                    // falls through to the network request.
                    return
                }

            }
        }
        val request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/active/info", RequestMethod.POST)
        AppApi.getInstance().addRequest(context, request, "/active/info", object : HttpListener<String> {
            override fun onSucceed(messge: String, data: String) {
                val info = MyGson.getInstance().gson.fromJson(data, ActiveInfoBean::class.java)
                //用户数据 SP 保存
                SPUtil.putString("sp_user_active_time", sdf.format(Date()))
                SPUtil.putString("sp_user_active_data", data)
                activeInfo.value = info
            }

            override fun onFailed(what: Int, response: Response<String>) {
                activeInfo.value = null
            }

            override fun onError(resultCode: String, messge: String) {
                                activeInfo.value = null
            }
        }, false)
    }



}
