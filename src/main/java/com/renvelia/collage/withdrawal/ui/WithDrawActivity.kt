/*
 * Drives a withdrawal screen. It asks the view model for balance data for accountId, fills a
 * horizontal list of cash-out channels from the response, and lets the user pick a channel, enter
 * an amount and submit. The adapter's convert stores the checked item in checkChanneType and calls
 * resetIdentify, which shows or hides the name, binding, identity, bank and amount areas for that
 * channel and prefills the amount. Edits to the name and amount fields reach checkInfo through
 * change, which enables the submit button only when the channel's rules pass. onClick repeats the
 * channel checks before calling requestWithDraw, and the result observer refreshes the balance,
 * opens the success screen and posts an update event.
 */
package com.renvelia.collage.withdrawal.ui

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialog.v3.CustomDialog
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.constant.BaseEventBus
import com.renvelia.collage.util.common.CashierInputFilter
import com.renvelia.collage.util.common.CommonUtil
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.util.user.LoginBiz
import com.renvelia.collage.widget.MyEditText
import com.renvelia.collage.withdrawal.R
import com.renvelia.collage.withdrawal.bean.BalanceBean
import com.renvelia.collage.withdrawal.bean.BalanceBean.CashoutType
import com.renvelia.collage.withdrawal.databinding.WdMainBinding
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NetUtil
import com.renvelia.libmvvmframe.utils.common.NullUtil
import kotlinx.android.synthetic.main.wd_main.*

/**
 * Description:  提现页面
 */
@Route(path = "/DkWithdraw/main")
class WithDrawActivity : BaseActivityImpl<WdMainBinding, WithdrawViewModel>(), MyEditText.TextChangeListener {
    var minMoney: Double = 0.toDouble()//最小提现金额
    var maxMoney: Double = 0.toDouble()//最大提现金额
    // Available balance parsed from data.money. It caps the amount input filter and is the value
    // setAllMoney writes into the amount field.
    var cashMoney: Double = 0.toDouble()//可提现金额
    // Set only inside the adapter's convert, when a checked item is bound. It stays null until the
    // first bind, and while it is null setAllMoney writes "0", checkInfo keeps submit disabled and
    // a submit tap does nothing.
    var checkChanneType: BalanceBean.CashoutType? = null //当前选中通道
    // Kept across balance reloads so that the channel chosen before leaving the screen is checked
    // again after returning.
    var lastCheckIndex: Int = 0 //当前选中通道index

    var wayAdapter: CommonAdapter<CashoutType>? = null

    // Replaced by the list from each balance response and handed to the adapter as its data.
    var channeInfos: ArrayList<BalanceBean.CashoutType> = ArrayList()// 提现方式

    // Filled from the route's "accountId" extra through ARouter's Autowired injection; it stays 0
    // if nothing is injected.
    @JvmField
    @Autowired(name = "accountId")
    var accountId = 0

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.wd_main
    }

    override fun initView() {
        super.initView()
        // Passing this as the listener sends header taps to onClick, where left_layout finishes
        // the screen and right_layout opens the detail list.
        header.setData(getString(R.string.wd_title), R.mipmap.arrow_back, "", 0, getString(R.string.wd_detail_title), this).changeRightColor(R.color.sortTab_color)
        tv_go_bind.setOnClickListener(this)
        tv_modify.setOnClickListener(this)
        tv_withdraw.setOnClickListener(this)
        // Both edit texts report each change to change(), which reruns checkInfo.
        et_name.setChangeListener(this)
        et_money.setChangeListener(this)
        tv_go_bind_identify.setOnClickListener(this)
        tv_go_bind_bank.setOnClickListener(this)
        // Channel ids 0, 1 and 3 get their own title and icon; any other id gets no text or icon
        // set here.
        wayAdapter = object : CommonAdapter<CashoutType>(getActivity(), channeInfos, R.layout.wd_way_item) {
            override fun convert(holder: BaseRecyclerHolder, platform: CashoutType, position: Int, isScrolling: Boolean) {
                when (platform.channelId) {
                    0 -> {
                        holder.setText(R.id.tv_way, getString(R.string.wd_draw_wx_title))
                        holder.setImageResource(R.id.icon_way, R.mipmap.wd_wx)
                    }
                    1 -> {
                        holder.setText(R.id.tv_way, getString(R.string.wd_draw_alipay_title))
                        holder.setImageResource(R.id.icon_way, R.mipmap.icon_alipay)
                    }
                    3 -> {
                        holder.setText(R.id.tv_way, getString(R.string.wd_draw_bank_title))
                        holder.setImageResource(R.id.icon_way, R.mipmap.ic_bank)
                    }
                }
                // Selection is a side effect of binding. The checked item becomes checkChanneType,
                // resetIdentify rebuilds the form for it, and the list scrolls so that item stays
                // in view.
                if (platform.checked) {
                    checkChanneType = platform
                    resetIdentify()
                    way_view?.scrollToPosition(position)
                }
            }
        }
        way_view?.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        way_view?.adapter = wayAdapter
    }

    override fun initData() {
        super.initData()
        // First balance fetch. The same call runs again when the binding-success event arrives.
        viewModel.getBalanceData(accountId)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //余额数据更新
        viewModel.balanceBeanMutableLiveData.observe(this, Observer { balanceBean ->
            val data = balanceBean?.data
            // A response without data leaves all fields and views as they were.
            if (data != null) {
                //设置对应信息
                minMoney = data.min
                maxMoney = data.max
                data.money?.let {
                    cashMoney = it.toDouble()
                    // Assigning a new array replaces every earlier filter on et_money with one
                    // that is built from the current balance and the low-credit message.
                    et_money.filters = arrayOf<InputFilter>(CashierInputFilter(this@WithDrawActivity, cashMoney, getString(R.string.wd_credit_low)))
                }
                //设置提现信息
                tv_balance.text = data.descTxt
                //设置提现方式
                channeInfos = data.types as ArrayList<CashoutType>
                if (!NullUtil.isEmpty(channeInfos)) {
                    // On the first load index 0 is chosen. On later loads the previous channelId
                    // is looked up; for example, with channel 3 selected before and a new list of
                    // [1, 3], lastCheckIndex becomes 1.
                    if (checkChanneType == null) { // 刚进页面 初始状态
                        lastCheckIndex = 0
                    } else {// 切换类型后返回界面
                        for (type in channeInfos) {
                            if (checkChanneType != null && checkChanneType!!.channelId == type.channelId) {
                                lastCheckIndex = channeInfos.indexOf(type)
                            }
                        }
                    }
                    // Marking the item checked is what makes convert select it when the adapter
                    // rebinds.
                    channeInfos[lastCheckIndex].checked = true
                }
                // setData runs even when the list is empty, which clears the channel row.
                wayAdapter?.setData(channeInfos)
            }
        })

        //支付宝绑定成功
        LiveEventBus.get().with(BaseEventBus.Tag.ALIPAY_BIND_SUCCESS, Boolean::class.java).observe(this, Observer { it ->
            viewModel.getBalanceData(accountId)
        })

        //提交提现申请
        viewModel.withDrawResultBeanMutableLiveData.observe(this, Observer { it ->
            if (it != null) {
                // Success needs both code and status to be 0. Any other pair shows the server's
                // error message instead.
                if (it.code == 0 && it.status == 0) {//提现提交成功
                    //进入结果页
                    gotoSuccessActivity()
                    //发送更新消息 更新首页金额
                    LiveEventBus.get().with(BaseEventBus.Tag.USER_WITHDRAW_SUCCESS, String::class.java).post("success")
                    //刷新余额
                    it.data.money?.let { money ->
                        cashMoney = money.toDouble()
                        et_money.filters = arrayOf<InputFilter>(CashierInputFilter(this@WithDrawActivity, cashMoney, getString(R.string.wd_credit_low)))
                        tv_balance.text = it.data.descTxt
                    }
                    // The cleared field is refilled by setAllMoney below, which runs after every
                    // result, including a null one, so the field ends up holding the formatted
                    // balance.
                    et_money.text?.clear()
                } else {//进来返回错误提示
                    DToast.toast(it.errorMsg)
                    //发送更新消息 更新首页金额
                    LiveEventBus.get().with(BaseEventBus.Tag.USER_WITHDRAW_SUCCESS, String::class.java).post("success")
                }
            } else {
                DToast.dataError()
            }
            setAllMoney()
        })
        //更新用户资料
        LiveEventBus.get().with(BaseEventBus.Tag.UPDATE_USER_PROFILE, String::class.java).observe(this, Observer { it ->
            resetIdentify()
        })

        // After identity binding, LoginBiz refreshes the stored card and bank info. The views are
        // not redrawn until resetIdentify runs again.
        LiveEventBus.get().with(BaseEventBus.Tag.IDENTIFY_BIND_SUCCESS, Boolean::class.java).observe(this, Observer<Boolean> {
            LoginBiz.getInstance().refreshCardBankInfo(context)
        })
    }

    // Builds the arguments for the success screen from the amount text and the selected channel.
    private fun gotoSuccessActivity() {
        var channelName = ""
        var account = ""
        var moneyStr = et_money.text.toString()
        // An empty amount is shown as "0".
        if (NullUtil.isNull(moneyStr)) {
            moneyStr = 0.toString()
        }

        if (checkChanneType != null) {
            // Channel 1 takes its account number from channelInfo, or "" when that is missing.
            // Channel 3 reads the stored bank number. Any other id, 0 included, gets only a fixed
            // name and an empty account.
            when (checkChanneType!!.channelId) {
                1 //支付宝
                -> {
                    channelName = "支付宝"
                    account = checkChanneType!!.channelInfo?.accountNum ?: ""
                }
                3 //银行卡
                -> {
                    channelName = "银行卡"
                    account = UserInfoUtil.getBankParam("bank_no")
                }
                else //微信
                -> {
                    channelName = "微信"
                }
            }
        }

        // The amount text is joined directly with the currency unit string, for example "50"
        // becomes "50" followed by that unit.
        RouterUtil.getInstance().toSubmitSuccessActivity(channelName, account, moneyStr + getString(R.string.wd_yuan))
    }

    /**
     * 全部提现
     */
    private fun setAllMoney() {
        // Without a selected channel the field gets "0". Otherwise cashMoney is formatted as text,
        // and a null or empty result also falls back to "0".
        var money = "0"
        if (checkChanneType != null) {
            money = CommonUtil.getInstance().formatMoney2OneDouble(cashMoney.toString())
        }
        if (NullUtil.isNull(money)) {
            money = "0"
        }
        et_money.setText(money)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.left_layout -> finish()
            R.id.right_layout -> { //提现详情
                // The detail list is opened only while the network is connected.
                if (!NetUtil.isNetWorkConnected(context)) {
                    DToast.noNet()
                    return
                }
                RouterUtil.getInstance().toWithDrawDetail()

            }
            R.id.tv_go_bind -> {//绑定支付宝
                // A stored user_mobile of "0" means no phone is bound, so a prompt to bind one
                // appears instead of the binding screen.
                if ("0" == UserInfoUtil.getUserParam("user_mobile")) {//没绑定手机
                    noPhoneAlert()
                    return
                }
                RouterUtil.getInstance().toAliPayBind()
            }
            R.id.tv_modify -> {//实名认证
                RouterUtil.getInstance().toAliPayVerify()
            }
            R.id.tv_withdraw -> {//提交申请
                // Without a network connection the toast is shown and the whole screen closes
                // after two seconds.
                if (!NetUtil.isNetWorkConnected(context)) {
                    DToast.noNet()
                    delayFinish()
                    return
                }
                // Nothing is sent until a channel is selected. Channel 0 skips the checks and goes
                // straight to the request.
                if (checkChanneType != null) {
                    if (checkChanneType!!.channelId == 1) {//支付宝渠道
                        if (!checkChanneType!!.isBinded) {//未绑定
                            DToast.toast(getString(R.string.wd_bind_tip_1))
                            return
                        }
                    } else if (checkChanneType!!.channelId == 3) {//银行渠道
                        // Identity state below 0 means not passed, 2 means failed, and 0 means
                        // under review. All block a bank withdrawal before the bank state is checked.
                        if (UserInfoUtil.bindIdentifyState() < 0 || UserInfoUtil.bindIdentifyState() == 2) {//身份认证未通过
                            DToast.toast(getString(R.string.wd_bind_tip_2))
                            return
                        }
                        if (UserInfoUtil.bindIdentifyState() == 0) {//资料待审核中
                            DToast.toast(getString(R.string.wd_bind_tip_3))
                            return
                        }
                        if (UserInfoUtil.bindBankState() < 0) {//绑定结算信息未通过
                            DToast.toast(getString(R.string.wd_bind_tip_4))
                            return
                        }
                    }
                    // Amount and name are sent as raw text. The name is sent even when its field
                    // is hidden for the channel.
                    viewModel.requestWithDraw(et_money.text.toString(), accountId, checkChanneType!!.channelId, et_name.text.toString())//提交申请
                }
            }
            R.id.tv_go_bind_identify -> {
                // Only state 1 opens the profile. Every other state, including 0, 2 and negatives,
                // opens the ID card upload.
                if (UserInfoUtil.bindIdentifyState() != 1) {
                    RouterUtil.getInstance().toIdCardActivity()//去绑定
                } else {
                    RouterUtil.getInstance().toProfileActivity()
                }
            }
            R.id.tv_go_bind_bank -> {//去绑定银行卡

                // Here identity counts as passed for any state of 0 or more, so state 0 or 2 opens
                // the bank screens, while checkInfo and resetIdentify need a state above 0 and not
                // 2.
                val identify = UserInfoUtil.bindIdentifyState() >= 0
                val bank = UserInfoUtil.bindBankState() > 0
                if (identify) {//实名认证通过
                    if (bank) {//已绑定银行卡
                        RouterUtil.getInstance().toProfileActivity()//去修改银行卡资料
                    } else {
                        RouterUtil.getInstance().toBindBankCardActivity()//去绑定银行卡
                    }
                } else CustomDialog.build(this, R.layout.base_dialog_bind_card_tip, { dialog, v ->
                    val tvContent: TextView = v.findViewById(R.id.tv_content)
                    val tvFirst: TextView = v.findViewById(R.id.tv_first)
                    val tvSecond: TextView = v.findViewById(R.id.tv_second)
                    tvSecond.visibility = View.GONE
                    tvContent.text = getString(R.string.wd_bind_tip_2)
                    tvFirst.text = getString(R.string.wd_identify_upload)
                    tvFirst.setOnClickListener {
                        dialog.doDismiss()
                        //去实名认证
                        RouterUtil.getInstance().toIdCardActivity()
                    }
                }).show()
            }
        }
    }

    /**
     * 弹框形式提示
     */
    private fun noPhoneAlert() {
        // The fully qualified name keeps this builder apart from the imported dialog class of the
        // same simple name.
        com.renvelia.collage.util.dialog.CustomDialog.Builder(context)
                .setMainContent(R.string.wd_no_phone_alert)
                .setPositiveBtnText(getString(R.string.wd_no_phone_bind))
                .setPositiveClick(object : com.renvelia.collage.util.dialog.CustomDialog.PositiveClick {
                    override fun onPositive() {
                        RouterUtil.getInstance().toBindPhone("", false)
                    }
                })
                .create()
                .show()
    }

    /**
     * 重新设置渠道不同显示
     */
    private fun resetIdentify() {
        // Each desc entry is added followed by "\n", so two entries give "a\nb\n". When desc is
        // null or empty, the rule title and text are hidden.
        val desc = StringBuilder()
        if (checkChanneType != null) {
            checkChanneType?.desc?.forEach {
                desc.append(it).append("\n")
            }
            if (NullUtil.isNull(desc.toString())) {
                tv_rule_title.visibility = View.GONE
                tv_rule.visibility = View.GONE
            } else {
                tv_rule_title.visibility = View.VISIBLE
                tv_rule.visibility = View.VISIBLE
                tv_rule.text = desc.toString()
            }
            // Channel 0 shows the name field (ali). Channel 1 (isAlipay) uses the binding state
            // and account info, and channel 3 shows the identity and bank rows.
            val ali = checkChanneType?.channelId == 0
            val isAlipay = checkChanneType?.channelId == 1
            val bind = checkChanneType?.isBinded
            val isBank = checkChanneType?.channelId == 3
            //姓名区域
            name_title.visibility = if (ali) View.VISIBLE else View.GONE

            et_name.visibility = if (ali) View.VISIBLE else View.GONE
            //身份认证区域
            rea_bind_identify.visibility = if (isBank) View.VISIBLE else View.GONE
            //支付宝绑定区域
            if (bind != null) {
                rea_bind.visibility = if (isAlipay && !bind) View.VISIBLE else View.GONE
                rea_alipay_info.visibility = if (isAlipay && bind) View.VISIBLE else View.GONE
                if (isAlipay && bind) {
                    checkChanneType?.channelInfo?.let {
                        tv_user.text = it.accountName
                        tv_account.text = it.accountNum
                    }
                }
            }
            // Identity and bank count as bound only for states above 0, and identity not for 2 (failed).
            val identifyBind: Boolean = UserInfoUtil.bindIdentifyState().let { it > 0 && it != 2 }//是否绑定实名认证
            //银行绑定区域
            val bankBind: Boolean = UserInfoUtil.bindBankState() > 0//是否绑定银行
            // Only channel 1 gets its own minimum tip; channels 0 and 3 share the bank text.
            tv_withdraw_tip.text = getString(if (isAlipay) R.string.wd_ali_draw_min else R.string.wd_bank_draw_min)
            rea_bind_bank.visibility = if (isBank) View.VISIBLE else View.GONE
            // The amount areas appear for channel 1 when it is bound, or for channel 3 when both
            // bank and identity are bound. Channel 0 never shows them.
            if (isAlipay && bind == true || (isBank && bankBind && identifyBind)) {
                rl_with_money.visibility = View.VISIBLE
                rl_with_enable_money.visibility = View.VISIBLE
                tv_withdraw_tip.visibility = View.VISIBLE
            } else {
                rl_with_money.visibility = View.GONE
                rl_with_enable_money.visibility = View.GONE
                tv_withdraw_tip.visibility = View.GONE
            }
            //刷新实名认证
            refreshIDCardBankInfo(isBank)
            //设置全部提现
            setAllMoney()
        }
    }

    /**
     * 刷新银行卡
     */
    private fun refreshIDCardBankInfo(isBank: Boolean) {
        //是否绑定实名认证
        if(UserInfoUtil.bindIdentifyState() == -1) {
            // State -1 gets the warning icon and upload wording.
            val drawable = ContextCompat.getDrawable(context, R.mipmap.wd_alert)
            no_identify_alert.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tv_go_bind_identify.text = getString(R.string.wd_identify_upload);//上传认证
            no_identify_alert.text = getString(R.string.wd_identify_no)
        }else{
            no_identify_alert.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tv_go_bind_identify.text = getString(R.string.wd_identify_look);//立即查看
            // State -1 is handled above, 2 shows the failure text and 0 shows the review text.
            // Every other state shows the success text.
            if(UserInfoUtil.bindIdentifyState() == 2) {
                no_identify_alert.text = getString(R.string.wd_identify_failure)
            }else if(UserInfoUtil.bindIdentifyState() == 0) {
                no_identify_alert.text = getString(R.string.wd_bind_tip_3)
            }else{
                no_identify_alert.text = getString(R.string.wd_identify_success)
            }
        }
        //是否绑定银行
        if(UserInfoUtil.bindBankState() > 0){//绑定成功
            no_bank_alert.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            tv_go_bind_bank.text = getString(R.string.wd_identify_look)//立即查看
            no_bank_alert.text = getString(R.string.wd_bank_success)//绑定银行卡成功
        }else{//没绑定
            val drawable = ContextCompat.getDrawable(context, R.mipmap.wd_alert)
            no_bank_alert.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            no_bank_alert.text = getString(R.string.wd_bank_no)
            tv_go_bind_bank.text = getString(R.string.wd_identify_bind);//立即绑定
        }
        //是否绑定银行卡
        if(isBank && UserInfoUtil.bindBankState() > 0){
            cl_bank_info.visibility = View.VISIBLE
            tv_bank_number.text = getString(R.string.wd_bank_number_column, UserInfoUtil.getBankParam("bank_no"))
            tv_bank_name.text = getString(R.string.wd_bank_name_column, UserInfoUtil.getBankParam("bank_name"))
            tv_bank_branch_name.text = getString(R.string.wd_branch_name_column, UserInfoUtil.getBankParam("bank_branch"))
            tv_bank_person_name.text = getString(R.string.wd_user_name_column, UserInfoUtil.getBankParam("bank_own"))
        }else{
            cl_bank_info.visibility = View.GONE
        }

    }

    /**
     * 延迟2秒后关闭页面
     */
    private fun delayFinish() {
        //handler延迟2000毫秒后 关闭页面
        val handler = Handler(mainLooper)
        // The Handler on the main looper calls finish after 2000 ms.
        handler.postDelayed({ finish() }, 2000)
    }

    // Which field changed is ignored; the whole form is checked again.
    override fun change(editText: TextView?, content: String?) {
        checkInfo()
    }

    /**
     * 校验信息
     */
    private fun checkInfo() {
        var enable = false
        val name = et_name.text.toString()
        val money = et_money.text.toString()
        var moneyDouble = 0.0
        if (!NullUtil.isNull(money)) {
            moneyDouble = money.toDouble()
        }
        if (checkChanneType != null) {
            val channelId = checkChanneType?.channelId
            val bind = checkChanneType?.isBinded
            val identifyBind: Boolean = UserInfoUtil.bindIdentifyState().let { it > 0 && it != 2 }//是否绑定实名认证
            val bankBind: Boolean = UserInfoUtil.bindBankState() > 0//是否绑定银行
            // This shadows the amount string with a flag: the minimum is 10.0 for channel 3 and
            // 1.0 otherwise, so 5 passes on channel 1 but fails on channel 3.
            val money = moneyDouble >= if (channelId != 3) 1.0 else 10.0
            when (channelId) {
                3 -> {
                    if (money && bankBind && identifyBind) {//绑定银行卡
                        enable = true
                    }
                }
                1 -> {
                    if (money) {
                        // For channel 1, isBinded must be non-null here, since the !! throws on
                        // null.
                        if (bind!!) { //已绑定
                            enable = true
                        }
                    }
                }
                // Channel 0 also needs a non-empty name.
                0 -> {
                    if (money && !TextUtils.isEmpty(name)) {
                        enable = true
                    }
                }
            }
        }
        // Any other channel id, or no channel at all, leaves the button disabled.
        tv_withdraw.isEnabled = enable
    }
}
