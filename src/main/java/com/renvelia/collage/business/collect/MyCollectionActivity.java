/*
 * Shows the user's collected goods as a paged list whose rows can be swiped open to delete an
 * item. onRefresh asks the view model for page 1 and onLoadMore for the next page. The results
 * come back through the view model's LiveData and are handled in the observer, which clears the
 * shared datas list on page 1, appends each later page, and switches between the list, the empty
 * view and the "no more data" state. A row's delete button stores its position in checkPosition
 * and calls delCollection, whose callback removes that goods item from datas. The observer pushes
 * data into the adapter built in initView.
 */
package com.renvelia.collage.business.collect;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.CollectGoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.ActivityMyCollectionBinding;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.collage.widget.PriceTextView2;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/MyCollectionActivity")
public class MyCollectionActivity extends BaseActivityImpl<ActivityMyCollectionBinding, MyCollectionViewModel> implements OnLoadMoreListener {


    /**
     * Backing list shared by the adapter, the observer (cleared on page 1, then appended to) and
     * delCollection (removes single items).
     */
    private final List<GoodsBean> datas = new ArrayList<>();
    private CommonAdapter<GoodsBean> adapter;
    /**
     * Each SwipeRevealLayout is bound by goods id, so a row's open or closed state stays with its
     * item when views are recycled.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    /**
     * Written by a row's delete click and read once by delCollection to choose the item.
     */
    private int checkPosition;
    public CollectGoodsBean collectGoodsBean;
    /**
     * Starts as the default source but is replaced by the intent extra in initParam; it is
     * forwarded when a row opens the goods detail route.
     */
    private String fromType = FromTypeV2.INSTANCE.get默认();

    @Override
    public void initParam() {
        super.initParam();
        fromType = getIntent().getStringExtra("fromType");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        getViewModel().getCollectGoodsBean().observe(this, new Observer<CollectGoodsBean>() {
            @Override
            public void onChanged(@Nullable CollectGoodsBean collectGoodsBean) {
                MyCollectionActivity.this.collectGoodsBean = collectGoodsBean;
                // Page 1 is a fresh load, so rows from earlier loads are dropped before anything
                // is appended.
                if (currentPage == 1) {
                    datas.clear();
                }

                // True for offline, error or failure beans, which the view model posts with only a
                // status and no data, and also for a page with an empty list.
                boolean b = collectGoodsBean == null || collectGoodsBean.getData() == null || NullUtil.isEmpty(collectGoodsBean.getData().getList());
                if (b) {
                    resetLayoutState(getBinding().container.refreshLayout, false);
                    getBinding().container.refreshLayout.finishLoadMoreWithNoMoreData();
                    // An empty first page means there is no collection at all, so the empty view
                    // is shown; an empty later page only ends paging with a toast.
                    if (currentPage == 1) {
                        EmptyViewUtil.getInstance().showLoadErrorView(getBinding().container.includeLoadError, context.getString(R.string.no_collection), R.mipmap.no_collection, null);
                    } else {
                        DToast.noMoreData();
                    }
                } else {
                    resetLayoutState(getBinding().container.refreshLayout, true);
                    List<GoodsBean> beans = collectGoodsBean.getData().getList();
                    if (beans.size() == 0) {
                        getBinding().container.refreshLayout.finishLoadMoreWithNoMoreData();
                        if (currentPage > 1) {
                            DToast.noMoreData();
                        }
                    }
                    // The list view is hidden when this page has no items.
                    getBinding().container.recyclerView.setVisibility(NullUtil.isEmpty(beans) ? View.GONE : View.VISIBLE);
                    datas.addAll(beans);
                }
                // Runs on every response, even a failed one, so the adapter always reflects datas
                // after any clear.
                adapter.setData(datas);
            }
        });
    }


    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.goods_my_collect));
        getBinding().header.setData(getString(R.string.my_collect_title), R.mipmap.arrow_back, "", 0, "", this);
        //下滑刷新
        getBinding().container.refreshLayout.setEnableRefresh(false);
        getBinding().container.refreshLayout.setOnLoadMoreListener(this);
        // Loads the next page automatically when scrolling reaches the bottom, but not while the
        // items do not fill the screen.
        getBinding().container.refreshLayout.setEnableAutoLoadMore(true);
        getBinding().container.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        adapter = new CommonAdapter<GoodsBean>(this, datas, R.layout.item_collect) {
            @Override
            protected void convert(BaseRecyclerHolder holder, final GoodsBean bean, final int position, boolean isScrolling) {

                //设置开关是否独立
                viewBinderHelper.bind((SwipeRevealLayout) holder.getView(R.id.swipeReveal), bean.getId());

                holder.setRoundImageByUrl(R.id.iv_goods, bean.getPic());
                //商品名称
                IconTextView iconTextView = (IconTextView) holder.getView(R.id.title_goods);
                iconTextView.setTextAndIcon(bean.getTitle(), bean.getGoodsSource());
                //显示的券
                holder.setText(R.id.tv_ticket_price, bean.getCoupon().replace("券", ""));
                //标签
                showLables(bean.getTags(), (LinearLayout) holder.getView(R.id.lable_container));

                //原价和销量
                holder.setTextWithFlag(R.id.tv_old_price, getString(R.string.money_sign, bean.getOldPrice()));
                holder.setText(R.id.tv_sold_num, bean.getSubtitle());
                ((PriceTextView) holder.getView(R.id.tv_new_price)).setValueText(bean.getPrice());
                final PriceTextView2 optionPrice = (PriceTextView2) holder.getView(R.id.tv_option_title);
                // onName shows only the button label and clears the right and center text;
                // onNameMoney sets the label and the amount and leaves the center text unchanged.
                GoodsBiz.getInstance().getGoodsListBuyBtnName(context, bean, new GoodsBiz.BuyBtnNameCallBack() {
                    @Override
                    public void onName(String btnName) {
                        optionPrice.setLeftText(btnName);
                        optionPrice.setRightText("");
                        optionPrice.setCenterText("");
                    }

                    @Override
                    public void onNameMoney(String btnName, String money) {
                        optionPrice.setRightText(money);
                        optionPrice.setLeftText(btnName);
                    }
                });
                //删除收藏
                holder.setOnClickListener(R.id.tv_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured when the row is bound. delCollection reads
                        // checkPosition once to pick the item, and its callback removes that item.
                        checkPosition = position;
                        delCollection();
                    }
                });

                holder.setOnClickListener(R.id.rea_info, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail page with the goods id, the source this screen was
                        // opened from, and the "my collection" source.
                        RouterUtil.getInstance().toGoodsDetail(bean.getId(), fromType, FromTypeV2.INSTANCE.get我的收藏());
                    }
                });

            }
        };
        getBinding().container.recyclerView.setParam(this, R.color.searh_bg_color, 0);
        getBinding().container.recyclerView.setAdapter(adapter);
        // Requests the first page once the adapter is attached.
        onRefresh();
    }

    /**
     * 显示好货标签
     *
     * @param tags
     */
    private void showLables(List<GoodsBean.Tag> tags, LinearLayout container) {
        // Each bind makes the container visible and clears it because rows are recycled; null tags
        // leave an empty container.
        container.setVisibility(View.VISIBLE);
        container.removeAllViews();
        if (tags == null) {
            return;
        }

        for (GoodsBean.Tag tag : tags) {
            TextView textView = new TextView(this);
            textView.setPadding(8, 0, 8, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            textView.setTextColor(BaseUtil.getInstance().parseColor(tag.getColor()));
            try {
                // The background uses the tag color with "20" inserted after "#", e.g. "#FF0000"
                // becomes "#20FF0000"; if parsing throws, the tag is shown without a background.
                textView.setBackgroundColor(BaseUtil.getInstance().parseColor(tag.getColor().replace("#", "#20")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // -2 is WRAP_CONTENT for both width and height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.leftMargin = 10;
            textView.setText(tag.getName());
            container.addView(textView, layoutParams);
        }

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The header back button closes the screen; the empty view reloads from page 1.
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.liner_empty:
                onRefresh();
                break;
        }
    }

    /**
     * 删除收藏
     */
    private void delCollection() {
        // The item object is captured before the asynchronous call, so the callback removes that
        // object rather than whatever sits at the index by then.
        final GoodsBean target = datas.get(checkPosition);
        GoodsBiz.getInstance().cancelCollection(getActivity(), target.getId(), new CommenCallback() {
            @Override
            public void onCallBack() {
                datas.remove(target);
                adapter.notifyDataSetChanged();

                // If the last item was just removed, the no-collection view is shown; otherwise
                // any load-error view is dismissed.
                if (NullUtil.isEmpty(datas)) {
                    EmptyViewUtil.getInstance().showLoadErrorView(getBinding().container.includeLoadError, context.getString(R.string.no_collection), R.mipmap.no_collection, null);
                } else {
                    EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().container.includeLoadError);
                }

            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_collection;
    }


    public void onRefresh() {
        // Page 1 with refresh set makes the observer replace datas instead of appending to it.
        currentPage = 1;
        isRefrshing = true;
        getViewModel().getMyCollection(currentPage, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        isLoading = true;
        // The page is incremented before the request, so the observer sees currentPage > 1 and
        // appends the result.
        currentPage++;
        getViewModel().getMyCollection(currentPage, false);
    }

    /**
     * 这里设置变量的id
     *
     * @return
     */
    @Override
    public int initVariableId() {
        return 0;
    }


}
