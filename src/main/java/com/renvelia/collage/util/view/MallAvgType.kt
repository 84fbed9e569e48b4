/*
 * Styles a TextView as a mall average badge: setAvg matches the string against three fixed
 * constants, applies a circle drawable and text color for each, and hides the view otherwise.
 */
package com.renvelia.collage.util.view

import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.renvelia.collage.base.R
import com.renvelia.libmvvmframe.base.BaseApplication
import com.renvelia.libmvvmframe.utils.common.NullUtil

object MallAvgType {
    private const val 高 = "高"
    private const val 中 = "中"
    private const val 低 = "低"

    fun setAvg(tvAvg: TextView, mallAvg: String?) {
        // Visibility is reset first so a view hidden by an earlier unmatched call, such as a
        // reused row, shows again on a match.
        tvAvg.visibility = View.VISIBLE
        when (mallAvg) {
            高 -> {
                tvAvg.setBackgroundResource(R.drawable.mall_avg_high_circle)
                tvAvg.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.red))
            }
            中 -> {
                tvAvg.setBackgroundResource(R.drawable.mall_avg_middle_circle)
                tvAvg.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.sortTab_color))
            }
            低 -> {
                tvAvg.setBackgroundResource(R.drawable.mall_avg_low_circle)
                tvAvg.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray_9))
            }
            else -> tvAvg.visibility = View.GONE
        }
        tvAvg.gravity = Gravity.CENTER
        // This runs even when the view was hidden; if NullUtil.isNull flags the value, a single
        // space is set instead.
        tvAvg.text = if (NullUtil.isNull(mallAvg)) " " else mallAvg
    }
}
