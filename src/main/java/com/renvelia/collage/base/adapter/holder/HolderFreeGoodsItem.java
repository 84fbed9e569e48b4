/*
 * Binds one row of the free-goods list: image, name, prices, either a start countdown or coupon
 * progress, and a get-now button. setData reads the goods item from the entity and branches on
 * goodStatus. A value of 0 renders the active state, and any other value renders the ended state.
 * Countdowns are shared through the caller's SparseArray, keyed by the start-time view's hash
 * code, and are also kept on the entity, so a rebind can cancel whatever the recycled view or the
 * item is still running. A tap logs an event, checks login, then asks GoodsBiz for the goods
 * status before opening the detail page.
 */
package com.renvelia.collage.base.adapter.holder;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.adapter.entity.FreeGoodsEntity;
import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.helper.CommonUtil;
import com.renvelia.collage.util.helper.FreeCountDownTimer;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.text.NumberFormat;

public class HolderFreeGoodsItem extends BaseViewHolderImpl<BaseViewHolder, FreeGoodsEntity> {
    private Context context;

    public HolderFreeGoodsItem(Context context, BaseQuickAdapterImpl adapterImpl, BaseViewHolder holder, FreeGoodsEntity item) {
        super(context, adapterImpl, holder, item);
        this.context = context;
    }

    /**
     * type switches the price fields between a type 1 layout and the layout used by other types.
     * All views are looked up on each call because the holder may now show a different item.
     */
    public void setData(final int type, final int goodStatus, SparseArray<CountDownTimer> timers) {
        FreeGoodsBean.FreeGoodsItem bean = (FreeGoodsBean.FreeGoodsItem) item.getData();
        ImageView ivGoods = holder.itemView.findViewById(R.id.iv_goods);
        final TextView titleGoods = holder.itemView.findViewById(R.id.title_goods);
        final PriceTextView tvPrice = holder.itemView.findViewById(com.renvelia.collage.base.R.id.tv_price);
        TextView tvOldPrice = holder.itemView.findViewById(R.id.tv_old_price);
        final PriceTextView tvSubAmount = holder.itemView.findViewById(R.id.tv_sub_amount);
        final TextView tvStartTime = holder.itemView.findViewById(R.id.tv_start_time);
        final TextView tvGetNow = holder.itemView.findViewById(R.id.tv_get_now);
        final TextView tvTotal = holder.itemView.findViewById(R.id.tv_total);
        final TextView tvRemain = holder.itemView.findViewById(R.id.tv_remain);
        final RelativeLayout reaProgress = holder.itemView.findViewById(R.id.rea_progress);
        final ImageView ivOver = holder.itemView.findViewById(R.id.iv_over);
        ImageUtil.loadRoundImage(context, bean.getGoodsImgUrl(), ivGoods);
        titleGoods.setText(bean.getGoodsName());
        tvPrice.setValueText(bean.getQuanhoujia());
        // The key is the view's hash code, so the entry belongs to this recycled view rather than
        // to an item. Cancelling it stops a countdown left from the previous item from rewriting
        // tvStartTime and enabling the button.
        CountDownTimer oldTimer = timers.get(tvStartTime.hashCode());
        if (oldTimer != null) {
            oldTimer.cancel();
            timers.remove(tvStartTime.hashCode());
        }
        if (goodStatus == 0) {
            titleGoods.setTextColor(ContextCompat.getColor(context, com.renvelia.collage.base.R.color.black));
            // Type 1 formats the original price with free_old_price_title; other types use
            // money_sign.
            String priceStr = context.getString(type == 1 ? R.string.free_old_price_title : R.string.money_sign, ((FreeGoodsBean.FreeGoodsItem) item.getData()).getGoodsPrice());
            CommonUtil.getInstance().setTextWithFlag(tvOldPrice, priceStr);
            // getStartTime() is in seconds; the difference is in milliseconds until the start, and
            // zero or less counts as started.
            long startTime = ((FreeGoodsBean.FreeGoodsItem) item.getData()).getStartTime() * 1000L - System.currentTimeMillis();
            boolean isStart = startTime <= 0;
            final ProgressBar progressBar = holder.getView(com.renvelia.collage.base.R.id.progress);
            if (isStart) {
                resetCouponData(context, tvTotal, tvRemain, bean, progressBar);
            } else {
                // The entity also keeps its own timer, so binding the same item again cancels its
                // earlier countdown even when it lands in a different view.
                if (((FreeGoodsEntity) item).countDownTimer != null) {
                    ((FreeGoodsEntity) item).countDownTimer.cancel();
                }
                ((FreeGoodsEntity) item).countDownTimer = FreeCountDownTimer.FreeCountDownTimer(startTime, resut -> {
                    // While counting, resut[0] holds the remaining time. Otherwise the row
                    // switches to its started state in place, without a rebind: start label
                    // hidden, button enabled and labelled, coupon figures filled and shown.
                    if (!NullUtil.isNull(resut[0])) {
                        tvStartTime.setText(context.getString(R.string.free_begin_time, resut[0]));
                    } else {
                        tvStartTime.setVisibility(View.INVISIBLE);
                        tvGetNow.setEnabled(true);
                        tvGetNow.setText(context.getString(R.string.free_get_now));
                        resetCouponData(context, tvTotal, tvRemain, bean, progressBar);
                    }
                });
                // Registered under this view's key so the next bind of the same view can find and
                // cancel it.
                timers.put(tvStartTime.hashCode(), ((FreeGoodsEntity) item).countDownTimer);

                // Before the start no real counts are shown: the total takes a default text, the
                // bar reads 0, and tvRemain is hidden just below.
                tvTotal.setText(context.getString(R.string.free_total_default_title));

                progressBar.setProgress(0);
            }
            // These lines run after both branches and set the final state. With 5 minutes to go,
            // the start label is visible, remain is hidden, and the button is disabled and shows
            // not_begin.
            tvStartTime.setVisibility(isStart ? View.INVISIBLE : View.VISIBLE);
            tvRemain.setVisibility(isStart ? View.VISIBLE : View.INVISIBLE);
            tvGetNow.setEnabled(isStart);
            tvGetNow.setText(context.getString(isStart ? R.string.free_get_now : R.string.not_begin));
            reaProgress.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(type == 1 ? View.GONE : View.VISIBLE);

            // Type 1 shows the current price through tvSubAmount with the money_sign4 prefix at
            // size 16 and hides tvPrice. Other types show the subsidy text at size 12 with no
            // prefix.
            tvSubAmount.setSignText(type == 1 ? context.getString(R.string.money_sign4) : "");
            tvSubAmount.setValueText(type == 1 ? ((FreeGoodsBean.FreeGoodsItem) item.getData()).getQuanhoujia() : context.getString(R.string.subsidy_amount_title2, ((FreeGoodsBean.FreeGoodsItem) item.getData()).getSubsidy()));
            tvSubAmount.setValueTextSize(type == 1 ? 16 : 12);
            // Type 1 always shows it; other types show it only when NullUtil.isNull is false for
            // the subsidy.
            tvSubAmount.setVisibility(type == 1 || !NullUtil.isNull(((FreeGoodsBean.FreeGoodsItem) item.getData()).getSubsidy()) ? View.VISIBLE : View.GONE);

        } else {
            // Ended state: grey title, disabled button labelled ended, no start time or progress
            // area, and the plain price visible.
            CommonUtil.getInstance().setTextWithFlag(tvOldPrice, context.getString(R.string.money_sign, ((FreeGoodsBean.FreeGoodsItem) item.getData()).getGoodsPrice()));
            titleGoods.setTextColor(ContextCompat.getColor(context, com.renvelia.collage.base.R.color.gray_ba));
            tvGetNow.setText(context.getString(R.string.ended));
            tvGetNow.setEnabled(false);
            tvStartTime.setVisibility(View.GONE);
            reaProgress.setVisibility(View.GONE);
            tvPrice.setVisibility(View.VISIBLE);
            tvSubAmount.setVisibility(type == 1 ? View.GONE : View.VISIBLE);

            // The visibility set last wins, so in this branch the subsidy line appears only for
            // type 2 with a subsidy present.
            boolean isVoucher = type == 2 && !NullUtil.isNull(((FreeGoodsBean.FreeGoodsItem) item.getData()).getSubsidy());
            tvSubAmount.setValueTextSize(12);
            tvSubAmount.setSignText("");
            tvSubAmount.setValueText(context.getString(R.string.subsidy_amount_title2, ((FreeGoodsBean.FreeGoodsItem) item.getData()).getSubsidy()));
            tvSubAmount.setVisibility(isVoucher ? View.VISIBLE : View.GONE);
        }
        // 是否过期
        ivOver.setVisibility(goodStatus == 0 ? View.GONE : View.VISIBLE);
        // Captured at bind time so the listener acts on the item bound now.
        final FreeGoodsBean.FreeGoodsItem clickItem = ((FreeGoodsBean.FreeGoodsItem) item.getData());
        tvGetNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is sent on every tap, before the login check.
                // checkGoodsStatus runs only when checkLoginStateAndJump returns true.
                AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.free_subsidy_detail));
                if (RouterUtil.getInstance().checkLoginStateAndJump()) {
                    checkGoodsStatus(context, type, clickItem);
                }

            }
        });
    }

    /**
     * Uses the same progress rule as the detail header. The total must be non-zero, otherwise
     * the bar is left as it was.
     */
    private void resetCouponData(Context context, TextView tvTotal, TextView tvRemain, FreeGoodsBean.FreeGoodsItem bean, ProgressBar progressBar) {
        int total = bean.getCouponTotal();
        int remain = bean.getCouponRemain();
        boolean isTotalZero = total == 0;
        if (!isTotalZero) {
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(0);
            // Example: total 7 and remain 2 give 71.43, shown as 71.
            String result = numberFormat.format((float) (total - remain) / (float) total * 100);
            progressBar.setProgress(Integer.parseInt(result));
        }
        tvTotal.setText(context.getString(R.string.free_total_title, total));
        tvRemain.setText(context.getString(R.string.free_remain_title, remain));
        // Needed because the pre-start state hides tvRemain, and this method also runs when the
        // countdown ends.
        tvRemain.setVisibility(View.VISIBLE);
    }

    /**
     * 校验商品是否可抢购
     */
    private void checkGoodsStatus(final Context context, final int type, final FreeGoodsBean.FreeGoodsItem bean) {
        // When NullUtil.isNull holds for result[0], the detail page opens with the same type and
        // item. Otherwise that message is shown in a dialog with no close icon and a confirm
        // button with no click action set.
        GoodsBiz.getInstance().getFreeGoodsStatus(context, type, bean.getGoodsId(), result -> {
            if (NullUtil.isNull(result[0])) {
                RouterUtil.getInstance().toFreeSubsidyDetailActivity(type, bean);
            } else {
                new CustomDialog.Builder(context)
                        .setMainContent(result[0])
                        .setCloseVisible(View.INVISIBLE)
                        .setPositiveBtnText(context.getString(R.string.sure))
                        .create()
                        .show();
            }
        });
    }
}
