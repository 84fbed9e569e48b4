/*
 * Static helpers for the home screen. getHomeButtons reorders the icon list. getIconConstants
 * fetches icon constants and returns nothing directly: it posts the result on LiveEventBus under
 * SYSTEM_ICON_CONSTANTS. Any subscriber to that tag receives either the parsed ConstantBean or
 * null.
 */
package com.renvelia.collage.business.home;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.base.bean.ConstantBean;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

public class HomeBiz {

    /**
     * Returns a new list and leaves the input untouched. For example, [a, b, c, d, e] becomes [a,
     * c, e, b, d], and an empty list gives an empty result.
     */
    public static List<IconBean.IconsBean> getHomeButtons(List<IconBean.IconsBean> list) {

        List<IconBean.IconsBean> resultList = new ArrayList<>();
        int allCount = list.size();
        double one = allCount / 10.0;
        one = Math.ceil(one);
        double one11 = allCount / 2.0;
        one11 = Math.ceil(one11);

        // even positions first, then odd positions
        for (int i = 0; i < allCount; i += 2) {
            resultList.add(list.get(i));
        }

        for (int i = 1; i < allCount; i += 2) {
            resultList.add(list.get(i));
        }
        return resultList;
    }

    public static void getIconConstants(String names) {
        String url = RequestPath.BASE_URL + "/system/icon/constants";
        final Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        // names goes out as the single name query parameter.
        request.add("name", names);
        AppApi.getInstance().addRequestUseCacheFirst(BaseApplication.getInstance(), request, "/system/icon/constants", false, true, false, new HttpListener<String>() {

            @Override
            public void onSucceed(String requestUrl, String response) {
                // Gson returns null for an empty body, so subscribers can receive null even on
                // this success path.
                ConstantBean constantBean = MyGson.getInstance().getGson().fromJson(response, ConstantBean.class);
                LiveEventBus.get().with(BaseEventBus.Tag.SYSTEM_ICON_CONSTANTS).post(constantBean);
            }

            @Override
            public void onError(String requestUrl, String message) {
                // Both error paths post null, so a subscriber waiting on the tag still gets a
                // value. Only onError also shows the message as a toast.
                LiveEventBus.get().with(BaseEventBus.Tag.SYSTEM_ICON_CONSTANTS).post(null);
                DToast.toast(message);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                LiveEventBus.get().with(BaseEventBus.Tag.SYSTEM_ICON_CONSTANTS).post(null);
            }
        });
    }
}
