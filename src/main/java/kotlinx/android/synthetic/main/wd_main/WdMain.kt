/*
 * Gives Activity one extension property for each view of the wd_main layout. Each getter calls
 * findViewById with the matching R.id on every read, so nothing is cached and each access does a
 * fresh lookup in the activity's current content view. The declared type of each property is the
 * type the result is taken as, so it must match the view class used in the layout for that id.
 * These getters only work once the activity has set wd_main, or a layout holding the same ids, as
 * its content.
 */
package kotlinx.android.synthetic.main.wd_main

import android.app.Activity
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.renvelia.collage.widget.MyEditText
import com.renvelia.collage.widget.MyHeader
import com.renvelia.collage.withdrawal.R

/* The view accessors that the Kotlin Android Extensions plugin makes for layout wd_main. */
val Activity.cl_bank_info: ConstraintLayout get() = findViewById(R.id.cl_bank_info)
val Activity.et_money: MyEditText get() = findViewById(R.id.et_money)
val Activity.et_name: MyEditText get() = findViewById(R.id.et_name)
/**
 * Same name, receiver and R.id.header as the header accessor for wd_bind_phone, so which one a
 * call resolves to depends only on which package the calling file imports.
 */
val Activity.header: MyHeader get() = findViewById(R.id.header)
val Activity.name_title: TextView get() = findViewById(R.id.name_title)
val Activity.no_bank_alert: TextView get() = findViewById(R.id.no_bank_alert)
val Activity.no_identify_alert: TextView get() = findViewById(R.id.no_identify_alert)
val Activity.rea_alipay_info: RelativeLayout get() = findViewById(R.id.rea_alipay_info)
val Activity.rea_bind: RelativeLayout get() = findViewById(R.id.rea_bind)
val Activity.rea_bind_bank: RelativeLayout get() = findViewById(R.id.rea_bind_bank)
val Activity.rea_bind_identify: RelativeLayout get() = findViewById(R.id.rea_bind_identify)
val Activity.rl_with_enable_money: RelativeLayout get() = findViewById(R.id.rl_with_enable_money)
val Activity.rl_with_money: RelativeLayout get() = findViewById(R.id.rl_with_money)
val Activity.tv_account: TextView get() = findViewById(R.id.tv_account)
val Activity.tv_balance: TextView get() = findViewById(R.id.tv_balance)
val Activity.tv_bank_branch_name: TextView get() = findViewById(R.id.tv_bank_branch_name)
val Activity.tv_bank_name: TextView get() = findViewById(R.id.tv_bank_name)
val Activity.tv_bank_number: TextView get() = findViewById(R.id.tv_bank_number)
val Activity.tv_bank_person_name: TextView get() = findViewById(R.id.tv_bank_person_name)
val Activity.tv_go_bind: TextView get() = findViewById(R.id.tv_go_bind)
val Activity.tv_go_bind_bank: TextView get() = findViewById(R.id.tv_go_bind_bank)
val Activity.tv_go_bind_identify: TextView get() = findViewById(R.id.tv_go_bind_identify)
val Activity.tv_modify: TextView get() = findViewById(R.id.tv_modify)
val Activity.tv_rule: TextView get() = findViewById(R.id.tv_rule)
val Activity.tv_rule_title: TextView get() = findViewById(R.id.tv_rule_title)
val Activity.tv_user: TextView get() = findViewById(R.id.tv_user)
val Activity.tv_withdraw: TextView get() = findViewById(R.id.tv_withdraw)
val Activity.tv_withdraw_tip: TextView get() = findViewById(R.id.tv_withdraw_tip)
/**
 * way_view is the only RecyclerView accessor here; the getter returns the view only, and its
 * adapter and layout manager are whatever the caller has set on it.
 */
val Activity.way_view: RecyclerView get() = findViewById(R.id.way_view)
