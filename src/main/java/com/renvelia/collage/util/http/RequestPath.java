package com.renvelia.collage.util.http;

import com.renvelia.collage.BuildConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 接口地址
 * <p>
 * The backend address is read once, from the Java system property "collage.baseUrl" when it is
 * set (runs and tests point it at a local server), otherwise from BuildConfig.BASE_URL. The report
 * address follows the same rule with "collage.reportUrl"; when only "collage.baseUrl" is set,
 * reports go to that address too.
 */
public class RequestPath {

    /**
     * 接口域名
     */
    public static final String BASE_URL = System.getProperty("collage.baseUrl", BuildConfig.BASE_URL);

    /**
     * 事件上报域名
     */
    public static final String BASE_REPORT_URL = System.getProperty("collage.reportUrl",
            System.getProperty("collage.baseUrl", BuildConfig.BASE_REPORT_URL));

    /**
     * 淘宝店铺信息（按店铺名查询）
     */
    public static final String MALL_TAOBAO_INFO = "/goods/mall/taobao";

    /**
     * 拼多多授权活动链接（与活动链接同一接口，type=115）
     */
    public static final String ACTIVITY_PDD_LINK_APP = "/system/official/pdd";

    /**
     * 淘宝授权链接（data.url 与拼多多授权链接同一结构）
     */
    public static final String TAOBAO_AUTH_URL = "/user/taobao/auth";

    /**
     * 拼多多店铺信息
     */
    private static final String PDD_MALL_URL = "https://api.pinduoduo.com/mall/";

    /**
     * 淘宝商品详情（含店铺与评价）
     */
    private static final String TAOBAO_DETAIL_URL = "https://h5api.m.taobao.com/h5/mtop.taobao.detail.getdetail/6.0/?data=";

    /**
     * 拼多多店铺信息地址
     */
    public static String getMallUrl(String mallId) {
        return PDD_MALL_URL + mallId + "/info";
    }

    /**
     * 淘宝商品的店铺信息和评价地址
     */
    public static String getTaobaoMallCommentUrl(String goodsId) {
        String data = "{\"itemNumId\":\"" + goodsId + "\"}";
        try {
            data = URLEncoder.encode(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return TAOBAO_DETAIL_URL + data;
    }
}
