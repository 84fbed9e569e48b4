/*
 * Shows the signed-in user's upgrade progress: name and avatar, a menu grid, a region info
 * container and one progress bar per upgrade requirement. initView attaches the list adapter and
 * starts three view model loads, and the observers in initViewObservable fill the views as replies
 * arrive. The progress reply sets two shared fields: canUpLevel, which the button handler reads to
 * choose between sending the re-upgrade POST and opening invite sharing, and tagString, which
 * every progress row reads. A successful re-upgrade reply writes the new role into the stored
 * login record and then shows a dialog; confirming it posts two events, routes to the reply's jump
 * target and closes the screen.
 */
package com.renvelia.collage.business.upgrade

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.barlibrary.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renvelia.collage.R
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.bean.icon.IconBean
import com.renvelia.collage.base.bean.user.ReginInfoBean
import com.renvelia.collage.base.bean.user.UserBean
import com.renvelia.collage.base.widget.LeaguerProgress
import com.renvelia.collage.business.upgrade.bean.UpLevelBean
import com.renvelia.collage.business.upgrade.bean.UserRateBean
import com.renvelia.collage.business.user.adapter.LeaguerMenuAdapter
import com.renvelia.collage.constant.BaseEventBus
import com.renvelia.collage.constant.FromTypeV2
import com.renvelia.collage.databinding.ActivityUpgradeRateBinding
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.util.dialog.CustomDialog
import com.renvelia.collage.util.http.RequestPath
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NetUtil
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.common.SPUtil
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

@Route(path = "/app/TaskRate")
class UpgradeRateActivity : BaseActivityImpl<ActivityUpgradeRateBinding, UpgradeRateViewModel>() {
    /**
     * Created in initView and filled only when the progress observer calls setData, so the list
     * stays empty until that reply arrives.
     */
    private var upLevelAdapter: CommonAdapter<UserRateBean.Rate>? = null
    /**
     * Initial backing list handed to the adapter; nothing here adds to it, so new rows go in
     * through setData.
     */
    private val params: MutableList<UserRateBean.Rate> = java.util.ArrayList()
    /**
     * Starts true, so a tap on the button before the progress reply arrives sends the re-upgrade
     * request; the observer then sets it from the reply's done flag.
     */
    private var canUpLevel = true
    /**
     * Holds the longest explanTex among the rows, and every progress bar receives it, so all rows
     * are sized from the same text.
     */
    private var tagString = ""

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().titleBar(
            binding.header
        ).init()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_upgrade_rate
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()
        // Passing this as the header's listener lets its clicks reach onClick, where left_layout
        // finishes the activity.
        binding.header.setData("", R.mipmap.arrow_back_white, "", 0, "", this)
        binding.tvName.text = UserInfoUtil.getUserParam("user_nickName")
        ImageUtil.loadCircleImage(UserInfoUtil.getUserParam("user_avatarUrl"), binding.ivUser)
        binding.reginConatiner.addView(R.layout.item_regin_info)
        binding.tvUpgrade.setOnClickListener(this)
        upLevelAdapter = object : CommonAdapter<UserRateBean.Rate>(activity,params,R.layout.item_uplevel_param){
            override fun convert(
                holder: BaseRecyclerHolder?,
                bean: UserRateBean.Rate?,
                position: Int,
                isScrolling: Boolean
            ) {
                // Every row gets the same tagString and its own percent, converted with toInt,
                // plus its explanTex and targetTex texts.
                val leaguerProgress = holder!!.getView<LeaguerProgress>(R.id.liner_progress)
                leaguerProgress.setTvTotalEms(tagString)
                leaguerProgress.setValue(bean!!.explanPercent.toInt(), bean.explanTex, bean.targetTex)
            }
        }
        binding.listUplevels.setParam(activity,0)
        binding.listUplevels.adapter = upLevelAdapter
        // The loads start only after the adapter is attached, so the observers have a list to fill
        // when the replies arrive.
        viewModel!!.getIconData()
        viewModel!!.getReginInfo()
        viewModel!!.getUpLevelParam()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel!!.icons.observe(this, Observer { bean: IconBean? ->
            if (bean?.data != null && !NullUtil.isEmpty(bean.data)) {
                val data = bean.data
                if (!NullUtil.isEmpty(data)) {
                    //数据都只取第一个；
                    val subBean = data[0]
                    val iconsBeans = subBean.icons
                    val menuAdapter =
                        LeaguerMenuAdapter(activity, iconsBeans)
                    binding.gvMenu.adapter = menuAdapter
                }
            }
        })
        viewModel!!.reginInfoData.observe(this, Observer { bean: ReginInfoBean? ->
            val isEmpty =
                bean == null || NullUtil.isEmpty(bean.data)
            binding.reginConatiner.visibility = if (isEmpty) View.GONE else View.VISIBLE
            if (!isEmpty) {
                binding.reginConatiner.upDataListAndView(bean?.data,"regin",3000)
            }
        })
        viewModel!!.upLevelParamMutableLiveData.observe(this, Observer {bean:UserRateBean? ->
            if (bean?.data == null){
                return@Observer
            }
            // Only done == 1 allows the upgrade; any other value turns the button into an invite
            // action.
            canUpLevel = bean.done == 1
            binding.tvUpgrade.setText(if (canUpLevel) R.string.dktask_upgrade_rate_upgrade else R.string.dktask_upgrade_rate_invite)
            var length = 0
            val linerInVite = findViewById<LinearLayout>(R.id.liner_upgrade)
            linerInVite.visibility = View.VISIBLE
            val rates = bean.data
            // Keeps the first longest text, because the comparison is strict; for example, with
            // explanTex values "3/5", "12/50" and "10/50", length ends at 5 and tagString is
            // "12/50".
            for (rate in rates){
                if (rate.explanTex != null && rate.explanTex.length > length){
                    length = rate.explanTex.length
                    tagString = rate.explanTex
                }
            }
            // tagString is set before setData, so the rows bound after this call read the new
            // value.
            if (upLevelAdapter != null){
                upLevelAdapter!!.setData(rates)
            }
        })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id){
            R.id.left_layout -> {finish()}
            R.id.tv_upgrade->{
                // Reads the flag from the latest progress reply, or true if none has arrived yet.
                if (canUpLevel){
                    getLevelUp()
                }else{
                    RouterUtil.getInstance().toShareInviteActivity()
                }
            }
        }
    }

    private fun getLevelUp() {
        // Without a connection, only a toast is shown and no request is queued.
        if (!NetUtil.isNetWorkConnected(activity)) {
            DToast.toastCenter(activity, getString(R.string.toast_no_net))
            return
        }
        val relevelRequest = NoHttp.createStringRequest(
            RequestPath.BASE_URL + "/user/info/reuplevel", RequestMethod.POST
        )
        // This key must match the branches in processData and error, or the reply is ignored.
        addRequest(relevelRequest, "/user/info/reuplevel", true)
    }

    override fun processData(method: String, jsonResult: String) {
        super.processData(method, jsonResult)
        when (method) {
            "/user/info/reuplevel" -> {
                val gson: MyGson = MyGson.getInstance()
                val upLevelBean: UpLevelBean? = gson.getGson().fromJson(jsonResult, UpLevelBean::class.java)
                // A reply that cannot be parsed or lacks data is ignored without any message.
                if (upLevelBean != null && upLevelBean.data != null) {
                    val loginBean: UserBean? =
                        SPUtil.beanFromJson<UserBean>("login_info", UserBean::class.java)
                    //更新身份
                    if (loginBean != null) {
                        val user = loginBean.user
                        if (upLevelBean.data.user != null) {
                            // Only the three role fields are copied into the stored user; its
                            // other fields keep their saved values.
                            user.role = upLevelBean.data.user.role
                            user.roleName = upLevelBean.data.user.roleName
                            user.roleImg = upLevelBean.data.user.roleImg
                            loginBean.user = user
                            SPUtil.beanToJsonWriteShare("login_info", loginBean)
                        }
                    }
                    // Without a jump target, the role is still saved but no dialog is shown and
                    // the screen stays open.
                    if (upLevelBean.data.jump != null) {
                        showUplevelSuccess(upLevelBean)
                    }
                }
            }
            else -> {}
        }
    }

    override fun error(what: String, method: String, messge: String) {
        super.error(what, method, messge)
        when (method) {
            // The refusal of the re-upgrade request sent above (e.g. code 5001) shows its message.
            "/user/info/reuplevel" -> CustomDialog.Builder(activity)
                .setTitle(getString(R.string.uplevel_dialog_title))
                .setMainContent(messge)
                .setPositiveBtnText(getString(R.string.sure))
                .create()
                .show()

            else -> {}
        }
    }


    /**
     * Every failed request shows the same no-network toast, whatever its method.
     */
    override fun <T:Any?> failed(what: Int, method: String, response: Response<T>) {
        super.failed(what, method, response)
        DToast.toastCenter(activity, getString(R.string.toast_no_net))
    }

    private fun showUplevelSuccess(upLevelBean: UpLevelBean) {
        // This method is only called when data and jump are present, but it still falls back to
        // null, and the router then receives null fields.
        val jumpBean =
            if (upLevelBean.data != null) upLevelBean.data.jump else null
        CustomDialog.Builder(activity)
            .setTitle(getString(R.string.uplevel_dialog_title))
            .setMainContent(upLevelBean.msg)
            .setPositiveBtnText(getString(R.string.sure))
            .setCloseVisible(View.INVISIBLE) //不显示取消按钮
            .setPositiveClick(object :CustomDialog.PositiveClick{
                override fun onPositive() {
                    // Both events are posted before routing and finish, so they are already sent
                    // when the screen closes.
                    LiveEventBus.get().with(BaseEventBus.Tag.USER_ROLE_CHANGED, String::class.java).post("refresh")
                    LiveEventBus.get().with(BaseEventBus.Tag.DS_WEB_VIEW_COMMAND, String::class.java).post("finish_webview")
                    // The jump type is turned into a string by concatenation, and FromTypeV2.默认 is
                    // passed as the source.
                    RouterUtil.getInstance().toEveryWhere(context,
                    jumpBean?.title, ""+jumpBean?.type, jumpBean?.content, jumpBean?.params, jumpBean?.schemeUrl,
                    FromTypeV2.默认)
                    finish()
                }
            })
            .create()
            .show()
    }
}
