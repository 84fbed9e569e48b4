package com.renvelia.collage.withdrawal.ui

import android.app.Application

import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.withdrawal.biz.AliPayBiz

/**
 * Passes both calls to AliPayBiz with the application context and returns nothing. The activity
 * learns the outcomes instead through the ALIPAY_CODE_SUCCESS and ALIPAY_BIND_SUCCESS events.
 */
class AliPayBindViewModel(application: Application) : BaseViewModelImpl(application) {
    /**
     * 获取验证码
     */
    fun getCode(){
        AliPayBiz.getCode(getApplication<Application>())
    }

    /**
     * 支付宝绑定
     */
    fun aliPayBind(accountNum:String,accountName:String,captcha:String,verifySign:String){
        AliPayBiz.aliPayBind(getApplication<Application>(),accountNum,accountName,captcha,verifySign)
    }
}
