/*
 * Binds the header of a free-goods detail page. It shows the product image, name, current price
 * and struck-through original price, an optional subsidy line, a coupon progress bar with total
 * and remaining counts, a countdown to the end time, and remark text. The caller passes the goods
 * item, a timer to cancel and a type. Type 1 selects the free_over_title wording for the dialog
 * that appears when the countdown runs out; other types select subsidy_over_title. That dialog's
 * button finishes the hosting activity.
 */
package com.renvelia.collage.base.adapter.holder;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.adapter.entity.FreeDetailEntity;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.helper.FreeCountDownTimer;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.text.NumberFormat;
import java.util.List;

public class HolderFreeDetailHeader extends BaseViewHolderImpl<BaseViewHolder, FreeDetailEntity> {
    private ImageView ivGoods;
    private TextView titleGoods;
    private PriceTextView tvPrice;
    private TextView tvOldPrice;
    private TextView tvSubAmount;
    private ProgressBar progressBar;
    private TextView tvTotal;
    private TextView tvRemain;
    private TextView tvEndTime;
    private TextView tvFreeDes;
    private TextView tvRule;

    /**
     * Kept for string lookups, image loading and the end-of-time dialog, whose button casts it to
     * BaseActivityImpl.
     */
    private Context context;

    public HolderFreeDetailHeader(Context context, BaseQuickAdapterImpl adapterImpl, BaseViewHolder holder, FreeDetailEntity item) {
        super(context, adapterImpl, holder, item);
        this.context = context;
    }

    /**
     * Every view is looked up on each call, so a recycled holder writes into its current item
     * view. A null item returns before any view is touched. The timer argument is only ever
     * cancelled here, never replaced or stored.
     */
    public void setData(FreeGoodsBean.FreeGoodsItem item, CountDownTimer timer, int type) {
        if (item == null) {
            return;
        }
        ivGoods = holder.itemView.findViewById(R.id.iv_goods);
        titleGoods = holder.itemView.findViewById(R.id.title_goods);
        tvPrice = holder.itemView.findViewById(com.renvelia.collage.base.R.id.tv_price);
        tvOldPrice = holder.itemView.findViewById(R.id.tv_old_price);
        tvSubAmount = holder.itemView.findViewById(R.id.tv_sub_amount);
        progressBar = holder.itemView.findViewById(com.renvelia.collage.base.R.id.progress);
        tvTotal = holder.itemView.findViewById(R.id.tv_total);
        tvRemain = holder.itemView.findViewById(R.id.tv_remain);
        tvEndTime = holder.itemView.findViewById(R.id.tv_end_time);
        tvFreeDes = holder.itemView.findViewById(R.id.tv_free_des);
        tvRule = holder.itemView.findViewById(com.juduoyoupin.collage.R.id.tv_rule);

        ImageUtil.loadRoundImage(context, item.getGoodsImgUrl(), ivGoods);
        titleGoods.setText(item.getGoodsName());
        tvPrice.setValueText(item.getQuanhoujia());
        tvOldPrice.setText(context.getString(R.string.money_sign, item.getGoodsPrice()));
        // setFlags replaces the paint's whole flag set with strike-through alone, so anti-aliasing
        // has to be switched back on right after.
        TextPaint tp = tvOldPrice.getPaint();
        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tp.setAntiAlias(true);

// 补贴
        boolean isVoucher = type == 2 && !NullUtil.isNull(item.getSubsidy());
        tvSubAmount.setVisibility(isVoucher ? View.VISIBLE : View.GONE);
        // The subsidy text is filled in even when the view has just been hidden.
        tvSubAmount.setText(context.getString(R.string.subsidy_amount_title, item.getSubsidy()));

        int total = item.getCouponTotal();
        int remain = item.getCouponRemain();
        boolean isTotalZero = total == 0;
        // A zero total would divide by zero. When remain is zero the bar is shown full.
        // Example: total 200 and remain 50 give 150 / 200 * 100 = 75, formatted as
        // "75".
        if (!isTotalZero) {
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(0);
            // NumberFormat rounds to a whole number before parseInt sees it: total 3 and remain 1
            // give 66.67, formatted as "67".
            String result = numberFormat.format((float) (total - remain) / (float) total * 100);
            progressBar.setProgress(Integer.parseInt(result));
        }
        tvTotal.setText(context.getString(R.string.free_total_title, total));
        tvRemain.setText(context.getString(R.string.free_remain_title, remain));
        // getEndTime() is in seconds and is scaled to milliseconds before the current time is
        // subtracted. An end 90 s away gives 90000; zero or less means it has already passed.
        long endTime = item.getEndTime() * 1000L - System.currentTimeMillis();
        if (timer != null) {
            timer.cancel();
        }
        // When the end has already passed, tvEndTime keeps whatever visibility it had and no
        // dialog is shown.
        if (endTime > 0) {
            tvEndTime.setVisibility(View.VISIBLE);
            FreeCountDownTimer.FreeCountDownTimer(endTime, resut -> {
                // While counting, resut[0] carries the formatted remaining time. When
                // NullUtil.isNull holds for it, the label is hidden and the closing dialog is
                // raised instead.
                if (!NullUtil.isNull(resut[0])) {
                    tvEndTime.setText(context.getString(R.string.free_time_title, resut[0]));
                } else {
                    tvEndTime.setVisibility(View.INVISIBLE);
                    freeOverDialog(type);

                }
            });
        }
        List<String> list = item.getRemark();
        StringBuilder sb = new StringBuilder();
        if (!NullUtil.isEmpty(list)) {
            for (String remark : list) {
                // Every remark, the last one included, is followed by a newline.
                sb.append(remark).append("\n");
            }

        }
        if (!NullUtil.isNull(sb.toString())) {
            tvFreeDes.setText(sb.toString());
        }
        // tvRule shows getRemarkStr(), which is separate from the joined remark list above.
        tvRule.setText(item.getRemarkStr());
    }

    /**
     * The dialog has no close icon, and its positive button finishes the activity, so context must
     * be a BaseActivityImpl for that click to work.
     */
    private void freeOverDialog(final int type) {
        final String text = context.getString(type == 1 ? R.string.free_over_title : R.string.subsidy_over_title);
        CustomDialog dialog = new CustomDialog.Builder(context)
                .setTitle(context.getString(com.renvelia.collage.base.R.string.alert_title))
                .setMainContent(text)
                .setCloseVisible(View.INVISIBLE)
                .setPositiveBtnText(context.getString(R.string.sure))
                .setPositiveClick(() -> ((BaseActivityImpl) context).finish())
                .create();
        dialog.show();
    }
}
