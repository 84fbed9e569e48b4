/*
 * Holds the integer values of the "code" field in server replies; HttpResponseListener handles
 * TOKEN_INVALID_CODE and SIGN_ERROR_CODE itself and passes every other non-zero code to callbacks
 * as a string.
 */
package com.renvelia.collage.util.http;

public class ErrorCode {
    public static final int TOKEN_INVALID_CODE = 6007;  //token过期   踢下线登录
    public static final int SIGN_ERROR_CODE = 6004;   //签名错误
    public static final int ORDER_EXCHANGE_EXCEPTION = 8300;   //兑换失败
    public static final int ORDER_SEARCH_NO_GET = 8304;   //订单查询失败
    public static final int ORDER_ACCOUUNT_EXCEPTION = 8306;
    public static final int GOODS_SOLD_OUT = 8205; //商品已售罄
    public static final int ORDER_NO_BIND_MOBILE = 8302;
    public static final int ORDER_SEARCH_NOT_CONCERN_WEIXIN = 8301;   //查询订单失败，未关注微信号
    public static final int MALL_INFO_EXCEPTION = 8904;
    public static final int TAOBAO_UN_AUTHORISED = 8910;   //未授权
    public static final int TAOBAO_AUTHORISED = 8911;   //已授权


}
