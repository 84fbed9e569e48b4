/*
 * Screen that lists coupon-exchange items and lets the user exchange one. initData asks
 * ExchangeViewModel for the list. The list observer splits it into ViewPager pages of data.rows
 * rows. Each row's button sends doExchange with that item's id, and the result observer shows a
 * toast, then reloads the list after a success (code 0). The two LiveData are the only link
 * between the screen and the view model.
 */
package com.renvelia.collage.business.free;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.business.launch.adapter.MyPagerAdapter;
import com.renvelia.collage.business.message.bean.ExMsgBean;
import com.renvelia.collage.databinding.ActivityExchangeBinding;
import com.renvelia.collage.databinding.ItemExchangeBinding;
import com.renvelia.collage.databinding.PagerExchangeBinding;
import com.renvelia.collage.util.http.ErrorCode;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon exchange: the exchangeable items, data.rows rows a page, each with its exchange button. A
 * refused exchange (8300) says that the exchange failed.
 */
@Route(path = "/app/ExchangeActivity")
public class ExchangeActivity extends BaseActivityImpl<ActivityExchangeBinding, ExchangeViewModel> {

    @Override
    public void initView() {
        super.initView();
        // The activity itself is passed as the header's click listener, so the back arrow reaches
        // onClick below, which finishes on left_layout.
        getBinding().header.setData(getString(R.string.exchange_title), R.mipmap.arrow_back, "", 0, "", this);
    }

    @Override
    public void initData() {
        super.initData();
        // The answer arrives through getMsgDataMutableData, observed in initViewObservable.
        getViewModel().getExchangeList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getMsgDataMutableData().observe(this, new Observer<ExMsgBean.MsgData>() {
            @Override
            public void onChanged(@Nullable ExMsgBean.MsgData msgData) {
                // A null value, meaning a failed load or an empty body, shows the empty text
                // through setPages.
                setPages(msgData);
            }
        });
        getViewModel().getExchangeResult().observe(this, new Observer<ExMsgBean>() {
            @Override
            public void onChanged(@Nullable ExMsgBean result) {
                // Null is posted only when the request itself failed, with no server answer to
                // show.
                if (result == null) {
                    DToast.toast(R.string.toast_data_error);
                } else if (result.getCode() == ErrorCode.ORDER_EXCHANGE_EXCEPTION) {
                    // This refusal gets a fixed string instead of the server's message.
                    DToast.toast(R.string.exchange_failed);
                } else {
                    // Any other code, including -1 when the view model could not parse the code,
                    // shows the server's message.
                    DToast.toast(result.getMsg());
                    // A done exchange leaves the list; it is loaded again.
                    if (result.getCode() == 0) {
                        getViewModel().getExchangeList();
                    }
                }
            }
        });
    }

    /**
     * One page per data.rows items (all on one page when rows is not given).
     */
    private void setPages(@Nullable ExMsgBean.MsgData msgData) {
        List<ExMsgBean.MsgItemBean> list = msgData == null ? null : msgData.getList();
        boolean empty = NullUtil.isEmpty(list);
        getBinding().tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        getBinding().vpExchange.setVisibility(empty ? View.GONE : View.VISIBLE);
        List<View> pages = new ArrayList<>();
        if (!empty) {
            // list is non-empty here, so rows is at least 1 and i % rows never divides by zero.
            // Example: 7 items with rows 3 start pages at i = 0, 3 and 6, giving pages of 3, 3 and
            // 1 rows; rows 0 puts all 7 on one page.
            int rows = msgData.getRows() > 0 ? msgData.getRows() : list.size();
            LayoutInflater inflater = LayoutInflater.from(this);
            // i = 0 always satisfies i % rows == 0, so a page exists before the first addRow.
            ViewGroup page = null;
            for (int i = 0; i < list.size(); i++) {
                if (i % rows == 0) {
                    page = (ViewGroup) PagerExchangeBinding.inflate(inflater).getRoot();
                    pages.add(page);
                }
                addRow(inflater, page, list.get(i));
            }
        }
        // A new adapter is set even for an empty list, so a reload replaces every earlier page.
        getBinding().vpExchange.setAdapter(new MyPagerAdapter(pages));
    }

    private void addRow(LayoutInflater inflater, ViewGroup page, final ExMsgBean.MsgItemBean bean) {
        // attachToRoot is true, so each row is appended to the page in list order.
        ItemExchangeBinding row = ItemExchangeBinding.inflate(inflater, page, true);
        ImageUtil.loadImage(context, bean.getIconUrl(), row.iconUrl);
        row.tvTitle.setText(bean.getTitle());
        row.tvGoodsTitle.setText(getString(R.string.msg_ex_title1, bean.getSummary()));
        row.tvGoodsPrice.setText(bean.getQuanhoujia());
        row.tvEndTime.setText(bean.getEndTime());
        row.tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean is captured per row, so each button sends its own item's id; the answer
                // comes back on getExchangeResult.
                getViewModel().doExchange(bean.getId());
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.left_layout) {
            finish();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exchange;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
