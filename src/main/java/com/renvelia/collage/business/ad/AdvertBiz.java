/*
 * Fetches the launch advert from the banner list endpoint and keeps a local copy for
 * AdvertActivity. The first banner returned is saved as JSON under "cookie_icon", and its image is
 * downloaded when that JSON differs from the stored string or the image file is missing. A null
 * parse result, null data or an empty list clears the stored JSON and deletes the advert cache, so
 * the next launch has no advert. Failures and errors leave the cached advert untouched.
 */
package com.renvelia.collage.business.ad;

import android.content.Context;

import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.home.bean.BannerBean;
import com.renvelia.collage.util.goods.AdGoodsCacheManager;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.List;

public class AdvertBiz {

    /**
     * 获取广告图
     *
     * @param context
     */
    public static void getAdverImage(Context context) {
        DLog.d();

        String url = RequestPath.BASE_URL + "/system/banner/list";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        /**
         * placeId : 1
         */
        request.add("placeId", 1);
        AppApi.getInstance().addRequest(context, request,
                "/system/banner/list", new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        BannerBean bannerBean = MyGson.getInstance().getGson().fromJson(response, BannerBean.class);
                        // A response that parses to null, or has no data, is handled as "no
                        // advert".
                        if (bannerBean == null || bannerBean.getData() == null) {
                            DLog.d("bannerBean == null");
                            // 没有广告
                            SPUtil.putString("cookie_icon", "");
                            FileUtil.deleteAdCache();
                            return;
                        }

                        List<BannerBean.Banner> banners = bannerBean.getData();

                        if (banners != null) {
                            if (banners.size() == 0) {
                                // 没有广告
                                DLog.d("banners.size() == 0");
                                SPUtil.putString("cookie_icon", "");
                                FileUtil.deleteAdCache();
                                return;
                            }

                            // Only the first banner is used; any others are ignored.
                            BannerBean.Banner banner = banners.get(0);
                            String savePath = FileUtil.getAdvertFilePath();
                            // This is the same path AdvertActivity reads at launch.
                            String imgPath = savePath + File.separator + FileUtil.getAdvertFileName(banner.getUrl());

                            boolean isFileExists = new File(imgPath).exists();
                            // The stored string is compared with this banner serialised by the
                            // same Gson, so a change in any field counts. For example, a new show
                            // time with the same URL still rewrites the JSON and downloads the
                            // image again.
                            if (MyGson.getInstance().getGson().toJson(banner).equals(SPUtil.getString("cookie_icon"))
                                    && isFileExists) {
                                DLog.d("广告没有变更，并且本地图片存在");
                            } else {
                                DLog.d("广告有变更，或者本地图片不存在，更新本地json，并下载图片");
                                DLog.d(banner.getUrl());
                                SPUtil.beanToJsonWriteShare("cookie_icon", banner);
                                ImageUtil.saveAdvertImag(context, banner.getUrl());
                            }

                            // When content is "goods_detail" in any letter case, the banner's
                            // params are cached as goods data, whether or not the advert changed.
                            if ("goods_detail".equalsIgnoreCase(banner.getContent())) {
                                DLog.d("缓存商品数据json到本地");
                                AdGoodsCacheManager.getInstance().cacheAdGoodsData(banner.getParams());
                            }

                        } else {
                            // 没有广告
                            DLog.d("banners == null");
                            SPUtil.putString("cookie_icon", "");
                            FileUtil.deleteAdCache();
                        }
                    }

                    // Request failures and errors do nothing, so the previously cached advert
                    // stays in place.
                    @Override
                    public void onFailed(int what, Response<String> response) {

                    }

                    @Override
                    public void onError(String what, String error) {

                    }
                }, false);
    }

}
