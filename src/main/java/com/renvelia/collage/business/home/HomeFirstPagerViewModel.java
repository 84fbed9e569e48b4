/*
 * Supplies the home page's data. Each loader method sends one GET through AppApi and posts the
 * parsed reply into its own LiveData, which the page reads through the matching getter. A reply
 * that Gson parses to a non-null bean is given status 0; a null parse is posted as null. Most
 * loaders post nothing on error or failure, but getGoodsList and getHotActivityData post a
 * placeholder bean with status -2 for errors and -3 for failures, carrying the message or the
 * response. Loaders are independent of one another, and a repeated call overwrites the previous
 * value in the same LiveData.
 */
package com.renvelia.collage.business.home;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.goods.GoodsTypeBean;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.home.bean.BannerBean;
import com.renvelia.collage.business.home.bean.HeadLineBean;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class HomeFirstPagerViewModel extends BaseViewModelImpl {

    /**
     * Filled by getBannerList.
     */
    public MutableLiveData<BannerBean> getBannerListLiveData() {
        return bannerListLiveData;
    }

    /**
     * Filled by getIconList (placeId 3). getYouPinIconListLiveData receives the same endpoint's
     * reply for placeId 4.
     */
    public MutableLiveData<IconBean> getIconListLiveData() {
        return iconListLiveData;
    }

    /**
     * Filled by getHeadLineList from /system/headline/index, not from the paged list used by
     * HeadLineViewModel.
     */
    public MutableLiveData<HeadLineBean> getHeadLineBeanLiveData() {
        return headLineBeanLiveData;
    }

    /**
     * Both branches of getGoodsList post here, so the bean alone does not show whether it came
     * from the recommended list or a category list. A caller switching categories must track which
     * request it issued last.
     */
    public MutableLiveData<GoodsListBean> getGoodsListBeanLiveData() {
        return goodsListBeanLiveData;
    }

    public MutableLiveData<IconBean> getYouPinIconListLiveData() {
        return youPinIconListLiveData;
    }

    /**
     * Filled by getDkQuanGoodsList.
     */
    public MutableLiveData<GoodsListBean> getDkQuanGoodsListBeanLiveData() {
        return dkQuanGoodsListBeanLiveData;
    }

    /**
     * Returns goodsHotLiveData, which getHotActivityData fills.
     */
    public MutableLiveData<GoodsListBean> getHotLiveData() {
        return goodsHotLiveData;
    }

    /**
     * Filled by getSuBoomZoneGoodsList.
     */
    public MutableLiveData<GoodsListBean> getSuBoomZoneGoodsListBeanLiveData() {
        return suBoomZoneGoodsListBeanLiveData;
    }

    /**
     * Filled by getGoodsTypeList.
     */
    public MutableLiveData<GoodsTypeBean> getGoodsTypeLiveData() {
        return goodsTypeLiveData;
    }

    //首页banner数据
    private MutableLiveData<BannerBean> bannerListLiveData;
    //首页的图标布局数据
    private MutableLiveData<IconBean> iconListLiveData;
    //首页的新闻数据
    private MutableLiveData<HeadLineBean> headLineBeanLiveData;

    //精选商品
    private MutableLiveData<GoodsListBean> goodsListBeanLiveData;

    //热销活动数据
    private MutableLiveData<GoodsListBean> goodsHotLiveData;

    //有品图标数据
    private MutableLiveData<IconBean> youPinIconListLiveData;
    //多卡券有几个版块每个版块有一个数据
    private MutableLiveData<GoodsListBean> dkQuanGoodsListBeanLiveData;
    /**
     * Holds the theme goods list fetched by getSuBoomZoneGoodsList for themeId 350.
     */
    private MutableLiveData<GoodsListBean> suBoomZoneGoodsListBeanLiveData;
    //首页分类
    private MutableLiveData<GoodsTypeBean> goodsTypeLiveData;


    /**
     * Every LiveData is created here, before any loader can run, so no getter returns null and
     * observers can attach right after construction.
     */
    public HomeFirstPagerViewModel(@NonNull Application application) {
        super(application);
        bannerListLiveData = new MutableLiveData<>();
        iconListLiveData = new MutableLiveData<>();
        headLineBeanLiveData = new MutableLiveData<>();
        goodsListBeanLiveData = new MutableLiveData<>();
        youPinIconListLiveData = new MutableLiveData<>();
        dkQuanGoodsListBeanLiveData = new MutableLiveData<>();
        goodsHotLiveData = new MutableLiveData<>();
        suBoomZoneGoodsListBeanLiveData = new MutableLiveData<>();
        goodsTypeLiveData = new MutableLiveData<>();
    }

    //首页分类（顶部分类标签与全部分类弹窗）
    public void getGoodsTypeList() {
        // Uses the plain addRequest with false as its last argument, unlike the cache-first
        // loaders below.
        String url = RequestPath.BASE_URL.concat("/goods/type/list");
        final Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/type/list", new HttpListener<String>() {
            @Override
            public void onSucceed(String requestUrl, String response) {
                // Status 0 marks a parsed reply. A null parse is still posted, so observers must
                // check for null before reading the bean.
                GoodsTypeBean goodsTypeBean = MyGson.getInstance().getGson().fromJson(response, GoodsTypeBean.class);
                if (goodsTypeBean != null) {
                    goodsTypeBean.setStatus(0);
                }
                getGoodsTypeLiveData().postValue(goodsTypeBean);
            }

            // As with the other home loaders, errors and failures post nothing: the tab keeps
            // only its first page.
            @Override
            public void onError(String requestUrl, String message) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        }, false);
    }

    //banner数据
    public void getBannerList(boolean showLoadingDialog) {
        String url = RequestPath.BASE_URL.concat("/system/banner/list");
        final Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        // Banners are always requested for placeId 2. showLoadingDialog fills the argument slot
        // where the other loaders pass isCache.
        request.add("placeId", 2);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/system/banner/list", false, true, showLoadingDialog, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String requestUrl, String response) {
                BannerBean bannerBean = MyGson.getInstance().getGson().fromJson(response, BannerBean.class);
                if (bannerBean != null) {
                    bannerBean.setStatus(0);
                }
                getBannerListLiveData().postValue(bannerBean);
            }

            @Override
            public void onError(String requestUrl, String message) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        });
    }

    //首页图标数据
    public void getIconList(boolean isCache) {
        String url = RequestPath.BASE_URL.concat("/system/icon/info");
        final Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        // Same path string as getYouPinIconList; only placeId differs (3 here, 4 there), and each
        // loader posts to its own LiveData.
        request.add("placeId", 3);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/system/icon/info", false, true, isCache, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String requestUrl, String response) {
                IconBean iconBean = MyGson.getInstance().getGson().fromJson(response, IconBean.class);
                if (iconBean != null) {
                    iconBean.setStatus(0);
                }
                getIconListLiveData().postValue(iconBean);
            }

            @Override
            public void onError(String requestUrl, String message) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        });
    }

    //新闻
    public void getHeadLineList(boolean isCache) {
        String url = RequestPath.BASE_URL.concat("/system/headline/index");
        final Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        // No query parameters are added, so the whole headline index is requested.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/system/headline/index", false, true, isCache, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String requestUrl, String response) {
                HeadLineBean headLineBean = MyGson.getInstance().getGson().fromJson(response, HeadLineBean.class);
                if (headLineBean != null) {
                    headLineBean.setStatus(0);
                }
                getHeadLineBeanLiveData().postValue(headLineBean);
            }

            @Override
            public void onError(String requestUrl, String message) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }
        });
    }

    //有品图标数据
    public void getYouPinIconList(boolean isCache) {
        String url = RequestPath.BASE_URL.concat("/system/icon/info");
        final Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("placeId", 4);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/system/icon/info", false, true, isCache, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String requestUrl, String response) {
                IconBean iconBean = MyGson.getInstance().getGson().fromJson(response, IconBean.class);
                if (iconBean != null) {
                    iconBean.setStatus(0);
                }
                getYouPinIconListLiveData().postValue(iconBean);
            }

            @Override
            public void onError(String requestUrl, String message) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        });
    }

    //多可券
    public void getDkQuanGoodsList(boolean isCache) {
        String url = RequestPath.BASE_URL.concat("/goods/recommend/info");
        final Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        // Same recommend endpoint as getGoodsList (placeId 3) and getHotActivityData (placeId 6).
        // Here placeId 1 with count 1 is fixed.
        request.add("placeId", 1);
        request.add("count", 1);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/recommend/info", false, true, isCache, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String requestUrl, String response) {
                GoodsListBean goodsListBean = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);
                if (goodsListBean != null) {
                    goodsListBean.setStatus(0);
                }
                getDkQuanGoodsListBeanLiveData().postValue(goodsListBean);
            }

            @Override
            public void onError(String requestUrl, String message) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        });
    }

    //专题商品
    public void getSuBoomZoneGoodsList(boolean isCache) {
        String url = RequestPath.BASE_URL.concat("/goods/theme/goods/list");
        final Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        // themeId 350 and count 1 are fixed, so no caller can change which theme is loaded.
        request.add("themeId", 350);
        request.add("count", 1);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/theme/goods/list", false, true, isCache, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String requestUrl, String response) {
                GoodsListBean goodsListBean = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);
                if (goodsListBean != null) {
                    goodsListBean.setStatus(0);
                }
                getSuBoomZoneGoodsListBeanLiveData().postValue(goodsListBean);
            }

            @Override
            public void onError(String requestUrl, String message) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        });
    }

    //精选商品数据
    public void getGoodsList(int typeId, int typeIndex, final int pageSize, boolean isCache, boolean showLoadingDialog) {
        // typeId 0 selects the recommended list. Any other value is treated as a category id and
        // sent as shortName.
        if (typeId == 0) {//精选商品
            String url = RequestPath.BASE_URL.concat("/goods/recommend/info");
            final Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
            request.add("placeId", 3);
            request.add("count", pageSize);
            // The flags come from the caller and the page size. For pageSize 1 they are (isCache,
            // true, false); for pageSize 20 they are (isCache, false, true). The same values are
            // used in the category branch.
            AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/recommend/info",
                    isCache, pageSize == 1, pageSize > 1, 24, new HttpListener<String>() {
                @Override
                public void onSucceed(String requestUrl, String response) {
                    GoodsListBean goodsListBean = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);
                    if (goodsListBean != null) {
                        goodsListBean.setStatus(0);
                    }
                    getGoodsListBeanLiveData().postValue(goodsListBean);
                }

                @Override
                public void onError(String requestUrl, String message) {
                    // Status -2 with the message lets observers tell an error apart from a failure
                    // (-3) and from a parsed reply (0).
                    GoodsListBean vodResponse = new GoodsListBean();
                    vodResponse.setStatus(-2);
                    vodResponse.setErrorMsg(message);
                    getGoodsListBeanLiveData().postValue(vodResponse);
                }

                @Override
                public void onFailed(int what, Response<String> response) {
                    GoodsListBean vodResponse = new GoodsListBean();
                    // For failures, the NoHttp Response object itself is handed to setErrorMsg,
                    // not a string.
                    vodResponse.setStatus(-3);
                    vodResponse.setErrorMsg(response);
                    getGoodsListBeanLiveData().postValue(vodResponse);
                }
            });
        } else {
            String url = RequestPath.BASE_URL.concat("/goods/type/goods");
            final Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
            // typeIndex is sent as shortType. id -1 and fromType "0" are fixed for every category
            // request.
            request.add("shortName", typeId);
            request.add("shortType", typeIndex);
            request.add("count", pageSize);
            request.add("id", -1);
            request.add("fromType", "0");
            AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/type/goods",
                    isCache, pageSize == 1, pageSize > 1, 24, new HttpListener<String>() {
                @Override
                public void onSucceed(String requestUrl, String response) {
                    GoodsListBean goodsListBean = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);
                    if (goodsListBean != null) {
                        goodsListBean.setStatus(0);
                    }
                    getGoodsListBeanLiveData().postValue(goodsListBean);
                }

                @Override
                public void onFailed(int what, Response<String> response) {
                    // Uses the same status codes as the recommended branch (-3 for failure, -2 for
                    // error), so one observer can handle both branches alike.
                    GoodsListBean vodResponse = new GoodsListBean();
                    vodResponse.setStatus(-3);
                    vodResponse.setErrorMsg(response);
                    getGoodsListBeanLiveData().postValue(vodResponse);
                }

                @Override
                public void onError(String requestUrl, String message) {
                    GoodsListBean vodResponse = new GoodsListBean();
                    vodResponse.setStatus(-2);
                    vodResponse.setErrorMsg(message);
                    getGoodsListBeanLiveData().postValue(vodResponse);
                }

            });
        }

    }

    /**
     * Fetches the recommended list for placeId 6 with count 1 into goodsHotLiveData. Unlike most
     * loaders here, it reports errors (-2) and failures (-3), so observers always receive a value
     * for each call.
     */
    public void getHotActivityData() {
        String url = RequestPath.BASE_URL + "/goods/recommend/info";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("placeId", 6);
        request.add("count", 1);
        // Calls the addRequestUseCacheFirst overload without the numeric argument the other
        // cache-first loaders pass before the listener; its flags are false, true, false.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request,
                "/goods/recommend/info", false, true, false, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String requestUrl, String response) {
                        GoodsListBean goodsListBean = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);
                        // As in the other loaders, a null parse skips the status and is posted as
                        // null.
                        if (goodsListBean != null)
                            goodsListBean.setStatus(0);
                        getHotLiveData().postValue(goodsListBean);
                    }

                    @Override
                    public void onError(String requestUrl, String message) {
                        GoodsListBean goodsListBean = new GoodsListBean();
                        goodsListBean.setStatus(-2);
                        goodsListBean.setErrorMsg(message);
                        getHotLiveData().postValue(goodsListBean);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        GoodsListBean goodsListBean = new GoodsListBean();
                        goodsListBean.setStatus(-3);
                        goodsListBean.setErrorMsg(response);
                        getHotLiveData().postValue(goodsListBean);
                    }
                });
    }

}
