/*
 * Forwards the get-code and bind calls to AliPayBiz with the application context; it holds no
 * state and returns nothing, so results reach the screen only through whatever AliPayBiz emits.
 */
package com.renvelia.collage.withdrawal.ui

import android.app.Application

import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.withdrawal.biz.AliPayBiz

/**
 * 更换支付宝
 */
class AliPayModifyViewModel(application: Application) :BaseViewModelImpl(application) {

    fun getCode(){
        AliPayBiz.getCode(getApplication())
    }

    fun aliPayBind(accountNum: String,accountName: String,captcha: String,verifySign: String){
        AliPayBiz.aliPayBind(getApplication(),accountNum,accountName,captcha,verifySign)
    }
}
