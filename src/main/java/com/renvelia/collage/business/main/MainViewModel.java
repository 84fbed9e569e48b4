/*
 * Sends app requests through AppApi and turns their results into LiveData updates, stored
 * preferences and database rows. getPopData parses the home pop response and posts it to
 * popBeanLiveData for an observing view. getCollectList treats the url the server returns as a
 * version marker: only when it differs from the one saved through SPUtil does it fetch the id list
 * at that url and rewrite the collected-goods table through DBUtil. The remaining methods hand
 * cache cleanup to ThreadManager's file executor, pre-cache the user's avatar and call the Umeng
 * report agent.
 */
package com.renvelia.collage.business.main;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.umeng.analytics.MobclickAgent;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.GoodsCollectInfoBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.system.bean.HomePopBean;
import com.renvelia.collage.util.common.DBUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.common.ThreadManager;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

public class MainViewModel extends BaseViewModelImpl {

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Written only through postValue, which may be called from any thread and delivers to
     * observers on the main thread. It holds no value until a pop request succeeds.
     */
    private MutableLiveData<HomePopBean> popBeanLiveData = new MutableLiveData<>();

    public MutableLiveData<HomePopBean> getPopBeanLiveData() {
        return popBeanLiveData;
    }

    public void getPopData() {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/system/official/pop"), RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/system/official/pop", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
                // The whole response body is parsed. onError and onFailed do nothing, so a failed
                // request leaves the LiveData unchanged. Gson returns null for an empty body, and
                // in that case null is posted.
                HomePopBean homePopBean = MyGson.getInstance().getGson().fromJson(response, HomePopBean.class);
                getPopBeanLiveData().postValue(homePopBean);
            }

            @Override
            public void onError(String tag, String message) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        }, false);
    }

    /**
     * 获取用户收藏的商品
     */
    public void getCollectList() {
        Request<String> request = NoHttp.createStringRequest(RequestPath.BASE_URL.concat("/goods/collect/list"), RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/collect/list", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
                // Only a parsed body with code 0 goes further. Any other code, or a null parse,
                // ends the call without touching preferences or the database.
                GoodsCollectInfoBean dataBean = MyGson.getInstance().getGson().fromJson(response, GoodsCollectInfoBean.class);
                if (dataBean != null) {
                    if (dataBean.getCode() == 0) {
                        String url = dataBean.getData().getUrl();
                        final String sp_collect_goods_url = SPUtil.getString("sp_user_collect_goods_list_url");
                        // The url acts as the version of the id list. Example: stored url A and
                        // returned url B, so B is saved and the list at B is downloaded; equal
                        // urls skip the download. The url is saved before the download runs, so a
                        // later call with the same url skips it even if this download fails.
                        if (!sp_collect_goods_url.equals(url)) {
                            SPUtil.putString("sp_user_collect_goods_list_url", url);
                            DLog.d("用户收藏的商品id OSS文件发生变化，更新数据库");
                            //请求收藏商品的id列表，存数据库
                            AppApi.getInstance().getSimpleString(getApplication(), url, false, new HttpListener<String>() {
                                @Override
                                public void onSucceed(String tag, String response) {
                                    // A null or empty body leaves the stored ids untouched.
                                    if (NullUtil.isNull(response)) {
                                        return;
                                    }
                                    try {
                                        // Expects a JSON array of ids, and each element is turned
                                        // into a string, so [12, "34"] stores "12" and "34". A
                                        // body that is not an array throws here, before the table
                                        // is cleared, so the old ids remain.
                                        JSONArray jsonArray = new JSONArray(response);
                                        // A non-empty array replaces the table with the ids in it. An empty array
                                        // means nothing is collected, so the table is cleared.
                                        if (jsonArray.length() > 0) {
                                            DBUtil.getInstance().deleteAllCollectedGoodsId();
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                String goodsId = jsonArray.get(i).toString();
                                                DBUtil.getInstance().insertCollectedGoodsId(goodsId);
                                            }
                                        } else {
                                            DBUtil.getInstance().deleteAllCollectedGoodsId();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(String tag, String message) {

                                }

                                @Override
                                public void onFailed(int what, Response<String> response) {

                                }
                            });
                        } else {
                            DLog.d("用户收藏的商品id OSS文件未变化，不更新数据库");
                        }
                    }
                }

            }

            @Override
            public void onError(String tag, String message) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        }, false);
    }


    /**
     * 删除分享和预览图在本地的临时缓存
     */
    public void deleteShareImageTempCache() {
        // Runs FileUtil.deleteShareTempCache on ThreadManager's file executor after a 10-second
        // delay, so the caller returns at once.
        ThreadManager.getFile().setDelay(10L, TimeUnit.SECONDS).execute(new Runnable() {
            @Override
            public void run() {
                FileUtil.deleteShareTempCache();
            }
        });
    }

    /**
     * 删除本地的Http缓存
     */
    public void deleteHttpCache() {
        // Uses the same executor as the share cache cleanup, but with no delay.
        ThreadManager.getFile().execute(new Runnable() {
            @Override
            public void run() {
                FileUtil.deleteHttpCache();
            }
        });
    }

    public void doSomething() {
        // Clears only the share cache and pre-caches the avatar; clearing the HTTP cache is left
        // to deleteHttpCache.
        deleteShareImageTempCache();
        preCacheAvatar();
    }

    public void preCacheAvatar() {
        // The avatar url is read from the stored user info under the key "user_avatarUrl".
        ImageUtil.preCacheUserAvatarImage(getApplication(), UserInfoUtil.getUserParam("user_avatarUrl"));
    }

    /**
     * 手动收集bug
     */
    public void reportError() {
        MobclickAgent.reportError(BaseApplication.getInstance(), "");
    }
}
