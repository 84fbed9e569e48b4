/*
 * Backs a screen for publishing a live post about a goods item, and exposes every result as
 * LiveData that views observe. search fetches goods details, and getPublishRule loads publishing
 * rules. commit sorts the images, uploads any local ones through OssUploadUtil, and then calls
 * realCommit to send the post. Values are set with postValue, so network callbacks can deliver
 * them from any thread. On failure the code only shows a toast or does nothing, so observers
 * receive no value.
 */
package com.renvelia.collage.live.ui;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.live.DKLiveRuleBean;
import com.renvelia.collage.base.bean.live.DkLivePublishBean;
import com.renvelia.collage.base.bean.live.DkLivePublishSearchBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.base.callback.UploadImageCallback;
import com.renvelia.collage.live.R;
import com.renvelia.collage.util.http.OssUploadUtil;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

public class DkLivePublishViewModel2 extends BaseViewModelImpl {

    private MutableLiveData<DkLivePublishSearchBean> searchBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<DkLivePublishBean> publishBeanLiveData = new MutableLiveData<>();
    private OssUploadUtil ossUploadUtil;
    /**
     * Only true is ever posted here; it signals the view to close its upload dialog after an
     * upload ends or when there is nothing to upload.
     */
    private MutableLiveData<Boolean> dismissUpLoadDialog = new MutableLiveData<>();
    private MutableLiveData<DKLiveRuleBean> dkLiveRuleBeanMutableLiveData = new MutableLiveData<>();

    public DkLivePublishViewModel2(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<DkLivePublishSearchBean> getSearchBeanMutableLiveData() {
        return searchBeanMutableLiveData;
    }

    public MutableLiveData<DkLivePublishBean> getPublishBeanLiveData() {
        return publishBeanLiveData;
    }

    public MutableLiveData<Boolean> getDismissUpLoadDialog() {
        return dismissUpLoadDialog;
    }

    public MutableLiveData<DKLiveRuleBean> getDkLiveRuleBeanMutableLiveData() {
        return dkLiveRuleBeanMutableLiveData;
    }

    /**
     * Posts the parsed goods data on success. An error message is shown as a toast, and a failed
     * request posts nothing.
     */
    public void search(String goodsId) {
        Request request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/goods/live/search");
        request.add("goodsId", goodsId);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/live/search", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
                DkLivePublishSearchBean bean = MyGson.getInstance().getGson().fromJson(response, DkLivePublishSearchBean.class);
                getSearchBeanMutableLiveData().postValue(bean);
            }

            @Override
            public void onError(String tag, String errorMsg) {
                DToast.toast(errorMsg);
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        }, true);
    }

    /**
     * Each image string must carry a prefix: "http__" for an already hosted url or "local__" for a
     * file path. For example, ["http__a.jpg", "local__/p/b.jpg", "c.jpg"] gives httpImage [a.jpg]
     * and localImage [/p/b.jpg]. "c.jpg" has neither prefix and is dropped.
     */
    public void commit(String goodsId, List<String> images, String content) {
        List<String> httpImage = new ArrayList<>();
        List<String> localImage = new ArrayList<>();
        // Images are tagged "http__" (already uploaded) or "local__" (still to upload)
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).startsWith("http__")) {
                httpImage.add(images.get(i).substring("http__".length()));
            } else if (images.get(i).startsWith("local__")) {
                localImage.add(images.get(i).substring("local__".length()));
            }
        }
        // Any local image sends the flow through the asynchronous upload, so realCommit runs
        // inside the callback rather than here.
        if (localImage.size() > 0) {
            ossUploadUtil = new OssUploadUtil(getApplication(), localImage, new UploadImageCallback() {
                @Override
                public void onCallBack(String... url) {
                    getDismissUpLoadDialog().postValue(true);
                    String localUrl = url[0];
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < httpImage.size(); i++) {
                        builder.append(httpImage.get(i));
                        builder.append(",");
                    }
                    builder.append(localUrl);
                    realCommit(goodsId, builder.toString(), content);
                }

                @Override
                public void onFailed() {
                    getDismissUpLoadDialog().postValue(true);
                    DToast.toast(getApplication().getString(R.string.toast_data_error));
                }
            });
            // Starts the upload with the first local path and index 0.
            ossUploadUtil.ossUpload(localImage.get(0), 0);
        } else {
            // With no local images the dialog closes at once. The hosted urls are joined with
            // commas and no trailing one, so [a, b] gives "a,b" and an empty list gives an empty
            // imgUrl.
            getDismissUpLoadDialog().postValue(true);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < httpImage.size(); i++) {
                builder.append(httpImage.get(i));
                if (i != httpImage.size() - 1) {
                    builder.append(",");
                }
            }
            realCommit(goodsId, builder.toString(), content);
        }
    }

    /**
     * Sends goodsId, the comma-joined imgUrl string and content to the publish endpoint. The
     * parsed reply is posted to publishBeanLiveData, and errors are handled as in search.
     */
    private void realCommit(String goodsId, String images, String content) {
        Request request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/goods/live/publish");
        request.add("goodsId", goodsId);
        request.add("imgUrl", images);
        request.add("content", content);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/live/publish", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
                DkLivePublishBean bean = MyGson.getInstance().getGson().fromJson(response, DkLivePublishBean.class);
                getPublishBeanLiveData().postValue(bean);
            }

            @Override
            public void onError(String tag, String errorMsg) {
                DToast.toast(errorMsg);
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        }, true);
    }

    /**
     * Posts the rules only when the response is non-empty and parses to a non-null bean. Errors
     * and failures are ignored silently.
     */
    public void getPublishRule() {

        AppApi.getInstance().getSimpleString(getApplication(), "", false, new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
                if (!NullUtil.isNull(response)) {
                    DKLiveRuleBean bean = MyGson.getInstance().getGson().fromJson(response, DKLiveRuleBean.class);
                    if (bean != null) {
                        getDkLiveRuleBeanMutableLiveData().postValue(bean);
                    }
                }
            }

            @Override
            public void onError(String tag, String errorMsg) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        });
    }
}
