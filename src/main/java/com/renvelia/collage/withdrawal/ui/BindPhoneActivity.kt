/*
 * Runs one of three phone flows on one screen: verifying the stored number, binding a first
 * number, or changing it. initView picks the flow from the intent's "data" bundle and the stored
 * user_mobile flag, then registers the listeners. Each text change runs checkInfo, which gates the
 * submit button. Clicks call BindPhoneViewModel. Results come back through its LiveData or through
 * LiveEventBus tags, which start the resend countdown, reopen this route, or save the new user
 * data to the "login_info" preference before endJump closes the screen.
 */
package com.renvelia.collage.withdrawal.ui

import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.bean.user.UpgradeBean
import com.renvelia.collage.base.bean.user.UserBean
import com.renvelia.collage.constant.BaseEventBus
import com.renvelia.collage.util.common.CodeTimeCount
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.widget.MyEditText
import com.renvelia.collage.widget.MyHeader
import com.renvelia.collage.withdrawal.R
import com.renvelia.collage.withdrawal.databinding.WdBindPhoneBinding
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.common.SPUtil
import kotlinx.android.synthetic.main.wd_bind_phone.*

import java.util.Timer

@Route(path = "/DkWithdraw/BindPhone")
class BindPhoneActivity : BaseActivityImpl<WdBindPhoneBinding, BindPhoneViewModel>(), MyEditText.TextChangeListener {
    private var mobile: String? = ""
    private var msgCode: String? = ""
    /**
     * Becomes true only after a code request succeeds; checkInfo keeps submit disabled until then.
     */
    private var isGetCode: Boolean = false
    /**
     * The default is replaced in initView: true when no phone is bound (bind), false otherwise
     * (change).
     */
    private var isBindMobile = true//是否为绑定手机号（否则为修改手机号）
    private var endPath: String? = null//结束后跳转的地址
    /**
     * When true, the verify flow overrides bind/change for the title, the code request path and
     * the submit action.
     */
    private var isCheck: Boolean = false//是否验证手机号

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.wd_bind_phone
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A successful code request enables the code field and runs CodeTimeCount on tvGet every
        // 1000 ms, starting at once. Submit is not rechecked here; that happens on the next text
        // change.
        LiveEventBus.get().with(BaseEventBus.Tag.PHONE_CODE_SUCCESS, Boolean::class.java).observe(this, Observer<Boolean> {
            val timer: Timer? = Timer()
            val count = CodeTimeCount(this, getBinding()!!.tvGet)
            isGetCode = true
            et_code.isEnabled = true
            timer!!.schedule(count, 0, 1000)
        })
        // After verification succeeds, this route is opened again through RouterUtil, passing the
        // same endPath and false.
        LiveEventBus.get().with(BaseEventBus.Tag.CHANGE_PHONE_CHECK_CODE_SUCCESS, Boolean::class.java).observe(this, Observer<Boolean> {
            RouterUtil.getInstance().toBindPhone(endPath, false)
        })
        // A failed bind posts null, so a missing bean or user leaves the screen as it is.
        // Otherwise the stored user in "login_info" is replaced with the returned one.
        getViewModel()!!.getUpgradeBeanMutableLiveData().observe(this, Observer<UpgradeBean?> {
            val bean = it?.getData()
            if (bean == null || bean.user == null) {
                return@Observer
            }
            val beanLogin = SPUtil.beanFromJson("login_info", UserBean::class.java!!)
            beanLogin.user = bean.user
            SPUtil.beanToJsonWriteShare("login_info", beanLogin)
            DToast.toastCenter(activity, getString(R.string.wd_bind_success))
            endJump()
        })
       // A null from a failed change is skipped. Otherwise only the mobile of the stored user is
       // overwritten with the submitted number.
       getViewModel()!!.getUpgradeMobileMutableLiveData().observe(this,Observer{
           if(!NullUtil.isNull(it)){
               //手机号绑定修改返回
               val beanLogin = SPUtil.beanFromJson("login_info", UserBean::class.java!!)
               val user = beanLogin.user
               user.mobile=it!!
               SPUtil.beanToJsonWriteShare("login_info", beanLogin)
               DToast.toastCenter(activity, getString(R.string.wd_change_success))
               endJump()
           }
       })
    }

    /**
     * 结束后跳回调用页面
     */
    private fun endJump() {
        // After 3000 ms, the two known endPaths open their screen. Any other value, including
        // null, only posts UPDATE_USER_PROFILE and finishes, which returns to the caller.
        Handler().postDelayed(Runnable {
            if (endPath == "/app/IdCardActivity") {
                RouterUtil.getInstance().toIdCardActivity()
            } else if (endPath == "/app/ProfileActivity") {
                RouterUtil.getInstance().toProfileActivity()
            }
            LiveEventBus.get().with(BaseEventBus.Tag.UPDATE_USER_PROFILE).post("success")
            finish()
        }, 3000)
    }

    /**
     * 获取标题名称
     */
    private fun getTitleName(): String {
        // Verify mode wins; otherwise isBindMobile picks the bind or change title.
        return if (isCheck) {
            getString(R.string.wd_check_phone_title)
        } else {
            if (isBindMobile) getString(R.string.wd_bind_phone_title) else getString(R.string.wd_change_phone_title)
        }
    }

    override fun initView() {
        super.initView()
        val bundle = intent.getBundleExtra("data")

        // The bundle is force-unwrapped, so callers must pass a "data" extra or this throws.
        endPath = bundle!!.getString("endPath")//结束后的跳转地址
        isCheck = bundle.getBoolean("isCheck")//是否验证手机号 1为验证 0为 绑定和修改
        // "0" means no phone is bound yet, which selects bind mode; any other value selects change
        // mode.
        isBindMobile = "0" == UserInfoUtil.getUserParam("user_mobile")//根据是否绑定了手机号 0为没绑定 1为绑定
        val myHeader = findViewById<MyHeader>(R.id.header)
        myHeader.setData(getTitleName(),
                R.mipmap.arrow_back,
                "",
                0,
                "",
                this
        )
        et_phone.setChangeListener(this)
        et_code.setChangeListener(this)
        tv_get.setOnClickListener(this)
        tv_bind.setOnClickListener(this)
        // Stays disabled until PHONE_CODE_SUCCESS arrives.
        et_code.isEnabled = false
        if (isCheck) {
            // In verify mode the stored number is shown and locked, so the code goes only to that
            // number.
            et_phone.setText(UserInfoUtil.getUserParam("user_mobile"))
            et_phone.isEnabled = false
            tv_bind.text = getString(R.string.wd_check_mobile)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.left_layout -> {
                finish()
            }
            R.id.tv_get -> {
                // Verify mode always passes false, so it uses the same request path as a change.
                getViewModel()!!.getCode(mobile, if (isCheck) false else isBindMobile)
            }
            R.id.tv_bind -> {
                if (isCheck) {
                    // Verify mode only checks the code; the result comes back as
                    // CHANGE_PHONE_CHECK_CODE_SUCCESS.
                    getViewModel()!!.checkCode(mobile, msgCode)
                } else {
                    if (isBindMobile) {
                        getViewModel()!!.bindPhone(mobile, msgCode)
                    } else {
                        getViewModel()!!.changePhone(mobile,msgCode)
                    }
                }
            }
        }
    }

    private fun checkInfo() {
        mobile = et_phone.text.toString()
        msgCode = et_code.text.toString()
        // Example: "13012345678" with a requested code and "123456" gives noReady false.
        // "2301234567", a 10-digit number, or a 5-char code gives true.
        val noReady: Boolean = !mobile!!.startsWith("1") || mobile!!.length < 11 || !isGetCode
                || msgCode!!.length < 6
        tv_bind.isEnabled = !noReady
    }

    override fun change(editText: TextView?, content: String?) {
        checkInfo()
        when (editText?.id) {
            R.id.et_phone -> {
                // checkInfo has already refreshed mobile and msgCode. The get-code button needs
                // the same "1" prefix and at least 11 characters, but it does not need a requested
                // code.
                tv_get.isEnabled = content!!.startsWith("1") && content.length >= 11
            }
        }
    }
}
