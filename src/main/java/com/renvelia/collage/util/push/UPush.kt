/*
 * Sets up the Umeng push agent, registers the vendor push channels and routes incoming pushes
 * inside the app. initPush must run at application start, because it wires registerCallback,
 * umengNotificationClickHandler and messageHandler into the agent before any push arrives.
 * pushEnable and aliasOperator get the same agent through BaseApplication. pushEnable turns
 * delivery on or off, and aliasOperator binds or unbinds the logged-in user's uid. Notification
 * clicks become a PushJumpBean that goes to the router. Custom messages become a command, and only
 * one command value causes an action.
 */
package com.renvelia.collage.util.push

import android.app.Application
import android.content.Context

import com.umeng.message.IUmengCallback
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.umeng.message.tag.TagManager
import com.renvelia.collage.base.bean.PushJumpBean
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.util.user.LoginBiz
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.base.BaseApplication
import com.renvelia.libmvvmframe.utils.common.AppUtils
import com.renvelia.libmvvmframe.utils.gson.MyGson

import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

/**
 * Title:UPush <br>
 * Description:<br>
 */
object UPush {

    /**
     * 注册
     */
    fun initPush(application: Application) {
        val mPushAgent: PushAgent = PushAgent.getInstance(application)
        PushAgent.DEBUG = AppUtils.isDebug()
        // Caps at 10 the number of this app's notifications that the agent keeps in the status
        // bar.
        mPushAgent.displayNotificationNumber = 10
        mPushAgent.register(registerCallback)
        mPushAgent.notificationClickHandler = umengNotificationClickHandler
        mPushAgent.messageHandler = messageHandler

        //注册小米推送
        MiPushRegistar.register(application, "", "");

        //注册华为推送
        HuaWeiRegister.register(application)

        //注册魅族推送
        MeizuRegister.register(application, "", "");

        //注册OPPO推送
        OppoRegister.register(application, "", "");

        //注册vivo推送
        VivoRegister.register(application);

        mPushAgent.isPushCheck = true
    }

    /**
     * A callback to get register status
     */
    val registerCallback: IUmengRegisterCallback = object : IUmengRegisterCallback {
        override fun onSuccess(deviceToken: String) {
        }

        override fun onFailure(s: String, s1: String) {
        }
    }

    /**
     * 开启与友盟的消息推送
     *
     * @param enable
     */
    fun pushEnable(enable: Boolean) {
        val mPushAgent =
            PushAgent.getInstance(BaseApplication.getInstance())
        // Both enable and disable report back through iUcallBack.
        if (enable) {
            mPushAgent.enable(iUcallBack)
        } else if (!enable) {
            mPushAgent.disable(iUcallBack)
        }
    }

    /**
     * A callback to enable/disable,see PushAgent#enable/disable
     */
    val iUcallBack = object : IUmengCallback {
        override fun onSuccess() {

        }

        override fun onFailure(message: String?, code: String?) {
        }
    }

    /**
     * 设置/删除 别名 （友盟关联我们的 用户 以便推送）
     *
     * @param action ACTION_SET = 1;  //设置 ACTION_DELETE = 2;//删除
     */
    fun aliasOperator(action: Int) {
        // Without a stored token there is no logged-in user to bind, so nothing is sent.
        if (!UserInfoUtil.isTokenExist()) {
            return
        }
        // The same uid serves as both alias and tag, so set and delete must read the same user
        // param to undo each other.
        val alisaID = UserInfoUtil.getUserParam("user_uid")
        val alisaType = ALIAS_TYPE
        val tag = UserInfoUtil.getUserParam("user_uid")
        val mPushAgent: PushAgent =
            PushAgent.getInstance(BaseApplication.getInstance())
        // Any action other than ACTION_SET or ACTION_DELETE matches no branch and does nothing.
        when (action) {
            ACTION_SET -> {
                mPushAgent.setAlias(alisaID, alisaType, UTrack.ICallBack { _, _ -> })
                mPushAgent.tagManager.addTags(TagManager.TCallBack { _, _ -> }, tag)
            }
            ACTION_DELETE -> {
                mPushAgent.deleteAlias(alisaID, alisaType, UTrack.ICallBack { _, _ -> })
                mPushAgent.tagManager.deleteTags(TagManager.TCallBack { _, _ -> }, tag)
            }
        }
    }

    /**
     * 获取通知栏 通知后的 回调信息 可以根据这个数据做其他相关的逻辑
     */
    val umengNotificationClickHandler: UmengNotificationClickHandler =
        object : UmengNotificationClickHandler() {
            override fun dealWithCustomAction(context: Context?, msg: UMessage?) {
                super.dealWithCustomAction(context, msg)
                // If the message or its custom payload is null, Gson gets a null string and
                // returns a null bean, so no jump happens.
                val pushJumpBean = MyGson.getInstance().gson.fromJson(
                    msg?.custom,
                    PushJumpBean::class.java
                )
                pushJumpBean?.let {
                    RouterUtil.getInstance().toJumpDispatch(it)
                }
            }
        }

    val messageHandler: UmengMessageHandler = object : UmengMessageHandler() {
        override fun dealWithCustomMessage(
            context: Context?,
            msg: UMessage?
        ) {
            super.dealWithCustomMessage(context, msg)
            val bean = MyGson.getInstance()
                .gson.fromJson(msg?.custom.toString(), CmdPushUtil.CmdBean::class.java)
            if (null != bean && null != bean.cmd) {
                // Only the refresh_user_info command has an effect; other commands are ignored.
                when (bean.cmd) {
                    "refresh_user_info" -> {
                        LoginBiz.getInstance().refreshUserInfo(context)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * aliasOperator uses this alias type for both setAlias and deleteAlias, so the two calls
     * address the same alias.
     */
    const val ALIAS_TYPE = "聚多官方"
    const val ACTION_SET = 1 //设置

    const val ACTION_DELETE = 2 //删除
}
