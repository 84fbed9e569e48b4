/*
 * Lets the user replace the bound Alipay account by typing the new account twice, a name and an
 * SMS code, and submitting them with the verifySign handed in by the router. Every field edit goes
 * through change into checkInfo, which copies the four texts into this class and enables the
 * confirm button only when all checks pass. The code request and the bind go through
 * AliPayModifyViewModel, and their outcomes come back as LiveEventBus events rather than return
 * values. So isGetCode is set only when the code-success event arrives, and a bind-success event
 * closes the screen three seconds later.
 */
package com.renvelia.collage.withdrawal.ui

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.renvelia.collage.withdrawal.databinding.WdAlipayModifyBinding
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NullUtil

import java.util.Timer

import kotlin.jvm.JvmField

/**
 * 更换支付宝页面
 */
@Route(path = "/DkWithdraw/aliPayModify")
class AliPayModifyActivity: BaseActivityImpl<WdAlipayModifyBinding,AliPayModifyViewModel>()
,MyEditText.TextChangeListener, View.OnFocusChangeListener {

    /**
     * Set once the code-success event arrives; until then checkInfo keeps the confirm button
     * disabled, even if six digits have been typed.
     */
    private var isGetCode = false
    private var account = ""
    /**
     * Confirmation copy of the account; it must equal account exactly for both the code request
     * and the bind.
     */
    private var cAccount = ""
    private var name = ""
    private var msgCode = ""
    /**
     * Filled by ARouter injection under the key verifySign; the verify screen passes its result
     * through RouterUtil.toAliPayModify, and the value is sent unchanged with the bind request.
     */
    @JvmField
    @Autowired(name = "verifySign")
    var verifySign = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.wd_alipay_modify
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initViewObservable() {
        super.initViewObservable()
        val codeSuccess = LiveEventBus.get().with(BaseEventBus.Tag.ALIPAY_CODE_SUCCESS, Boolean::class.java)
        // Each code-success event starts a fresh Timer that runs CodeTimeCount on the get-code
        // view at once and then every 1000 ms, and it unlocks the code field that initView left
        // disabled.
        codeSuccess.observe(this, Observer { t ->
            val timer = Timer()
            val count = CodeTimeCount(this, findViewById(R.id.tv_get))
            isGetCode = true
            findViewById<MyEditText>(R.id.et_code).isEnabled = true
            timer.schedule(count, 0, 1000)
        })
        val bindSuccess = LiveEventBus.get().with(BaseEventBus.Tag.ALIPAY_BIND_SUCCESS, Boolean::class.java)
        // The three-second delay leaves the success toast visible before the screen closes.
        bindSuccess.observe(this, Observer {
            DToast.toast("修改支付宝成功")
            delay2Finish()
        })
    }

    override fun initView() {
        super.initView()
        findViewById<MyHeader>(R.id.header).setData(getString(R.string.wd_alipay_modify_title),R.mipmap.arrow_back,"",0,"",this)
        findViewById<TextView>(R.id.tv_get).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_sure).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_service).setOnClickListener(this)
        findViewById<MyEditText>(R.id.et_account).setChangeListener(this)
        findViewById<MyEditText>(R.id.et_cAccount).setChangeListener(this)
        findViewById<MyEditText>(R.id.et_name).setChangeListener(this)
        findViewById<MyEditText>(R.id.et_code).setChangeListener(this)
        findViewById<MyEditText>(R.id.et_cAccount).shieldAction()
        findViewById<MyEditText>(R.id.et_cAccount).onFocusChangeListener = this
        findViewById<TextView>(R.id.tv_phone).text = CommonUtil.getInstance().formatPhone(UserInfoUtil.getUserParam("user_mobile"))
        CommonUtil.getInstance().downLineText(findViewById(R.id.tv_service))
        // Stays disabled until a code has been requested successfully, so no code can be typed
        // before then.
        findViewById<MyEditText>(R.id.et_code).isEnabled = false
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.left_layout ->{
                this.finish()
            }
            R.id.tv_get -> {
                // An empty account, confirmation or name stops the request with one toast; a
                // mismatch between the two accounts is reported by checkAliPayAccount instead.
                if (NullUtil.isNull(account) || NullUtil.isNull(cAccount) || NullUtil.isNull(name)) {
                    DToast.toast(getString(R.string.wd_name_account_error))
                    return
                }
                if (!checkAliPayAccount()) {
                    return
                }
                viewModel.getCode()
            }
            R.id.tv_sure ->{
                // Only the account match is checked again here; the other conditions are enforced
                // by the enabled state that checkInfo sets on the button.
                if (!checkAliPayAccount()) {
                    return
                }
                viewModel.aliPayBind(account, name, msgCode, verifySign)
            }
            R.id.tv_service ->{
                RouterUtil.getInstance().toChatService()
            }
        }
    }

    override fun change(editText: TextView?, content: String?) {
        // Every edit in any of the four fields re-reads all of them, so the stored values match
        // the view after each change.
        checkInfo()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when(v?.id){
            R.id.et_cAccount ->{
                Log.i("账号", account + "\n" + cAccount)
                // Leaving the confirmation field warns about a mismatch straight away instead of
                // waiting for a button press.
                if (!hasFocus) {
                    checkAliPayAccount()
                }
            }
        }
    }

    /**
     * 检查支付宝账号
     */
    private fun checkAliPayAccount(): Boolean {
        // Plain string equality, so two empty strings pass; callers that need non-empty input
        // check that first, as the get-code branch does.
        if (account != cAccount) {
            DToast.toast(getString(R.string.wd_alipay_account_error))
            return false
        }
        return true
    }

    private fun checkInfo() {
        account = findViewById<MyEditText>(R.id.et_account).text.toString()
        cAccount = findViewById<MyEditText>(R.id.et_cAccount).text.toString()
        name = findViewById<MyEditText>(R.id.et_name).text.toString()
        msgCode = findViewById<MyEditText>(R.id.et_code).text.toString()
        val forbidden = NullUtil.isNull(account)
                || NullUtil.isNull(cAccount)
                || account != cAccount
                || NullUtil.isNull(name)
                || !isGetCode
                || msgCode.length < 6
        findViewById<TextView>(R.id.tv_sure).isEnabled = !forbidden
    }

    private fun delay2Finish(){
        // Posting to the main looper keeps finish on the UI thread.
        var handler = Handler(mainLooper)
        handler.postDelayed(object : Runnable{
            override fun run() {
                finish()
            }
        },3000)
    }
}
