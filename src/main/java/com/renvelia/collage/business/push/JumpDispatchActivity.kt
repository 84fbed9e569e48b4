/*
 * Routes the app to a destination after a push or a scheme link wakes it. initParam reads the
 * intent's data URI; when the URI is missing or has no host, it reads a PushJumpBean from the
 * "data" bundle extra instead. It then hands both to jumpToNext and finishes. jumpToNext uses the
 * bean in preference to the URI string, and asks for the main page first when AppManager reports
 * that the app is not running.
 */
package com.renvelia.collage.business.push

import android.net.Uri
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.renvelia.collage.R
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.bean.PushJumpBean
import com.renvelia.collage.databinding.ActivityMipushBinding
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.base.AppManager
import com.renvelia.libmvvmframe.utils.common.DLog
import com.renvelia.libmvvmframe.utils.common.NullUtil

/**
 * 推送唤醒后做跳转集中处理
 */
@Route(path = "/app/JumpDispatchActivity")
class JumpDispatchActivity : BaseActivityImpl<ActivityMipushBinding, NormalTransViewModel>() {


    override fun initParam() {
        super.initParam()
        val uri = intent.data
        var bean: PushJumpBean? = null
        // A URI with a host counts as a scheme link, and the bean stays null, so jumpToNext falls
        // back to the URI string.
        if (uri != null && !NullUtil.isNull(uri.host)) {
            DLog.i("scheme uri ---> $uri")
            DLog.i("scheme scheme ---> ${uri?.scheme}")
            DLog.i("scheme host ---> ${uri?.host}")
            val flag = uri?.getQueryParameter("flag")
            // The flag is only logged and does not change which destination is opened.
            if (!NullUtil.isNull(flag)) {
                DLog.d("scheme flag --->$flag")
                when {
                    "backFromTaoBao" == flag -> DLog.d("从淘宝唤醒")
                    "backFromPdd" == flag -> DLog.d("从拼多多返回")
                    "backFromMTA" == flag -> DLog.d("从浏览器唤醒")
                }
            }

        } else {
            bean = intent.getBundleExtra("data")?.getSerializable("jumpBean")
                as PushJumpBean?
        }
        jumpToNext(bean, uri?.toString() ?: "")
        finish()
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mipush
    }

    override fun isAppManagerBlack(): Boolean {
        return true
    }

    private fun jumpToNext(jumpBean: PushJumpBean?, schemeUrl: String) {
        if (jumpBean != null) {
            val appManager = AppManager.getInstance()
            if (!appManager.isAppRunning) {
                RouterUtil.getInstance().toMainPage()
            }
            RouterUtil.getInstance().toEveryWhere(context, jumpBean.title, jumpBean.pushType, jumpBean.content, jumpBean.params, jumpBean.schemeUrl, "消息推送")
            finish()
        } else if (!NullUtil.isNull(schemeUrl)) {
            if (Uri.parse(schemeUrl) != null) {
                val appManager = AppManager.getInstance()
                if (!appManager.isAppRunning) {
                    RouterUtil.getInstance().toMainPage()
                }
                RouterUtil.getInstance().toEveryWhereWithScheme(schemeUrl)
                finish()
            }

        }
    }

}
