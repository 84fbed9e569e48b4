/*
 * Fragment page that fills four sections from separate LiveData of HomeFirstPagerViewModel. Each
 * observer either hides its section or builds its adapter. loadAll requests all four and resets
 * currentPage to 1. onLoadMore increments currentPage and requests only the goods. Each goods
 * result is passed to BasePager's showPage along with goodsList and the adapter, after isRefrshing
 * or isLoading has been set. The inherited fields currentPage, isRefrshing and isLoading form the
 * paging state shared with showPage.
 */
package com.renvelia.collage.business.home;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ms.banner.listener.OnBannerClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.holder.goods.HolderGoodsOne;
import com.renvelia.collage.business.headline.adapter.MarqueeViewAdapter;
import com.renvelia.collage.business.home.adapter.HomeMenuAdapter;
import com.renvelia.collage.business.home.adapter.MyBannerHolder;
import com.renvelia.collage.business.home.bean.BannerBean;
import com.renvelia.collage.business.home.bean.HeadLineBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.PagerHomeFirstBinding;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * First page of the home tab: banner, icon menu, headline marquee and the featured goods list,
 * each filled from its own LiveData of HomeFirstPagerViewModel. Refresh reloads everything,
 * load-more appends the next goods page.
 */
public class HomeFirstPager extends BasePager<PagerHomeFirstBinding, HomeFirstPagerViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Built over goodsList itself, so the list showPage receives, the list the adapter draws and
     * the list the click handler indexes are one object.
     */
    private CommonAdapter<GoodsBean> adapter;
    private List<GoodsBean> goodsList = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.pager_home_first;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more fires by itself when the end is reached, but not while the items do not yet
        // fill the screen.
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        adapter = new CommonAdapter<GoodsBean>(context, goodsList, R.layout.item_home_goods_one) {
            @Override
            protected void convert(BaseRecyclerHolder holder, GoodsBean data, int position, boolean isScrolling) {
                // The HolderGoodsOne constructor binds the row; the instance is not kept.
                new HolderGoodsOne(HomeFirstPager.this.context, holder, data);
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // position indexes goodsList, the adapter's backing list, so the tapped goods are
                // the ones drawn.
                RouterUtil.getInstance().toGoodsDetail(goodsList.get(position), FromTypeV2.INSTANCE.get精选商品(), "");
            }
        });
        getBinding().listGoods.setParam2(context, 0);
        getBinding().listGoods.setAdapter(adapter);
    }

    /**
     * Runs when the page first becomes visible (lazy load); cached data is shown first.
     */
    @Override
    public void initData() {
        super.initData();
        loadAll(true);
    }

    private void loadAll(boolean isCache) {
        // Reset before the requests so the next load-more asks for page 2.
        currentPage = 1;
        // The banner request always passes false, even on the first load, while icons, headlines
        // and goods pass isCache.
        getViewModel().getBannerList(false);
        getViewModel().getIconList(isCache);
        getViewModel().getHeadLineList(isCache);
        getViewModel().getGoodsList(0, 0, currentPage, isCache, false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getBannerListLiveData().observe(this, new Observer<BannerBean>() {
            @Override
            public void onChanged(@Nullable BannerBean bannerBean) {
                // No banners hide the banner instead of starting an empty carousel.
                if (bannerBean == null || NullUtil.isEmpty(bannerBean.getData())) {
                    getBinding().banner.setVisibility(View.GONE);
                    return;
                }
                // Captured by the click listener; urls was built in the same order, so a banner
                // position indexes this list directly.
                final List<BannerBean.Banner> banners = bannerBean.getData();
                List<String> urls = new ArrayList<>();
                for (BannerBean.Banner banner : banners) {
                    urls.add(banner.getUrl());
                }
                getBinding().banner.setVisibility(View.VISIBLE);
                getBinding().banner.setAutoPlay(true)
                        .setPages(urls, new MyBannerHolder())
                        .setBannerStyle(1)
                        .setOnBannerClickListener(new OnBannerClickListener() {
                            @Override
                            public void onBannerClick(int position) {
                                BannerBean.Banner banner = banners.get(position);
                                RouterUtil.getInstance().toEveryWhere(context, banner.getTitle(), banner.getType(),
                                        banner.getContent(), banner.getParams(), banner.getSchemeUrl(), FromTypeV2.INSTANCE.getBanner());
                            }
                        })
                        .start();
            }
        });

        getViewModel().getIconListLiveData().observe(this, new Observer<IconBean>() {
            @Override
            public void onChanged(@Nullable IconBean iconBean) {
                // The icons of every group are shown in one grid.
                List<IconBean.IconsBean> icons = new ArrayList<>();
                // A null response, a null group or a group without icons adds nothing. Example:
                // groups of 4 and 5 icons give one grid of 9.
                if (iconBean != null && iconBean.getData() != null) {
                    for (IconBean.IconItemBean item : iconBean.getData()) {
                        if (item != null && item.getIcons() != null) {
                            icons.addAll(item.getIcons());
                        }
                    }
                }
                // A new adapter is set even when the grid is hidden, replacing any earlier icons.
                getBinding().gvMenu.setVisibility(icons.isEmpty() ? View.GONE : View.VISIBLE);
                getBinding().gvMenu.setAdapter(new HomeMenuAdapter(context, icons));
            }
        });

        getViewModel().getHeadLineBeanLiveData().observe(this, new Observer<HeadLineBean>() {
            @Override
            public void onChanged(@Nullable HeadLineBean headLineBean) {
                if (headLineBean == null || NullUtil.isEmpty(headLineBean.getData())) {
                    getBinding().marqueeView.setVisibility(View.GONE);
                    return;
                }
                getBinding().marqueeView.setVisibility(View.VISIBLE);
                getBinding().marqueeView.setAdapter(new MarqueeViewAdapter(headLineBean.getData(), context));
            }
        });

        getViewModel().getGoodsListBeanLiveData().observe(this, new Observer<GoodsListBean>() {
            @Override
            public void onChanged(@Nullable GoodsListBean result) {
                // A missing result or data object passes null to showPage, which is left to handle
                // the failure.
                showPage(getBinding().refreshLayout, result == null || result.getData() == null ? null : result.getData().getList(),
                        goodsList, adapter);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Set before the request so showPage can tell this answer is a refresh. resetNoMoreData
        // re-enables load-more after an earlier end of list.
        isRefrshing = true;
        getBinding().refreshLayout.resetNoMoreData();
        // Unlike initData, refresh passes false for isCache.
        loadAll(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isLoading = true;
        // Example: after a refresh currentPage is 1, so the first load-more asks for page 2.
        currentPage++;
        getViewModel().getGoodsList(0, 0, currentPage, false, false);
    }

    /**
     * Scrolls the goods list back to its first item.
     */
    public void scrollTop() {
        // The binding is null until the page's view exists, for example when HomeFragment calls
        // this before the page was created.
        if (getBinding() != null) {
            getBinding().listGoods.scrollToPosition(0);
        }
    }
}
