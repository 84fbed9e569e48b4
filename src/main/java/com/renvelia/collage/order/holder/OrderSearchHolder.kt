/*
 * Binds one order item to a search-result row inside init, like OrderHolder but without the
 * role-based layout, copy button, parity tag or detail callback. It fills the avatar, name, status
 * badge, goods image and title, order number, amount and creation time. A row click opens goods
 * detail.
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
import com.renvelia.collage.widget.IconTextView
import com.renvelia.collage.widget.PriceTextView
import com.renvelia.common.router.RouterUtil

import android.graphics.drawable.GradientDrawable

class OrderSearchHolder(context: Context, holder: BaseRecyclerHolder, order: OrderBean.OrderItemBean) {
    init {
        holder.setCircleImageByUrl(R.id.iv_user, order.avatarUrl)
        holder.setText(R.id.tv_name, order.nickName)
        // Here getView is inside the try, so a missing or wrongly typed status view is caught
        // along with a bad color.
        try {
            val tvStatus: TextView = holder.getView(R.id.tv_status) as TextView
            val color = order.color
            tvStatus.text = order.orderStatusName
            tvStatus.setTextColor(Color.parseColor(color))
            val grad = tvStatus.background as GradientDrawable
            grad.setStroke(1, Color.parseColor(color))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        holder.setRoundImageByUrl(R.id.iv_goods, order.goodsThumbnailUrl)
        val titleGoods: IconTextView = holder.getView(R.id.title_goods) as IconTextView
        titleGoods.setTextAndIcon(order.goodsName, order.goodsSource)
        holder.setText(R.id.tv_order_number, order.orderSn)
        val tvAmount: PriceTextView = holder.getView(R.id.tv_amount) as PriceTextView
        // Unlike OrderHolder, the amount goes to a PriceTextView as a bare number string, with no
        // money_sign formatting.
        tvAmount.setValueText(order.orderAmount.toString())
        // Unlike OrderHolder, orderDate is inserted raw, without DateUtils.formatTimeHour.
        holder.setText(R.id.tv_time, context.getString(R.string.order_create_time, order.orderDate))
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                RouterUtil.getInstance().toGoodsDetail(order.goodsId, FromTypeV2.订单明细, "")
            }

        })
    }
}
