/*
 * Fetches one page of the user's collected goods and posts the result to a LiveData that the
 * collection screen observes. Every outcome posts a CollectGoodsBean: status -1 when offline with
 * no request made, -2 when the response is unparseable, has no items, or reports an error, and -3
 * on a request failure. Only a successful parse keeps the server's data.
 */
package com.renvelia.collage.business.collect;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.CollectGoodsBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class MyCollectionViewModel extends BaseViewModelImpl {
    /**
     * One LiveData serves every page request; the observer uses its own page counter to tell a
     * first page from a later one.
     */
    private MutableLiveData<CollectGoodsBean> collectGoodsBean = new MutableLiveData<>();

    public MyCollectionViewModel(@NonNull Application application) {
        super(application);

    }

    public MutableLiveData<CollectGoodsBean> getCollectGoodsBean() {
        return collectGoodsBean;
    }

    public void getMyCollection(int pageIndex, final boolean refresh) {
        // With no network, a bean with status -1 and no data is posted without sending any
        // request.
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            CollectGoodsBean bean = new CollectGoodsBean();
            bean.setStatus(-1);
            getCollectGoodsBean().postValue(bean);
            return;
        }
        // GET request where the page index is sent as the "count" parameter.
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/goods/collect/info"), RequestMethod.GET);
        request.add("count", pageIndex);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/collect/info", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {

                CollectGoodsBean collectGoodsBean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<CollectGoodsBean>() {
                }.getType());
                // A null parse result is replaced by an empty bean with status -2; a parsed bean
                // with a missing or empty list keeps its fields but also gets status -2.
                if (collectGoodsBean == null) {
                    collectGoodsBean = new CollectGoodsBean();
                    collectGoodsBean.setStatus(-2);
                } else if (collectGoodsBean.getData() == null ||
                        collectGoodsBean.getData().getList() == null ||
                        collectGoodsBean.getData().getList().size() == 0) {
                    collectGoodsBean.setStatus(-2);

                }
                // postValue can be called from a background thread; the observer receives the
                // value on the main thread.
                getCollectGoodsBean().postValue(collectGoodsBean);

            }

            @Override
            public void onError(String what, String result) {
                // A server-side error posts an empty bean with status -2 and shows the error text
                // as a toast.
                CollectGoodsBean collectGoodsBean = new CollectGoodsBean();
                collectGoodsBean.setStatus(-2);
                getCollectGoodsBean().postValue(collectGoodsBean);
                DToast.toast(result);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // A transport failure posts an empty bean with status -3 and shows no toast.
                CollectGoodsBean collectGoodsBean = new CollectGoodsBean();
                collectGoodsBean.setStatus(-3);
                getCollectGoodsBean().postValue(collectGoodsBean);
            }
        }, refresh);

    }
}
