/*
 * Searches goods for the text in the search field and shows the results page by page in a recycler
 * list, with pull-to-refresh and load-more. Each new search goes through reSearchGoods, which
 * resets the inherited currentPage to 1 and calls getGoods. getGoods sends platformId, sortName,
 * sortType, couponStatus and the page to the view model. The view model's goods-list LiveData then
 * delivers each page to setGoodsList, which replaces or extends datas. Before results appear, the
 * screen shows hot keywords, ranked hot goods and recent searches kept in shared preferences as a
 * JSON string list. Clearing the field brings that screen back.
 */
package com.renvelia.collage.goods.ui.search;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.CollectEventBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.goods.HotTypeBean;
import com.renvelia.collage.base.bean.goods.pinduoduo.auth.CheckRecord;
import com.renvelia.collage.base.holder.goods.HolderGoodsOne;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.adapter.HotTypeAdapter;
import com.renvelia.collage.goods.databinding.GoodsActivityGoodsSearchBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.view.ViewHelper;
import com.renvelia.collage.widget.ClearEditText;
import com.renvelia.collage.widget.tab.SortTab;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.common.SetList;
import com.renvelia.libmvvmframe.utils.common.SoftKeyBoardUtils;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Opened by this router path. The launching intent may carry a "search" keyword and a "platformId"
 * extra, which parseIntent reads before the view is built.
 */
@Route(path = "/Goods/GoodsSearchActivity")
public class GoodsSearchActivity extends BaseActivityImpl<GoodsActivityGoodsSearchBinding, GoodsSearchViewModel>
        implements TextView.OnEditorActionListener, ClearEditText.TextChange, OnRefreshLoadMoreListener, XTabLayout.OnTabSelectedListener {

    /*列表数据*/
    private final SetList<GoodsBean> datas = new SetList<>();
    /**
     * Single adapter over datas. setGoodsList rebinds the whole list, while the collect-event
     * observer refreshes only the matching rows.
     */
    private CommonAdapter<GoodsBean> adapter;
    /**
     * Latest page response from the view model, read only by setGoodsList; a null value is treated
     * there as a failed request.
     */
    private GoodsListBean goodsListBean;
    /**
     * True when the current sort direction is ascending. Selecting tab 2 starts ascending, any
     * other tab starts descending, and reselecting a tab flips it.
     */
    private boolean isAsc;
    /**
     * Position of the selected sort tab, sent as the sort field of the goods request.
     */
    protected int sortName = 0;
    /**
     * Sent with sortName: 0 when isAsc is true, 1 when it is false.
     */
    protected int sortType = 0;
    /**
     * Full hot keyword list from the view model. Only the first four are drawn at first; "more"
     * redraws the grid with all of them.
     */
    private List<HotTypeBean.KeyWord> keyWords;
    /*搜索平台*/
    private int[] tabPlatformIdArray = new int[]{2};
    /**
     * Keyword passed in the "search" extra. When it is non-empty, initData copies it into the
     * field and searches at once.
     */
    private String keyWord = "";
    /**
     * Platform used for both goods and hot keyword requests. It defaults to 2, which is the only
     * id in tabPlatformIdArray, and changes when a platform tab is selected.
     */
    private int platformId = 2;
    /**
     * Trimmed input last written into the search history; it is reset to "" when the field is
     * cleared.
     */
    private String lastSearchKeyWord = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.goods_activity_goods_search;
    }

    /**
     * 初始化数据观察者
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Keeps the whole list for the "more" button but draws at most four: for 10 keywords,
        // subList(0, 4) shows items 0 to 3. A null or empty list is stored but nothing is drawn.
        getViewModel().getHotTypeBeanMutableLiveData().observe(this, new Observer<List<HotTypeBean.KeyWord>>() {
            @Override
            public void onChanged(@Nullable List<HotTypeBean.KeyWord> keyWords) {
                GoodsSearchActivity.this.keyWords = keyWords;
                if (keyWords == null || NullUtil.isEmpty(keyWords)) {
                    return;
                }
                int num = Math.min(4, keyWords.size());
                List<HotTypeBean.KeyWord> keyWords2 = keyWords.subList(0, num);
                initTypes(keyWords2);
            }
        });
        // Every goods page, including failures that arrive as null, is stored first and then
        // handled by setGoodsList.
        getViewModel().getGoodsListBeanLiveData().observe(this, new Observer<GoodsListBean>() {
            @Override
            public void onChanged(@Nullable GoodsListBean listBean) {
                goodsListBean = listBean;
                setGoodsList();
            }
        });
        // Ranked goods feed the vertical hot-goods list shown above the results area.
        getViewModel().getGoodsRankBeanMutableLiveData().observe(this, new Observer<List<GoodsBean>>() {
            @Override
            public void onChanged(@Nullable List<GoodsBean> goodsBeans) {
                initHotGoods(goodsBeans);
            }
        });

        // Collect changes are posted on the event bus. Each row in datas whose goods id matches is
        // redrawn so its holder can show the new state; rows are not removed or reordered.
        LiveEventBus.get().with(BaseEventBus.Tag.GOODS_COLLECT_EVENT, CollectEventBean.class).observe(this, new Observer<CollectEventBean>() {
            @Override
            public void onChanged(@Nullable CollectEventBean bean) {
                if (bean == null) {
                    return;
                }
                String goodsId = bean.getGoodsId();
                boolean isCollected = bean.isCollected();
                for (int i = 0; i < datas.size(); i++) {
                    GoodsBean goodsBean = datas.get(i);
                    if (goodsBean != null && goodsBean.getGoodsId().equals(goodsId)) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        });

        // A record whose bind value is 1 lets the user type, so the keyboard opens. Any other
        // result, including a null record or null data, shows the authorization dialog and closes
        // the keyboard instead.
        getViewModel().getCheckRecordLiveData().observe(this, new Observer<CheckRecord>() {
            @Override
            public void onChanged(@Nullable CheckRecord record) {
                if (record != null && record.getData() != null && record.getData().getBind() == 1) {
                    SoftKeyBoardUtils.showSoftInput(context, getBinding().etSearch);
                } else {
                    GoodsBiz.getInstance().showPinDuoDuoAuthDialog(context);
                    SoftKeyBoardUtils.closeSoftInput(context, getBinding().etSearch);
                }
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        needAnim = false;
        // Runs in initParam so keyWord and platformId are set before initView selects the platform
        // tab and initData starts the requests.
        parseIntent();
    }

    private void parseIntent() {
        Intent intent = getIntent();
        // Without extras the defaults stay: an empty keyword, which skips the automatic search,
        // and platform 2.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        keyWord = intent.getStringExtra("search");
        platformId = intent.getIntExtra("platformId", 2);
        DLog.d("商品搜索：platformId = " + platformId + ", keyWord = " + keyWord);
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().recyclerView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.searh_bg_color));
        getBinding().recyclerView.setPadding(DeviceUtil.dp2px(10), 0, DeviceUtil.dp2px(10), 0);
        getBinding().ivBack.setOnClickListener(this);
        getBinding().etSearch.setOnEditorActionListener(this);
        getBinding().etSearch.setChangeListener(this);
        // Load-more fires on its own near the list end. It is disabled while the list is shorter
        // than the screen, so a short first page does not trigger page 2 at once.
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        getBinding().tvSearch.setOnClickListener(this);
        getBinding().ivDel.setOnClickListener(this);
        getBinding().tvKeywordsMore.setOnClickListener(this);
        getBinding().tvHistoryMore.setOnClickListener(this);

        // Rows are bound from datas; each bind builds a HolderGoodsOne, which fills the row from
        // the bean.
        adapter = new CommonAdapter<GoodsBean>(this, datas, R.layout.item_home_goods_one) {
            @Override
            protected void convert(final BaseRecyclerHolder holder, final GoodsBean goodsBean, final int position, boolean isScrolling) {
                new HolderGoodsOne(GoodsSearchActivity.this.context, holder, goodsBean);
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int position) {
                // The clicked position indexes datas directly, which matches the adapter because
                // both share the same list. The search source is passed for both source arguments.
                RouterUtil.getInstance().toGoodsDetail(datas.get(position), FromTypeV2.INSTANCE.get搜索(), FromTypeV2.INSTANCE.get搜索());
            }
        });
        getBinding().recyclerView.setParam2(getActivity(), 0);
        getBinding().recyclerView.setAdapter(adapter);
        // SortTab builds the sort tabs. This activity's onTabSelected, onTabUnselected and
        // onTabReselected then drive sortName, sortType and the arrow icons.
        new SortTab(this, getBinding().sortTab).initSortTab();
        getBinding().sortTab.addOnTabSelectedListener(this);
        getBinding().tabPlatform.removeAllTabs();

        // One platform tab per id in tabPlatformIdArray, labelled by GoodsPlatform. The tab whose
        // id equals platformId is marked selected.
        for (int i : tabPlatformIdArray) {
            String tabName = GoodsPlatform.getPlatformName(i);
            XTabLayout.Tab tab = getBinding().tabPlatform.newTab();
            tab.setText(tabName);
            if (i == platformId) {
                tab.select();
            }
            getBinding().tabPlatform.addTab(tab);
        }
        // The tab position indexes tabPlatformIdArray, so tab order must match the array. With
        // text in the field the search restarts on page 1; with an empty field only the hot
        // keywords for the new platform are reloaded.
        getBinding().tabPlatform.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                int position = tab.getPosition();
                if (position < 0) {
                    return;
                }
                platformId = tabPlatformIdArray[position];
                if (!NullUtil.isNull(getInputContent())) {
                    reSearchGoods(true);
                } else {
                    getViewModel().getKeyWords(platformId);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // Maps the switch to couponStatus (checked 1, unchecked 0) and restarts the search from
        // page 1; with an empty field reSearchGoods does nothing.
        getBinding().couponSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    couponStatus = 1;
                } else {
                    couponStatus = 0;
                }
                reSearchGoods(true);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Start-up requests: hot keywords for the current platform, ranked goods, local history
        // and the bind check. The results arrive later through the observers set up in
        // initViewObservable.
        getViewModel().getKeyWords(platformId);
        getViewModel().getRankGoods(1, 4, 1, false);
        initHistoryTypes();
        getViewModel().checkRecord();

        // A keyword from the intent is placed in the field with the cursor at its end, then
        // searched with the loading indicator shown.
        if (!NullUtil.isNull(keyWord)) {
            getBinding().etSearch.setText(keyWord);
            getBinding().etSearch.setSelection(keyWord.length());
            reSearchGoods(true);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The search button and the keyboard search action do not call getGoods directly. They
        // select the first sort tab, and the sort tab listener starts the search with that tab's
        // order.
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_search) {
            if (NullUtil.isNull(getInputContent())) {
                DToast.toast(R.string.toast_please_input_text_search);
                return;
            }
            XTabLayout.Tab tab = getBinding().sortTab.getTabAt(0);
            if (tab != null) {
                tab.select();
            }
        } else if (id == R.id.iv_del) {
            /*清除历史搜索*/
            SPUtil.putString("last_search", "");
            // Hides the history grid directly, because initHistoryTypes returns early on an empty
            // preference and would leave the old grid on screen.
            getBinding().gvGoodsHistory.setVisibility(View.GONE);
            initHistoryTypes();
        } else if (id == R.id.include_load_error) {
            // Retries through the refresh layout, which calls onRefresh and so searches again only
            // if the field has text.
            getBinding().refreshLayout.autoRefresh();
        } else if (id == R.id.tv_keywords_more) {
            /*热门搜索更多*/
            if (keyWords != null) {
                // Redraws the hot grid with the full stored list rather than the first four.
                initTypes(keyWords);
            }
        } else if (id == R.id.tv_history_more) {
            /*历史搜索更多*/
            initHistoryTypes(false);
        }
    }

    /**
     * Shows the history area and binds the given keywords to the hot grid. Clicks use this list,
     * so positions match what is drawn.
     */
    private void initTypes(List<HotTypeBean.KeyWord> keyWords) {
        getBinding().scrollHistoryContainer.setVisibility(View.VISIBLE);
        HotTypeAdapter adapter = new HotTypeAdapter<HotTypeBean.KeyWord>(this, keyWords);
        getBinding().gvGoodsHot.setAdapter(adapter);
        getBinding().gvGoodsHot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HotTypeBean.KeyWord keyWord = keyWords.get(position);
                final String keyWordString = keyWord.getName();
                // The keyword's scheme URL is passed to the router first. The field is filled,
                // searched and saved to history only when that call returns true.
                boolean isHandle = RouterUtil.getInstance().isOriginalHandleAndJump(context, keyWord.getSchemeUrl());
                if (isHandle) {
                    getBinding().etSearch.setText(keyWordString);
                    getBinding().etSearch.setSelection(keyWordString.length());
                    reSearchGoods(true);
                    saveLastSearch();
                }
            }
        });
    }

    /**
     * Binds the ranked goods to a vertical list. Each row shows title, sales text, price and the
     * cover image URL with the COVER_400 suffix appended, and opens goods detail with empty source
     * strings.
     */
    private void initHotGoods(List<GoodsBean> rankGoods) {
        getBinding().rvHotGoods.getCommonRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        CommonAdapter<GoodsBean> mAdapter = new CommonAdapter<GoodsBean>(this, rankGoods, R.layout.base_goods_hot_search) {
            @Override
            protected void convert(BaseRecyclerHolder holder, final GoodsBean bean, int position, boolean isScrollIng) {
                holder.setText(R.id.tv_title, bean.getTitle());
                holder.setText(R.id.tv_sales, GoodsSearchActivity.this.getString(R.string.base_sales_number, bean.getSaleStr()));
                holder.setText(R.id.tv_price, GoodsSearchActivity.this.getString(R.string.base_coupon_price, bean.getPrice()));
                holder.setImageByUrl(R.id.iv_good, bean.getPic().concat(ImageSuffixUtil.COVER_400));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RouterUtil.getInstance().toGoodsDetail(bean, "", "");
                    }
                });
            }
        };
        getBinding().rvHotGoods.setAdapter(mAdapter);
        mAdapter.setData(rankGoods);
    }

    private void initHistoryTypes() {
        // The default view shows at most four history entries; the "more" button calls the
        // overload with false.
        initHistoryTypes(true);
    }

    /**
     * Parses the stored JSON into a list of strings and binds it to the history grid. An empty
     * preference or an empty parsed list returns without touching any view. For example, 7 stored
     * words show 4 with the limit and all 7 without it.
     */
    private void initHistoryTypes(boolean isShowLimit) {
        String lastSearchString = SPUtil.getString("last_search");
        if (TextUtils.isEmpty(lastSearchString)) {
            return;
        }
        lastSearchString = lastSearchString.trim();
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        List<String> keyWords = MyGson.getInstance().getGson().fromJson(lastSearchString, listType);
        if (NullUtil.isEmpty(keyWords)) {
            return;
        }
        if (isShowLimit && keyWords.size() > 4) {
            keyWords = keyWords.subList(0, 4);
        }
        getBinding().scrollHistoryContainer.setVisibility(View.VISIBLE);
        final HotTypeAdapter adapter = new HotTypeAdapter<String>(this, keyWords);
        getBinding().gvGoodsHistory.setAdapter(adapter);
        getBinding().gvGoodsHistory.setVisibility(View.VISIBLE);
        // Final copy for the click listener, so a clicked position maps to the same, possibly
        // shortened, list the grid shows.
        final List<String> finalKeyWords = keyWords;
        getBinding().gvGoodsHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String keyWord = finalKeyWords.get(position);
                getBinding().etSearch.setText(keyWord);
                getBinding().etSearch.setSelection(keyWord.length());
                reSearchGoods(true);
            }
        });
    }

    @NonNull
    private String getInputContent() {
        Editable editable = getBinding().etSearch.getText();
        return editable == null ? "" : editable.toString();
    }

    /**
     * 获取商品列表
     */
    private void getGoods(boolean isShowLoading) {
        // Offline: the refresh or load-more is finished as failed, and the network error view is
        // shown. Because getNextPage raised currentPage before this call, the page is stepped back
        // so the next load-more asks for the same page again.
        if (!NetUtil.isNetWorkConnected(this)) {
            finishRefreshLoadMore(getBinding().refreshLayout, false);
            if (currentPage > 1) {
                currentPage--;
            }
            EmptyViewUtil.getInstance().showNetErrorView(getBinding().includeLoadError, this);
            return;
        }
        // A new first page clears the no-more-data flag left by an earlier query, so load-more
        // works again.
        if (currentPage == 1) {
            getBinding().refreshLayout.resetNoMoreData();
        }
        DLog.d("关闭键盘");
        SoftKeyBoardUtils.closeSoftInput(context, getBinding().etSearch);
        String keyWord = getInputContent();
        // Every filter is read at call time, so a change to sort, coupon or platform takes effect
        // only when a search is started after it.
        getViewModel().getGoodsList(platformId, keyWord, sortName, sortType, couponStatus, currentPage, isShowLoading);
    }

    /**
     * Moves the trimmed input to the front of the stored history, drops its older copy and keeps
     * at most 20 entries. For example, ["a","b","c"] with input "b" becomes ["b","a","c"]; with 20
     * stored and a new word, the list grows to 21 and the last entry is dropped.
     */
    private void saveLastSearch() {
        String lastKeywordString = SPUtil.getString("last_search");
        List<String> lastSearchWords = new ArrayList<>();
        if (!TextUtils.isEmpty(lastKeywordString)) {
            lastKeywordString = lastKeywordString.trim();
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            lastSearchWords = MyGson.getInstance().getGson().fromJson(lastKeywordString, listType);
        }
        lastSearchKeyWord = getInputContent().trim();
        // Removes the first equal entry, so a word already in the history is moved to the front
        // rather than listed twice.
        lastSearchWords.remove(lastSearchKeyWord);
        if (!TextUtils.isEmpty(lastSearchKeyWord)) {
            lastSearchWords.add(0, lastSearchKeyWord);
        }
        if (lastSearchWords.size() > 20) {
            lastSearchWords = lastSearchWords.subList(0, 20);
        }
        String lastSearchString = MyGson.getInstance().getGson().toJson(lastSearchWords);
        SPUtil.putString("last_search", lastSearchString);
    }

    /**
     * 设置商品列表
     */
    private void setGoodsList() {
        finishRefreshLoadMore(getBinding().refreshLayout, true);
        // No usable result. On page 1 the error view replaces the history area. On later pages a
        // failed request (null) steps the page back, and an empty list means the end of the list.
        if (goodsListBean == null || goodsListBean.getData() == null || NullUtil.isEmpty(goodsListBean.getData().getList())) {
            /*错误界面*/
            if (currentPage == 1) {
                EmptyViewUtil.getInstance().showLoadErrorAuto(getBinding().includeLoadError, true, this);
                getBinding().scrollHistoryContainer.setVisibility(View.GONE);
            } else if (goodsListBean == null) {
                currentPage--;
            } else {
                getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        // Success path: the error view, both history containers and the hot area are hidden, and
        // the result list and sort bar are shown.
        EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
        getBinding().rlHistoryConainer.setVisibility(View.GONE);
        getBinding().scrollHistoryContainer.setVisibility(View.GONE);
        getBinding().recyclerView.setVisibility(View.VISIBLE);
        getBinding().llBarStick.setVisibility(View.VISIBLE);
        finishRefreshLoadMore(getBinding().refreshLayout, true);
        // Page 1 replaces the previous results; later pages are appended after them.
        if (currentPage == 1) {
            datas.clear();
        }
        // The earlier return already rules out an empty list, so the else branch runs only for a
        // non-zero code. On page 1 it shows the server's error message, or a default text when
        // there is none. On later pages it ends load-more.
        if (goodsListBean != null && goodsListBean.getCode() == 0 && goodsListBean.getData() != null && !NullUtil.isEmpty(goodsListBean.getData().getList())) {
            datas.addAll(goodsListBean.getData().getList());
        } else {
            if (currentPage == 1) {
                String mMessage = null;
                if (goodsListBean != null) {
                    mMessage = goodsListBean.getErrorMsg();
                }
                DToast.toast(NullUtil.isNull(mMessage) ? "未搜索到相关商品" : mMessage);
            } else {
                getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                DToast.noMoreData();
            }
        }

        // History is written only after a page with items arrives, so searches that find nothing
        // are not recorded.
        saveLastSearch();
        adapter.setData(datas);
        // A new search scrolls back to the top, so results are not shown from the previous query's
        // scroll position.
        if (currentPage == 1) {
            /*矫正recyc显示位置*/
            ViewHelper.getInstance().scrollToPosition(getBinding().recyclerView, 0, 0);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        /*判断是否有输入信息，进行搜索*/
        if (NullUtil.isNull(getInputContent())) {
            // With an empty field, pull-to-refresh just stops its indicator without a request.
            finishRefreshLoadMore(getBinding().refreshLayout, true);
        } else {
            reSearchGoods(false);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getNextPage();
    }

    /**
     * The isLoading guard stops repeated load-more callbacks from stacking page requests. The page
     * is raised before getGoods, which lowers it again on failure.
     */
    private void getNextPage() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        currentPage++;
        getGoods(false);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void change(ClearEditText editText, String text) {
        if (TextUtils.isEmpty(text)) {
            lastSearchKeyWord = "";
            datas.clear();
            adapter.notifyDataSetChanged();

            getBinding().llBarStick.setVisibility(View.GONE);
            getBinding().recyclerView.setVisibility(View.GONE);
            EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
            getBinding().scrollHistoryContainer.setVisibility(View.VISIBLE);
            getBinding().rlHistoryConainer.setVisibility(View.VISIBLE);
            initHistoryTypes();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Empty text shows a prompt. Returning false in both paths leaves the event unconsumed, so
        // the default editor action handling still runs.
        if (NullUtil.isNull(v.getText().toString())) {
            DToast.toast(R.string.toast_please_input_text_search);
            return false;
        }
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            XTabLayout.Tab tab = getBinding().sortTab.getTabAt(0);
            if (tab != null) {
                tab.select();
            }
        }
        return false;
    }

    @Override
    protected void release() {
        // Clears the result list and the recycler's cached views when the activity is released.
        super.release();
        datas.clear();
        getBinding().recyclerView.getRecycledViewPool().clear();
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        if (tab == null) {
            return;
        }
        if (tab.getCustomView() == null) {
            return;
        }
        int position = tab.getPosition();
        isAsc = position == 2;
        changeMark(tab, isAsc ? R.mipmap.arrow_up_checked : R.mipmap.arrow_up_unchecked, isAsc ? R.mipmap.arrow_down_unchecked : R.mipmap.arrow_down_checked);
        TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
        textView.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.sortTab_color));
        sortName = position;
        sortType = isAsc ? 0 : 1;
        reSearchGoods(true);
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
        changeMark(tab, R.mipmap.arrow_up_unchecked, R.mipmap.arrow_down_unchecked);
        textView.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray_9));
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        isAsc = !isAsc;
        changeMark(tab, isAsc ? R.mipmap.arrow_up_checked : R.mipmap.arrow_up_unchecked, isAsc ? R.mipmap.arrow_down_unchecked : R.mipmap.arrow_down_checked);
        sortType = isAsc ? 0 : 1;
        reSearchGoods(true);
    }

    /**
     * Entry point for every new search. It does nothing for an empty field; otherwise it resets to
     * page 1 and fetches, which makes setGoodsList replace the list.
     */
    private void reSearchGoods(boolean isShowLoading) {
        if (NullUtil.isNull(getInputContent())) {
            return;
        }
        currentPage = 1;
        getGoods(isShowLoading);
    }

    /**
     * Swaps the up and down arrow images in a tab's custom view, which must contain iv_up and
     * iv_down; tabs without a custom view are skipped.
     */
    private void changeMark(XTabLayout.Tab tab, int upResId, int downResId) {
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        ImageView upView = customView.findViewById(R.id.iv_up);
        ImageView downView = customView.findViewById(R.id.iv_down);
        upView.setImageResource(upResId);
        downView.setImageResource(downResId);
    }

    /*优惠券开关：1-开，0-关*/
    private int couponStatus;
}
