/*
 * Receives notification clicks passed in by the Umeng push SDK and turns them into an in-app jump.
 * onMessage parses the JSON "body" extra and maps its "extra" object to a PushJumpBean with Gson.
 * It passes that bean to the router's jump dispatch, then finishes.
 */
package com.renvelia.collage.business.push

import android.content.Intent
import android.os.Bundle

import com.google.gson.JsonParser
import com.gyf.barlibrary.ImmersionBar
import com.umeng.message.UmengNotifyClickActivity
import com.renvelia.collage.R
import com.renvelia.collage.base.bean.PushJumpBean
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.gson.MyGson

/**
 * 唤醒消息的中转
 */
class PushTransActivity : UmengNotifyClickActivity() {


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_mipush)
        ImmersionBar.with(this).transparentStatusBar().init()
    }


    override fun onMessage(intent: Intent?) {
        super.onMessage(intent)
        val messageStr = intent?.getStringExtra("body")
        messageStr?.let {
            val rootObject = JsonParser().parse(messageStr)
            // A body without an "extra" object yields null here, Gson then returns a null bean,
            // and no jump or finish happens.
            val objectBean = rootObject.asJsonObject.get("extra")?.asJsonObject
            val jumpBean = MyGson.getInstance().gson.fromJson(objectBean, PushJumpBean::class.java)
            jumpBean?.let {
                RouterUtil.getInstance().toJumpDispatch(it)
                finish()
            }
        }

    }




}
