/*
 * Shows a service image whose URL arrives in the launching intent, and lets the user save that
 * image or copy a WeChat ID and then call BaseUtil's getWechatApi. initParam copies the "url" and
 * "weixin" extras into two fields, and initView relies on initParam having run first, since it
 * loads the image and builds the click handlers from those fields. The back image serves both as
 * the immersion bar's title view and as the close button.
 */
package com.renvelia.collage.dktask.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.barlibrary.ImmersionBar
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.dktask.R
import com.renvelia.collage.dktask.databinding.DktaskActivityUpgradeServiceBinding
import com.renvelia.collage.util.common.BaseUtil
import com.renvelia.collage.util.image.ImageUtil

@Route(path = "/DkTask/TaskService")
class UpgradeServiceActivity :
    BaseActivityImpl<DktaskActivityUpgradeServiceBinding, UpgradeServiceVM>() {


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.dktask_activity_upgrade_service
    }

    override fun initImmersionBar() {
        // The back image is registered as the title bar, so ImmersionBar keeps it clear of the
        // transparent status bar.
        ImmersionBar.with(this).transparentStatusBar()
            .titleBar(binding!!.imageBack)
            .init()
    }

    override fun initParam() {
        super.initParam()

        // These overwrite the empty defaults; bgUrl feeds the image load and the save handler,
        // wechatCode the copy handler.
        bgUrl = intent.getStringExtra("url")
        wechatCode = intent.getStringExtra("weixin")
    }

    override fun initVariableId(): Int {
        return 0
    }

    private var bgUrl = ""
    private var wechatCode = ""

    override fun initView() {
        super.initView()
        ImageUtil.loadImage(bgUrl, binding!!.imageService)

        binding!!.tvSaveImage.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                // The single background URL is wrapped in a one-element list for saveImage.
                ImageUtil.saveImage(context, listOf(bgUrl), true,true)
            }

        })

        binding!!.tvCopyWeChat.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Copies wechatCode with the given toast text, then hands the context to
                // getWechatApi.
                BaseUtil.getInstance().copyText(wechatCode, "微信号已复制", true);
                BaseUtil.getInstance().getWechatApi(context);
            }

        })

        binding!!.imageBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish() }

        })
    }

}
