/*
 * Form for binding an Alipay account with an account, a typed-in confirmation, a name and an SMS
 * code. Every text change runs checkInfo, which caches the four values and enables tv_sure only
 * when all rules pass. tv_get asks the view model for a code, and the ALIPAY_CODE_SUCCESS event
 * then unlocks the code field and starts the countdown. The ALIPAY_BIND_SUCCESS event shows a
 * toast and closes the page after three seconds. A code must therefore be obtained before
 * confirming is possible.
 */
package com.renvelia.collage.withdrawal.ui

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.constant.BaseEventBus
import com.renvelia.collage.util.common.CodeTimeCount
import com.renvelia.collage.util.common.CommonUtil
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.widget.MyEditText
import com.renvelia.collage.widget.MyHeader
import com.renvelia.collage.withdrawal.R
import com.renvelia.collage.withdrawal.databinding.WdAlipayBindBinding
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NullUtil

import java.util.Timer

/**
 * 绑定支付宝页
 */
@Route(path = "/DkWithdraw/aliPayBind")
class AliPayBindActivity : BaseActivityImpl<WdAlipayBindBinding, AliPayBindViewModel>(),
        MyEditText.TextChangeListener, View.OnFocusChangeListener {

    /**
     * Set to true once a code request succeeds and never reset here; checkInfo requires it.
     */
    private var isGetCode = false
    /**
     * account, cAccount, name and msgCode are copies of the fields that checkInfo refreshes on
     * each edit; onClick reads these copies, not the views.
     */
    private var account: String = ""
    private var cAccount: String = ""
    private var name: String = ""
    private var msgCode:String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.wd_alipay_bind
    }

    override fun initViewObservable() {
        super.initViewObservable()

        LiveEventBus.get().with(BaseEventBus.Tag.ALIPAY_CODE_SUCCESS, Boolean::class.java).observe(this, Observer {
            // 获取验证码成功
            var timer = Timer()
            var count = CodeTimeCount(this, findViewById(R.id.tv_get))
            isGetCode = true
            findViewById<MyEditText>(R.id.et_code).isEnabled = true
            timer.schedule(count, 0, 1000)
        })

        LiveEventBus.get().with(BaseEventBus.Tag.ALIPAY_BIND_SUCCESS, Boolean::class.java).observe(this, Observer {
            // 绑定成功
            DToast.toast("支付宝绑定成功")
            // Closes the page 3000 ms after the toast.
            delay2Finish()
        })
    }

    override fun initView() {
        super.initView()
        val header = findViewById<MyHeader>(R.id.header)
        header.setData(getString(R.string.wd_ali_title), R.mipmap.arrow_back,
                "", 0, "", this)
        findViewById<TextView>(R.id.tv_get).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_service).setOnClickListener(this)
        findViewById<MyEditText>(R.id.et_account).setChangeListener(this)
        findViewById<MyEditText>(R.id.et_cAccount).setChangeListener(this)
        findViewById<MyEditText>(R.id.et_name).setChangeListener(this)
        findViewById<MyEditText>(R.id.et_code).setChangeListener(this)
        // 屏蔽复制粘贴功能
        findViewById<MyEditText>(R.id.et_cAccount).shieldAction()
        // Leaving the confirmation field checks at once that it matches the account.
        findViewById<MyEditText>(R.id.et_cAccount).onFocusChangeListener = this
        // Shows the stored user_mobile, formatted by formatPhone.
        findViewById<TextView>(R.id.tv_phone).text = CommonUtil.getInstance().formatPhone(UserInfoUtil.getUserParam("user_mobile"))
        // 加下划线
        CommonUtil.getInstance().downLineText(findViewById(R.id.tv_service))
        findViewById<MyEditText>(R.id.et_code).isEnabled = false // 默认禁用文本编辑框
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val id = v?.id
        when (id){
            R.id.left_layout->finish()
            // Requesting a code needs a non-empty account, confirmation and name, with the two
            // accounts matching; the code itself is not needed yet.
            R.id.tv_get->{
                if (NullUtil.isNull(account)||NullUtil.isNull(cAccount)||NullUtil.isNull(name)){
                    DToast.toast(getString(R.string.wd_name_account_error))
                    return
                }
                if (!checkAliPayAccount()) return
                // 发送验证码
                viewModel.getCode()
            }
            R.id.tv_service->{
                RouterUtil.getInstance().toChatService()
            }
            // Only the match is checked again here; the other rules are enforced by checkInfo
            // disabling the button. verifySign is sent empty.
            R.id.tv_sure->{
                if (!checkAliPayAccount()) return
                // 支付宝绑定
                viewModel.aliPayBind(account,name,msgCode,"")
            }
        }
    }

    /**
     * Runs for text changes in any of the four fields registered in initView.
     */
    override fun change(editText: TextView?, content: String?) {
        checkInfo()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val id = v?.id
        when(id){
            R.id.et_cAccount->{
                if (!hasFocus){
                    checkAliPayAccount()
                }
            }
        }
    }

    /**
     * enable is true when any rule fails, so the button gets its negation. Example: matching
     * accounts, a name, isGetCode true and the code "12345" (5 chars) keep it disabled; typing a
     * sixth character enables it. It runs only on edits, but et_code stays disabled until a code
     * arrives, so the next edit comes after isGetCode is set.
     */
    private fun checkInfo(){
        account = findViewById<MyEditText>(R.id.et_account).text.toString()
        cAccount = findViewById<MyEditText>(R.id.et_cAccount).text.toString()
        name = findViewById<MyEditText>(R.id.et_name).text.toString()
        msgCode = findViewById<MyEditText>(R.id.et_code).text.toString()
        val enable = NullUtil.isNull(account)||NullUtil.isNull(cAccount)||
                account!=cAccount||NullUtil.isNull(name)||!isGetCode||
                msgCode.length < 6 //长度作个简单的校验
        findViewById<TextView>(R.id.tv_sure).isEnabled = !enable
    }

    /**
     * Shows a toast on a mismatch; two empty strings count as matching.
     */
    private fun checkAliPayAccount(): Boolean {
        if (account != cAccount) {
            DToast.toast(getString(R.string.wd_alipay_account_error))
            return false
        }
        return true
    }

    /**
     * Posts finish to the main looper 3000 ms later.
     */
    private fun delay2Finish() {
        Handler(mainLooper).postDelayed(object :Runnable{
            override fun run() {
                finish()
            }

        },3000)
    }

    override fun initVariableId(): Int {
        return 0
    }
}
