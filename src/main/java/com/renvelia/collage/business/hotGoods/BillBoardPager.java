/*
 * Hosts one leaderboard as a tab strip over a ViewPager, with one GoodsPager per ranking. initView
 * reads a RankBean from the "rankType" argument. For each item it adds the item's name as a tab
 * title and a GoodsPager whose arguments carry the board's type, the item's rankId and its
 * fromType. Titles and pagers are built in the same order, so each tab matches its page. An
 * event-bus value sets the tab strip's background alpha, and hiding the pager selects the first
 * tab again.
 */
package com.renvelia.collage.business.hotGoods;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.CommonVPAdapter;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.goods.GoodsRankInfoBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.PagerBillBoardBinding;
import com.renvelia.libmvvmframe.utils.common.DLog;

import java.util.ArrayList;
import java.util.List;

public class BillBoardPager extends BasePager<PagerBillBoardBinding, BillBoardViewModel> {
    List<BasePager> pagers = new ArrayList<>();
    private int type;
    private List<String> titles;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // getBinding() is null until the view exists, and this hint can arrive before that, hence
        // the checks. Selecting tab 0 while hidden means the board reopens on its first ranking.
        if (!isVisibleToUser && getBinding() != null && getBinding().myTab.getTabCount() > 0) {
            getBinding().myTab.getTabAt(0).select();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        LiveEventBus.get().with(BaseEventBus.Tag.HOT_TAB_BACKGROUND_EVENT, Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The event value becomes the alpha over opaque white: 0 leaves the strip
                // transparent, 255 makes it fully white and 128 about half.
                int color = Color.argb(integer, 0xff, 0xff, 0xff);
                getBinding().myTab.setBackgroundColor(color);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        Bundle arguments = getArguments();
        if (arguments != null) {
            GoodsRankInfoBean.RankBean rankBean = (GoodsRankInfoBean.RankBean) arguments.getSerializable("rankType");
            // Without a RankBean, nothing is built and no adapter is set, so the pager stays
            // empty.
            if (rankBean == null) {
                return;
            }

            type = rankBean.getType();

            List<GoodsRankInfoBean.RankItemBean> list = rankBean.getList();
            titles = new ArrayList<>();

            // A null item list still gets an adapter and a linked tab strip, with no tabs or
            // pages.
            if (list != null) {
                for (GoodsRankInfoBean.RankItemBean item : list) {
                    titles.add(item.getRankName());

                    GoodsPager pager = new GoodsPager();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);
                    bundle.putInt("rankId", item.getRankId());

                    String fromType = item.getFromType();

                    bundle.putString("fromType", fromType);
                    DLog.d("热销 渠道分析 fromType = "+ fromType);

                    pager.setArguments(bundle);
                    pagers.add(pager);
                }
            }

            getBinding().myTab.setSelectedTabIndicatorColor(ContextCompat.getColor(getParentActivity(), R.color.white));
            getBinding().homePager.setAdapter(new CommonVPAdapter(getChildFragmentManager(), titles, pagers));
            getBinding().myTab.setupWithViewPager(getBinding().homePager);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.pager_bill_board;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
