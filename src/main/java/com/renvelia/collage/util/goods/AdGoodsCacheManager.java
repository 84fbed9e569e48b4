/*
 * Downloads the data for an advertised goods item, keeps it on disk, and reads it back as raw JSON
 * strings. The goods detail request comes first. Only when its body parses with non-null data and
 * code 0 is the response written to goods_info.json, and then three follow-up requests fetch mall
 * info, comments and related goods, each saving its own file in the same ad goods directory. Any
 * failure of the detail request deletes the ad cache. A failed follow-up is ignored and simply
 * leaves its file unwritten. The getters read the files back under the same names the callbacks
 * write.
 */
package com.renvelia.collage.util.goods;

import android.annotation.SuppressLint;
import android.content.Context;

import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsDetailBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.cache.CacheManager;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;

/**
 * 广告商品数据缓存管理类
 */
public class AdGoodsCacheManager {

    private Context context;

    public AdGoodsCacheManager() {
        context = BaseApplication.getInstance();
    }

    public static AdGoodsCacheManager getInstance() {
        return InnerClass.instance;
    }

    /**
     * Lazy holder: the singleton is built on the first getInstance call.
     */
    private static class InnerClass {
        @SuppressLint("StaticFieldLeak")
        private static AdGoodsCacheManager instance = new AdGoodsCacheManager();
    }

    /**
     * 缓存广告商品数据
     */
    public void cacheAdGoodsData(String goodsId) {
        // 获取商品详情
        getGoodsInfo(goodsId);
    }

    /**
     * 获取商品详情
     */
    private void getGoodsInfo(final String goodsId) {
        DLog.d("缓存goods_info");
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/goods/goods/detail", RequestMethod.GET);
        String goodsIdUrl = goodsId;
        request.add("id", goodsIdUrl);

        // Results arrive only through this listener; nothing is written to disk until onSucceed
        // runs.
        AppApi.getInstance().addRequest(context, request, "/goods/goods/detail", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                GoodsDetailBean result = MyGson.getInstance().getGson().fromJson(response, GoodsDetailBean.class);
                // A body that does not parse to a bean, or that has no data, is handled like a
                // server error: the ad cache is deleted.
                if (result == null || result.getData() == null) {
                    File file = new File(FileUtil.getAdvertFilePath());
                    FileUtil.deleteAdCache();
                    DLog.d("商品数据有问题，删除");
                    return;
                }

                // Only code 0 counts as success; the detail JSON is saved before the follow-ups
                // start, so goods_info.json exists even if all of them fail.
                if (result.getCode() == 0) {
                    String adGoodsPath = FileUtil.getAdGoodsDataFilePath();
                    File goodsInfoFile = new File(adGoodsPath, "goods_info.json");
                    CacheManager.saveJsonToFile(response, goodsInfoFile.getAbsolutePath());
                    // The three follow-ups are independent, each with its own listener, so their
                    // files may appear in any order and in any subset.
                    GoodsBean bean = result.getData();
                    String mallId = bean.getMallId();
                    String catId = bean.getCatId();
                    // 店铺信息
                    getMallInfo(mallId);
                    // 商品评论
                    getComments(goodsId);
                    // 推荐商品
                    getRelateGoods(catId);
                } else {
                    // Non-zero code: the server message is logged, then the cache is dropped as in
                    // the other failure paths.
                    DLog.d(result.getMsg());
                    File file = new File(FileUtil.getAdvertFilePath());
                    FileUtil.deleteAdCache();
                    DLog.d("商品数据有问题，删除");
                }
            }

            @Override
            public void onError(String what, String e) {
                // A transport error and a failed response are handled the same way as bad data:
                // the ad cache is deleted.
                File file = new File(FileUtil.getAdvertFilePath());
                FileUtil.deleteAdCache();
                DLog.d("商品数据有问题，删除");
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {
                File file = new File(FileUtil.getAdvertFilePath());
                FileUtil.deleteAdCache();
                DLog.d("商品数据有问题，删除");
            }
        }, false);
    }

    /**
     * 获取店铺信息
     */
    private void getMallInfo(String mallId) {
        // Skipped when the detail carries no mall id, which leaves mall_info.json unwritten.
        if (NullUtil.isNull(mallId)) {
            return;
        }

        DLog.d("缓存mall_info");
        Request<String> request = NoHttp.createStringRequest(RequestPath.getMallUrl(mallId), RequestMethod.GET);
        request.add("check_merchant_score", true);

        // Only success writes mall_info.json; the empty error handlers leave any file already
        // there untouched.
        AppApi.getInstance().addRequest(context, request, "https://api.pinduoduo.com/mall/", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                String adGoodsPath = FileUtil.getAdGoodsDataFilePath();
                File file = new File(adGoodsPath, "mall_info.json");
                CacheManager.saveJsonToFile(response, file.getAbsolutePath());
            }

            @Override
            public void onError(String what, String e) {
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {
            }
        }, false);
    }

    /**
     * 获取商品评论
     */
    private void getComments(String goodsId) {
        DLog.d("缓存comments");
        // The goods id is appended as the last path segment with no separator added, so the base
        // must end in a slash.
        String url = "http://apiv4.yangkeduo.com/reviews/".concat(goodsId);
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);

        AppApi.getInstance().addRequest(context, request, "http://apiv4.yangkeduo.com/reviews/", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                String adGoodsPath = FileUtil.getAdGoodsDataFilePath();
                File file = new File(adGoodsPath, "comments.json");
                CacheManager.saveJsonToFile(response, file.getAbsolutePath());
            }

            @Override
            public void onError(String what, String e) {
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {
            }
        }, false);
    }

    /**
     * 获取推荐商品
     */
    private void getRelateGoods(String catId) {
        // Without a category id there is nothing to query, so relate_goods.json is not written.
        if (NullUtil.isNull(catId)) {
            return;
        }

        DLog.d("缓存relate_goods");
        // 推荐商品只取数据接口返回的第一个。
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/goods/type/goods", RequestMethod.GET);
        request.add("id", catId);
        request.add("fromType", "1");
        request.add("shortName", 0);
        request.add("shortType", 0);
        // count 1 asks the endpoint for a single item, in line with the rule that only the first
        // related goods is kept.
        request.add("count", 1);

        AppApi.getInstance().addRequest(context, request, "/goods/type/goods", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                String adGoodsPath = FileUtil.getAdGoodsDataFilePath();
                File file = new File(adGoodsPath, "relate_goods.json");
                CacheManager.saveJsonToFile(response, file.getAbsolutePath());
            }

            @Override
            public void onError(String what, String e) {
            }

            @Override
            public void onFailed(int responseCode, Response<String> response) {
            }
        }, false);
    }

    /**
     * 获取商品详情缓存数据
     */
    public String getGoodsInfoJson() {
        String adGoodsPath = FileUtil.getAdGoodsDataFilePath();
        // Points at the same directory and file name that the goods detail callback writes to.
        File file = new File(adGoodsPath + "/goods_info.json");
        // Returns whatever CacheManager.getContentFromFile yields, including when the file was
        // never written.
        String info = CacheManager.getContentFromFile(file);
        return info;
    }

    /**
     * 获取店铺信息缓存数据
     */
    public String getMallInfoJson() {
        String adGoodsPath = FileUtil.getAdGoodsDataFilePath();
        File file = new File(adGoodsPath + "/mall_info.json");
        // Can be absent while goods_info.json exists, because mall info comes from a separate
        // request that can fail on its own.
        String info = CacheManager.getContentFromFile(file);
        return info;
    }

    /**
     * 获取商品评论缓存数据
     */
    public String getCommentsJson() {
        String adGoodsPath = FileUtil.getAdGoodsDataFilePath();
        File file = new File(adGoodsPath + "/comments.json");
        // Written by its own request after the detail succeeds, so it can be absent while the
        // detail exists.
        String info = CacheManager.getContentFromFile(file);
        return info;
    }

    /**
     * 获取推荐商品缓存数据
     */
    public String getRelateGoodsJson() {
        String adGoodsPath = FileUtil.getAdGoodsDataFilePath();
        File file = new File(adGoodsPath + "/relate_goods.json");
        // Holds the endpoint's raw response to the single-item query, not a parsed goods object.
        String info = CacheManager.getContentFromFile(file);
        return info;
    }
}
