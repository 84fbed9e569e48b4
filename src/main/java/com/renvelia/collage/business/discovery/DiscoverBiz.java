/*
 * Fetches the discover category tree and compares it with a copy stored in shared preferences
 * under "discover_cookie". It records the ids of categories whose maxId changed through
 * DiscoverUtil. getDisType either hands the new data to a listener or runs comparisonAndSave.
 * comparisonAndSave marks changed ids and posts on LiveEventBus whether id "1" or "2" is marked.
 * It stores the new data only when a login token exists. discoverStatistics sends a statistics GET
 * and ignores the reply.
 */
package com.renvelia.collage.business.discovery;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.discovery.bean.DisTypeBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.db.DiscoverUtil;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

public class DiscoverBiz {

    /**
     * Returns the holder's instance, which is created on first access to InnerClass.
     */
    public static DiscoverBiz getInstance(){
        return InnerClass.instance;
    }

    /**
     * With a listener the data goes only to that listener and no comparison runs; without one,
     * comparisonAndSave runs on the new data.
     */
    public void getDisType(Context context, OnDiscoverListaner discoverListaner){
        String url = RequestPath.BASE_URL + "/goods/discover/type";
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);
        AppApi.getInstance().addRequest(context, request, "/goods/discover/type", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                DLog.d(response);
                DisTypeBean disTypeBean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<DisTypeBean>(){}.getType());
                DisTypeBean.Data data = disTypeBean.getData();

                // With no stored copy, ids "1" to "5" are marked; i + 1 is added before joining
                // the string, so i = 0 gives "1", not "01". Without a listener comparisonAndSave
                // then finds the same missing copy and marks them again.
                DisTypeBean.Data cache = SPUtil.beanFromJson("discover_cookie",DisTypeBean.Data.class);
                if(cache == null){
                    for (int i = 0; i< 5; i++){
                        String typeId = i + 1 + "";
                        DiscoverUtil.getInstance().insertTypeId(typeId);
                    }
                }

                if(discoverListaner != null){
                    discoverListaner.setTypeData(data);
                }else {
                    comparisonAndSave(data);
                }

            }

            @Override
            public void onError(String what, String message) {
                // On error or failure only a listener is told, with null; without a listener
                // nothing is compared and no button event is posted.
                DLog.d();
                if(discoverListaner != null){
                    discoverListaner.setTypeData(null);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                DLog.d();
                if(discoverListaner != null){
                    discoverListaner.setTypeData(null);
                }
            }
        }, false);
    }

    //比较并储存各个分类有否更新
    public void comparisonAndSave(DisTypeBean.Data data){
        boolean haveUpdate = false;
        DisTypeBean.Data cache = SPUtil.beanFromJson("discover_cookie",DisTypeBean.Data.class);
        // On a first run nothing is compared; the five fixed ids are marked instead.
        if(cache == null){
            for (int i = 0; i< 5; i++){
                String typeId = i + 1 + "";
                DiscoverUtil.getInstance().insertTypeId(typeId);
            }
        }else if(data != null) {
            List<DisTypeBean.Type> typeList = data.getType();
            List<DisTypeBean.Type> oldTypeList = cache.getType();
            if(typeList != null && oldTypeList != null){
                for (DisTypeBean.Type type : typeList) {
                    // Old entries are matched by list position, not by id. The cached list must
                    // therefore keep the same order; entries beyond it count as updated, with all their children.
                    int typeIndex = typeList.indexOf(type);
                    DisTypeBean.Type oldType= typeIndex < oldTypeList.size() ? oldTypeList.get(typeIndex) : null;

                    List<Boolean> booleanList = new ArrayList<>();
                    List<DisTypeBean.Children> childrenList = type.getChildren();
                    //没有子类别时
                    if(NullUtil.isEmpty(childrenList)){
                        // A leaf type is marked when it is new at its index or its maxId differs,
                        // for example new "12" against old "10".
                        if(oldType == null || !type.getMaxId().equals(oldType.getMaxId())){
                            DiscoverUtil.getInstance().insertTypeId(type.getId());
                        }
                        continue;
                    }

                    List<DisTypeBean.Children> oldChildrenList = oldType == null ? null : oldType.getChildren();
                    for (DisTypeBean.Children children : childrenList) {
                        int childIndex = childrenList.indexOf(children);
                        DisTypeBean.Children oldChildren = oldChildrenList != null && childIndex < oldChildrenList.size() ? oldChildrenList.get(childIndex) : null;
                        // A child counts as unchanged only if an old child exists at the same
                        // index with an equal maxId; otherwise its own id is marked.
                        boolean equal = oldChildren != null && oldChildren.getMaxId().equals(children.getMaxId());
                        booleanList.add(!equal);
                        if(!equal){
                            DiscoverUtil.getInstance().insertTypeId(children.getId());
                        }
                    }
                    // A parent is marked when at least one of its children was marked.
                    if(booleanList.contains(true)){
                        DiscoverUtil.getInstance().insertTypeId(type.getId());
                    }

                }
            }
        }
        // Only ids "1" and "2" decide the button state; other marked ids do not change it.
        if(DiscoverUtil.getInstance().isContainTypeId("1") || DiscoverUtil.getInstance().isContainTypeId("2")){
            haveUpdate = true;
        }
        // false is posted as well, so observers get the result of every comparison, not only
        // updates.
        LiveEventBus.get().with(BaseEventBus.Tag.DISCOVER_BUTTON_EVENT, Boolean.class).post(haveUpdate);
        //登录状态下才更新缓存下来的数据
        if(UserInfoUtil.isTokenExist()){
            // Without a token the stored copy is left as it was, so the next comparison is again
            // against that older copy.
            SPUtil.putString("discover_cookie",MyGson.getInstance().getGson().toJson(data));
        }
    }

    //发现统计
    public void discoverStatistics(Context contexte,String discoverTypeId, String discoverId, int type){
        String url = RequestPath.BASE_URL + "/goods/discover/statistics";
        Request request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("type", type);
        request.add("discoverTypeId", discoverTypeId);
        request.add("discoverId",discoverId);
        AppApi.getInstance().addRequest(contexte, request, "/goods/discover/statistics", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {

            }

            @Override
            public void onError(String what, String message) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        }, false);
    }

    private static class InnerClass{
        /**
         * Holder class for the lazily created singleton.
         */
        @SuppressLint("StaticFieldLeak")
        private static DiscoverBiz instance = new DiscoverBiz();
    }

    /**
     * Receives the parsed category data on success, or null on error or failure.
     */
    public interface OnDiscoverListaner{
        void setTypeData(DisTypeBean.Data data);
    }

}
