/*
 * Checks the currently bound Alipay account and holder name before a change is allowed. Edits in
 * the two fields run checkInfo, which enables the confirm button once both stored values are
 * non-empty. The button sends those values through AliPayVerifyViewModel.aliPayCheck. When the
 * view model's LiveData emits a bean that carries a verifySign, the screen shows a toast, waits
 * three seconds, closes and opens the modify screen with that sign.
 */
package com.renvelia.collage.withdrawal.ui

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.widget.MyEditText
import com.renvelia.collage.widget.MyHeader
import com.renvelia.collage.withdrawal.R
import com.renvelia.collage.withdrawal.databinding.WdAlipayVerifyBinding
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NullUtil

/**
 * 验证支付宝页面
 */
@Route(path = "/DkWithdraw/aliPayVerify")
class AliPayVerifyActivity : BaseActivityImpl<WdAlipayVerifyBinding, AliPayVerifyViewModel>()
,MyEditText.TextChangeListener {

    private var account = ""
    private var name = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.wd_alipay_verify
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.getAliPayBeanMutableLiveData().observe(this, Observer { t ->
            DToast.toast("支付宝验证成功")
            // A response without data or verifySign still shows the toast but never navigates.
            t?.data?.verifySign?.let {
                delay2Modify(it)
            }

        })
    }

    override fun initView() {
        super.initView()
        findViewById<MyHeader>(R.id.header).setData(getString(R.string.wd_alipay_verify_title),R.mipmap.arrow_back,"",0,"",this)
        findViewById<TextView>(R.id.tv_sure).setOnClickListener(this)
        findViewById<MyEditText>(R.id.et_account).setChangeListener(this)
        findViewById<MyEditText>(R.id.et_old_name).setChangeListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.left_layout ->{
                this.finish()
            }
            R.id.tv_sure ->{
                // Sends the values last captured by checkInfo, not the current text of the fields.
                viewModel.aliPayCheck(account,name)
            }

        }
    }

    override fun change(editText: TextView?, content: String?) {
        checkInfo()
    }

    private fun checkInfo() {
        // account is refreshed only while its own field has focus, whereas name is read again on
        // every change.
        if (findViewById<MyEditText>(R.id.et_account).isFocused) {
            account = findViewById<MyEditText>(R.id.et_account).text.toString()
        }
        if (findViewById<MyEditText>(R.id.et_account).isFocused) {
        }
        name = findViewById<MyEditText>(R.id.et_old_name).text.toString()
        val forbidden = NullUtil.isNull(account) || NullUtil.isNull(name)
        findViewById<TextView>(R.id.tv_sure).isEnabled = !forbidden
    }

    private fun delay2Modify(verifySign:String){
        var handler = Handler(mainLooper)
        handler.postDelayed(object :Runnable{
            override fun run() {
                // finish runs before navigation, so this screen is closing while the modify screen
                // opens.
                finish()
                RouterUtil.getInstance().toAliPayModify(verifySign)
            }
        },3000)
    }
}
