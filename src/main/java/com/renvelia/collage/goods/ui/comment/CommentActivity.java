/*
 * Shows a paged list of reviews for one goods id, which arrives in a "data" bundle extra. initView
 * reads the id and closes the screen if it is empty. It then wires the refresh layout and an
 * adapter that shows each review's avatar, name, time, text, picture grid and spec line, and asks
 * for page 1. getCommen sends a GET with page and size under a fixed request key, and processData
 * matches that key, rewrites the specs field with unescapeSpecs, parses the reply with Gson, and
 * replaces or extends the shared list. The offline, error and failure paths step the inherited
 * currentPage back so the same page is asked for again, and they show an error view only when
 * nothing is listed.
 */
package com.renvelia.collage.goods.ui.comment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.CommentBean;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.databinding.GoodsActivityCommentBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.widget.ninegrid.ImageInfo;
import com.renvelia.collage.widget.ninegrid.NineGridView;
import com.renvelia.collage.widget.ninegrid.NineGridViewClickAdapter;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.DateUtils;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评论
 */
@Route(path = "/Goods/GoodsCommentActivity")
public class CommentActivity extends BaseActivityImpl<GoodsActivityCommentBinding, CommentViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Built in initView over datas, so both refer to the same list that processData fills.
     */
    private CommonAdapter<CommentBean.CommentInfo> adapter;
    /**
     * Cleared when page 1 arrives and in release, and extended by later pages; being final keeps
     * the adapter's reference valid.
     */
    private final List<CommentBean.CommentInfo> datas = new ArrayList<>();

    /**
     * Stays empty when the intent has no "data" bundle, which makes initView close the screen.
     */
    private String goodsId = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.goods_activity_comment;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("data");
        if (bundle != null)
            goodsId = bundle.getString("goodsId");

        // Without an id the request path has no goods segment, so the screen shows a toast and
        // closes; the return skips all view setup.
        if (NullUtil.isNull(goodsId)) {
            DToast.toast("[id 不能为空]");
            finish();
            return;
        }

        getBinding().header.setData(getString(R.string.goods_all_evaluate_title), R.mipmap.arrow_back, "", 0, "", this);

        getBinding().container.refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().container.refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        // With this off, a first page too short to fill the screen does not trigger load-more by
        // itself.
        getBinding().container.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        adapter = new CommonAdapter<CommentBean.CommentInfo>(this, datas, R.layout.goods_item_comment) {
            @Override
            protected void convert(BaseRecyclerHolder holder, CommentBean.CommentInfo data, int position, boolean isScrolling) {
                holder.setCircleImageByUrl(R.id.iv_user, data.getAvatar());
                holder.setText(R.id.tv_name, data.getName());
                // The review's time is stored as a stamp and turned into a date string for
                // display.
                holder.setText(R.id.tv_time, DateUtils.stampToDate(data.getTime()));
                holder.setText(R.id.tv_content, data.getComment());
                /*评论图片*/
                List<ImageInfo> imageList = new ArrayList<>();
                List<CommentBean.Pictures> pictures = data.getPictures();
                // Null or empty pictures leave imageList empty, which hides the grid; each
                // picture's url is used for both image arguments, and its list index is the third.
                if (!NullUtil.isEmpty(pictures)) {
                    for (int i = 0; i < pictures.size(); i++) {
                        CommentBean.Pictures picture = pictures.get(i);
                        imageList.add(new ImageInfo(picture.getUrl(), picture.getUrl(), i));
                    }
                }
                holder.setVisibility(R.id.nineGrid, NullUtil.isEmpty(imageList) ? View.GONE : View.VISIBLE);
                NineGridView nineGridView = holder.getView(R.id.nineGrid);
                // A fresh grid adapter is set on every bind, so a recycled row shows only this
                // review's images.
                NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(CommentActivity.this.context, imageList);
                nineGridView.setAdapter(adapter);

                /*规格说明*/
                List<CommentBean.Specs> specs = data.getSpecs();
                // Each spec adds "key:value ", so two specs color/red and size/L give "color:red
                // size:L "; null specs give an empty string, which hides the view.
                StringBuilder stringBuilder = new StringBuilder();
                if(null != specs){
                    for (CommentBean.Specs spec : specs) {
                        stringBuilder.append(spec.getSpec_key()).append(":").append(spec.getSpec_value()).append(" ");
                    }
                }
                holder.setText(R.id.tv_specs,stringBuilder.toString());
                holder.setVisibility(R.id.tv_specs, TextUtils.isEmpty(stringBuilder.toString()) ? View.GONE : View.VISIBLE);

            }
        };
        getBinding().container.recyclerView.setParam(this, 1);
        getBinding().container.recyclerView.setAdapter(adapter);

        // The first load passes true for the loading indicator; refresh and load-more pass false.
        getCommen(true);
    }

    /*获取评论数据*/
    private void getCommen(boolean isNeedLoading) {
        // When offline, onLoadMore has already raised the page, so it is lowered again for a later
        // retry, and rows already shown are kept.
        if (!NetUtil.isNetWorkConnected(this)) {
            resetLayoutState(getBinding().container.refreshLayout, false);
            if (currentPage > 1) {
                currentPage--;
            }
            if (NullUtil.isEmpty(datas)) {
                EmptyViewUtil.getInstance().showLoadErrorView(getBinding().container.includeLoadError, "", R.mipmap.no_net, this);
            }
            return;
        }
        String url = "http://apiv4.yangkeduo.com/reviews/" + goodsId;
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("page", currentPage);
        request.add("size", 20);
        // The key is the base path without the id; processData switches on this same string, so
        // the two must stay equal.
        super.addRequest(request, "http://apiv4.yangkeduo.com/reviews/", isNeedLoading);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.left_layout) {//左上角返回关闭页面
            finish();
        } else if (id == R.id.include_load_error) {
            // autoRefresh drives the refresh layout, which ends in onRefresh and a page-1 request.
            getBinding().container.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void processData(String url, String data) {
        super.processData(url, data);
        // Called with true here and with false on the error paths.
        resetLayoutState(getBinding().container.refreshLayout, true);
        switch (url) {
            case "http://apiv4.yangkeduo.com/reviews/":
                // specs arrives as a JSON string holding escaped JSON. The \" inside specs are unescaped, and
                // the quotes around the array are dropped so Gson can read a list. For example,
                // "specs":"[{\"spec_key\":\"a\"}]","time" becomes
                // "specs":[{"spec_key":"a"}],"time". The closing quote is dropped only when "time"
                // follows.
                data = unescapeSpecs(data);
                CommentBean bean = MyGson.getInstance().getGson().fromJson(data, new TypeToken<CommentBean>() {
                }.getType());
                List<CommentBean.CommentInfo> list = bean.getData();
                // Page 1 replaces the list, and later pages are appended to it.
                if (currentPage == 1) {
                    datas.clear();
                }
                if (!NullUtil.isEmpty(list)) {
                    datas.addAll(list);
                } else {
                    // An empty page stops auto load-more and lowers the page, so currentPage stays
                    // on the last page that had rows.
                    canAutoLoadMore = false;
                    if (currentPage > 1) {
                        currentPage--;
                    }
                }
                // The empty view depends on the whole list, not on this page alone.
                if (NullUtil.isEmpty(datas)) {
                    EmptyViewUtil.getInstance().showLoadErrorView(getBinding().container.includeLoadError, getString(R.string.data_no), R.mipmap.no_data, this);
                } else {
                    EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().container.includeLoadError);
                }
                adapter.setData(datas);
                break;
            default:
        }
    }


    /**
     * Scans for each opening marker, then for the next closing marker after it. It copies the text
     * before the marker, the unwrapped array with only \" turned into ", and the rewritten tail,
     * then resumes after the closing marker. An opening marker with no closing marker stops the
     * loop, so the rest is copied unchanged, and input with no marker comes back as a plain copy.
     */
    public static String unescapeSpecs(String data) {
        String open = "\"specs\":\"[";
        String close = "]\",\"time\"";
        StringBuilder sb = new StringBuilder();
        int from = 0;
        int start;
        while ((start = data.indexOf(open, from)) != -1) {
            int end = data.indexOf(close, start + open.length());
            if (end == -1) {
                break;
            }
            sb.append(data, from, start).append("\"specs\":[")
                    .append(data.substring(start + open.length(), end).replace("\\\"", "\""))
                    .append("],\"time\"");
            from = end + close.length();
        }
        sb.append(data.substring(from));
        return sb.toString();
    }

    @Override
    public void error(String url, String reason, String data) {
        // Shows the no-data message when the list is empty, lowers the page and stops auto
        // load-more.
        super.error(url, reason, data);
        resetLayoutState(getBinding().container.refreshLayout, false);
        if (NullUtil.isEmpty(datas)) {
            EmptyViewUtil.getInstance().showLoadErrorView(getBinding().container.includeLoadError, getString(R.string.data_no), R.mipmap.no_data, this);
        }
        if (currentPage > 1) {
            currentPage--;
        }
        canAutoLoadMore = false;
    }

    @Override
    public <T> void failed(int what, String url, Response<T> response) {
        super.failed(what, url, response);
        resetLayoutState(getBinding().container.refreshLayout, false);
        if (NullUtil.isEmpty(datas)) {
            EmptyViewUtil.getInstance().showLoadErrorView(getBinding().container.includeLoadError, getString(R.string.toast_no_net), R.mipmap.no_net, this);
        }
        if (currentPage > 1) {
            currentPage--;
        }
        canAutoLoadMore = false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh turns auto load-more back on and restarts at page 1.
        isRefrshing = true;
        canAutoLoadMore = true;
        currentPage = 1;
        getCommen(false);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getNextPage();
    }

    private void getNextPage() {
        // Skips while isLoading is set, so overlapping load-more calls cannot raise the page
        // twice.
        if (isLoading)
            return;
        isLoading = true;
        currentPage++;
        getCommen(false);
        DLog.d("加载下一页：" + currentPage);
    }

    @Override
    protected void release() {
        // Empties the shared list when the screen is torn down.
        super.release();
        datas.clear();
    }

}
