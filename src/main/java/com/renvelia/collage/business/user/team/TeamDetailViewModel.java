/*
 * Loads one page of team members that match a team type, a search keyword and a sort order, and
 * publishes the parsed result through a single LiveData that the detail screen observes. Every
 * outcome posts a bean: either a parsed one with status 0, or an empty one whose code is -3 for a
 * failed response or -2 for an error.
 */
package com.renvelia.collage.business.user.team;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.user.bean.MyTeamDetailInfoBean;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class TeamDetailViewModel extends BaseViewModelImpl {
    private MutableLiveData<MyTeamDetailInfoBean> listLiveData;

    public MutableLiveData<MyTeamDetailInfoBean> getListLiveData() {
        return listLiveData;
    }

    public TeamDetailViewModel(@NonNull Application application) {
        super(application);
        listLiveData = new MutableLiveData<>();
    }

    /**
     * The page number is sent under the "count" parameter. The two flags passed to AppApi are also
     * derived from it: for pageNo 1 they are true and false, and for pageNo 3 they are false and
     * true.
     */
    public void getTeamList(int teamType,String key,int sortType,int pageNo,boolean isShowLoading) {
        Request request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/user/team/search", RequestMethod.GET);
        request.add("teamType", teamType);
        request.add("search", key);
        request.add("sort", sortType);
        request.add("count", pageNo);
        AppApi.getInstance().addRequestUseCacheFirst(
                getApplication(), request, "/user/team/search",  isShowLoading, pageNo == 1,
                pageNo > 1, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String apiName, String jsonString) {
                        MyTeamDetailInfoBean bean = MyGson.getInstance().getGson().fromJson(jsonString, MyTeamDetailInfoBean.class);
                        // A null parse result is posted unchanged. The activity reads null as a
                        // failed load and steps its page back.
                        if(bean!=null){
                            bean.setStatus(0);
                        }
                        getListLiveData().postValue(bean);
                    }

                    @Override
                    public void onFailed(final int responseCode, final Response<String> response) {
                        MyTeamDetailInfoBean bean = new MyTeamDetailInfoBean();
                        // TeamDetailActivity.setData checks for codes -3 and -2 and shows its
                        // no-member view when one arrives for page 1.
                        bean.setCode(-3);
                        getListLiveData()
                                .postValue(bean);
                    }

                    @Override
                    public void onError(String apiName, String error) {
                        MyTeamDetailInfoBean bean = new MyTeamDetailInfoBean();
                        bean.setCode(-2);
                        getListLiveData().postValue(bean);
                    }
                });
    }


}
