/*
 * Asks the server to clear a failed identity check. On success it reads the cached ID-card record,
 * sets its identity state to 1 and writes it back under the same preference key. It then posts to
 * the profile-update event so listeners reload from the refreshed cache.
 */
package com.renvelia.collage.business.user;

import android.app.Application;
import android.support.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.identify.IDCard;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class ProfileViewModel extends BaseViewModelImpl {

    public ProfileViewModel(@NonNull Application application) {
        super(application);
    }

    public void changeCheckIdentifyFail() {
        Request request = NoHttp.createStringRequest(RequestPath.BASE_URL + "/user/member/delete/fail", RequestMethod.POST);
        AppApi.getInstance().addRequest(getApplication(), request, "/user/member/delete/fail", new HttpListener<Object>() {
            @Override
            public void onSucceed(String tag, String result) {
                // An id_card_info entry must already be cached, because the result is used
                // directly. The state is changed before the event is posted, so listeners read the
                // new value.
                IDCard idCard=SPUtil.beanFromJson("id_card_info",IDCard.class);
                idCard.setIdentity_state(1);
                SPUtil.beanToJsonWriteShare("id_card_info",idCard);
                LiveEventBus.get().with(BaseEventBus.Tag.UPDATE_USER_PROFILE).post("success");
            }

            // Both failure callbacks are empty, so when the request does not succeed the cache
            // stays unchanged and no event is posted.
            @Override
            public void onError(String tag, String msg) {

            }

            @Override
            public void onFailed(int responseCode, Response<Object> response) {

            }
        }, false);
    }
}
