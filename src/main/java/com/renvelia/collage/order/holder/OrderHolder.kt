/*
 * Binds one order item to a recycler row as soon as it is constructed: all work happens in init,
 * and the holder keeps no state afterwards. It fills the avatar, goods image, name, creation time
 * and status badge. It then chooses between an earnings header and a plain amount layout by the
 * stored user role. Clicks copy the order number, open goods detail, or pass orderSnCopy to the
 * caller's onDetailListener.
 */
package com.renvelia.collage.order.holder

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.constant.FromTypeV2
import com.renvelia.collage.order.R
import com.renvelia.collage.order.bean.OrderBean
import com.renvelia.collage.util.common.BaseUtil
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.widget.CustomTextView
import com.renvelia.collage.widget.IconTextView
import com.renvelia.collage.widget.OrderCenterMenu
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.DateUtils

import android.graphics.drawable.GradientDrawable

class OrderHolder(context: Context, holder: BaseRecyclerHolder, order: OrderBean.OrderItemBean,
                  onDetailListener: (orderNo: String) -> Unit) {

    init {

        holder.setCircleImageByUrl(R.id.iv_user, order.avatarUrl)
        holder.setRoundImageByUrl(R.id.iv_goods, order.goodsThumbnailUrl)
        holder.setText(R.id.tv_name, order.nickName)
        holder.setText(R.id.tv_create_time, context.getString(R.string.order_create_time, DateUtils.formatTimeHour(order.orderDate)))
        val tvStatus: TextView = holder.getView(R.id.tv_status) as TextView
        // Color.parseColor throws on a null or malformed color, and the cast fails if the
        // background is not a GradientDrawable. Either case is caught after the status text is
        // already set, so the text still shows, only uncolored.
        try {
            val color = order.color
            tvStatus.text = order.orderStatusName
            tvStatus.setTextColor(Color.parseColor(color))
            val grad = tvStatus.background as GradientDrawable
            // Outlines the badge with a 1 px stroke in the same color as the text.
            grad.setStroke(1, Color.parseColor(color))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val titleGoods: IconTextView = holder.getView(R.id.title_goods) as IconTextView
        titleGoods.setTextAndIcon(order.goodsName, order.goodsSource)
        holder.setText(R.id.tv_order_number, order.orderSn)

        // Parsed with toInt, so the stored user_role must be an integer string.
        val userRole = UserInfoUtil.getUserParam("user_role").toInt()
        // any non-zero role shows the header (earnings) layout
        val isBoutique = userRole != 0

        holder.setVisibility(R.id.liner_header, if (isBoutique) View.VISIBLE else View.GONE)
        holder.setVisibility(R.id.liner_member, if (!isBoutique) View.VISIBLE else View.GONE)
        if (isBoutique) {
            // Only rows whose title equals one of the two labels are used, and a later duplicate
            // title overwrites the earlier value. A null list leaves both views untouched.
            order.moneyShowList?.run {
                for (bean in this) {
                    when (bean.title) {
                        "付款金额" -> (holder.getView(R.id.tv_paid) as OrderCenterMenu).setValue(bean.value)
                        "我的收益" -> (holder.getView(R.id.tv_bself) as OrderCenterMenu).setValue(bean.value)
                    }
                }
            }

        } else {
            val tvAmount: CustomTextView = holder.getView(R.id.tv_amount) as CustomTextView
            tvAmount.setRightString(context.getString(R.string.money_sign, order.orderAmount.toString()))
        }


        holder.setText(R.id.tv_time, order.orderShowTime)
        holder.setOnClickListener(R.id.tv_num_copy, object : View.OnClickListener {
            override fun onClick(p0: View?) {
                BaseUtil.getInstance().copyText(order.orderSn, "订单号已复制", true)
            }

        })
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                RouterUtil.getInstance().toGoodsDetail(order.goodsId, FromTypeV2.订单明细, "")
            }

        })


        // Plain string comparison, so the parity tag shows only for platformId exactly "2" and
        // promotionAmount exactly "0.00"; a value of "0" or "0.0" keeps it hidden.
        if (order.platformId == "2" && order.promotionAmount == "0.00") {
            holder.setVisibility(R.id.tv_tag_parity, View.VISIBLE)
        } else {
            holder.setVisibility(R.id.tv_tag_parity, View.GONE)
        }
        holder.setOnClickListener(R.id.btn_detail, View.OnClickListener {
            // The detail callback receives orderSnCopy, not orderSn; a null value shows a toast
            // instead of calling it.
            if (order.orderSnCopy == null) {
                DToast.toast("订单号异常")
                return@OnClickListener
            }
            onDetailListener(order.orderSnCopy!!)
        })


    }

}
