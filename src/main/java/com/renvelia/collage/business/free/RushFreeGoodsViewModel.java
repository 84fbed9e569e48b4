/*
 * Fetches the data for the free-order screens over HTTP and exposes each result through its own
 * LiveData: tab names, a theme's goods list, and the free-goods list at path list/11. Each loader
 * builds a NoHttp GET request on RequestPath.BASE_URL and hands it to AppApi with a listener. The
 * listener parses the JSON string with the shared Gson and posts the bean. Because postValue is
 * used, the callback may run on any thread, and observers receive the value on the main thread.
 * The goods list tags its bean with a status code, so one observer can tell success, error and
 * failure apart. checkGoodsStatus asks GoodsBiz whether an item may be opened, then either routes
 * to the detail screen or shows the returned message in a dialog.
 */
package com.renvelia.collage.business.free;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.FreeTabListBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.base.callback.ResultCallback;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

//====================================================================================================
// 抢免单 ViewModel
//----------------------------------------------------------------------------------------------------
public class RushFreeGoodsViewModel extends BaseViewModelImpl {

    /**
     * Holds the last tab list parsed by getTabNames. Neither the error nor the failure callback
     * posts here, so observers keep the previous value when a request does not succeed.
     */
    private MutableLiveData<FreeTabListBean> tabNameBeanLiveData = new MutableLiveData<>();
    /**
     * Observers tell outcomes apart by status: 0 is a parsed success, -2 comes from onError and -3
     * from onFailed. In the -2 and -3 cases the bean is freshly built and only its status and
     * error message are set.
     */
    private MutableLiveData<GoodsListBean> goodsListBeanLiveData = new MutableLiveData<>();
    /**
     * Receives null on both error and failure, so observers must null-check the value before
     * reading any items.
     */
    private MutableLiveData<FreeGoodsBean> freeGoods11MutableLiveData = new MutableLiveData<>();


    //====================================================================================================
    //  -- <<<< 构造函数 >>>>
    //----------------------------------------------------------------------------------------------------
    public RushFreeGoodsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<FreeTabListBean> getTabNameBeanLiveData() {
        return tabNameBeanLiveData;
    }

    public MutableLiveData<GoodsListBean> getGoodsListBeanLiveData() {
        return goodsListBeanLiveData;
    }

    public MutableLiveData<FreeGoodsBean> getFreeGoods11MutableLiveData() {
        return freeGoods11MutableLiveData;
    }

    public void getTabNames(String type) {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/goods/act/freeSub/types", RequestMethod.GET);
        // The tab type travels as a query parameter of the GET request.
        request.add("type", type);

        AppApi.getInstance().addRequest(getApplication(), request, "/goods/act/freeSub/types", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String value) {
                // Gson returns null for an empty body, and that null is posted unchanged.
                FreeTabListBean bean = MyGson.getInstance().getGson().fromJson(value, FreeTabListBean.class);
                getTabNameBeanLiveData().postValue(bean);
            }

            @Override
            public void onError(String url, String msg) {
                // Only shows a toast. No value is posted, so the tab LiveData stays as it was.
                DToast.toast(msg);
            }

            @Override
            public void onFailed(int url, Response<String> msg) {
            }
        }, false);

    }

    //====================================================================================================
    //  -- <<<< 获取商品列表数据 >>>>
    //----------------------------------------------------------------------------------------------------
    public void getGoodsList(String themeId, int count, boolean isUseCache) {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/goods/theme/goods/list", RequestMethod.GET);
        request.add("themeId", themeId);
        // Both themeId and count are sent as query parameters, and isUseCache is forwarded to
        // AppApi unchanged.
        request.add("count", count);


        AppApi.getInstance().addRequest(getApplication(), request, "/goods/theme/goods/list", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String value) {
                GoodsListBean goodsListBean = MyGson.getInstance().getGson().fromJson(value, GoodsListBean.class);

                // The null guard is needed because Gson yields null for an empty body. In that
                // case null is posted, and observers get no status at all.
                if (goodsListBean != null) {
                    goodsListBean.setStatus(0);
                }

                getGoodsListBeanLiveData().postValue(goodsListBean);

            }

            @Override
            public void onError(String url, String msg) {
                // A new bean is built rather than reusing any earlier one, so observers see status
                // -2 and the message without list data from a previous load.
                GoodsListBean goodsListBean = new GoodsListBean();
                goodsListBean.setStatus(-2);
                goodsListBean.setErrorMsg(msg);
                getGoodsListBeanLiveData().postValue(goodsListBean);
            }

            @Override
            public void onFailed(int url, Response<String> msg) {
                GoodsListBean goodsListBean = new GoodsListBean();
                goodsListBean.setStatus(-3);
                goodsListBean.setErrorMsg(msg);
                getGoodsListBeanLiveData().postValue(goodsListBean);
            }
        }, isUseCache);

    }





    //====================================================================================================
    //  -- <<<< 获取免单商品列表数据 >>>>
    //----------------------------------------------------------------------------------------------------
    public void getFreeGoodsList(boolean isUseCache) {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/goods/act/freeSub/list/11", RequestMethod.GET);
        // Unlike the other loaders, this one goes through addRequestUseCacheFirst. It passes
        // isUseCache plus two fixed flags, and the listener comes last.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/act/freeSub/list/11", isUseCache, true, false, new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String value) {
                // A TypeToken is used here, while the other loaders pass the class directly. Since
                // FreeGoodsBean is not generic, both forms produce the same type.
                FreeGoodsBean bean = MyGson.getInstance().getGson().fromJson(value, new TypeToken<FreeGoodsBean>() {
                }.getType());
                getFreeGoods11MutableLiveData().postValue(bean);
            }

            @Override
            public void onError(String url, String msg) {
                getFreeGoods11MutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int url, Response<String> msg) {
                getFreeGoods11MutableLiveData().postValue(null);
            }
        });
    }

    /**
     * bean must not be null, because its goods id is read before any request is made. The same
     * type is used for the status check and for the detail route, so the detail screen opens in
     * the mode that was checked.
     */
    public void checkGoodsStatus(final Context mContext, final int type, final FreeGoodsBean.FreeGoodsItem bean) {

        GoodsBiz.getInstance().getFreeGoods11Status(mContext, type, bean.getGoodsId(), new ResultCallback() {
            @Override
            public void onCallBack(String... data) {
                // The callback must supply at least one value. When NullUtil reports the first
                // value as null, the item is opened. Any text is instead shown as the reason in a
                // dialog that has only a confirm button and a hidden close icon.
                if (NullUtil.isNull(data[0])) {
                    RouterUtil.getInstance().toFreeSubsidyDetailActivity(type, bean);
                } else {
                    CustomDialog customDialog = new CustomDialog.Builder(mContext).setMainContent(data[0]).setCloseVisible(View.INVISIBLE).setPositiveBtnText(mContext.getString(R.string.sure)).create();
                    customDialog.show();
                }
            }
        });
    }
}
